/*
 * Runs an admin screen that lists task entries and has a start/pause control, tied to the static
 * state of TaskChatBotService. createBinding inflates the layout and looks up four required child
 * views, failing fast with the resource name of the first one that is absent. setupListeners puts
 * a TaskCallback into the service's static callback slot, and that callback hands its work to the
 * main thread. onDestroy clears the slot only if it still holds this instance's callback.
 * setupViews asks for a battery-optimization exemption when the app lacks one, wires the start
 * icon, picks its image from the service's stopped flag and attaches the adapter to the list.
 */
package com.solvalor.ai.chat.bot.aichat.admin;

import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.j_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewBindingActivity;

import bindings.AdminToolsBinding;

import com.solvalor.ai.chat.bot.aichatx.R;

import hc.ObserverRunnable;

import app.admin.chat.PushWidgetTaskModel;
import app.admin.chat.TaskAdminAdapter;
import app.admin.chat.TaskAdminClickListener;
import app.admin.chat.TaskCallback;

import v1.ViewBindingBase;

import views.ViewFinder;

import java.util.List;

public final class AdminToolsActivity extends BaseViewBindingActivity {
    public static final int DEFAULT_STATE = 0;
    /**
     * Created with the activity, so it already exists when setupViews attaches it to the list.
     */
    public final TaskAdminAdapter taskAdapter = new TaskAdminAdapter();
    /**
     * Kept so onDestroy can tell whether the service's static slot still points at this instance's
     * callback.
     */
    private TaskCallback taskCallback;

    @Override
    public final ViewBindingBase createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_admin_tools, null, false);
        // missingId is moved forward before each lookup, so when a lookup returns null it names
        // the view that failed. For example, if reTask is absent, missingId is R.id.reTask when
        // the throw is reached.
        int missingId = R.id.imvStart;
        ImageView imvStart = (ImageView) ViewFinder.findChild(view, R.id.imvStart);
        if (imvStart != null) {
            missingId = R.id.reTask;
            RecyclerView reTask = (RecyclerView) ViewFinder.findChild(view, R.id.reTask);
            if (reTask != null) {
                missingId = R.id.tvTimeDate;
                TextView tvTimeDate = (TextView) ViewFinder.findChild(view, R.id.tvTimeDate);
                if (tvTimeDate != null) {
                    missingId = R.id.tvTimestamp;
                    TextView tvTimestamp = (TextView) ViewFinder.findChild(view, R.id.tvTimestamp);
                    if (tvTimestamp != null) {
                        // The inflated root is cast to LinearLayout, so the layout's root element
                        // must be one.
                        return new AdminToolsBinding((LinearLayout) view, imvStart, reTask, tvTimeDate, tvTimestamp);
                    }
                }
            }
        }
        // Reached only when a lookup failed. getResourceName turns the numeric id into its full
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupListeners() {
        // The callback may fire from a non-UI thread. runOnUiThread posts the work to the main
        // thread, or runs it at once if the caller is already on it.
        taskCallback = new TaskCallback() {
            @Override
            public void onStarted() {
                AdminToolsActivity.this.runOnUiThread(new j_2(AdminToolsActivity.this, 1));
            }

            @Override
            public void onLoaded(List<PushWidgetTaskModel> list) {
                AdminToolsActivity activity = AdminToolsActivity.this;
                // The list is handed on unchanged to the runnable that runs on the UI thread.
                activity.runOnUiThread(new ObserverRunnable(activity, list, 1));
            }
        };
        // The slot is static, so only one callback is registered at a time and a newer instance
        // replaces an older one's.
        TaskChatBotService.callback = taskCallback;
    }

    @Override
    protected void onDestroy() {
        // The identity check stops an older instance that is destroyed late from clearing the
        // callback a newer instance registered.
        if (TaskChatBotService.callback == taskCallback) {
            TaskChatBotService.callback = null;
        }
        super.onDestroy();
    }

    @Override
    public final void setupViews() {
        String packageName = getPackageName();
        // "power" is the Context.POWER_SERVICE name.
        PowerManager powerManager = (PowerManager) getSystemService("power");
        // A null PowerManager is treated the same as not being exempt, so the request is still
        // shown.
        if (!(powerManager != null && powerManager.isIgnoringBatteryOptimizations(packageName))) {
            Intent intent = new Intent();
            intent.setAction("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
            // The settings action needs a "package:<name>" URI to know which app the exemption
            // request is for.
            intent.setData(Uri.parse(androidx.activity.result.a_2.d("package:").append(getPackageName()).toString()));
            startActivityForResult(intent, 182);
        }
        ((AdminToolsBinding) getViewBinding()).imvStart.setOnClickListener(new TaskAdminClickListener(this, 0));
        // The icon is chosen once here from the static flag: pause while the service is not
        // stopped, play when it is.
        if (!TaskChatBotService.stopped) {
            ((AdminToolsBinding) getViewBinding()).imvStart.setImageResource(R.drawable.ic_pause);
        } else {
            ((AdminToolsBinding) getViewBinding()).imvStart.setImageResource(R.drawable.ic_play);
        }
        ((AdminToolsBinding) getViewBinding()).reTask.setLayoutManager(new LinearLayoutManager(1));
        ((AdminToolsBinding) getViewBinding()).reTask.setAdapter(this.taskAdapter);
    }
}
