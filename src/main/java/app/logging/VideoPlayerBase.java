package app.logging;

import androidx.media3.exoplayer.ExoPlayer;

/** Listens to the player and sends the initialized event once, when it first turns ready. */
public abstract class VideoPlayerBase implements ExoPlayer.Listener {
    protected final ExoPlayer exoPlayer;
    protected final VideoPlayerEvents events;
    private boolean isInitialized = false;

    public VideoPlayerBase(ExoPlayer exoPlayer, VideoPlayerEvents events) {
        this.exoPlayer = exoPlayer;
        this.events = events;
    }

    public abstract void sendInitialized();

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (playbackState == ExoPlayer.STATE_READY && !isInitialized) {
            isInitialized = true;
            sendInitialized();
        }
    }
}
