/*
 * Runs the crop screen's one-time setup after the first layout pass that gives the root a width.
 * It wires clicks for the back button, both ratio rows and the continue button, and sets the
 * starting ratio selection. It then places imvPhotoCrop over the thumbnail and starts two 200 ms
 * animations that move and grow it toward the preview area. The thumbnail's size and position are
 * kept in the fragment for animatePreviewIn, and CropRevealListener takes over when the size
 * animation ends.
 */
package crop;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import utils.ClipboardHelper;

import app.startup.AppGlobals;

import app.art.actions.ArtStyleClickListener;
import app.ui.listeners.TextCopyClickListener;

import com.bumptech.glide.Glide;

import app.binding.FragmentCropBinding;

import handlers.FragmentTask;

import m9.ViewUtils;

import remix.RemixClickDispatcher;

public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CropFragment fragment;

    public LayoutReadyListener(CropFragment cropFragment) {
        this.fragment = cropFragment;
    }

    // Once the root is laid out, wires the ratio items and buttons and animates the
    // thumbnail from its on-screen position into the preview area.
    @Override
    public final void onGlobalLayout() {
        // Layout passes with width 0 are ignored and the listener stays registered; the first pass
        // with a non-zero width removes it, so the setup runs at most once.
        if (this.fragment.binding.root.getWidth() != 0) {
            this.fragment.binding.root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            CropFragment cropFragment = this.fragment;
            final FragmentCropBinding binding = cropFragment.binding;
            // tvFree is the starting selection; selectDefaultRatio below replaces it with any item
            // whose w/h equals defaultRatio.
            cropFragment.selectedRatioView = binding.tvFree;
            binding.back.setOnClickListener(new ArtStyleClickListener(this.fragment, 2));
            // Only TextView children take part; any other child of the row is skipped.
            for (int i = 0; i < binding.llRatio1.getChildCount(); i++) {
                View childAt = binding.llRatio1.getChildAt(i);
                if (childAt instanceof TextView) {
                    TextView textView = (TextView) childAt;
                    textView.setOnClickListener(new RatioItemClickListener(this.fragment, textView));
                    this.fragment.selectDefaultRatio(textView);
                }
            }
            for (int i = 0; i < binding.llRatio2.getChildCount(); i++) {
                View childAt2 = binding.llRatio2.getChildAt(i);
                if (childAt2 instanceof TextView) {
                    TextView textView2 = (TextView) childAt2;
                    // This row gets a TextCopyClickListener instead of a RatioItemClickListener;
                    // only the default-ratio check is the same as in the first row.
                    textView2.setOnClickListener(new TextCopyClickListener(this.fragment, textView2, 1));
                    this.fragment.selectDefaultRatio(textView2);
                }
            }
            binding.tvContinue.setOnClickListener(new RemixClickDispatcher(this.fragment, 3));
            CropFragment cropFragment2 = this.fragment;
            Rect rect = new Rect();
            // The local visible rect gives the size of the thumbnail's visible part, and the
            // window location gives its top-left corner.
            cropFragment2.thumbnailView.getLocalVisibleRect(rect);
            int[] location = new int[2];
            cropFragment2.thumbnailView.getLocationInWindow(location);
            cropFragment2.originalView = cropFragment2.thumbnailView;
            new Handler(Looper.getMainLooper()).postDelayed(new FragmentTask(cropFragment2, 3), 50L);
            binding.imvPhotoCrop.getLayoutParams().width = rect.width();
            binding.imvPhotoCrop.getLayoutParams().height = rect.height();
            binding.imvPhotoCrop.requestLayout();
            // Duration 0 places the copy over the thumbnail at once; y is reduced by the
            // ClipboardHelper.statusBarHeight value, so window y 500 with a value of 60 gives 440.
            binding.imvPhotoCrop.animate().translationX(location[0]).translationY(location[1] - ClipboardHelper.statusBarHeight(AppGlobals.appContext)).setDuration(0L).start();
            // Saved for animatePreviewIn, which returns the image to this size and place.
            cropFragment2.targetWidth = rect.width();
            cropFragment2.targetHeight = rect.height();
            cropFragment2.targetY = location[1] - ClipboardHelper.statusBarHeight(AppGlobals.appContext);
            cropFragment2.targetX = location[0];
            binding.imvPhotoCrop.setVisibility(0);
            Glide.b(cropFragment2.m()).get(cropFragment2).load(cropFragment2.imageUrl).into(binding.imvPhotoCrop);
            View preview = binding.imvPhotoCrop;
            // The size animation runs from the thumbnail's full size to rlPreview's size over the
            // values 0 to 100, for example from 300x300 to 1000x1200.
            int width = cropFragment2.thumbnailView.getWidth();
            int width2 = binding.rlPreview.getWidth();
            int height = cropFragment2.thumbnailView.getHeight();
            int height2 = binding.rlPreview.getHeight();
            ValueAnimator animator = ValueAnimator.ofInt(0, 100);
            animator.setDuration(200L);
            animator.addUpdateListener(new CropAnimatorUpdate(width, width2, height, height2, preview));
            // When the size animation ends, CropRevealListener shows the controls and starts the
            // full-size load.
            animator.addListener(new CropRevealListener(cropFragment2));
            animator.start();
            View image = binding.imvPhotoCrop;
            // Runs alongside the size animation: the copy moves to the x offset
            // ViewUtils.dpToPx(20) returns and down by the header's height.
            float offset = ViewUtils.dpToPx(20);
            image.animate().translationX(offset).setDuration(200L).start();
            image.animate().translationY(binding.head.getHeight()).setDuration(200L).start();
        }
    }
}
