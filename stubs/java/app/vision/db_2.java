package app.vision;

/** Stand-in for com.google.firebase.firestore.util.Assert (short name app.vision.db_2): o(condition, message) is hardAssert. */
public final class db_2 {
    private db_2() {
    }

    public static void o(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("INTERNAL ASSERTION FAILED: " + message);
        }
    }
}
