/*
 * Once consent info is loaded, asks the Google User Messaging Platform to load and show the
 * consent form only if it is required, and passes this handler's state to a new
 * ConsentFormDismissHandler.
 */
package app.startup;

import android.app.Activity;
import android.app.ProgressDialog;

public final class ConsentLoadHandler implements y9.c_2.b_2 {
	public final boolean dismissDialog;
	public final ProgressDialog progressDialog;
	public final y9.c_2 consentInfo;
	public final li.a_2 onDone;
	public final Activity activity;

	public ConsentLoadHandler(Activity activity, ProgressDialog progressDialog, y9.c_2 consentInfo, li.a_2 onDone) {
		this.activity = activity;
		// Fixed to false, so the dismiss handler created below leaves the progress dialog open.
		this.dismissDialog = false;
		this.progressDialog = progressDialog;
		this.consentInfo = consentInfo;
		this.onDone = onDone;
	}

	@Override
	public final void a() {
		com.google.android.ump.UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentFormDismissHandler(dismissDialog, progressDialog, consentInfo, onDone));
	}
}
