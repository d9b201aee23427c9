/*
 * Handles two kinds of clicks with one listener, casting owner and payload to the types each kind
 * needs. Kind 0 is the more button of a StyleMultiImageAdapter row and reports its RemixStyleGroup
 * with slot 3, after image slots 0 to 2. Any other kind passes the text of the script result field
 * to a Function1 and then dismisses the AlertDialog.
 */
package app.remix.style;

import a.i_2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.base.BindingListAdapter;
import app.binding.ScriptOptionViews;
import app.dialog.ScriptSelectionState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import model.RemixStyleGroup;

public final class StyleDialogClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int kind;

    public final Object owner;
    public final Object payload;

    /**
     * owner and payload must have the types their kind expects; a mismatch shows up only as a
     * ClassCastException on click.
     */
    public StyleDialogClickListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                BindingListAdapter adapter = (StyleMultiImageAdapter) this.owner;
                RemixStyleGroup item = (RemixStyleGroup) this.payload;
                i_2.s(adapter, "this$0");
                i_2.s(item, "$item");
                Function2 onItemClickListener = adapter.onItemClickListener;
                // If no listener is registered on the adapter, the click is ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.invoke(item, 3);
                }
                return;
            }
            default: {
                Function1 callback = (Function1) this.owner;
                Dialog dialog = (AlertDialog) this.payload;
                if (callback != null) {
                    ScriptOptionViews scriptViews = ScriptSelectionState.scriptViews;
                    EditText input;
                    Editable text;
                    if (scriptViews != null && (input = scriptViews.resultText) != null) {
                        text = input.getText();
                    } else {
                        text = null;
                    }
                    // With no input view, text is null and String.valueOf passes the literal
                    // "null" to the callback.
                    callback.invoke(String.valueOf(text));
                }
                // The dialog closes even when no callback is set.
                dialog.dismiss();
                return;
            }
        }
    }
}
