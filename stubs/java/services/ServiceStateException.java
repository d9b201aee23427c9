package services;

/** Stand-in for com.google.android.gms.common.GooglePlayServicesRepairableException (the tree's name services.ServiceStateException; l6.g_2 is the short name). */
public class ServiceStateException extends Exception {
    public ServiceStateException(int errorCode, String message) {
        super(message + " (" + errorCode + ")");
    }
}
