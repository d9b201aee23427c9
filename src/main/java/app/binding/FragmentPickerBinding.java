package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of fragment_picker: its root and the views the code uses, named by their ids. */
public final class FragmentPickerBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final FrameLayout fragmentContainer;
    public final RelativeLayout head;
    public final LinearLayout llPickAlbum;
    public final RecyclerView reAlbum;
    public final RecyclerView rePhoto;
    public final RelativeLayout rlAlbum;
    public final LinearLayout rlPhoto;
    public final RelativeLayout rootLayout;
    public final ImageView tutorial;
    public final TextView tvTitle;

    public FragmentPickerBinding(RelativeLayout rootView, FrameLayout fragmentContainer, RelativeLayout head, LinearLayout llPickAlbum, RecyclerView reAlbum, RecyclerView rePhoto, RelativeLayout rlAlbum, LinearLayout rlPhoto, RelativeLayout rootLayout, ImageView tutorial, TextView tvTitle) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.head = head;
        this.llPickAlbum = llPickAlbum;
        this.reAlbum = reAlbum;
        this.rePhoto = rePhoto;
        this.rlAlbum = rlAlbum;
        this.rlPhoto = rlPhoto;
        this.rootLayout = rootLayout;
        this.tutorial = tutorial;
        this.tvTitle = tvTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
