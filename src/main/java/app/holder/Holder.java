package app.holder;

import common.SecondaryInstance;

public final class Holder {
    /**
     * Both instances are created once, when Holder is first loaded, and are then shared across the
     * whole process.
     */
    public final static PrimaryInstance primaryInstance = new PrimaryInstance();
    public final static SecondaryInstance secondaryInstance = new SecondaryInstance();
}
