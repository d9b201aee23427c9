package l6;

/** Short name of com.google.android.gms.common.GooglePlayServicesNotAvailableException; the stand-in is services.ServiceUnavailableException. */
public class h extends services.ServiceUnavailableException {
    public h(int errorCode) {
        super(errorCode);
    }
}
