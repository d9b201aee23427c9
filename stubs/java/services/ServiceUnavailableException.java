package services;

/** Stand-in for com.google.android.gms.common.GooglePlayServicesNotAvailableException (the tree's name services.ServiceUnavailableException; l6.h is the short name). */
public class ServiceUnavailableException extends Exception {
    public ServiceUnavailableException(int errorCode) {
        super("Google Play services not available: " + errorCode);
    }
}
