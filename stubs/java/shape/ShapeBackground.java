package shape;

import android.graphics.drawable.GradientDrawable;

/**
 * Stand-in for com.google.android.material.shape.MaterialShapeDrawable under the short name
 * shape.ShapeBackground the compiled code uses: a filled shape whose corners are rounded by the
 * given radius times the fraction (setFraction = setInterpolation).
 */
public class ShapeBackground extends GradientDrawable {
    private final float radius;

    public ShapeBackground(float radius) {
        this.radius = radius;
        setCornerRadius(radius);
    }

    public void setFraction(float fraction) {
        setCornerRadius(radius * fraction);
    }
}
