/*
 * Supplies the BuiltInsLoader implementation by asking ServiceLoader with BuiltInsLoader's own
 * class loader, and throws instead of returning null when none is registered. The singleton
 * INSTANCE is the initializer that the lazy field in BuiltInsLoader.Companion runs.
 */
package app.builtins;

import ai.p_2;

import java.util.ServiceLoader;

public final class BuiltInsLoader$Companion$a extends mi.i_2 implements li.a_2 {
    public static final BuiltInsLoader$Companion$a INSTANCE = new BuiltInsLoader$Companion$a();

    public BuiltInsLoader$Companion$a() {
        super(0);
    }

    @Override
    public final Object b() {
        // Uses the first implementation registered in META-INF/services.
        ServiceLoader loader = ServiceLoader.load(BuiltInsLoader.class, BuiltInsLoader.class.getClassLoader());
        BuiltInsLoader builtInsLoader = (BuiltInsLoader) p_2.G(loader);
        // A null result means no provider was registered, so the error is raised here rather than
        // returning null to callers.
        if (builtInsLoader == null) {
            throw new IllegalStateException("No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager");
        }
        return builtInsLoader;
    }
}
