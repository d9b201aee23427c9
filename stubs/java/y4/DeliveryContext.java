package y4;

/** Stand-in for com.google.android.datatransport.runtime.TransportContext under the name y4.DeliveryContext. */
public abstract class DeliveryContext {
}
