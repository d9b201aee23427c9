package config;

import java.util.List;

/**
 * Which devices count as review robots: their brands and Android ids, and whether the check is on
 * for an app version.
 */
public final class RobotDeviceConfig {
    private final List<String> brands;
    private final List<String> androidIds;
    private final boolean enabled;
    private final int version;

    public RobotDeviceConfig(List<String> brands, List<String> androidIds) {
        this(brands, androidIds, false, 0);
    }

    public RobotDeviceConfig(List<String> brands, List<String> androidIds, boolean enabled, int version) {
        this.brands = brands;
        this.androidIds = androidIds;
        this.enabled = enabled;
        this.version = version;
    }

    public List<String> getBrands() {
        return brands;
    }

    public List<String> getAndroidIds() {
        return androidIds;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getVersion() {
        return version;
    }
}
