package com.priteno.managers;

import com.priteno.activities.Function1Invoker;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ObservableSourceFunctionAdapter implements Function {
    public final Function1 function;

    public ObservableSourceFunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        AiAssistantManager aiAssistantManager = AiAssistantManager.INSTANCE;

        // The wrapped function must produce an ObservableSource, which operators such as flatMap
        // require; other result types throw ClassCastException.
        return (ObservableSource) Function1Invoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
