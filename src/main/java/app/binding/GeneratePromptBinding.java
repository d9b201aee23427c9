package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/** View binding of activity_generate_prompt_art: its root and the views the code uses, named by their ids. */
public final class GeneratePromptBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView back;
    public final FrameLayout fragmentContainer;
    public final RelativeLayout pickImage;

    public GeneratePromptBinding(RelativeLayout rootView, ImageView back, FrameLayout fragmentContainer, RelativeLayout pickImage) {
        this.rootView = rootView;
        this.back = back;
        this.fragmentContainer = fragmentContainer;
        this.pickImage = pickImage;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
