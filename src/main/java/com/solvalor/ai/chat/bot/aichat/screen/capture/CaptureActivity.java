/*
 * Asks the user for screen-capture permission and, once it is granted, hands the grant to
 * CaptureService and closes the task. onCreate checks the layout, wires the crop image's click
 * listener and opens the platform screen-capture consent screen under request code 234.
 * onActivityResult matches that code together with RESULT_OK (-1) and forwards the result code,
 * the result Intent and a scanner_action extra to the service. If consent is denied or cancelled,
 * the activity stays open.
 */
package com.solvalor.ai.chat.bot.aichat.screen.capture;

import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import activity.ActivityBase;

import app.binding.LinearImageBinding;

import com.solvalor.ai.chat.bot.aichat.service.CaptureService;
import com.solvalor.ai.chat.bot.aichat.widget.CropView;
import com.solvalor.ai.chat.bot.aichatx.R;

import app.ui.listeners.ActivityClickListener;

import views.ViewFinder;

public class CaptureActivity extends ActivityBase {
    public static final int DEFAULT_STATE = 0;
    /**
     * Set in onCreate only after all three required views are found, and null until then.
     */
    public LinearImageBinding binding;
    
    @Override

    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (234 == requestCode && resultCode == -1) {
            final Intent intent = new Intent(this, CaptureService.class);
            intent.putExtra("resultCode", resultCode);
            intent.putExtra("data", data);
            // scanner_action is copied from the Intent that opened this activity, and falls back
            // to 2 when that Intent has none.
            intent.putExtra("scanner_action", this.getIntent().getIntExtra("scanner_action", 2));
            this.startService(intent);
            // finishAffinity closes this activity and the ones below it in the same task, so
            // capture goes on only in the service.
            this.finishAffinity();
        }
    }
    
    @Override

    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View view = this.getLayoutInflater().inflate(R.layout.activity_capture, null, false);
        // Tracks which required view is being looked up, for the error message
        int missingId = R.id.cropView;
        // cropView and rlCrop are only checked for presence; neither is kept in the binding.
        if ((CropView) ViewFinder.findChildViewById(view, R.id.cropView) != null) {
            missingId = R.id.imvNextCrop;
            final ImageView imvNextCrop = (ImageView) ViewFinder.findChildViewById(view, R.id.imvNextCrop);
            if (imvNextCrop != null) {
                missingId = R.id.rlCrop;
                if ((RelativeLayout) ViewFinder.findChildViewById(view, R.id.rlCrop) != null) {
                    final LinearLayout root = (LinearLayout) view;
                    // The binding's demoImage field is imvNextCrop.
                    this.binding = new LinearImageBinding(root, imvNextCrop);
                    this.setContentView(root);
                    // ActivityClickListener receives this activity and the value 2.
                    this.binding.demoImage.setOnClickListener((View.OnClickListener)new ActivityClickListener(this, 2));
                    // The request is sent on every onCreate, recreation included, and its answer
                    // comes back to onActivityResult under code 234.
                    this.startActivityForResult(((MediaProjectionManager)this.getSystemService("media_projection")).createScreenCaptureIntent(), 234);
                    return;
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into a
        // readable name for the exception.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
