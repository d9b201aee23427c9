/*
 * A touch-driven crop editor draws a bitmap under a darkened overlay with a clear, resizable crop
 * frame and can render the framed part into a new bitmap. The image's on-screen placement lives in
 * one Matrix from bitmap pixels to view coordinates, while the frame, its hit areas and its target
 * ratioRect are kept in view coordinates. A press picks a corner or edge from the hit rects, moves
 * then resize the frame or pan the matrix, and pinches scale the matrix through ScaleListener
 * around pinchCenter. On release animateToRatio eases the frame back to ratioRect and then calls
 * animateToBounds, which animates the image to cover the frame. setBitmap must run before drawing,
 * because layoutCropRect, run on every onDraw, reads the bitmap and rebuilds the hit rects from
 * the frame.
 */
package com.solvalor.privated.utils.internal.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.solvalor.ai.chat.bot.aichatx.R;

import eh.CropAnimEndListener;
import eh.CropAnimUpdateListener;

import hh.DeviceUtils;

import m9.ViewUtils;

import v.HandleMode;

public class MscCropView extends View {

    public static final int DEFAULT_STATE = 0;
    /**
     * dragMode value for no handle held; touches then pan the image and pinches scale it. It is
     * kept apart from the handle codes 1 to 8 that onTouchEvent assigns.
     */
    private static final int NONE = 9;

    static {
        new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);
    }

    /**
     * The image being cropped; layoutCropRect reads its size, so it must be set through setBitmap
     * before the first layout.
     */
    public Bitmap bitmap;
    /**
     * Maps bitmap pixels to view coordinates; null until the first layoutCropRect. Panning,
     * pinching and both animations all post onto it.
     */
    public Matrix matrix;
    /**
     * originalImageRect mapped through matrix, so it is where the image currently sits on screen;
     * only mapImageRect refreshes it.
     */
    public RectF imageRect = new RectF();
    public RectF originalImageRect = new RectF();

    /**
     * Midpoint of the first two pointers, used as the pivot for pinch scaling; zeroed on release.
     */
    public PointF pinchCenter = new PointF();
    /**
     * Last position of the panning pointer; (0,0) marks that no position is recorded yet, so the
     * first move after a reset only records and does not translate.
     */
    public PointF touchPoint = new PointF();

    /**
     * Empty until the first layout, which seeds it from getRatioRectByWidthScreen.
     */
    public RectF cropRect = new RectF();
    /**
     * Whole view area and the area the overlay covers; while it is empty layoutCropRect rebuilds
     * the fitting matrix.
     */
    public RectF viewBounds = new RectF();
    /**
     * Frame as it was at the first move of a handle drag; each later move resizes from this
     * snapshot, so the sides not under the finger stay put. Release replaces it with a new empty
     * rect.
     */
    public RectF savedCropRect = new RectF();

    /**
     * Frame the crop rect returns to on release; set at the first layout and by setRatio.
     */
    public RectF ratioRect = new RectF();

    /**
     * Corner hit areas reach handleRadius outside the corner and four radii inward, so they
     * overlap the edge strips; onTouchEvent tests corners first, so corners win there.
     */
    public RectF cornerTopLeftRect = new RectF();
    public RectF cornerTopRightRect = new RectF();
    public RectF cornerBottomLeftRect = new RectF();
    public RectF cornerBottomRightRect = new RectF();

    public RectF edgeLeftRect = new RectF();
    public RectF edgeTopRect = new RectF();
    public RectF edgeRightRect = new RectF();
    public RectF edgeBottomRect = new RectF();

    /**
     * Handle held by the current gesture: 1 to 4 for the left, top, right and bottom edges, 5 to 8
     * for the corners, NONE otherwise.
     */
    public int dragMode = NONE;
    /**
     * Pointer that pans the image; captured at ACTION_DOWN only while it is still
     * INVALID_POINTER_ID.
     */
    public int pointerId = MotionEvent.INVALID_POINTER_ID;

    /**
     * Colour used for the corner handle circles; the frame stroke itself is white.
     */
    public int borderColor = Color.GREEN;

    // height/width
    public float aspectRatio = 1.0f;

    /**
     * Sizes start at zero and the constructor converts them from dp: stroke 2, handle radius 10,
     * padding 20.
     */
    public float strokeWidth = 0f;
    public float handleRadius = 0f;
    public float padding = 0f;

    public Paint bitmapPaint;
    /**
     * Its xfermode is switched between SRC_OVER and CLEAR on each onDraw to punch the frame out of
     * the overlay.
     */
    public Paint overlayPaint;
    public Paint borderPaint;
    public Paint handlePaint;
    public Paint backgroundPaint;

    /**
     * Gets every touch event before onTouchEvent's own switch; its listener only acts while
     * dragMode is NONE.
     */
    public ScaleGestureDetector scaleDetector;

    /**
     * When true, handle drags move only the dragged sides without keeping aspectRatio, release
     * reads aspectRatio back from the frame, and animateToRatio skips the return to ratioRect.
     * setRatio sets it true only for a ratio of 0.
     */
    public boolean fixedRatio = false;
    /**
     * Set by getCroppedBitmap; once true, onDraw draws only the white fill and the image, without
     * the overlay, border or handles.
     */
    public boolean cropped = false;

    public MscCropView(Context context, AttributeSet attrs) {
        super(context, attrs);

        padding = ViewUtils.dpToPx(20);
        strokeWidth = ViewUtils.dpToPx(2);
        handleRadius = ViewUtils.dpToPx(10);

        // ScaleListener is an inner class and reads this view's dragMode, matrix and pinchCenter
        // directly.
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setFilterBitmap(true);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(strokeWidth);
        borderPaint.setColor(Color.WHITE);

        handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        handlePaint.setColor(borderColor);

        overlayPaint = new Paint();
        overlayPaint.setAntiAlias(true);
        overlayPaint.setFilterBitmap(true);
        overlayPaint.setColor(getResources().getColor(R.color.black70));

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(Color.WHITE);
    }

    // constrain the rect to ratio and return bounds equal to screen width
    private RectF getRatioRectByWidthScreen() {

        // For example, width 1080 and padding 60 give left 60 and right 1020; with aspectRatio 1.5
        // the height is 960 * 1.5 = 1440, so bottom is 1500. The height is not limited to the view
        // height.
        float left = padding;
        float top = padding;
        float right = getWidth() - padding;
        float bottom = top + (right - left) * aspectRatio;

        return new RectF(left, top, right, bottom);
    }

    /**
     * Called from every onDraw and from setBitmap, and it needs a non-null bitmap. It fits the
     * image once, seeds the frame once, then recomputes the hit rects from the current frame.
     */
    public final void layoutCropRect() {
        // The fitting matrix is built once the view has a size. Later layouts keep the panned and
        // zoomed matrix and only re-map the image rect.
        if(matrix == null || viewBounds.isEmpty()) {

            int imageWidth = getWidth();
            int imageHeight = getHeight();

            // When DeviceUtils.isTablet() returns true, the image is fitted into a box half the
            // view width and a third of its height, anchored at the top-left.
            if (DeviceUtils.isTablet()) {
                imageWidth = imageWidth / 2;
                imageHeight = imageHeight / 3;
            }

            // fit the bitmap into the view and center it
            Matrix initMatrix = new Matrix();
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            float viewWidth = imageWidth;
            float viewHeight = imageHeight;
            float viewRatio = viewWidth / viewHeight;
            float srcWidth = bitmapWidth;
            float srcHeight = bitmapHeight;
            float bitmapRatio = srcWidth / srcHeight;
            float scale;
            // Picks fit-by-width or fit-by-height. For a portrait view every landscape bitmap fits
            // by width; for a landscape or square view only a landscape bitmap at least as wide in
            // ratio does. Example: view 1000x2000 and bitmap 800x600 give scale 1000/800 = 1.25,
            // so the image is 1000x750. Example: view 2000x1000 and bitmap 3000x1000 give scale
            // 2000/3000, about 0.667, so the image is 2000x667.
            if (viewRatio < 1.0f
                    ? bitmapWidth > bitmapHeight || !(viewRatio > bitmapRatio)
                    : bitmapWidth > bitmapHeight && !(viewRatio > bitmapRatio)) {
                scale = viewWidth / srcWidth;
            } else {
                scale = viewHeight / srcHeight;
            }
            initMatrix.postScale(scale, scale);
            // Centres the scaled image in the box, with offsets truncated to whole pixels; in the
            // 1000x2000 example the y offset is (2000 - 750) / 2 = 625.
            initMatrix.postTranslate(
                    (int) ((viewWidth - srcWidth * scale) / 2f),
                    (int) ((viewHeight - srcHeight * scale) / 2f));
            matrix = initMatrix;
        }

        // Refreshed on every layout so animateToBounds and the overlay see the current placement.
        mapImageRect();

        if(cropRect.isEmpty()) {
            // initial crop rect
            cropRect.set(getRatioRectByWidthScreen());
            // for resetting
            ratioRect.set(cropRect);
        }

        // calculate corners, edges
        float left = cropRect.left;
        float top = cropRect.top;
        float right = cropRect.right;
        float bottom = cropRect.bottom;

        // Example with handleRadius 30 and frame corner (60, 60): the top-left hit rect is (30,
        // 30, 180, 180).
        cornerTopLeftRect.set(
                left - handleRadius,
                top - handleRadius,
                left + handleRadius * 4,
                top + handleRadius * 4);

        cornerTopRightRect.set(
                right - handleRadius * 4,
                top - handleRadius,
                right + handleRadius,
                top + handleRadius * 4);

        cornerBottomLeftRect.set(
                left - handleRadius,
                bottom - handleRadius * 4,
                left + handleRadius * 4,
                bottom + handleRadius);

        cornerBottomRightRect.set(
                right - handleRadius * 4,
                bottom - handleRadius * 4,
                right + handleRadius,
                bottom + handleRadius);

        // The edge strips run between the corners, inset by one radius, and reach four radii
        // inward like the corners.
        edgeLeftRect.set(
                left - handleRadius,
                top + handleRadius,
                left + handleRadius * 4,
                bottom - handleRadius);

        edgeTopRect.set(
                left + handleRadius,
                top - handleRadius,
                right  - handleRadius,
                top + handleRadius * 4);

        edgeRightRect.set(
                right - handleRadius * 4,
                top + handleRadius,
                right + handleRadius,
                bottom - handleRadius);

        edgeBottomRect.set(
                left + handleRadius,
                bottom - handleRadius * 4,
                right  - handleRadius,
                bottom + handleRadius);

        // Set only once; if the view had no size yet, the rect stays empty and the next call
        // rebuilds the matrix with real dimensions. Once set, the matrix is never refitted.
        if(viewBounds.isEmpty()) {
            viewBounds.set(0, 0, getWidth(), getHeight());
        }
    }

    public final void recordPinchCenter(MotionEvent event) {
        // Only multi-pointer events update it, using pointer indices 0 and 1; single-pointer
        // events keep the last value.
        if(event.getPointerCount() > 1) {
            float x1 = event.getX(0);
            float y1 = event.getY(0);
            float x2 = event.getX(1);
            float y2 = event.getY(1);
            pinchCenter.set((x1 + x2) / 2f, (y1 + y2) / 2f);
        }
    }

    public final void mapImageRect() {
        // Needs matrix to exist, that is, after the first layoutCropRect.
        matrix.mapRect(imageRect, originalImageRect);
    }

    /**
     * With animate true the image is scaled along with the frame, so the framed content stays
     * inside it; with false only the frame moves. In both cases animateToBounds follows.
     */
    public final void animateToRatio(final boolean animate) {

        if(!cropRect.equals(ratioRect) && !fixedRatio) {
            final RectF startRect = new RectF(cropRect);

            final Matrix startMatrix = new Matrix(matrix);

            ValueAnimator ratioAnimator = ValueAnimator.ofInt(0, 100);
            ratioAnimator.setDuration(200);
            ratioAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Each update restores the start matrix and frame and then applies one mapping
                    // from the start frame to the interpolated frame. Because of this each frame
                    // is absolute and the updates do not compound.
                    matrix.set(startMatrix);
                    cropRect.set(startRect);

                    // The animator value runs from 0 to 100 and is handed to ViewUtils.interpolate
                    // together with the start and target edges.
                    int anima = (int) animation.getAnimatedValue();
                    float nLeft = ViewUtils.interpolate(anima, startRect.left, ratioRect.left);
                    float nTop = ViewUtils.interpolate(anima, startRect.top, ratioRect.top);
                    float nRight = ViewUtils.interpolate(anima, startRect.right, ratioRect.right);
                    float nBottom = ViewUtils.interpolate(anima, startRect.bottom, ratioRect.bottom);

                    RectF nRect = new RectF(nLeft, nTop, nRight, nBottom);
                    Matrix fitRect = new Matrix();
                    // FILL scales x and y separately, so the image stretches along with any change
                    // in the frame's shape.
                    fitRect.setRectToRect(cropRect, nRect, Matrix.ScaleToFit.FILL);

                    cropRect.set(nRect);

                    if (animate)
                        matrix.postConcat(fitRect);
                    postInvalidate();
                }
            });
            ratioAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Only after the frame settles is the image pulled to cover it.
                    animateToBounds();
                }
            });
            ratioAnimator.start();
        } else {
            animateToBounds();
        }
    }

    public final void animateToBounds() {
        // Does nothing while the image fully covers the frame.
        if (!imageRect.contains(cropRect)) {

            mapImageRect();

            // The smaller on-screen image side, in pixels, which the animation listeners get as
            // the starting value.
            float initScale = Math.min(imageRect.width(), imageRect.height());

            float translateX = 0f;
            float translateY = 0f;
            float finalScale = 0f;

            // image edge that is moved towards the crop rect
            float edgeX = 0f;
            float edgeY = 0f;

            // Vertical and horizontal gaps are handled independently, and top and left take
            // priority over bottom and right. Example: image top 200 and frame top 150 give
            // translateY -50 and edgeY 200.
            if(imageRect.top > cropRect.top) {
                translateY = cropRect.top - imageRect.top;
                edgeY = imageRect.top;
            } else if (imageRect.bottom < cropRect.bottom) {
                translateY = cropRect.bottom - imageRect.bottom;
                edgeY = imageRect.bottom;
            }

            if(imageRect.left > cropRect.left) {
                translateX = cropRect.left - imageRect.left;
                edgeX = imageRect.left;
            } else if (imageRect.right < cropRect.right) {
                translateX = cropRect.right - imageRect.right;
                edgeX = imageRect.right;
            }

            Matrix fitMatrix = new Matrix();
            // CENTER fits the frame inside the image while keeping its shape. With no rotation,
            // sqrt(skewY² + scaleX²) is that fit's scale s, and 1/s is how much the image must
            // grow. Example: a 900-wide frame over an image 600 wide and tall enough gives s about
            // 0.667, so the image grows by 1.5.
            fitMatrix.setRectToRect(cropRect, imageRect, Matrix.ScaleToFit.CENTER);
            float[] fx = new float[9];
            fitMatrix.getValues(fx);
            float matrixSize = fx[Matrix.MSKEW_Y] * fx[Matrix.MSKEW_Y] + fx[Matrix.MSCALE_X] * fx[Matrix.MSCALE_X];

            float scaleFactor = 1.0f / (float) Math.sqrt(matrixSize);

            // A factor below 1 means the image is already large enough, so only translation is
            // animated.
            if(scaleFactor < 1)
                finalScale = initScale;
            else
                finalScale = scaleFactor * initScale;

            // No animator starts when nothing would change.
            if(translateX != 0 || translateY != 0 || finalScale != initScale) {

                synchronized (this) {

                    Log.i("gsdgs", "aniTranslate: " + initScale + " : " + finalScale);
                    final Matrix startMatrix = new Matrix(matrix);

                    ValueAnimator translateScaleAnimator = ValueAnimator.ofInt(0, 100);
                    translateScaleAnimator.setDuration(200);
                    translateScaleAnimator.setInterpolator(new AccelerateInterpolator());
                    // The update and end listeners receive this view, a snapshot of the matrix and
                    // the computed values. The end listener takes them in a different order:
                    // finalScale before initScale, and the edges before the translations.
                    translateScaleAnimator.addUpdateListener(
                            new CropAnimUpdateListener(this, startMatrix, translateX, translateY, initScale, finalScale, edgeX, edgeY));
                    translateScaleAnimator.addListener(
                            new CropAnimEndListener(this, startMatrix, finalScale, initScale, edgeX, edgeY, translateX, translateY));
                    translateScaleAnimator.start();
                }
            }
        }
    }

    // get the bitmap remaining in cropRect
    public Bitmap getCroppedBitmap() {
        // Example: frame (60, 200, 1020, 1160) gives a translation of (-60, -200) and a 960x960
        // bitmap. The sizes are truncated to int.
        float nWidth = cropRect.width();
        float nHeight = cropRect.height();
        RectF toBounds = new RectF(0, 0, nWidth, nHeight);
        Matrix adjustRect = new Matrix();
        adjustRect.setRectToRect(cropRect, toBounds, Matrix.ScaleToFit.FILL);
        // The change to matrix and the cropped flag persist, so the view on screen afterwards
        // shows the image shifted by this translation, with no overlay, border or handles.
        matrix.postConcat(adjustRect);
        cropped = true;

        Bitmap croppedBitmap = Bitmap.createBitmap((int) nWidth, (int) nHeight, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(croppedBitmap);
        // draw runs onDraw; since matrix and viewBounds are already set, layoutCropRect does not
        // refit the shifted matrix.
        draw(cv);

        return croppedBitmap;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Nothing is drawn until the view has a width and a bitmap has been set.
        if(getWidth() == 0 || bitmap == null)
            return;
        layoutCropRect();

        // White fill behind the image, so transparent pixels or uncovered parts of the frame come
        // out white in the crop.
        canvas.drawRect(cropRect, backgroundPaint);

        canvas.setMatrix(matrix);
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);

        if(!cropped) {
            canvas.setMatrix(null);

            // An offscreen layer makes CLEAR erase only the overlay, not the image under it;
            // restoreToCount composites the layer back over the image.
            int sc = canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);
            // draw overlay
            overlayPaint.setColor(getResources().getColor(R.color.black70));
            overlayPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            canvas.drawRect(viewBounds, overlayPaint);
            // clear crop rect
            overlayPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            canvas.drawRect(cropRect, overlayPaint);

            canvas.restoreToCount(sc);

            canvas.setMatrix(null);
            //  draw crop border
            canvas.drawRect(cropRect, borderPaint);

            // draw a circle handle on each corner
            canvas.drawCircle(cropRect.left, cropRect.top, handleRadius, handlePaint);
            canvas.drawCircle(cropRect.right, cropRect.top, handleRadius, handlePaint);
            canvas.drawCircle(cropRect.right, cropRect.bottom, handleRadius, handlePaint);
            canvas.drawCircle(cropRect.left, cropRect.bottom, handleRadius, handlePaint);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {

        // Returning true below keeps the whole gesture coming to this view.
        scaleDetector.onTouchEvent(event);

            float x;
            float y;

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    recordPinchCenter(event);

                    if(pointerId == MotionEvent.INVALID_POINTER_ID)
                        pointerId = event.getPointerId(0);

                    if(event.getPointerCount() > 1)
                        dragMode = NONE;

                    x = event.getX();
                    y = event.getY();
                    // detect which part is touched
                    if (cornerTopLeftRect.contains(x, y)) {
                        dragMode = 5;
                    } else if (cornerTopRightRect.contains(x, y)) {
                        dragMode = 6;
                    } else if (cornerBottomLeftRect.contains(x, y)) {
                        dragMode = 7;
                    } else if (cornerBottomRightRect.contains(x, y)) {
                        dragMode = 8;
                    }  else if (edgeLeftRect.contains(x, y)) {
                        dragMode = 1;
                    } else if (edgeTopRect.contains(x, y)) {
                        dragMode = 2;
                    } else if (edgeRightRect.contains(x, y)) {
                        dragMode = 3;
                    } else if (edgeBottomRect.contains(x, y)) {
                        dragMode = 4;
                    } else {
                        dragMode = NONE;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Clears the drag snapshot and the pan anchor so the next gesture starts
                    // fresh.
                    savedCropRect = new RectF();
                    touchPoint.set(0f, 0f);
                    pinchCenter.set(0f, 0f);

                    // In free mode the frame's own shape becomes the new aspectRatio.
                    if(fixedRatio) {
                        aspectRatio = cropRect.height() / cropRect.width();
                    }

                    animateToRatio(true);
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    recordPinchCenter(event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    recordPinchCenter(event);

                    // A second finger cancels any handle drag and hands the gesture to panning and
                    // pinching.
                    if(event.getPointerCount() > 1)
                        dragMode = NONE;

                    if(dragMode == NONE) {
                        int pointerIndex = event.findPointerIndex(pointerId);
                        // Skips panning when the tracked pointer is not in this event.
                        if(pointerIndex >= 0) {
                            if(touchPoint.x == 0 && touchPoint.y == 0) {
                                touchPoint.set(event.getX(pointerIndex), event.getY(pointerIndex));
                            } else {
                                float translateX = event.getX(pointerIndex) - touchPoint.x;
                                float translateY = event.getY(pointerIndex) - touchPoint.y;
                                // Moves the image by the finger's movement since the last event,
                                // in view coordinates.
                                matrix.postTranslate(translateX, translateY);
                                touchPoint.set(event.getX(pointerIndex), event.getY(pointerIndex));
                            }
                        }
                    } else {
                        x = event.getX();
                        y = event.getY();

                        // save crop rect and alter it
                        if(savedCropRect.isEmpty())
                            savedCropRect.set(cropRect);
                        cropRect.set(savedCropRect);

                        float left = cropRect.left;
                        float top = cropRect.top;
                        float right = cropRect.right;
                        float bottom = cropRect.bottom;
                        float centerX = cropRect.centerX();
                        float centerY = cropRect.centerY();

                        // The case labels follow the handle names in their comments rather than
                        // the raw dragMode codes.
                        switch (HandleMode.ordinal(dragMode)) {
                            case 0: // left edge
                                // Unless fixedRatio is set, the height is the new width times
                                // aspectRatio, centred on the old centre. Example: right 1000, x
                                // 400, aspectRatio 1.5 and centerY 800 give a height of 900, so
                                // top is 350 and bottom 1250.
                                if(x > right || (fixedRatio && x < padding))
                                    break;

                                if(fixedRatio) {
                                    cropRect.set(x, top, right, bottom);
                                } else {
                                    // adjust the ratio
                                    float nTop = centerY - (right - x) * aspectRatio / 2f;
                                    float nBot = centerY + (right - x) * aspectRatio / 2f;
                                    cropRect.set(x, nTop, right, nBot);
                                }

                                break;
                            case 1: // top edge
                                if(bottom < y || (fixedRatio && y < padding))
                                    break;

                                if(fixedRatio) {
                                    cropRect.set(left, y, right, bottom);
                                } else {
                                    // adjust the ratio
                                    float nLeft = centerX - (bottom - y) / aspectRatio / 2f;
                                    float nRight = centerX + (bottom - y) / aspectRatio / 2f;
                                    cropRect.set(nLeft, y, nRight, bottom);
                                }
                                break;
                            case 2: // right edge
                                if(x < left || (fixedRatio && (x > getWidth() - padding)))
                                    break;

                                if(fixedRatio) {
                                    cropRect.set(left, top, x, bottom);
                                } else {
                                    // adjust the ratio
                                    float nTop = centerY - (x - left) * aspectRatio / 2f;
                                    float nBot = centerY + (x - left) * aspectRatio / 2f;
                                    cropRect.set(left, nTop, x, nBot);
                                }
                                break;
                            case 3: { // bottom edge
                                if(y < top || (fixedRatio && y > getHeight() - padding))
                                    break;

                                if(fixedRatio) {
                                    cropRect.set(left, top, right, y);
                                } else {
                                    // adjust the ratio
                                    float nLeft = centerX - (y - top) / aspectRatio / 2f;
                                    float nRight = centerX + (y - top) / aspectRatio / 2f;
                                    cropRect.set(nLeft, top, nRight, y);
                                }
                                break;
                            }
                            case 4: // top-left corner
                            {
                                // In fixed mode both coordinates follow the finger while they stay
                                // left of and above the opposite corner. Otherwise the right and
                                // bottom stay, and the move is accepted only if the derived top
                                // stays at or below 0.
                                if(fixedRatio) {
                                    if(x <= right && y <= bottom)
                                        if(x <= getWidth() && y <= getHeight())
                                            cropRect.set(x, y , right, bottom);
                                } else {
                                    if(x <= right
                                            && ((right - x) * aspectRatio <= bottom))
                                        cropRect.set(x, bottom - (right - x) * aspectRatio , right, bottom);
                                }
                                break;
                            }
                            case 5: // top-right corner
                            {
                                if(fixedRatio) {
                                    if (x >= left && y <= bottom)
                                        if (x <= getWidth() && y <= getHeight())
                                            cropRect.set(left, y, x, bottom);
                                } else {
                                    if(x >= left
                                            && ((x - left) * aspectRatio <= bottom))
                                        cropRect.set(left, bottom - (x - left) * aspectRatio , x, bottom);
                                }
                                break;
                            }
                            case 6: // bottom-left corner
                            {
                                if(fixedRatio) {
                                    if(x <= right && y >= top)
                                        if(x <= getWidth() && y <= getHeight())
                                            cropRect.set(x, top, right, y);
                                } else {
                                    // Unless fixedRatio is set, the bottom is derived from the
                                    // width and must not pass the view height.
                                    if(x <= right
                                            && (top + (right - x) * aspectRatio <= getHeight()))
                                        cropRect.set(x, top, right, top + (right - x) * aspectRatio);
                                }
                                break;
                            }
                            case 7: // bottom-right corner
                            {
                                if(fixedRatio) {
                                    if(x >= left && y >= top)
                                        if(x <= getWidth() && y <= getHeight())
                                            cropRect.set(left, top, x, y);
                                } else {
                                    if(x >= left
                                            && (top + (x - left) * aspectRatio <= getHeight()))
                                        cropRect.set(left, top, x, top + (x - left) * aspectRatio);
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    }
                    break;
            }

            // Redraws after every event, including presses that changed nothing.
            postInvalidate();
            return true;
    }

    public void setBitmap(Bitmap bitmap) {
        // Reuses any existing matrix once the view has been laid out, so only the first bitmap is
        // fitted to the view.
        this.bitmap = bitmap;
        originalImageRect.set(0f, 0f, (float) bitmap.getWidth(), (float) bitmap.getHeight());
        layoutCropRect();
        invalidate();
    }

    public void setBitmap(Drawable drawable) {
        // Drawables other than BitmapDrawable are ignored.
        if(drawable instanceof BitmapDrawable) {
            this.bitmap = ((BitmapDrawable) drawable).getBitmap();
            originalImageRect.set(0f, 0f, (float) bitmap.getWidth(), (float)bitmap.getHeight());

            layoutCropRect();
            invalidate();
        }
    }

    // 0 will set the crop ratio to same as image ratio
    public void setRatio(float ratio) {
        // Example: a 4000x3000 bitmap with ratio 0 gives aspectRatio 3000/4000 = 0.75.
        aspectRatio = ratio == 0 ? (float) bitmap.getHeight() / (float) bitmap.getWidth() : ratio;

        // base on screen width
        RectF nRatio = getRatioRectByWidthScreen();

        RectF nLimit = new RectF(padding, padding, getWidth() - padding, getHeight() - padding);

        Matrix adjustRatio = new Matrix();
        // CENTER shrinks or grows the ratio rect to fit fully inside the padded view and centres
        // it. Example: view 1080x1920, padding 60 and aspectRatio 2.5 give a 960x2400 rect, scaled
        // by 1800/2400 = 0.75 to 720x1800, with left at 180.
        adjustRatio.setRectToRect(nRatio, nLimit, Matrix.ScaleToFit.CENTER);
        adjustRatio.mapRect(nRatio);

        ratioRect.set(nRatio);

        postInvalidate();
        // Cleared first, so the frame moves to the new ratio from free mode too.
        fixedRatio = false;
        // With false only the frame moves. animateToRatio reads fixedRatio only when it starts, so
        // the assignment below does not stop the animation already begun.
        animateToRatio(false);

        fixedRatio = ratio == 0f;
    }

    public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scale = detector.getScaleFactor();

            if(dragMode == NONE) {
                // scale on matrix
                matrix.postScale(scale, scale, pinchCenter.x, pinchCenter.y);
                postInvalidate();
            }

            return true;
        }
    }
}
