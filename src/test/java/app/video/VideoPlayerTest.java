/*
 * Exercises the video player pieces against an ExoPlayer that decodes nothing. Each check reports
 * a format and duration itself with onMediaDecoded, which makes a prepared player turn ready and
 * notify its listeners. The events callback records each initialized report as "WxH Dms rotation"
 * in initialized. The checks cover how rotation maps to the reported size, and that the ready
 * report is sent only once. They also cover how the view factory finds a player by id through
 * PlayerRegistry, and the API 28 path where the surface reaches the player through a SurfaceHolder
 * callback.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import app.logging.CreateMessage;
import app.logging.MessageCodecs;
import app.logging.PlayerRegistry;
import app.logging.VideoPlayerConfig;
import app.logging.VideoPlayerEvents;

import androidx.media3.exoplayer.ExoPlayer;

import io.flutter.plugin.platform.PlatformViewRegistry;

import java.util.ArrayList;
import java.util.List;

import androidx.media3.common.Format;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    final Context context = RuntimeEnvironment.getApplication();
    final PlayerRegistry registry = new PlayerRegistry();
    final List<String> initialized = new ArrayList<>();
    final VideoPlayerEvents events = (width, height, duration, rotation) -> initialized.add(width + "x" + height + " " + duration + "ms " + rotation);

    VideoPlayerFactory create() {
        return VideoPlayerFactory.create(context, events, new VideoPlayerConfig("file:///video.mp4"), registry);
    }

    /**
     * Builds a fresh player on each call and returns the latest report. That report exists only if
     * the factory set a media item and prepared the player, since onMediaDecoded notifies only a
     * prepared player.
     */
    String initialize(int degrees) {
        create().getExoPlayer().onMediaDecoded(new Format(1920, 1080, degrees), 5000);
        return initialized.get(initialized.size() - 1);
    }

    @Test
    public void quarterTurnsSwapTheSizeAndReportNoRotation() {
        // Quarter turns of 90 and 270 swap 1920x1080 to 1080x1920 and report rotation 0; 180 keeps
        // the size and reports 180 as is.
        assertEquals("1920x1080 5000ms 0", initialize(0));
        assertEquals("1080x1920 5000ms 0", initialize(90));
        assertEquals("1920x1080 5000ms 180", initialize(180));
        assertEquals("1080x1920 5000ms 0", initialize(270));
    }

    @Test
    public void initializedComesOnceWhenThePlayerFirstTurnsReady() {
        ExoPlayer player = create().getExoPlayer();
        // Decoding first stores the 640x480 format and 1000ms duration in the player; the
        // factory's own report is then cleared, so only the new listener's calls count.
        player.onMediaDecoded(new Format(640, 480, 0), 1000);
        RotatedVideoPlayer listener = new RotatedVideoPlayer(player, events);
        initialized.clear();
        listener.onPlaybackStateChanged(ExoPlayer.STATE_IDLE);
        assertTrue(initialized.isEmpty());
        listener.onPlaybackStateChanged(ExoPlayer.STATE_READY);
        // The second READY must not report again.
        listener.onPlaybackStateChanged(ExoPlayer.STATE_READY);
        assertEquals(List.of("640x480 1000ms 0"), initialized);
    }

    @Test
    public void theViewFactoryShowsThePlayerThatTheMessageNames() {
        // Two players are registered, so the view factory has to pick the one named by the id in
        // the message.
        create();
        VideoPlayerFactory player = create();
        PlatformViewRegistry views = new PlatformViewRegistry();
        views.registerViewFactory("video", new VideoPlayerViewFactory(registry));
        MessageCodecs.Codec codec = MessageCodecs.Codec.getInstance();
        // Round-trips a CreateMessage through the codec to check that the player id survives
        // encoding.
        assertEquals(player.id, (long) ((CreateMessage) codec.decodeMessage(codec.encodeMessage(new CreateMessage(player.id)))).getPlayerId());

        SurfaceView view = (SurfaceView) views.createView(context, "video", 1, codec.encodeMessage(new CreateMessage(player.id))).getView();

        assertSame(view, player.getExoPlayer().getVideoSurfaceView());
    }

    @Test
    public void onApi28TheSurfaceReachesThePlayerThroughTheHolder() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to 28 by reflection and restored in the finally block, so later checks
        // on the same runner see the real value.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            ExoPlayer player = create().getExoPlayer();
            SurfaceView view = (SurfaceView) new SurfaceViewPlatformView(context, player).getView();
            Surface surface = new Surface(new SurfaceTexture(0));
            // The holder returns a known Surface, so the player's surface can be compared by
            // identity.
            SurfaceHolder holder = new ShadowSurfaceView.FakeSurfaceHolder() {
                @Override
                public Surface getSurface() {
                    return surface;
                }
            };
            // On this path the player never gets the view itself; the platform view registers
            // exactly one holder callback instead.
            assertNull(player.getVideoSurfaceView());
            assertEquals(1, shadowOf(view).getFakeSurfaceHolder().getCallbacks().size());
            SurfaceHolder.Callback callback = shadowOf(view).getFakeSurfaceHolder().getCallbacks().iterator().next();

            callback.surfaceCreated(holder);
            assertSame(surface, player.getVideoSurface());
            // Creating the surface is expected to seek to 1ms as well as hand over the surface.
            assertEquals(1L, player.getCurrentPosition());
            callback.surfaceDestroyed(holder);
            assertNull(player.getVideoSurface());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
