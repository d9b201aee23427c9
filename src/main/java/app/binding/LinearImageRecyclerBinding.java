/*
 * Bundles a LinearLayout root with an ImageView and a RecyclerView supplied by the caller. getRoot
 * exposes the root, while the image and the list are used through the public imgBack and
 * screenList fields, stored without checks.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LinearImageRecyclerBinding implements ViewBinding {
    public final ImageView imgBack;
    public final LinearLayout rootView;
    public final RecyclerView screenList;

    public LinearImageRecyclerBinding(LinearLayout rootView, ImageView imgBack, RecyclerView screenList) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.screenList = screenList;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
