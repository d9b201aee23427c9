/*
 * Hosts the crop screen. It inflates and binds its views, then, through listeners in this package,
 * animates an image from a thumbnail's place into the preview, loads it into the crop view and
 * lets the user pick a ratio. LayoutReadyListener fills thumbnailView, originalView and the target
 * fields once layout is done, and animatePreviewIn later reads those target fields to run the
 * movement in reverse. selectedRatioView is shared by selectDefaultRatio and selectRatio, so just
 * one ratio item wears the selected background at a time.
 */
package crop;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.n_2;

import com.solvalor.ai.chat.bot.aichatx.R;
import com.solvalor.privated.utils.internal.custom.MscCropView;

import views.ViewFinder;

import config.CropConfig;

import app.binding.FragmentCropBinding;

import m9.ViewUtils;

public class CropFragment extends n_2 {
public CropConfig cropConfig;
public FragmentCropBinding binding;
/**
 * Must be set before the root's first layout with a non-zero width, because LayoutReadyListener
 * then reads its visible rect, window position and size.
 */
public View thumbnailView;
public View originalView;
/**
 * The ratio item currently drawn with bg_item_ratio_selected; it starts as tvFree and is swapped
 * by selectDefaultRatio and selectRatio.
 */
public TextView selectedRatioView;
/**
 * The drawable last handed to the crop view by CropImageTarget; its bitmap is recycled when a
 * newer drawable arrives.
 */
public Drawable previewDrawable;
/**
 * Loaded twice through Glide: into imvPhotoCrop for the reveal, then at root size into the crop
 * view.
 */
public String imageUrl;
/**
 * Thumbnail's visible size and window position, with y reduced by the status bar value, recorded
 * by LayoutReadyListener and used by animatePreviewIn as the end state.
 */
public float targetWidth = 0.0f;
public float targetHeight = 0.0f;
public float targetY = 0.0f;
public float targetX = 0.0f;
public static final int INITIAL_INDEX = 0;
/**
 * Compared by exact float equality with each ratio item's w/h value, so 1.0 matches a "1:1" item.
 */
public float defaultRatio = 1.0f;

@Override
public final View J(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
  // Inflated without a parent, so no parent layout params are applied here; the root is later cast
  // to RelativeLayout for the binding.
  View inflate = layoutInflater.inflate(R.layout.fragment_crop, (ViewGroup) null, false);
  // id always holds the id looked up last, so when a lookup returns null the exception below names
  // that first missing view.
  int id = R.id.back;
  ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.back);
  if (imageView != null) {
    id = R.id.cropView;
    MscCropView mscCropView = (MscCropView) ViewFinder.findChildViewById(inflate, R.id.cropView);
    if (mscCropView != null) {
      id = R.id.head;
      RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(inflate, R.id.head);
      if (relativeLayout != null) {
        id = R.id.imvPhotoCrop;
        ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.imvPhotoCrop);
        if (imageView2 != null) {
          id = R.id.llRatio;
          LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.llRatio);
          if (linearLayout != null) {
            id = R.id.llRatio1;
            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.llRatio1);
            if (linearLayout2 != null) {
              id = R.id.llRatio2;
              LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.llRatio2);
              if (linearLayout3 != null) {
                id = R.id.rlPreview;
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findChildViewById(inflate, R.id.rlPreview);
                if (relativeLayout2 != null) {
                  id = R.id.tvContinue;
                  TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvContinue);
                  if (textView != null) {
                    id = R.id.tvFree;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvFree);
                    if (textView2 != null) {
                      this.binding = new FragmentCropBinding((RelativeLayout) inflate, imageView, mscCropView, relativeLayout, imageView2, linearLayout, linearLayout2, linearLayout3, relativeLayout2, textView, textView2);
                      return inflate;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }
  throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
}

@Override
public final void V(View view) {
  // 4 is View.INVISIBLE, which hides the header and ratio bar but, unlike GONE, keeps their space
  // in layout.
  this.binding.head.setVisibility(4);
  this.binding.llRatio.setVisibility(4);
  // The root stays transparent until CropRevealListener sets an opaque background when the reveal
  // ends.
  this.binding.root.setBackgroundColor(0);
  // Setup waits for this listener because the sizes and positions it reads are zero before the
  // first layout pass.
  this.binding.root.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this));
}

// Moves the preview image back to the thumbnail's position and size, then shows the original view again.
public final void animatePreviewIn() {
  // 0 is View.VISIBLE: the moving copy is shown while the crop controls and preview are hidden.
  this.binding.imvPhotoCrop.setVisibility(0);
  this.binding.head.setVisibility(4);
  this.binding.rlPreview.setVisibility(4);
  this.binding.llRatio.setVisibility(4);
  // Clears the clickable flag that CropRevealListener set when the reveal ended.
  this.binding.root.setClickable(false);
  this.binding.root.setBackgroundColor(0);
  // The translation and size animations both last 200 ms, so position and size reach the
  // thumbnail's values together.
  this.binding.imvPhotoCrop.animate().translationX(this.targetX).translationY(this.targetY).setDuration(200L).start();
  ValueAnimator animator = ValueAnimator.ofInt(0, 100);
  animator.setDuration(200);
  // The current size is captured once before start, and each frame interpolates from it to the
  // saved thumbnail size, for example from 1000 px wide back to 300.
  final int width = this.binding.imvPhotoCrop.getWidth();
  // targetWidth and targetHeight are truncated from float; they stay 0 until LayoutReadyListener
  // records the thumbnail size.
  final int endWidth = (int) this.targetWidth;
  final int height = this.binding.imvPhotoCrop.getHeight();
  final int endHeight = (int) this.targetHeight;
  animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
      int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
      int currentWidth = (int) ViewUtils.interpolate(intValue, width, endWidth);
      int currentHeight = (int) ViewUtils.interpolate(intValue, height, endHeight);
      CropFragment.this.binding.imvPhotoCrop.getLayoutParams().width = currentWidth;
      CropFragment.this.binding.imvPhotoCrop.getLayoutParams().height = currentHeight;
      CropFragment.this.binding.imvPhotoCrop.requestLayout();
    }
  });
  animator.addListener(new AnimatorListenerAdapter() {
    @Override
    public final void onAnimationEnd(Animator animator) {
      // Needs originalView, which LayoutReadyListener sets; the thumbnail is shown and the moving
      // copy hidden in the same callback.
      super.onAnimationEnd(animator);
      CropFragment.this.originalView.setVisibility(0);
      CropFragment.this.binding.imvPhotoCrop.setVisibility(4);
    }
  });
  animator.start();
}

// Marks the item as selected when its ratio equals the default ratio.
public final void selectDefaultRatio(TextView textView) {
  // Parses the text as w/h: "free" counts as 0, "4:3" gives about 1.333, and "1:1" gives 1.0,
  // which matches the default of 1.0.
  String charSequence = textView.getText().toString();
  // Text that is neither "free" nor two numbers around ':' throws, either from indexing the split
  // result or from parseFloat.
  if ((charSequence.toLowerCase().equals("free") ? 0.0f : Float.parseFloat(charSequence.split(":")[0]) / Float.parseFloat(charSequence.split(":")[1])) == this.defaultRatio) {
    // Only a match resets the old selection, so items that do not match leave the current
    // selection as it is.
    View view = this.selectedRatioView;
    if (view != null) {
      view.setBackgroundResource(R.drawable.bg_item_ratio);
    }
    this.selectedRatioView = textView;
    textView.setBackgroundResource(R.drawable.bg_item_ratio_selected);
  }
}

// Applies the ratio written on the item ("free" or "w:h") to the crop view and marks the item as selected.
public final void selectRatio(TextView textView) {
  float parseFloat;
  float parseFloat2;
  String charSequence = textView.getText().toString();
  // The check ignores case, so "Free" also gives ratio 0, the same value CropImageTarget sets
  // after each load.
  if (charSequence.toLowerCase().equals("free")) {
    this.binding.cropView.setRatio(0.0f);
  } else {
    parseFloat = Float.parseFloat(charSequence.split(":")[0]);
    parseFloat2 = Float.parseFloat(charSequence.split(":")[1]);
    // The crop view takes height/width: "3:4" gives 4/3.
    this.binding.cropView.setRatio(parseFloat2 / parseFloat);
  }
  // The previous item is reset to the plain background even when it is this same item, which is
  // then set back to selected.
  View view = this.selectedRatioView;
  if (view != null) {
    view.setBackgroundResource(R.drawable.bg_item_ratio);
  }
  this.selectedRatioView = textView;
  textView.setBackgroundResource(R.drawable.bg_item_ratio_selected);
}
}
