/*
 * Adapts a Kotlin three-argument function to RxJava's Function3, building a
 * ConfigManager.UserConfigData from three inputs.
 */
package com.priteno.managers;

import io.reactivex.functions.Function3;

public final class Function3AdapterUb implements Function3 {
    /**
     * Spelled out in full since the RxJava Function3 import already owns the simple name.
     */
    public final kotlin.jvm.functions.Function3 function;

    public Function3AdapterUb(kotlin.jvm.functions.Function3 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0, Object p1, Object p2) {
        ConfigManager configManager = ConfigManager.INSTANCE;
        // Any other non-null result type fails this cast.
        return (ConfigManager.UserConfigData) InvokeHelper.invokeFunction(function, "$tmp0", p0, "p0", p1, "p1", p2, "p2", p0, p1, p2);
    }
}
