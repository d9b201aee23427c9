package jc;

import app.binding.LinearConstraintBinding;

/**
 * First step of onboarding page 3 (kind 3): the question card slides in from the left.
 */
public final class ScheduledTask implements Runnable {
    public final Object target;
    public final int kind;

    public ScheduledTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 3) {
            AnimationTask.slideIn(((LinearConstraintBinding) target).contentView, -1);
        }
    }
}
