/*
 * Called with a file name, this opens RemixImageActivity with the fragment's selected bitmap and
 * style. The file name and selectedStyleId travel as intent extras. Nothing happens when the
 * fragment has no activity or no selected bitmap.
 */
package com.solvalor.ai.chat.bot.aichat.screen.remix;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class OpenRemixImageAction extends Lambda implements Function1 {

    public final RemixFragment fragment;

    public OpenRemixImageAction(RemixFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        String nameFile = (String) value;
        Intrinsics.checkNotNullParameter(nameFile, "nameFile");

        // getActivity is null once the fragment is detached, and the launch is skipped then.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            Bitmap bitmap = fragment.selectedBitmap;
            if (bitmap != null) {
                String styleId = fragment.selectedStyleId;
                // The bitmap goes through a static field, not the intent, so the field is set
                // before startActivity is called.
                RemixImageActivity.sourceBitmap = bitmap;
                Intent intent = new Intent(activity, RemixImageActivity.class);
                intent.putExtra("KEY_NAME_FILE", nameFile);
                intent.putExtra("KEY_STYLE_ID", styleId);
                activity.startActivity(intent);
            }
        }
        return Unit.INSTANCE;
    }
}
