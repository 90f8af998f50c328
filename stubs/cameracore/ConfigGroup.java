// Stand-in for CameraX's group of use-case configs that shares one config registry.
package cameracore;

import registry.ConfigRegistry;

public class ConfigGroup {
    public final ConfigRegistry registry;

    public ConfigGroup(ConfigRegistry registry) {
        this.registry = registry;
    }
}
