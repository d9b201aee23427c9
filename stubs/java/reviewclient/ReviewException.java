package reviewclient;

/** The tree's other name for ReviewException (stand-in v9.a_2): Play Store not found (-1). */
public class ReviewException extends v9.a_2 {
    public ReviewException() {
        super(-1);
    }
}
