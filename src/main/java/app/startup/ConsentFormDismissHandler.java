/*
 * Runs when the consent form closes. It dismisses the progress dialog if asked, and logs the
 * stored privacy-options requirement status when the consent object's flag allows it. Finally it
 * calls onDone if one is present.
 */
package app.startup;

import android.app.Dialog;
import android.app.ProgressDialog;

import consent.ConsentStatusLogger;
import m7.g1_2;

public final class ConsentFormDismissHandler implements y9.b_2.a_2 {
	public final boolean dismissDialog;
	public final ProgressDialog progressDialog;
	public final y9.c_2 consentInfo;
	public final li.a_2 onDone;

	public ConsentFormDismissHandler(boolean dismissDialog, ProgressDialog progressDialog, y9.c_2 consentInfo, li.a_2 onDone) {
		this.dismissDialog = dismissDialog;
		this.progressDialog = progressDialog;
		this.consentInfo = consentInfo;
		this.onDone = onDone;
	}

	@Override
	public final void a() {
		boolean dismissDialog = this.dismissDialog;
		Dialog dialog = this.progressDialog;
		y9.c_2 consentInfo = this.consentInfo;
		li.a_2 onDone = this.onDone;
		if (dismissDialog) {
			dialog.dismiss();
		}
		// The cast assumes consentInfo is a g1_2; any other implementation fails here with
		// ClassCastException.
		g1_2 consentInformation = (g1_2) consentInfo;
		boolean shouldLog;
		// The flag is read while holding the monitor of consentInformation.d.
		synchronized (consentInformation.d) {
			shouldLog = consentInformation.e;
		}
		if (shouldLog) {
			// "UNKNOWN" is logged when no status has been stored under the key.
			ConsentStatusLogger.log(consentInformation.a.b.getString("privacy_options_requirement_status", "UNKNOWN"));
		}
		if (onDone != null) {
			onDone.b();
		}
	}
}
