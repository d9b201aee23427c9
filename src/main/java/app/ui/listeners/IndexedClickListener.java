package app.ui.listeners;

import android.view.View;

import app.dialog.RatioPickerDialog;

/** Click on a dialog's view, chosen by index; 3 is the ratio sheet's close button, which closes it. */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object target;
    public final int index;

    public IndexedClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 3:
                ((RatioPickerDialog) this.target).bottomSheet.dismiss();
                return;
            default:
                return;
        }
    }
}
