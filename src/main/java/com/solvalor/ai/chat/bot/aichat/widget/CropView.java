/*
 * Shows a bitmap under an overlay with a rectangular window cut out, and lets the user move the
 * window or drag its corners to resize it. onDraw builds cropRect on the first draw, and
 * onTouchEvent then edits that same rectangle in place. ACTION_DOWN picks a mode into dragMode,
 * ACTION_MOVE applies it, and every event is followed by a redraw. Rectangle coordinates match
 * bitmap pixels because the bitmap is drawn unscaled at the origin.
 */
package com.solvalor.ai.chat.bot.aichat.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.solvalor.ai.chat.bot.aichatx.R;

public class CropView extends View {
    public Bitmap bitmap;
    /**
     * Returns the live RectF, not a copy, so later touches change what the caller holds; it is
     * null until the first onDraw.
     */
    public RectF getRectCrop() {
        return cropRect;
    }

    public Paint borderPaint;
    public Paint handlePaint;
    public Paint bitmapPaint;
    public RectF cropRect;
    /**
     * Size of the drawn dots; touchRadius sets a larger square hit area around each corner, so a
     * corner can be grabbed without landing on the dot.
     */
    public float handleRadius;
    public float touchRadius;
    public float halfWidth;
    public float halfHeight;
    public int overlayColor = Color.BLACK;
    /**
     * Used only by the whole-window drag, to turn finger positions into per-move offsets.
     */
    public float lastX = 0;
    public float lastY = 0;

    public int dragMode = 0; // 0 = none, 1 = top-left,...

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.RED);
        borderPaint.setStrokeWidth(getResources().getDimension(R.dimen._1sdp));

        handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        handlePaint.setColor(Color.WHITE);
        handleRadius = getResources().getDimension(R.dimen._4sdp);
        touchRadius = getResources().getDimension(R.dimen._10sdp);
        halfWidth = getResources().getDimension(R.dimen._80sdp);
        halfHeight = getResources().getDimension(R.dimen._20sdp);
        overlayColor = Color.parseColor("#CC000000");

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setFilterBitmap(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // getWidth() / 2 is integer division. Example: a 1080 by 1920 view with halfWidth 200 and
        // halfHeight 50 gives (340, 910, 740, 1010).
        if (cropRect == null) {
            // default crop rect 160x40 sdp, centered
            cropRect = new RectF(
                    getWidth() / 2 - halfWidth,
                    getHeight() / 2 - halfHeight,
                    getWidth() / 2 + halfWidth,
                    getHeight() / 2 + halfHeight
            );
        }
        if (bitmap != null) {
            canvas.drawColor(Color.BLACK);
            canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        }
        // The offscreen layer confines the cut-out to the overlay; drawn on the main canvas, the
        // clearing draw would also wipe the bitmap.
        int saveCount = canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);
        canvas.drawColor(overlayColor);
        borderPaint.setColor(Color.TRANSPARENT);
        borderPaint.setStyle(Paint.Style.FILL);
        // SRC_OUT with a transparent source leaves zero alpha wherever the rectangle lands, so
        // only the overlay inside cropRect is removed and the bitmap shows through once the layer
        // is restored.
        borderPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        canvas.drawRect(cropRect, borderPaint);
        canvas.restoreToCount(saveCount);
        // borderPaint is reused for the border below; if this mode stayed set, the stroke would
        // erase instead of paint.
        borderPaint.setXfermode(null);

        // viền đỏ
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.RED);
        canvas.drawRect(cropRect, borderPaint);

        // điểm đỏ lớn
        handlePaint.setColor(Color.RED);
        // The red dot is 1.2 times handleRadius, and the white one drawn over it leaves a red rim:
        // a handleRadius of 10 px gives a 2 px rim.
        canvas.drawCircle(cropRect.left, cropRect.top, handleRadius * 1.2f, handlePaint);
        canvas.drawCircle(cropRect.right, cropRect.top, handleRadius * 1.2f, handlePaint);
        canvas.drawCircle(cropRect.left, cropRect.bottom, handleRadius * 1.2f, handlePaint);
        canvas.drawCircle(cropRect.right, cropRect.bottom, handleRadius * 1.2f, handlePaint);

        // điểm trắng nhỏ
        handlePaint.setColor(Color.WHITE);
        canvas.drawCircle(cropRect.left, cropRect.top, handleRadius, handlePaint);
        canvas.drawCircle(cropRect.right, cropRect.top, handleRadius, handlePaint);
        canvas.drawCircle(cropRect.left, cropRect.bottom, handleRadius, handlePaint);
        canvas.drawCircle(cropRect.right, cropRect.bottom, handleRadius, handlePaint);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // check kéo góc hay kéo toàn bộ
                RectF topLeft = new RectF(
                        cropRect.left - touchRadius,
                        cropRect.top - touchRadius,
                        cropRect.left + touchRadius,
                        cropRect.top + touchRadius
                );
                RectF topRight = new RectF(
                        cropRect.right - touchRadius,
                        cropRect.top - touchRadius,
                        cropRect.right + touchRadius,
                        cropRect.top + touchRadius
                );
                RectF bottomRight = new RectF(
                        cropRect.right - touchRadius,
                        cropRect.bottom - touchRadius,
                        cropRect.right + touchRadius,
                        cropRect.bottom + touchRadius
                );
                RectF bottomLeft = new RectF(
                        cropRect.left - touchRadius,
                        cropRect.bottom - touchRadius,
                        cropRect.left + touchRadius,
                        cropRect.bottom + touchRadius
                );

                // Corners are tested before the interior, so a touch inside the window near a
                // corner resizes instead of moving. On a window small enough for the corner
                // squares to overlap, top-left is tested first and wins.
                if (topLeft.contains(x, y)) dragMode = 1;
                else if (topRight.contains(x, y)) dragMode = 2;
                else if (bottomRight.contains(x, y)) dragMode = 3;
                else if (bottomLeft.contains(x, y)) dragMode = 4;
                else if (cropRect.contains(x, y)) dragMode = 5; // kéo cả khung
                else dragMode = 0;

                // Stored on every down, so a whole-window drag measures its first move from the
                // touch point.
                lastX = x;
                lastY = y;
                break;

            case MotionEvent.ACTION_MOVE:
                if (dragMode != 0) {
                    switch (dragMode) {
                        case 1: // top-left
                            // The corner jumps to the finger but stops at the opposite edges. Nothing
                            // here limits the rectangle to the view or to a minimum size.
                            cropRect.set(Math.min(x, cropRect.right), Math.min(y, cropRect.bottom), cropRect.right, cropRect.bottom);
                            break;
                        case 2: // top-right
                            // The right edge stops at the left one: left 340 with a finger at x
                            // 300 gives a zero-width window.
                            cropRect.set(cropRect.left, Math.min(y, cropRect.bottom), Math.max(x, cropRect.left), cropRect.bottom);
                            break;
                        case 3: // bottom-right
                            cropRect.set(cropRect.left, cropRect.top, Math.max(x, cropRect.left), Math.max(y, cropRect.top));
                            break;
                        case 4: // bottom-left
                            cropRect.set(Math.min(x, cropRect.right), cropRect.top, cropRect.right, Math.max(y, cropRect.top));
                            break;
                        case 5: // drag whole rect
                            // Offsets are taken from the previous event, not the down point.
                            // Example: a down at (100, 100), then moves to (110, 95) and (112,
                            // 95), shift the window by (10, -5) and then (2, 0).
                            float dx = x - lastX;
                            float dy = y - lastY;
                            lastX = x;
                            lastY = y;
                            cropRect.set(
                                    cropRect.left + dx,
                                    cropRect.top + dy,
                                    cropRect.right + dx,
                                    cropRect.bottom + dy
                            );
                            break;
                    }
                }
                // Other actions, ACTION_UP included, change nothing; dragMode keeps its value
                // until the next ACTION_DOWN.
                break;
        }
        invalidate();
        // Returning true on ACTION_DOWN is what brings the rest of the gesture's move events to
        // this view.
        return true;
    }

    /**
     * Swaps the image and redraws; cropRect keeps its position.
     */
    public void setBitmapCrop(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }
}
