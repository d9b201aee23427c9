/*
 * Reports a tap on an aspect-ratio row to the ratio adapter's onItemClickListener as the ratio and
 * its bind-time position. With no callback set, the tap is ignored.
 */
package app.chat.ui;

import android.view.View;

import ratio.AspectRatio;

import kotlin.jvm.functions.Function2;

public final class RatioItemClickListener implements View.OnClickListener {
    public final RatioAdapter adapter;
    public final AspectRatio item;
    public final int position;

    public RatioItemClickListener(RatioAdapter ratioAdapter, AspectRatio aspectRatio, int position) {
        this.adapter = ratioAdapter;
        this.item = aspectRatio;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RatioAdapter ratioAdapter = this.adapter;
        AspectRatio aspectRatio = this.item;
        int position = this.position;
        // The callback is read at click time, so one set after binding still receives the tap.
        Function2 onItemClickListener = ratioAdapter.onItemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.invoke(aspectRatio, Integer.valueOf(position));
        }
    }
}
