package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds activity_admin_tools's views: the start/pause icon, the task list and the two clock
 * texts; getRoot() returns the root LinearLayout.
 */
public final class AdminToolsBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView imvStart;
    public final RecyclerView reTask;
    public final TextView tvTimeDate;
    public final TextView tvTimestamp;

    public AdminToolsBinding(LinearLayout root, ImageView imvStart, RecyclerView reTask, TextView tvTimeDate, TextView tvTimestamp) {
        this.root = root;
        this.imvStart = imvStart;
        this.reTask = reTask;
        this.tvTimeDate = tvTimeDate;
        this.tvTimestamp = tvTimestamp;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
