package androidx.appcompat.widget;

import android.widget.Toast;

import app.binding.OnboardBinding1;
import app.ui.listeners.MainActivityCallback;
import n9.ViewTask;

/**
 * A posted step chosen by kind. Kind 2: the main screen tells the user a request succeeded.
 * Kind 3: the third step of onboarding page 1's intro, the middle texts fade in.
 */
public final class k1_2 implements Runnable {
    public final Object target;
    public final int kind;

    public k1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                Toast.makeText(((MainActivityCallback) target).activity, "success", Toast.LENGTH_SHORT).show();
                return;
            case 3:
                OnboardBinding1 binding = (OnboardBinding1) target;
                ViewTask.fadeIn(binding.view4);
                ViewTask.fadeIn(binding.view5);
                return;
            default:
        }
    }
}
