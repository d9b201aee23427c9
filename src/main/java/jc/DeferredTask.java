package jc;

import app.binding.LinearConstraintBinding;

/**
 * Second step of onboarding page 3 (kind 4): the answer card slides in from the right.
 */
public final class DeferredTask implements Runnable {
    public final Object target;
    public final int kind;

    public DeferredTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 4) {
            AnimationTask.slideIn(((LinearConstraintBinding) target).listView, 1);
        }
    }
}
