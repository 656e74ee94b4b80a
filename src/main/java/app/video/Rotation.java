package app.video;

/** A video's rotation in quarter turns. */
public enum Rotation {
    ROTATE_0(0),
    ROTATE_90(90),
    ROTATE_180(180),
    ROTATE_270(270);

    private final int degrees;

    Rotation(int degrees) {
        this.degrees = degrees;
    }

    public int getDegrees() {
        return degrees;
    }

    /** Throws IllegalArgumentException for degrees that are not a quarter turn from 0 to 270. */
    public static Rotation fromDegrees(int degrees) {
        for (Rotation rotation : values()) {
            if (rotation.degrees == degrees) {
                return rotation;
            }
        }
        throw new IllegalArgumentException("Invalid rotation degrees specified: " + degrees);
    }
}
