// Stand-in for CameraX's IoConfig option key.
package options;

import cameraimpl.ConfigOption;

public interface IoConfig {
    /** Value: java.util.concurrent.Executor. */
    ConfigOption OPTION_IO_EXECUTOR = new ConfigOption();
}
