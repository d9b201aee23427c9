package c5;

/** Stand-in for com.google.android.datatransport.runtime.firebase.transport.LogEventDropped under the name c5.DroppedEvent. */
public final class DroppedEvent {
    /** LogEventDropped.Reason. */
    public enum DropReason {
        MESSAGE_TOO_OLD
    }
}
