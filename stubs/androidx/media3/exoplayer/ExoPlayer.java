package androidx.media3.exoplayer;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

/**
 * Stand-in for media3's ExoPlayer, a renderer that is not served. It decodes and renders nothing:
 * the caller, in the decoder's place, reports the media's format and duration with
 * {@link #onMediaDecoded}, upon which a prepared player turns ready and tells its listeners.
 */
public final class ExoPlayer {
    public static final int STATE_IDLE = 1;
    public static final int STATE_READY = 3;

    /** Stand-in for Player.Listener. */
    public interface Listener {
        void onPlaybackStateChanged(int playbackState);
    }

    private final List<Listener> listeners = new ArrayList<>();
    private MediaItem mediaItem;
    private boolean prepared;
    private int playbackState = STATE_IDLE;
    private Format videoFormat;
    private long duration;
    private SurfaceView surfaceView;
    private Surface surface;
    private long position;

    private ExoPlayer() {
    }

    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    public void prepare() {
        prepared = mediaItem != null;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /** The decoder's report; the player turns ready when prepared. */
    public void onMediaDecoded(Format format, long durationMs) {
        videoFormat = format;
        duration = durationMs;
        if (prepared && playbackState != STATE_READY) {
            playbackState = STATE_READY;
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onPlaybackStateChanged(playbackState);
            }
        }
    }

    public Format getVideoFormat() {
        return videoFormat;
    }

    public long getDuration() {
        return duration;
    }

    public void setVideoSurfaceView(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    /** The view whose surface the video is rendered to, or null. */
    public SurfaceView getVideoSurfaceView() {
        return surfaceView;
    }

    public void setVideoSurface(Surface surface) {
        this.surface = surface;
    }

    /** The surface the video is rendered to, or null. */
    public Surface getVideoSurface() {
        return surface;
    }

    public void seekTo(long positionMs) {
        this.position = positionMs;
    }

    public long getCurrentPosition() {
        return position;
    }

    /** Stand-in for ExoPlayer.Builder. */
    public static final class Builder {
        public Builder(Context context) {
        }

        public Builder setMediaSourceFactory(DefaultMediaSourceFactory mediaSourceFactory) {
            return this;
        }

        public ExoPlayer build() {
            return new ExoPlayer();
        }
    }
}
