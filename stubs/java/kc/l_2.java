package kc;

/**
 * Stand-in for com.google.firebase.firestore.model.DocumentKey (short name kc.l_2): the document's
 * path; keys compare and are equal by path; s(name) is fromName.
 */
public final class l_2 implements Comparable<l_2> {
    /** The path, "collection/id". */
    public final String w;

    public l_2(String path) {
        this.w = path;
    }

    /** fromName: the key of a full resource name, ".../documents/collection/id". */
    public static l_2 s(String name) {
        int at = name.indexOf("/documents/");
        return new l_2(at < 0 ? name : name.substring(at + "/documents/".length()));
    }

    @Override
    public int compareTo(l_2 other) {
        return w.compareTo(other.w);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && w.equals(((l_2) other).w);
    }

    @Override
    public int hashCode() {
        return w.hashCode();
    }
}
