package com.priteno.managers;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.priteno.activities.FunctionInvoker;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class RewardedAdFunctionAdapter implements Function {
    public final Function1 function;

    public RewardedAdFunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        AdManager adManager = AdManager.INSTANCE;

        // AdManager.INSTANCE is read first so that class is initialized before the function runs;
        // the result must be a MaxRewardedAd.
        return (MaxRewardedAd) FunctionInvoker.invoke(this.function, "$tmp0", obj, "p0", obj);
    }
}
