/*
 * Reports a tap on a style card to the image adapter's onItemClickListener as the entry and its
 * bind-time position. If the callback is null, the tap does nothing.
 */
package app.chat.ui;

import android.view.View;

import app.model2.IconEntry;

import kotlin.jvm.functions.Function2;

public final class ImageItemClickListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final IconEntry item;
    public final int position;

    public ImageItemClickListener(ImageAdapter imageAdapter, IconEntry iconEntry, int position) {
        this.adapter = imageAdapter;
        this.item = iconEntry;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImageAdapter imageAdapter = this.adapter;
        IconEntry iconEntry = this.item;
        int position = this.position;
        Function2 onItemClickListener = imageAdapter.onItemClickListener;
        if (onItemClickListener != null) {
            // The position is boxed because Function2 takes objects.
            onItemClickListener.invoke(iconEntry, Integer.valueOf(position));
        }
    }
}
