/*
 * Supplies a value on demand by asking the injected EventChannelFactory to create a channel named
 * FIREBASE_ML_SDK with a json payload format and the default transforms.
 */
package app.vision;

import events.EventChannelFactory;
import events.PayloadFormat;
import providers.ValueSource;
import transforms.EventTransforms;

public final class MlSdkProvider implements ValueSource {
  public final EventChannelFactory transport;

  public MlSdkProvider(EventChannelFactory transport) {
    this.transport = transport;
  }

  @Override
  public final Object get() {
    // Nothing is cached, so each get calls create again.
    return transport.create("FIREBASE_ML_SDK", new PayloadFormat("json"), EventTransforms.DEFAULT);
  }
}
