package note;

/** Stand-in for com.google.firebase.remoteconfig.RemoteConfigComponent as firebase-perf's module provides it (type only in the tree). */
public final class NoteComponent {
    private NoteComponent() {
    }
}
