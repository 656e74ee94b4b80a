/*
 * Wraps a player obtained from a PlayerSupplier and binds it to one media item. The constructor
 * loads and prepares the item, attaches the listener that the subclass's createEventListener
 * returns, and only then registers the wrapper to get its id. Subclasses supply that listener.
 */
package app.logging;

import androidx.media3.exoplayer.ExoPlayer;

import io.flutter.view.TextureRegistry;

import androidx.media3.common.MediaItem;

/** Owns a player made for one media item, registered with the player registry under its id. */
public abstract class VideoPlayerWrapper {
    /** Gives the player to wrap. */
    public interface PlayerSupplier {
        /**
         * Called once per wrapper, from its constructor.
         */
        ExoPlayer get();
    }

    protected final VideoPlayerEvents events;
    private final ExoPlayer exoPlayer;
    public final long id;

    /**
     * createEventListener runs while this constructor runs, before any subclass constructor body.
     */
    public VideoPlayerWrapper(VideoPlayerEvents events, MediaItem mediaItem, PlayerRegistry registry, TextureRegistry.SurfaceProducer surfaceProducer, PlayerSupplier playerSupplier) {
        this.events = events;
        this.exoPlayer = playerSupplier.get();
        exoPlayer.setMediaItem(mediaItem);
        exoPlayer.prepare();
        exoPlayer.addListener(createEventListener(exoPlayer, surfaceProducer));
        // Registration comes last, so the registry only receives a wrapper whose player is already
        // prepared and listened to. In a fresh registry the first id is 1.
        this.id = registry.register(this);
    }

    public ExoPlayer getExoPlayer() {
        return exoPlayer;
    }

    public abstract VideoPlayerBase createEventListener(ExoPlayer player, TextureRegistry.SurfaceProducer surfaceProducer);
}
