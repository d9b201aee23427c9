package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for androidx.constraintlayout.widget.Guideline: an invisible line in a
 * ConstraintLayout at a fraction of its size (app:layout_constraintGuide_percent) or at a fixed
 * distance from its start or end (..._begin, ..._end), for other children to be tied to.
 */
public class Guideline extends View {
    boolean vertical;
    float percent = -1;
    int begin = -1, end = -1;

    public Guideline(Context context) {
        super(context);
    }

    public Guideline(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("orientation".equals(name)) {
                vertical = attrs.getAttributeIntValue(i, LinearLayout.HORIZONTAL) == LinearLayout.VERTICAL;
            } else if ("layout_constraintGuide_percent".equals(name)) {
                percent = attrs.getAttributeFloatValue(i, -1);
            } else if ("layout_constraintGuide_begin".equals(name)) {
                begin = attrs.getAttributeIntValue(i, -1);
            } else if ("layout_constraintGuide_end".equals(name)) {
                end = attrs.getAttributeIntValue(i, -1);
            }
        }
    }

    public void setGuidelinePercent(float ratio) {
        percent = ratio;
        if (getParent() instanceof View) ((View) getParent()).requestLayout();
    }

    public void setGuidelineBegin(int margin) {
        begin = margin;
        percent = -1;
        if (getParent() instanceof View) ((View) getParent()).requestLayout();
    }
}
