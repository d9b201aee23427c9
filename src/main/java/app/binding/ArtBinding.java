package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of fragment_art: its root and the views the code uses, named by their ids. */
public final class ArtBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView clearPrompt;
    public final RelativeLayout discoverTab;
    public final EditText edPrompt;
    public final RelativeLayout generate;
    public final LinearLayout generatePrompt;
    public final RelativeLayout generateTab;
    public final ImageView imvDiscoverTab;
    public final ImageView imvGenerateTab;
    public final ImageView imvUserTab;
    public final LinearLayout optimizePrompt;
    public final RecyclerView reStyle;
    public final SwitchCompat swOptimizePrompt;
    public final TextView tvAd;
    public final TextView tvMoreStyle;
    public final TextView tvRatio;
    public final RelativeLayout userTab;

    public ArtBinding(LinearLayout rootView, ImageView clearPrompt, RelativeLayout discoverTab, EditText edPrompt, RelativeLayout generate, LinearLayout generatePrompt, RelativeLayout generateTab, ImageView imvDiscoverTab, ImageView imvGenerateTab, ImageView imvUserTab, LinearLayout optimizePrompt, RecyclerView reStyle, SwitchCompat swOptimizePrompt, TextView tvAd, TextView tvMoreStyle, TextView tvRatio, RelativeLayout userTab) {
        this.rootView = rootView;
        this.clearPrompt = clearPrompt;
        this.discoverTab = discoverTab;
        this.edPrompt = edPrompt;
        this.generate = generate;
        this.generatePrompt = generatePrompt;
        this.generateTab = generateTab;
        this.imvDiscoverTab = imvDiscoverTab;
        this.imvGenerateTab = imvGenerateTab;
        this.imvUserTab = imvUserTab;
        this.optimizePrompt = optimizePrompt;
        this.reStyle = reStyle;
        this.swOptimizePrompt = swOptimizePrompt;
        this.tvAd = tvAd;
        this.tvMoreStyle = tvMoreStyle;
        this.tvRatio = tvRatio;
        this.userTab = userTab;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
