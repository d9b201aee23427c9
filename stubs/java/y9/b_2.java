package y9;

/**
 * Stand-in for com.google.android.ump.ConsentForm (short name y9.b_2); only its
 * OnConsentFormDismissedListener (a_2) is used: a() runs when the form is closed without error.
 */
public interface b_2 {
    interface a_2 {
        void a();
    }
}
