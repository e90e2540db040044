/*
 * Exposes one shared ConfigDefaultsHolder instance to every implementer, such as DeviceConfig.
 */
package app.config;

public interface ConfigDefaults {
    ConfigDefaultsHolder Companion = ConfigDefaultsHolder.INSTANCE;
}
