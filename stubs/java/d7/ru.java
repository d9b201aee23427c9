package d7;

/**
 * Stand-in for the ad SDK's mediation adapter creator (short name d7.ru). No mediation adapters
 * exist here, so it creates none.
 */
public final class ru {
}
