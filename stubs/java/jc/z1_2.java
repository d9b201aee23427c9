package jc;

/** Stand-in for com.google.firebase.firestore.local.GarbageCollectionScheduler (short name jc.z1_2; type only in the tree). */
public interface z1_2 {
}
