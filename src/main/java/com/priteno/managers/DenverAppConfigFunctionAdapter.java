package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;
import com.priteno.server.model.DenverAppConfig;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class DenverAppConfigFunctionAdapter implements Function {
    public final Function1 function;

    public DenverAppConfigFunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        ConfigManager configManager = ConfigManager.INSTANCE;

        // Reading ConfigManager.INSTANCE above initializes that class first; the function's result
        // must be a DenverAppConfig or the cast throws.
        return (DenverAppConfig) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
