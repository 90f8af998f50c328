// Stand-in for CameraX's ImageCaptureConfig: the image-capture use case's options.
package cameraimpl;

import java.util.HashMap;

public class ImageCaptureConfig {
    public static final ConfigOption OPTION_BUFFER_FORMAT = new ConfigOption();
    public static final ConfigOption OPTION_IMAGE_READER_PROXY_PROVIDER = new ConfigOption();
    public static final ConfigOption OPTION_INPUT_FORMAT = new ConfigOption();

    public final HashMap<ConfigOption, Object> options = new HashMap<>();

    /** The stored value, even a stored null, or the default when the option is absent. */
    public Object retrieveOption(ConfigOption option, Object defaultValue) {
        return options.containsKey(option) ? options.get(option) : defaultValue;
    }

    /** The input format option, JPEG (256) when absent. */
    public int inputFormat() {
        return (Integer) retrieveOption(OPTION_INPUT_FORMAT, 256);
    }
}
