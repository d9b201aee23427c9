package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds activity_main's views: the four bottom tabs with their icons and labels (Tools has no
 * label), the fragment container and the debug log; getRoot() returns the root.
 */
public final class MainBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RelativeLayout art;
    public final RelativeLayout chat;
    public final ImageView imvArt;
    public final ImageView imvChat;
    public final ImageView imvRemix;
    public final ImageView imvTools;
    public final FrameLayout myContainer;
    public final RelativeLayout remix;
    public final ScrollView svLog;
    public final RelativeLayout tools;
    public final TextView tvArt;
    public final TextView tvChat;
    public final TextView tvLog;
    public final TextView tvRemix;

    public MainBinding(RelativeLayout root, RelativeLayout art, RelativeLayout chat, ImageView imvArt, ImageView imvChat,
                       ImageView imvRemix, ImageView imvTools, FrameLayout myContainer, RelativeLayout remix, ScrollView svLog,
                       RelativeLayout tools, TextView tvArt, TextView tvChat, TextView tvLog, TextView tvRemix) {
        this.root = root;
        this.art = art;
        this.chat = chat;
        this.imvArt = imvArt;
        this.imvChat = imvChat;
        this.imvRemix = imvRemix;
        this.imvTools = imvTools;
        this.myContainer = myContainer;
        this.remix = remix;
        this.svLog = svLog;
        this.tools = tools;
        this.tvArt = tvArt;
        this.tvChat = tvChat;
        this.tvLog = tvLog;
        this.tvRemix = tvRemix;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
