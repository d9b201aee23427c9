/*
 * Displays the first image of a list passed in the launching Intent and saves that image as a PNG
 * in the camera folder on external storage. onCreate inflates the layout, checks that each
 * required view exists, builds the binding, then reads the "title_chat" and "list_image" extras
 * and wires the back and save controls. imageList and progressDialog are set there and read later
 * by saveImage, so onCreate must run first. saveImage, which onRequestPermissionsResult also calls
 * once the permission check passes, shows the dialog and requests a bitmap of the same image. Its
 * target callback writes the file, asks for a media scan, dismisses the dialog and launches the
 * success dialog.
 */
package com.solvalor.ai.chat.bot.aichat.screen;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.solvalor.ai.chat.bot.aichatx.R;

import databinding.ActivityPreviewImageBinding;
import app.dialog.SuccessDialogCoroutine;
import app.ui.listeners.DismissOrBackClickListener;

import job.CoroutineScopes;

import views.ViewFinder;

import permissions.OverlayPermissionChecker;

import compat.CompatActivity;

import dispatch.MainDispatcherHolder;

import coroutines.CoroutineLauncher;

import clicks.SaveClickListener;

import target.ImageTarget;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class PreviewImageActivity extends CompatActivity {
    /**
     * Both the preview in onCreate and saveImage read this index, so both work on the first entry
     * of imageList.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Filled from the "list_image" extra in onCreate; saveImage reads it, so it has to hold at
     * least one entry by then.
     */
    public ArrayList<String> imageList;
    public ActivityPreviewImageBinding binding;
    /**
     * Created in onCreate, shown at the start of saveImage and dismissed on both the success and
     * the exception path of onResourceReady.
     */
    public ProgressDialog progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_preview_image, null, false);
        ImageView back = (ImageView) ViewFinder.findChildViewById(view, R.id.back);
        RelativeLayout head = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.head);
        ImageView imv = (ImageView) ViewFinder.findChildViewById(view, R.id.imv);
        ImageView imvLeft = (ImageView) ViewFinder.findChildViewById(view, R.id.imvLeft);
        ImageView imvRight = (ImageView) ViewFinder.findChildViewById(view, R.id.imvRight);
        LinearLayout llNumber = (LinearLayout) ViewFinder.findChildViewById(view, R.id.llNumber);
        TextView tvCount = (TextView) ViewFinder.findChildViewById(view, R.id.tvCount);
        TextView tvSave = (TextView) ViewFinder.findChildViewById(view, R.id.tvSave);
        TextView tvTitle = (TextView) ViewFinder.findChildViewById(view, R.id.tvTitle);

        // Report the first required view that is missing from the layout
        int missingId = 0;
        // Android resource ids are non-zero, so 0 means all views were found; the else-if order
        // decides which single id is reported when several are missing.
        if (back == null) {
            missingId = R.id.back;
        } else if (head == null) {
            missingId = R.id.head;
        } else if (imv == null) {
            missingId = R.id.imv;
        } else if (imvLeft == null) {
            missingId = R.id.imvLeft;
        } else if (imvRight == null) {
            missingId = R.id.imvRight;
        } else if (llNumber == null) {
            missingId = R.id.llNumber;
        } else if (tvCount == null) {
            missingId = R.id.tvCount;
        } else if (tvSave == null) {
            missingId = R.id.tvSave;
        } else if (tvTitle == null) {
            missingId = R.id.tvTitle;
        }
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
        }

        RelativeLayout root = (RelativeLayout) view;
        // Only six of the looked-up views go into the binding; head, imvLeft, imvRight and
        // llNumber are only checked for presence above.
        binding = new ActivityPreviewImageBinding(root, back, imv, tvCount, tvSave, tvTitle);
        setContentView(root);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.saving_image));
        binding.back.setOnClickListener(new DismissOrBackClickListener(this, 1));
        Intent intent = getIntent();
        String title = intent.getStringExtra("title_chat");
        imageList = intent.getStringArrayListExtra("list_image");
        // A missing extra yields null and an empty list fails at get(DEFAULT_INDEX) below, so
        // callers must pass a non-empty list; the counter starts at the first image, e.g. "1/3"
        // for three images.
        binding.tvCount.setText("1/" + imageList.size());
        binding.tvTitle.setText(title);

        Glide.b(this).h(this).n(imageList.get(DEFAULT_INDEX)).C(binding.imv);

        binding.tvSave.setOnClickListener(new SaveClickListener(this, 1));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for request code 828 are handled; if OverlayPermissionChecker.hasPermission
        // still reports false, nothing is saved and no dialog appears.
        if (requestCode == 828) {
            if (!OverlayPermissionChecker.hasPermission(this)) {
                return;
            } else {
                saveImage();
            }
        }
    }

    /**
     * Saving is asynchronous: this method only shows the dialog and starts the bitmap request, and
     * the file work happens later in onResourceReady.
     */
    public final void saveImage() {
        progressDialog.show();
        // The request is for the same first image as the preview; the builder is then passed as
        // the second argument alongside the target.
        RequestBuilder<Bitmap> callback = Glide.b(this).h(this).k().D(imageList.get(DEFAULT_INDEX));
        callback.B(new ImageTarget<Bitmap>() {
            @Override
            public final void onLoadCleared(Drawable placeholder) {
                Log.i("previewimage", "onLoadCleared: ");
            }

            @Override
            public final void onResourceReady(Object o) {
                Bitmap bitmap = (Bitmap) o;
                Log.i("previewimage", "onResourceReady: ");

                String externalDir = Environment.getExternalStorageDirectory().getAbsolutePath();
                File dir = new File(externalDir + "/DCIM/Camera/");
                // If the directory cannot be created, the FileOutputStream below throws and the
                // catch branch dismisses the dialog without a success message.
                if (!dir.exists()) {
                    dir.mkdir();
                }
                long currentTime = System.currentTimeMillis();
                // SimpleDateFormat uses the device's default locale and time zone, so the date
                // part follows local time.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM_dd_yyyy");
                Date resultDate = new Date(currentTime);
                String date = simpleDateFormat.format(resultDate);
                // The name is "NWD_", the MM_dd_yyyy date, "_" and the raw millisecond count, then
                // ".png"; saves on the same day differ only by that millisecond suffix, and two in
                // the same millisecond would share a name, the later one overwriting the file.
                String fileName = "NWD_" + date + "_" + currentTime + ".png";
                File file = new File(dir, fileName);
                FileOutputStream fos;
                try {
                    fos = new FileOutputStream(file);
                    // PNG is lossless, so Bitmap.compress ignores the quality value of 100 for
                    // this format.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);

                    Uri scanUri = Uri.fromFile(file);
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scanUri);
                    // The scan broadcast lets the gallery and other media apps list the new file.
                    sendBroadcast(mediaScanIntent);

                    fos.flush();
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                    return;
                }
                progressDialog.dismiss();
                // Runs only after a successful write; the success dialog is started through a
                // coroutine on the main dispatcher so it touches the UI from the main thread.
                CoroutineLauncher.launch(CoroutineScopes.create(MainDispatcherHolder.dispatcher), new SuccessDialogCoroutine(PreviewImageActivity.this, null));
            }
        }, callback);
    }

}
