package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one item_task_admin row: its card and the log, name, status and time texts; getRoot()
 * returns the card.
 */
public final class ItemTaskAdminBinding implements ViewBinding {
    public final CardView root;
    public final TextView tvLog;
    public final TextView tvName;
    public final TextView tvStatus;
    public final TextView tvTime;

    public ItemTaskAdminBinding(CardView root, TextView tvLog, TextView tvName, TextView tvStatus, TextView tvTime) {
        this.root = root;
        this.tvLog = tvLog;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
