package configupdates;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for Remote Config's ConfigRealtimeHandler under the name
 * configupdates.ConfigListenerRegistry: keeps the config update listeners (ud.a_2). The stand-in
 * server has no realtime stream, so startIfNeeded opens no connection and the listeners are only
 * kept.
 */
public final class ConfigListenerRegistry {
    public final Set<ud.a_2> listeners = new LinkedHashSet<>();

    /** beginRealtime: there is no realtime stream to start here. */
    public synchronized void startIfNeeded() {
    }
}
