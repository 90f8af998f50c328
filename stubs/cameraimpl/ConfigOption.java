// Stand-in for CameraX's Config.Option: the key of one use-case config option, compared by identity.
package cameraimpl;

public final class ConfigOption {
}
