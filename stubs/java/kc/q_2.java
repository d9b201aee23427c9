package kc;

import java.util.List;

/** Stand-in for com.google.firebase.firestore.model.FieldPath (short name kc.q_2): a field's path segments. */
public final class q_2 {
    public final List<String> segments;

    public q_2(List<String> segments) {
        this.segments = segments;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof q_2 && segments.equals(((q_2) other).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return String.join(".", segments);
    }
}
