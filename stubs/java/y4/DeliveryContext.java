package y4;

/** Stand-in for com.google.android.datatransport.runtime.TransportContext under the name y4.DeliveryContext (type only in the tree). */
public abstract class DeliveryContext {
}
