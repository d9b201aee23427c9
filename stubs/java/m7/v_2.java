package m7;

/** Stand-in for com.google.firebase.firestore.local.Persistence (short name m7.v_2; type only in the tree). */
public abstract class v_2 {
}
