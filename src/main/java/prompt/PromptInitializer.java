package prompt;

import kotlin.jvm.functions.Function0;

/**
 * Makes the persona screen's tone adapter (the screen's lazily made adapter).
 */
public final class PromptInitializer implements Function0<PromptAdapter> {
    @Override
    public PromptAdapter invoke() {
        return new PromptAdapter();
    }
}
