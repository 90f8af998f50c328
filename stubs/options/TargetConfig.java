// Stand-in for CameraX's TargetConfig option key.
package options;

import cameraimpl.ConfigOption;

public interface TargetConfig {
    /** Value: String, the use case's target name. */
    ConfigOption OPTION_TARGET_NAME = new ConfigOption();
}
