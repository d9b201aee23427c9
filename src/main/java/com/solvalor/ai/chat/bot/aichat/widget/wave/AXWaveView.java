package com.solvalor.ai.chat.bot.aichat.widget.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The wave shown beside the record timer while the user speaks: a sine line across the view whose
 * height follows the last level given (0..1) and which moves on each frame while it is shown.
 */
public class AXWaveView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    public float amplitude = 0.3f;
    public float phase = 0;

    public AXWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    /** Sets the wave's height from a sound level, 0 for a flat line and 1 for the full view. */
    public void setAmplitude(float level) {
        amplitude = Math.max(0, Math.min(1, level));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        float middle = getHeight() / 2f;
        float height = amplitude * (middle - paint.getStrokeWidth());
        path.reset();
        path.moveTo(0, middle);
        // Two full waves across the view; the phase moves them a little on each frame.
        for (int x = 1; x <= width; x += 4) {
            path.lineTo(x, middle + height * (float) Math.sin(4 * Math.PI * x / width + phase));
        }
        canvas.drawPath(path, paint);
        if (isShown()) {
            phase += 0.2f;
            postInvalidateOnAnimation();
        }
    }
}
