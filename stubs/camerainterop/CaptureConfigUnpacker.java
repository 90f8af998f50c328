// Stand-in for CameraX's CaptureConfig.OptionUnpacker: fills a capture config from a use-case config.
package camerainterop;

import cameraimpl.ImageCaptureConfig;
import captureconfig.CaptureConfigBuilder;

public interface CaptureConfigUnpacker {
    void unpack(ImageCaptureConfig config, CaptureConfigBuilder builder);
}
