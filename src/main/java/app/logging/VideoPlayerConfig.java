package app.logging;

import android.content.Context;

import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import androidx.media3.common.MediaItem;

/** The media a player is made for, given by its URI. */
public final class VideoPlayerConfig {
    private final String uri;

    public VideoPlayerConfig(String uri) {
        this.uri = uri;
    }

    public MediaItem getMediaItem() {
        return MediaItem.fromUri(uri);
    }

    public DefaultMediaSourceFactory getMediaSourceFactory(Context context) {
        return new DefaultMediaSourceFactory(context);
    }
}
