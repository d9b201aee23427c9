/*
 * Sets the built-ins module field of a g_2 to the given d0_2 when b() runs, and allows this only
 * once per g_2 instance.
 */
package app.builtins;

import ej.d0_2;

public final class h implements li.a_2 {

    public final g_2   x;
    public final d0_2 w;

    public h(g_2 x, d0_2 w) {
        this.x = x;
        this.w = w;
    }

    @Override
    public final Object b() {
        // The module may only be set once.
        if (x.a_5 != null) {
            throw new AssertionError(
                    "Built-ins module is already set: " + x.a_5 +
                    " (attempting to reset to " + w + ")");
        }
        x.a_5 = w;
        // Returns null because the action only has a side effect.
        return null;
    }
}
