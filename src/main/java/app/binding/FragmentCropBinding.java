package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solvalor.privated.utils.internal.custom.MscCropView;

/** View binding of fragment_crop: its root and the views the code uses, named by their ids. */
public final class FragmentCropBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView back;
    public final MscCropView cropView;
    public final RelativeLayout head;
    public final ImageView imvPhotoCrop;
    public final LinearLayout llRatio;
    public final LinearLayout llRatio1;
    public final LinearLayout llRatio2;
    public final RelativeLayout rlPreview;
    public final TextView tvContinue;
    public final TextView tvFree;

    public FragmentCropBinding(RelativeLayout root, ImageView back, MscCropView cropView, RelativeLayout head, ImageView imvPhotoCrop, LinearLayout llRatio, LinearLayout llRatio1, LinearLayout llRatio2, RelativeLayout rlPreview, TextView tvContinue, TextView tvFree) {
        this.root = root;
        this.back = back;
        this.cropView = cropView;
        this.head = head;
        this.imvPhotoCrop = imvPhotoCrop;
        this.llRatio = llRatio;
        this.llRatio1 = llRatio1;
        this.llRatio2 = llRatio2;
        this.rlPreview = rlPreview;
        this.tvContinue = tvContinue;
        this.tvFree = tvFree;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
