/*
 * Reports a tap on a StyleRemixAdapter cell to the adapter's onItemClickListener, passing the item
 * and the position it was bound at.
 */
package app.remix.style;

import a.i_2;

import android.view.View;

import app.base.BindingListAdapter;

import kotlin.jvm.functions.Function2;

import model.RemixStyleItem;

public final class StyleItemClickListener implements View.OnClickListener {
    public final StyleRemixAdapter adapter;
    public final RemixStyleItem item;
    /**
     * This is set in bindItem and not re-read when the click happens.
     */
    public final int position;

    public StyleItemClickListener(StyleRemixAdapter styleRemixAdapter, RemixStyleItem remixStyleItem, int i) {
        this.adapter = styleRemixAdapter;
        this.item = remixStyleItem;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BindingListAdapter adapter = this.adapter;
        RemixStyleItem item = this.item;
        int position = this.position;
        i_2.s(adapter, "this$0");
        i_2.s(item, "$item");
        Function2 onItemClickListener = adapter.onItemClickListener;
        // Without a listener the click is dropped.
        if (onItemClickListener != null) {
            onItemClickListener.invoke(item, position);
        }
    }
}
