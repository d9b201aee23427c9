package app.tasks;

/** Stand-in for Firestore's FirestoreChannel under the name app.tasks.ClientOwner: its worker queue (logger: executor status, panic fail). */
public final class ClientOwner {
    public final oc.AsyncQueue logger;

    public ClientOwner(oc.AsyncQueue logger) {
        this.logger = logger;
    }
}
