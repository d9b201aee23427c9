package anim;

/**
 * Stand-in for com.google.android.material.animation.AnimationUtils under the short name
 * anim.Interpolation the compiled code uses: lerp, the value a fraction of the way from start
 * to end.
 */
public final class Interpolation {
    private Interpolation() {
    }

    public static float lerp(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }
}
