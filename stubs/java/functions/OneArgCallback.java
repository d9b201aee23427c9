package functions;

import kotlin.jvm.functions.Function1;

/** The tree's other name for kotlin.jvm.functions.Function1. */
public interface OneArgCallback<P, R> extends Function1<P, R> {
}
