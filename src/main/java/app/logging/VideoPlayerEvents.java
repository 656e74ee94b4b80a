package app.logging;

/** What the video player reports to its caller, who hands this in. */
public interface VideoPlayerEvents {
    void onInitialized(int width, int height, long duration, int rotationDegrees);
}
