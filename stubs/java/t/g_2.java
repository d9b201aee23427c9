package t;

/**
 * Stand-in for androidx.collection.ArrayMap under its short name t.g_2: the real ArrayMap
 * (androidx.collection jar) under this name, as RemoteMessage's data map.
 */
public class g_2<K, V> extends androidx.collection.ArrayMap<K, V> {
}
