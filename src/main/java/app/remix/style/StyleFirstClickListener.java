/*
 * Forwards a click on the first image of a style group row to the adapter's onItemClickListener as
 * (group, 0). The second and third images send 1 and 2, and the more button sends 3.
 */
package app.remix.style;

import a.i_2;

import android.view.View;

import app.base.BindingListAdapter;

import kotlin.jvm.functions.Function2;

import model.RemixStyleGroup;

public final class StyleFirstClickListener implements View.OnClickListener {
    public final StyleMultiImageAdapter adapter;
    public final RemixStyleGroup item;

    public StyleFirstClickListener(StyleMultiImageAdapter styleMultiImageAdapter, RemixStyleGroup remixStyleGroup) {
        this.adapter = styleMultiImageAdapter;
        this.item = remixStyleGroup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BindingListAdapter adapter = this.adapter;
        RemixStyleGroup item = this.item;
        i_2.s(adapter, "this$0");
        i_2.s(item, "$item");
        Function2 onItemClickListener = adapter.onItemClickListener;
        // If no listener is set, the click does nothing.
        if (onItemClickListener != null) {
            onItemClickListener.invoke(item, 0);
        }
    }
}
