/*
 * Builder seeded with the registered ConfigMessage default instance; each of the two constructors
 * hands that same instance to LiteBuilder.
 */
package app.model;

import proto.LiteBuilder;
import proto.LiteMessageView;

import transport.TransportMarker;

public final class DefaultConfig extends LiteBuilder implements LiteMessageView {

    public DefaultConfig() {
        super(ConfigMessage.getDefaultInstance());
    }

    public DefaultConfig(TransportMarker marker) {
        super(ConfigMessage.getDefaultInstance());
    }
}
