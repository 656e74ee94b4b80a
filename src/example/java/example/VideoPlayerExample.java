/*
 * Drives the video player from creation to display under Robolectric. It builds a player with a
 * printing event callback and a PlayerRegistry. It then feeds the player a decoded format and
 * duration taken from system properties, as the decoder would. Next it registers
 * VideoPlayerViewFactory with the same registry and builds a view whose creation message carries
 * the player's id. It checks that the player now draws into that view's surface, then disposes the
 * view. The SurfaceView shadow below makes getHolder run the view's own method, so the view has a
 * real holder.
 */
package example;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import app.logging.CreateMessage;
import app.logging.MessageCodecs;
import app.logging.PlayerRegistry;
import app.logging.VideoPlayerConfig;
import app.video.VideoPlayerFactory;
import app.video.VideoPlayerViewFactory;

import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewRegistry;

import androidx.media3.common.Format;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Plays the video library's caller and Flutter's engine: makes a player for -Dvideo, reports
 * -Dformat (WIDTHxHEIGHT@DEGREES) and -Dduration (ms) in the decoder's place, and shows the player
 * in a platform view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = VideoPlayerExample.SurfaceViewWithItsHolder.class)
public class VideoPlayerExample {
    @Test
    public void run() {
        String uri = System.getProperty("video", "file:///sdcard/Movies/sample.mp4");
        // Splitting on x or @ yields width, height and rotation. For example, "1920x1080@90" ->
        // ["1920", "1080", "90"]. A value with fewer than three parts makes format[2] throw
        // ArrayIndexOutOfBoundsException.
        String[] format = System.getProperty("format", "1920x1080@90").split("[x@]");
        // A duration that is not a whole number throws NumberFormatException.
        long duration = Long.parseLong(System.getProperty("duration", "30000"));
        Context context = RuntimeEnvironment.getApplication();

        // The player and the view factory share this registry; the factory finds the player
        // through it by the id carried in the creation message.
        PlayerRegistry registry = new PlayerRegistry();
        // Whatever the player reports through onInitialized is printed here.
        VideoPlayerFactory player = VideoPlayerFactory.create(context,
                (width, height, ms, rotation) -> System.out.println("onInitialized: " + width + "x" + height + ", " + ms + " ms, rotation " + rotation),
                new VideoPlayerConfig(uri), registry);
        System.out.println("Player " + player.id + " made for " + uri);

        System.out.println("Decoder reports " + String.join(" ", format) + ", " + duration + " ms");
        // Format takes width, height and rotation degrees in the order they were split.
        player.getExoPlayer().onMediaDecoded(new Format(Integer.parseInt(format[0]), Integer.parseInt(format[1]), Integer.parseInt(format[2])), duration);

        PlatformViewRegistry views = new PlatformViewRegistry();
        // The type id registered here must match the one createView uses below.
        views.registerViewFactory("video_player", new VideoPlayerViewFactory(registry));
        // MessageCodecs.Codec writes the player id as eight bytes, which the factory decodes back
        // into a CreateMessage.
        PlatformView view = views.createView(context, "video_player", 0,
                MessageCodecs.Codec.getInstance().encodeMessage(new CreateMessage(player.id)));
        View surfaceView = view.getView();
        // Compares by identity, so it prints true only if the player holds this very SurfaceView.
        System.out.println("View " + surfaceView.getClass().getSimpleName() + " created; the player got its surface: "
                + (player.getExoPlayer().getVideoSurfaceView() == surfaceView));
        view.dispose();
        System.out.println("View disposed");
    }

    /** Robolectric's SurfaceView holder has no Surface; this gives the view its own holder back, as on a device. */
    @Implements(SurfaceView.class)
    public static class SurfaceViewWithItsHolder extends ShadowSurfaceView {
        /**
         * Robolectric injects the real SurfaceView that this shadow belongs to.
         */
        @RealObject
        SurfaceView realView;

        @Implementation
        @Override
        protected SurfaceHolder getHolder() {
            // @Direct on the reflector runs SurfaceView's own getHolder, not ShadowSurfaceView's.
            return reflector(SurfaceViewReflector.class, realView).getHolder();
        }
    }

    /**
     * Robolectric builds the reflector for SurfaceView from this interface.
     */
    @ForType(SurfaceView.class)
    interface SurfaceViewReflector {
        @Direct
        SurfaceHolder getHolder();
    }
}
