package app.tasks;

/** Stand-in for Firestore's AbstractStream.State under the name app.tasks.StreamState. */
public enum StreamState {
    Initial, Starting, Open, Healthy, Error, Backoff
}
