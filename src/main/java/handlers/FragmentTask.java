package handlers;

import android.view.View;

import crop.CropFragment;

/**
 * Delayed fragment step, chosen by kind; kind 3 hides the picked photo's grid thumbnail once the
 * crop screen's copy lies over it (animatePreviewIn shows it again).
 */
public final class FragmentTask implements Runnable {
    public final Object target;
    public final int kind;

    public FragmentTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                CropFragment cropFragment = (CropFragment) this.target;
                if (cropFragment.originalView != null) {
                    cropFragment.originalView.setVisibility(View.INVISIBLE);
                }
                return;
            default:
                return;
        }
    }
}
