package com.priteno.managers;

import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ConfigBooleanMapper implements Function {
    public final Function1 function;

    public ConfigBooleanMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        ConfigManager configManager = ConfigManager.INSTANCE;
        // Reading ConfigManager.INSTANCE forces its class initialization; the function's result is
        // returned as a boxed Boolean.
        return (Boolean) FunctionInvoker.invoke(this.function, "$tmp0", p0, "p0", p0);
    }
}
