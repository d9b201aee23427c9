package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/** View binding of fragment_remix: its root and the views the code uses, named by their ids. */
public final class RemixBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ShimmerFrameLayout adPlaceholder;
    public final FrameLayout fragmentContainer;
    public final RecyclerView reStyle;

    public RemixBinding(RelativeLayout rootView, ShimmerFrameLayout adPlaceholder, FrameLayout fragmentContainer, RecyclerView reStyle) {
        this.rootView = rootView;
        this.adPlaceholder = adPlaceholder;
        this.fragmentContainer = fragmentContainer;
        this.reStyle = reStyle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
