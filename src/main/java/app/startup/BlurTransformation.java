/*
 * Produces a frosted copy of an image as an f_2 subclass. c draws the source at half size into a
 * pooled bitmap, tints it with translucent white, and blurs it in place with RenderScript through
 * applyBlur. a feeds a fixed key into the digest, so every instance contributes identical digest
 * input.
 */
package app.startup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import java.security.MessageDigest;

import a.i_2;
import bl.a_2;
import h3.d_2;
import n3.e_2;
import n3.f_2;

public final class BlurTransformation extends f_2 {
    public final Context context;

    public BlurTransformation(Context context) { this.context = context; }

    @Override
    public final void a(MessageDigest messageDigest) {
        i_2.s(messageDigest, "messageDigest");
        // The key text never varies, so two instances cannot be told apart by their digest
        // contribution.
        byte[] keyBytes = "blur transformation".getBytes(a_2.b);
        i_2.r(keyBytes, "this as java.lang.String).getBytes(charset)");
        messageDigest.update(keyBytes);
    }

    @Override
    public final Bitmap c(d_2 pool, Bitmap toTransform, int outWidth, int outHeight) {
        float scaleFactor = 0.5F;
        int color = Color.argb(90, 255, 255, 255);
        i_2.s(pool, "pool");
        i_2.s(toTransform, "toTransform");
        // The output is half the source in each dimension, with the fraction dropped: a 301 x 200
        // source gives a 150 x 100 bitmap. outWidth and outHeight are not consulted.
        Bitmap overlaidBitmap = pool.d((int) (toTransform.getWidth() * scaleFactor),
                (int) (toTransform.getHeight() * scaleFactor), Bitmap.Config.ARGB_8888);
        i_2.r(overlaidBitmap, "get(...)");
        Context context = this.context;
        // Drawing and blurring run under this instance's lock, so concurrent c calls on one
        // instance proceed one at a time.
        synchronized (this) {
            i_2.s(context, "context");
            // Draw the source at half size, tint it with translucent white, then blur it in place.
            Canvas canvas = new Canvas(overlaidBitmap);
            // This scale matches the 0.5 scaleFactor, so the whole source fits in the smaller
            // bitmap when it is drawn at the origin.
            canvas.scale(0.5F, 0.5F);
            Paint paint = new Paint();
            paint.setFlags(2);
            canvas.drawBitmap(toTransform, 0.0F, 0.0F, paint);
            // The colour has alpha 90 out of 255, so white is blended over the drawn image rather
            // than replacing it.
            canvas.drawColor(color);
            // If RenderScript fails, the trace is printed and the tinted but unblurred bitmap
            // still goes on to e_2.e.
            try {
                applyBlur(context, overlaidBitmap);
            } catch (RSRuntimeException e) {
                e.printStackTrace();
            }
        }
        e_2 transformation = e_2.e(overlaidBitmap, pool);
        // Returns null when e_2.e gives no wrapper; otherwise it returns the wrapper's w bitmap.
        return transformation != null ? transformation.w : null;
    }

    /**
     * Blurs the bitmap in place with radius 25 and returns the same bitmap object. The finally
     * block destroys each RenderScript object that was created, even when a step throws partway
     * through.
     */
    public final Bitmap applyBlur(Context context, Bitmap bitmap) {
        RenderScript rs = null;
        Allocation input = null, output = null;
        ScriptIntrinsicBlur script = null;
        try {
            rs = RenderScript.create(context);
            RenderScript rs2 = rs;
            RenderScript.RSMessageHandler messageHandler = new RenderScript.RSMessageHandler();
            rs2.setMessageHandler(messageHandler);
            input = Allocation.createFromBitmap(rs, bitmap,
                    Allocation.MipmapControl.MIPMAP_NONE,
                    Allocation.USAGE_SCRIPT);
            // The output allocation reuses the input's type, so copyTo can write back into a
            // bitmap of the same size and format.
            output = Allocation.createTyped(rs, input.getType());
            script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            script.setInput(input);
            script.setRadius(25);
            script.forEach(output);
            output.copyTo(bitmap);
        } finally {
            if (rs != null) {
                rs.destroy();
            }
            if (input != null) {
                input.destroy();
            }
            if (output != null) {
                output.destroy();
            }
            if (script != null) {
                script.destroy();
            }
        }
        return bitmap;
    }
}
