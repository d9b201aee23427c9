/*
 * Adapts a Kotlin one-argument function to the task success listener. Each success result goes
 * straight to the function, and its return value is dropped. A null function fails the parameter
 * check on the first success.
 */
package app.service;

import com.solvalor.ai.chat.bot.aichat.service.SynService;

import kotlin.jvm.functions.Function1;

import h8.OnSuccessListener;

public final class FunctionCallback implements OnSuccessListener {

    public final Function1 function;

    public FunctionCallback(Function1 function12) {
        function = function12;
    }

    @Override
    public final void onSuccess(Object p0) {
        Function1 function1 = this.function;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }
}
