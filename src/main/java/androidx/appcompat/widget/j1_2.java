package androidx.appcompat.widget;

import app.binding.OnboardBinding1;
import n9.ViewTask;

/**
 * A posted step chosen by kind. Kind 1: the second step of onboarding page 1's intro, the first
 * text fades in.
 */
public final class j1_2 implements Runnable {
    public final Object target;
    public final int kind;

    public j1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            ViewTask.fadeIn(((OnboardBinding1) target).view2);
        }
    }
}
