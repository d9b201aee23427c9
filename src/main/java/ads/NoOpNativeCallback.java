/*
 * Subclass of p_2.a_2 that overrides a() with an empty body.
 */
package ads;

import k5.p_2;

public final class NoOpNativeCallback extends p_2.a_2 {

    @Override
    public final void a() {

    }
}
