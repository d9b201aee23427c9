package reviewwrapper;

/** The tree's other name for Play Core's ReviewManager implementation (stand-in a3.b_2); delegate is its a. */
public final class ReviewManagerWrapper extends a3.b_2 {
    public final reviewclient.ReviewManager delegate;

    public ReviewManagerWrapper(reviewclient.ReviewManager manager) {
        super(manager);
        this.delegate = manager;
    }
}
