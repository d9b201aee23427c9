/*
 * Passes a tapped RemixStyleItem and the position captured at construction to the
 * onItemClickListener of a StyleItemAdapter, the same way StyleItemClickListener does for
 * StyleRemixAdapter.
 */
package app.remix.style;

import a.i_2;

import android.view.View;

import app.base.BindingListAdapter;

import kotlin.jvm.functions.Function2;

import model.RemixStyleItem;

public final class StyleSlotClickListener implements View.OnClickListener {
    public final StyleItemAdapter adapter;
    public final RemixStyleItem item;
    public final int position;

    public StyleSlotClickListener(StyleItemAdapter styleItemAdapter, RemixStyleItem remixStyleItem, int i) {
        this.adapter = styleItemAdapter;
        this.item = remixStyleItem;
        // This is fixed when the listener is created, so it is not re-read at click time.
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
        // With no listener set, the click is ignored.
        if (onItemClickListener != null) {
            onItemClickListener.invoke(item, position);
        }
    }
}
