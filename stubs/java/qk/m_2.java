package qk;

/** Stand-in for kotlin-reflect's storage.StorageManager (short name qk.m_2; type only in the tree). */
public interface m_2 {
}
