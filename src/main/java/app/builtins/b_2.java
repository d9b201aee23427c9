/*
 * Declares b_2 as an empty sub-interface of f0_2 that adds no members.
 */
package app.builtins;

import bj.f0_2;

public interface b_2 extends f0_2 {
}
