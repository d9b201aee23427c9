package app.builtins;

/** Stand-in for kotlin-reflect's builtins.KotlinBuiltIns (short name app.builtins.g_2): a_5 is the built-ins module; d(isFallback) is createBuiltInsModule. */
public abstract class g_2 {
    public final qk.m_2 storageManager;
    public ej.d0_2 a_5;

    protected g_2(qk.m_2 storageManager) {
        this.storageManager = storageManager;
    }

    public final void d(boolean isFallback) {
        a_5 = new ej.d0_2(new ak.f_2("<built-ins module>"), storageManager, this);
    }
}
