package androidx.media3.common;

/** Stand-in for media3's Format: the size and rotation of a video track. */
public final class Format {
    public final int width;
    public final int height;
    public final int rotationDegrees;

    public Format(int width, int height, int rotationDegrees) {
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
    }
}
