/*
 * Binds PushWidgetTaskModel rows into item_task_admin cards. createBinding inflates the card and
 * looks up its four text views, and bindItem fills in the name, the formatted run time, an
 * optional log and a colored status label.
 */
package app.admin.chat;

import a.i_2;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.base.BindingListAdapter;
import app.binding.ItemTaskAdminBinding;

import com.solvalor.ai.chat.bot.aichatx.R;

import views.ViewFinder;

import v1.ViewBindingBase;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class TaskAdminAdapter extends BindingListAdapter<Object, ViewBindingBase> {
    @Override // app.base.BindingListAdapter
    public final ViewBindingBase createBinding(ViewGroup viewGroup) {
        i_2.s(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_task_admin, viewGroup, false);
        // i always holds the id being looked up, so when a lookup returns null the exception below
        // names the first view missing from the layout; for example, a layout without tvStatus
        // fails with that id's resource name.
        int i = R.id.tvLog;
        TextView textView = (TextView) ViewFinder.find(inflate, i);
        if (textView != null) {
            i = R.id.tvName;
            TextView textView2 = (TextView) ViewFinder.find(inflate, i);
            if (textView2 != null) {
                i = R.id.tvStatus;
                TextView textView3 = (TextView) ViewFinder.find(inflate, i);
                if (textView3 != null) {
                    i = R.id.tvTime;
                    TextView textView4 = (TextView) ViewFinder.find(inflate, i);
                    if (textView4 != null) {
                        return new ItemTaskAdminBinding((CardView) inflate, textView, textView2, textView3, textView4);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // app.base.BindingListAdapter
    public final void bindItem(ViewBindingBase viewBindingBase, Object obj, int i) {
        ItemTaskAdminBinding itemTaskAdminBinding = (ItemTaskAdminBinding) viewBindingBase;
        // The list is typed as Object, so an item that is not a PushWidgetTaskModel fails on this
        // cast.
        PushWidgetTaskModel pushWidgetTaskModel = (PushWidgetTaskModel) obj;
        i_2.s(itemTaskAdminBinding, "viewBinding");
        i_2.s(pushWidgetTaskModel, "item");
        itemTaskAdminBinding.tvName.setText(pushWidgetTaskModel.name);
        // timeRun is treated as epoch milliseconds and formatted in the default time zone, hour
        // and minute first, then day/month/year; a new formatter is built on every bind.
        itemTaskAdminBinding.tvTime.setText(new SimpleDateFormat("HH:mm dd/MM/yyyy").format(new Date(pushWidgetTaskModel.timeRun)));
        String str = pushWidgetTaskModel.log;
        // A null or empty log hides the view with GONE (8) so the card collapses; otherwise the
        // view is made VISIBLE (0) and filled. Both branches are needed because recycled views
        // keep the visibility of their previous item.
        if (str == null || str.length() == 0) {
            itemTaskAdminBinding.tvLog.setVisibility(8);
        } else {
            itemTaskAdminBinding.tvLog.setVisibility(0);
            itemTaskAdminBinding.tvLog.setText(pushWidgetTaskModel.log);
        }
        // Status 0 to 3 map to Vietnamese labels for queued, running, success and error, each with
        // its own color. Any other value returns early and leaves the previous text and color of a
        // recycled view.
        int i2 = pushWidgetTaskModel.status;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    if (i2 != 3) {
                        return;
                    }
                    itemTaskAdminBinding.tvStatus.setText("Lỗi");
                    itemTaskAdminBinding.tvStatus.setTextColor(Color.parseColor("#e91e63"));
                    return;
                }
                itemTaskAdminBinding.tvStatus.setText("Thành công");
                itemTaskAdminBinding.tvStatus.setTextColor(Color.parseColor("#009688"));
                return;
            }
            itemTaskAdminBinding.tvStatus.setText("Đang thực hiện");
            itemTaskAdminBinding.tvStatus.setTextColor(Color.parseColor("#b2b2b2"));
            return;
        }
        itemTaskAdminBinding.tvStatus.setText("Trong hàng đợi");
        itemTaskAdminBinding.tvStatus.setTextColor(Color.parseColor("#ffc107"));
    }
}
