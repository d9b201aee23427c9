package textrecognition;

import common.ItemList;
import common.LabeledList;

/** Stand-in for ML Kit's VkpTextRecognizerOptions value class (the AutoValue implementation of RecognizerFactory). */
final class RecognizerSession extends RecognizerFactory {
    private final Status2 status;
    private final LabeledList config;
    private final ItemList<?> options;
    private final boolean enabled;

    RecognizerSession(Status2 status, LabeledList config, ItemList<?> options, boolean enabled) {
        this.status = status;
        this.config = config;
        this.options = options;
        this.enabled = enabled;
    }

    @Override
    public Status2 getStatus() {
        return status;
    }

    @Override
    public ItemList getOptions() {
        return options;
    }

    @Override
    public LabeledList getConfig() {
        return config;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }
}
