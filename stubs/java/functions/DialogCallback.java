package functions;

import kotlin.jvm.functions.Function0;

/** Stand-in for kotlin.jvm.functions.Function0 under the tree's name functions.DialogCallback (a no-argument action run by a dialog). */
public interface DialogCallback<R> extends Function0<R> {
}
