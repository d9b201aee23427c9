package remoteconfig;

/** Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings under the name remoteconfig.ConfigSettings. */
public final class ConfigSettings {
    public final long fetchIntervalSeconds;

    public ConfigSettings(Builder builder) {
        this.fetchIntervalSeconds = builder.fetchIntervalSeconds;
    }

    /** FirebaseRemoteConfigSettings.Builder; the library's default interval is 12 hours. */
    public static final class Builder {
        long fetchIntervalSeconds = 12 * 60 * 60;

        public Builder setFetchIntervalSeconds(long seconds) {
            if (seconds < 0) {
                throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + seconds + " is an invalid argument");
            }
            fetchIntervalSeconds = seconds;
            return this;
        }
    }
}
