/*
 * Handles a consent error by optionally dismissing the progress dialog, showing the error text in
 * a short toast, then calling onDone if one was given.
 */
package app.startup;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.Toast;

public final class ConsentErrorHandler implements y9.c_2.a_2 {
	public final boolean dismissDialog;
	public final ProgressDialog progressDialog;
	public final Activity activity;
	public final li.a_2 onDone;

	public ConsentErrorHandler(ProgressDialog progressDialog, Activity activity, li.a_2 onDone) {
		// Fixed to false, so this handler never dismisses the progress dialog itself.
		this.dismissDialog = false;
		this.progressDialog = progressDialog;
		this.activity = activity;
		this.onDone = onDone;
	}

	public final void a(y9.e_2 formError) {
		boolean dismissDialog = this.dismissDialog;
		Dialog dialog = this.progressDialog;
		Activity activity = this.activity;
		li.a_2 onDone = this.onDone;
		if (dismissDialog) {
			dialog.dismiss();
		}
		String message = formError.a;
		// Duration 0 is Toast.LENGTH_SHORT.
		Toast.makeText(activity, message, 0).show();
		if (onDone != null) {
			onDone.b();
		}
	}
}
