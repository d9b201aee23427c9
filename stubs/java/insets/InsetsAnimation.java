package insets;

import android.view.WindowInsetsAnimation;

import java.util.List;

/**
 * Stand-in for androidx.core.view.WindowInsetsAnimationCompat under the short name
 * insets.InsetsAnimation the compiled code uses: wraps the platform animation (field impl, with
 * typeMask() and fraction()); Callback and Bounds are its nested types.
 */
public final class InsetsAnimation {
    public final Impl impl;

    public InsetsAnimation(WindowInsetsAnimation animation) {
        this.impl = new Impl(animation);
    }

    /** The wrapped animation's type mask and interpolated fraction. */
    public static final class Impl {
        private final WindowInsetsAnimation animation;

        Impl(WindowInsetsAnimation animation) {
            this.animation = animation;
        }

        public int typeMask() {
            return animation.getTypeMask();
        }

        public float fraction() {
            return animation.getInterpolatedFraction();
        }
    }

    /** Stand-in for WindowInsetsAnimationCompat.BoundsCompat. */
    public static final class Bounds {
        public final WindowInsetsAnimation.Bounds bounds;

        public Bounds(WindowInsetsAnimation.Bounds bounds) {
            this.bounds = bounds;
        }
    }

    /** Stand-in for WindowInsetsAnimationCompat.Callback: told of an insets animation's steps. */
    public abstract static class Callback {
        public Bounds onStart(Bounds bounds) {
            return bounds;
        }

        public abstract WindowInsetsState onProgress(WindowInsetsState insets, List<InsetsAnimation> animations);
    }
}
