package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class StoryObservableMapper implements Function {
    public final Function1 function;

    public StoryObservableMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        StoryManager storyManager = StoryManager.INSTANCE;
        // Reading StoryManager.INSTANCE forces its class initialization; each item must map to an
        // ObservableSource or the cast fails.
        return (ObservableSource) FunctionInvoker.invoke(this.function, "$tmp0", p0, "p0", p0);
    }
}
