/*
 * Runs when the reveal animation started by LayoutReadyListener ends, turning the transparent
 * overlay into the interactive crop screen. It then starts the full-size load that ends in
 * CropImageTarget.
 */
package crop;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.binding.FragmentCropBinding;

import request.RequestOptions;

public final class CropRevealListener extends AnimatorListenerAdapter {
    public final CropFragment fragment;

    public CropRevealListener(CropFragment cropFragment) {
        this.fragment = cropFragment;
    }

    // Shows the crop controls and loads the image at the root's size into the crop view.
    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        FragmentCropBinding binding = this.fragment.binding;
        binding.imvPhotoCrop.setVisibility(0);
        binding.head.setVisibility(0);
        binding.rlPreview.setVisibility(0);
        binding.llRatio.setVisibility(0);
        // A fixed opaque colour replaces the transparent background set in V, and making the root
        // clickable lets it consume taps on empty areas.
        binding.root.setBackgroundColor(Color.parseColor("#141416"));
        binding.root.setClickable(true);
        CropFragment cropFragment = this.fragment;
        // The size override uses the root's measured size, which is non-zero by now because the
        // layout listener waited for a non-zero width; the request goes through B with a
        // CropImageTarget for this fragment.
        RequestBuilder<Drawable> builder = Glide.with(binding.imvPhotoCrop).load(cropFragment.imageUrl).apply(new RequestOptions().override(binding.root.getWidth(), binding.root.getHeight()));
        builder.B(new CropImageTarget(cropFragment), builder);
    }
}
