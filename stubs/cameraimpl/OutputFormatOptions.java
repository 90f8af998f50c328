// Stand-in for CameraX's ImageCaptureConfig output-format option keys.
package cameraimpl;

public interface OutputFormatOptions {
    /** Value: Integer; nonzero asks for RAW and JPEG together. */
    ConfigOption OPTION_RAW_AND_JPEG = new ConfigOption();
    /** Value: Integer image format. */
    ConfigOption OPTION_OUTPUT_FORMAT = new ConfigOption();
}
