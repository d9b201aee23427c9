package interop;

import kotlin.jvm.functions.Function1;

/**
 * Lets a Kotlin function serve as a task's success listener: the result is handed to it.
 */
public final class SuccessListenerAdapter implements h8.g_2 {
    public final Function1 function;

    public SuccessListenerAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void e(Object result) {
        function.invoke(result);
    }
}
