/*
 * Reports player initialization to the events listener, with dimensions corrected for the video's
 * rotation. For quarter-turn rotations, sendInitialized swaps width and height and reports zero
 * degrees. Other rotations pass the format's size and rotation through along with the player's
 * duration.
 */
package app.video;

import app.logging.VideoPlayerBase;
import app.logging.VideoPlayerEvents;

import java.util.Objects;

import androidx.media3.common.Format;

import androidx.media3.exoplayer.ExoPlayer;

public final class RotatedVideoPlayer extends VideoPlayerBase {
    public RotatedVideoPlayer(ExoPlayer player, VideoPlayerEvents events) {
        super(player, events);
    }

    @Override
    public void sendInitialized() {
        // Throws if the player has no video format yet, so this must run only after a video track
        // is known.
        Format videoFormat = Objects.requireNonNull(exoPlayer.getVideoFormat());
        Rotation rotation = Rotation.fromDegrees(videoFormat.rotationDegrees);

        int width = videoFormat.width;
        int height = videoFormat.height;
        int actualWidth = width;
        int actualHeight = height;

        // Quarter turns swap the reported dimensions and report no rotation
        if (rotation == Rotation.ROTATE_90 || rotation == Rotation.ROTATE_270) {
            rotation = Rotation.ROTATE_0;

            actualWidth = height;
            actualHeight = width;
        }

        events.onInitialized(
                actualWidth,
                actualHeight,
                exoPlayer.getDuration(),
                rotation.getDegrees()
        );
    }


}
