package app.vision;

import java.util.HashMap;

/** Stand-in for ML Kit's bundled ImmutableMap under the name app.vision.ModuleMap: built from entries alternating key and value. */
public final class ModuleMap extends HashMap<Object, Object> {
    public ModuleMap(Object[] entries) {
        for (int i = 0; i + 1 < entries.length; i += 2) {
            put(entries[i], entries[i + 1]);
        }
    }
}
