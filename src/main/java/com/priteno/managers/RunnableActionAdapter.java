/*
 * Lets a Kotlin no-argument function run as an RxJava Action.
 */
package com.priteno.managers;

import io.reactivex.functions.Action;

import kotlin.jvm.functions.Function0;

public final class RunnableActionAdapter implements Action {
    public final Function0 function;

    public RunnableActionAdapter(Function0 function) {
        this.function = function;
    }

    @Override
    public final void run() {
        ActionManager instance = ActionManager.INSTANCE;
        // The function's return value is discarded, and any unchecked exception it throws
        // propagates out of run.
        function.invoke();
    }
}
