/*
 * Creates Flutter platform views that show a registered player's video. create reads args as a
 * CreateMessage, looks up the wrapper by player id through the provider and wraps its ExoPlayer in
 * a SurfaceViewPlatformView. Creation arguments are decoded with the shared codec instance passed
 * to the superclass.
 */
package app.video;

import app.logging.CreateMessage;
import app.logging.MessageCodecs;
import app.logging.VideoPlayerWrapper;

import android.content.Context;

import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Objects;

import androidx.media3.exoplayer.ExoPlayer;

public class VideoPlayerViewFactory extends PlatformViewFactory {
    public interface PlayerProvider {
        VideoPlayerWrapper getPlayer(Long id);
    }

    public final PlayerProvider playerProvider;

    public VideoPlayerViewFactory(PlayerProvider playerProvider) {
        super(MessageCodecs.Codec.getInstance());
        this.playerProvider = playerProvider;
    }

    @Override
    public PlatformView create(Context context, int id, Object args) {
        CreateMessage message = (CreateMessage) args;

        // The player is chosen by the id inside the message, not by the platform view id. A null
        // message fails here with NullPointerException.
        Long playerId = Objects.requireNonNull(message).getPlayerId();

        // The lookup result is used directly, so the player id must already be known to the
        // provider.
        ExoPlayer player = playerProvider.getPlayer(playerId).getExoPlayer();

        return new SurfaceViewPlatformView(context, player);
    }
}
