package androidx.media3.exoplayer.source;

import android.content.Context;

/** Stand-in for media3's media source factory, which the player is built with; it loads nothing. */
public final class DefaultMediaSourceFactory {
    public DefaultMediaSourceFactory(Context context) {
    }
}
