/*
 * Click listener that applies the ratio written on one item by passing that item to
 * CropFragment.selectRatio.
 */
package crop;

import android.view.View;
import android.widget.TextView;

public final class RatioItemClickListener implements View.OnClickListener {
    public final CropFragment fragment;
    public final TextView item;

    public RatioItemClickListener(CropFragment cropFragment, TextView textView) {
        this.fragment = cropFragment;
        this.item = textView;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.selectRatio(this.item);
    }
}
