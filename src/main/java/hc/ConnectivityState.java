package hc;

/** Connectivity state of the client. */
public enum ConnectivityState {
  /**
   * Ordinals follow declaration order: UNKNOWN 0, ONLINE 1, OFFLINE 2.
   */
  UNKNOWN,
  ONLINE,
  OFFLINE
}
