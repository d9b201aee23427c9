package y9;

import android.app.Activity;

import com.google.android.ump.ConsentRequestParameters;

/**
 * Stand-in for com.google.android.ump.ConsentInformation (short name y9.c_2); a_2 is its
 * OnConsentInfoUpdateFailureListener, b_2 its OnConsentInfoUpdateSuccessListener. m7.g1_2 holds
 * the behaviour.
 */
public interface c_2 {
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, b_2 onSuccess, a_2 onFailure);

    void reset();

    interface a_2 {
        void a(e_2 formError);
    }

    interface b_2 {
        void a();
    }
}
