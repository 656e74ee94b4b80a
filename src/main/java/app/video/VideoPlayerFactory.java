/*
 * Builds video player wrappers whose ExoPlayer comes from a supplier and whose listener is a
 * RotatedVideoPlayer. create captures the context and config in a lambda that builds an ExoPlayer
 * with the config's media source factory. The constructor hands events, media item, registry and
 * supplier to VideoPlayerWrapper, with null as the fourth argument.
 */
package app.video;

import app.logging.PlayerRegistry;
import app.logging.VideoPlayerBase;
import app.logging.VideoPlayerConfig;
import app.logging.VideoPlayerEvents;
import app.logging.VideoPlayerWrapper;

import android.content.Context;

import io.flutter.view.TextureRegistry;

import androidx.media3.common.MediaItem;

import androidx.media3.exoplayer.ExoPlayer;

public class VideoPlayerFactory extends VideoPlayerWrapper {
    public static VideoPlayerFactory create(Context context, VideoPlayerEvents events, VideoPlayerConfig config, PlayerRegistry registry) {
        return new VideoPlayerFactory(
                events,
                config.getMediaItem(),
                registry,
                () -> new ExoPlayer.Builder(context).setMediaSourceFactory(config.getMediaSourceFactory(context)).build()
        );
    }

    public VideoPlayerFactory(VideoPlayerEvents events, MediaItem mediaItem, PlayerRegistry registry, PlayerSupplier playerSupplier) {
        super(events, mediaItem, registry, null, playerSupplier);
    }

    @Override
    public VideoPlayerBase createEventListener(ExoPlayer player, TextureRegistry.SurfaceProducer surfaceProducer) {
        // Every listener made here wraps the given player and this wrapper's events.
        return new RotatedVideoPlayer(player, events);
    }
}
