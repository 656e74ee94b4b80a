/*
 * Wraps a SurfaceView as a Flutter platform view and makes it the given ExoPlayer's video output.
 * On API 28, the Surface is attached and detached by hand as the holder creates and destroys it.
 * On other API levels, the player receives the SurfaceView directly. dispose releases the holder's
 * Surface.
 */
package app.video;

import android.content.Context;
import android.os.Build;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import io.flutter.plugin.platform.PlatformView;

import androidx.media3.exoplayer.ExoPlayer;

public final class SurfaceViewPlatformView implements PlatformView {
    public final SurfaceView surfaceView;

    public SurfaceViewPlatformView(Context context, final ExoPlayer player) {
        this.surfaceView = new SurfaceView(context);

        // On API 28 the surface is handed to the player through holder callbacks
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            addSurfaceCallback(player);
        } else {
            player.setVideoSurfaceView(this.surfaceView);
        }
    }

    @Override
    public void dispose() {
        this.surfaceView.getHolder().getSurface().release();
    }

    @Override
    public View getView() {
        return this.surfaceView;
    }

    public final void addSurfaceCallback(final ExoPlayer player) {
        this.surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                player.setVideoSurface(holder.getSurface());
                // Seeking makes the player render a frame onto the newly attached surface. It also
                // moves playback to 1 ms each time the surface is created.
                player.seekTo(1L);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // The player is detached before the surface goes away, so it no longer renders
                // into it.
                player.setVideoSurface(null);
            }
        });
    }
}
