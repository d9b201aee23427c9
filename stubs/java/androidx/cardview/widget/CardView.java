package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * Stand-in for androidx.cardview.widget.CardView: a FrameLayout on a rounded, filled background
 * (app:cardCornerRadius, app:cardBackgroundColor) that clips its children to it.
 */
public class CardView extends FrameLayout {
    private final GradientDrawable card = new GradientDrawable();

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        card.setColor(Color.WHITE);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            int ref = attrs.getAttributeResourceValue(i, 0);
            if ("cardCornerRadius".equals(name)) {
                if (ref != 0) {
                    card.setCornerRadius(getResources().getDimension(ref));
                } else {
                    card.setCornerRadius(dimension(attrs.getAttributeValue(i)));
                }
            } else if ("cardBackgroundColor".equals(name)) {
                card.setColor(ref != 0 ? context.getColor(ref) : Color.parseColor(attrs.getAttributeValue(i)));
            }
        }
        setBackground(card);
        setClipToOutline(true);
    }

    // a literal dimension such as "12.0dip" in pixels
    private float dimension(String text) {
        float amount = Float.parseFloat(text.replaceAll("[a-z]+$", ""));
        int unit = text.endsWith("px") ? TypedValue.COMPLEX_UNIT_PX : text.endsWith("sp") ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_DIP;
        return TypedValue.applyDimension(unit, amount, getResources().getDisplayMetrics());
    }

    public void setRadius(float radius) {
        card.setCornerRadius(radius);
    }

    public void setCardBackgroundColor(int color) {
        card.setColor(color);
    }
}
