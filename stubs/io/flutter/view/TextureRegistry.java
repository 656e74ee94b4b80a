package io.flutter.view;

/** Stand-in for Flutter's TextureRegistry, of which only the SurfaceProducer type is named. */
public interface TextureRegistry {
    interface SurfaceProducer {
    }
}
