package events;

/** Stand-in for com.google.android.datatransport.Encoding under the name events.PayloadFormat: the name of a payload encoding ("json", "proto"). */
public final class PayloadFormat {
    public final String name;

    public PayloadFormat(String name) {
        this.name = name;
    }
}
