package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of dialog_ratio_art: its root and the views the code uses, named by their ids. */
public final class RatioDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView close;
    public final ImageView done;
    public final RecyclerView reRatio;

    public RatioDialogBinding(LinearLayout rootView, ImageView close, ImageView done, RecyclerView reRatio) {
        this.rootView = rootView;
        this.close = close;
        this.done = done;
        this.reRatio = reRatio;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
