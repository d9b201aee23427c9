package fc;

import java.util.concurrent.ExecutionException;

/**
 * Stand-in for DocumentReference.getViaSnapshotListener's listener (short name fc.e_2): takes the
 * first snapshot, removes the registration, and completes the get task with it.
 */
public final class e_2 implements g_2<f_2> {
    private final h8.l_2<f_2> result;
    private final h8.l_2<l_2> registration;

    public e_2(h8.l_2<f_2> result, h8.l_2<l_2> registration) {
        this.result = result;
        this.registration = registration;
    }

    @Override
    public void a(f_2 snapshot, com.google.firebase.firestore.b_2 error) {
        if (error != null) {
            result.b(error);
            return;
        }
        try {
            // The listener is removed before the result is passed on.
            h8.n_2.a(registration.a()).remove();
            result.c(snapshot);
        } catch (ExecutionException e) {
            result.b(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            result.b(e);
        }
    }
}
