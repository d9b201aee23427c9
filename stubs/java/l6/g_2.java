package l6;

/** Short name of com.google.android.gms.common.GooglePlayServicesRepairableException; the stand-in is services.ServiceStateException. */
public class g_2 extends services.ServiceStateException {
    public g_2(int errorCode, String message) {
        super(errorCode, message);
    }
}
