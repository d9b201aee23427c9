package events;

import transforms.EventTransforms;

/** Stand-in for com.google.android.datatransport.TransportFactory under the name events.EventChannelFactory: gives the transport (channel) of a named log source. */
public interface EventChannelFactory {
    Object create(String name, PayloadFormat format, EventTransforms transforms);
}
