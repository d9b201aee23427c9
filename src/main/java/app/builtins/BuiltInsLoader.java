/*
 * Declares the factory contract whose single method a builds a g0_2 from a storage manager, a
 * module, class descriptor factories and three hook objects. Callers reach an implementation
 * through the Companion.
 */
package app.builtins;

import bj.c0_2;
import bj.g0_2;

public interface BuiltInsLoader {
    public static final Companion Companion = BuiltInsLoader.Companion.INSTANCE;

    public abstract g0_2 a(
            qk.m_2 storageManager,
            c0_2 module,
            Iterable<? extends dj.b_2> classDescriptorFactories,
            dj.c_2 platformDependentDeclarationFilter,
            dj.a_2 additionalClassPartsProvider,
            boolean isAdditionalBuiltInsFeatureSupported);

    /**
     * Holds the singleton lazy value b. Its first access runs BuiltInsLoader$Companion$a.b(),
     * which throws IllegalStateException if no implementation is registered.
     */
    public static final class Companion {
        public static final Companion INSTANCE = new Companion();
        // Lazily looks up the loader implementation through ServiceLoader.
        public static final zh.e_2<BuiltInsLoader> b = ok.d_2.p(zh.f_2.PUBLICATION, BuiltInsLoader$Companion$a.INSTANCE);
    }
}
