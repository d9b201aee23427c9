package r5;

/**
 * Stand-in for the ad SDK's initialization listener (short name r5.q2_2): a() tells the settings
 * manager that initialization has finished.
 */
public final class q2_2 {
    public final r2_2 manager;

    public q2_2(r2_2 manager) {
        this.manager = manager;
    }

    public void a() {
        manager.onInitialized();
    }
}
