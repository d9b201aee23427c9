package tasks;

import photopicker.PickerFragment;

/** Delayed fragment step, chosen by kind; kind 3 takes the picker's crop screen away once it has animated back. */
public final class DeferredAction implements Runnable {
    public final Object target;
    public final int kind;

    public DeferredAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                PickerFragment picker = (PickerFragment) this.target;
                if (picker.cropFragment != null) {
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(picker.l());
                    transaction.q(picker.cropFragment);
                    transaction.d();
                    picker.cropFragment = null;
                }
                return;
            default:
                return;
        }
    }
}
