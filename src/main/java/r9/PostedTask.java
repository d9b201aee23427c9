package r9;

import app.binding.OnboardBinding1;
import n9.ViewTask;

/**
 * Last step of onboarding page 1's intro (kind 2): the last text, the stars and the user counts
 * fade in.
 */
public final class PostedTask implements Runnable {
    public final Object target;
    public final int kind;

    public PostedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            OnboardBinding1 binding = (OnboardBinding1) target;
            ViewTask.fadeIn(binding.view6);
            ViewTask.fadeIn(binding.rate5);
            ViewTask.fadeIn(binding.tv500k);
            ViewTask.fadeIn(binding.tvHappy);
        }
    }
}
