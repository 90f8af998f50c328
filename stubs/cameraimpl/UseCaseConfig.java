// Stand-in for CameraX's UseCaseConfig option keys.
package cameraimpl;

public interface UseCaseConfig {
    /** Value: a camerainterop.CaptureConfigUnpacker. */
    ConfigOption OPTION_CAPTURE_CONFIG_UNPACKER = new ConfigOption();
}
