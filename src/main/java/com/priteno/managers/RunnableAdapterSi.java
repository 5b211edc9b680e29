package com.priteno.managers;

import kotlin.jvm.functions.Function0;

/**
 * Runnable that passes a new NnFragment with true to AppManager before running the optional
 * follow-up action.
 */
public final class RunnableAdapterSi implements Runnable {
    public final Function0 action;

    public RunnableAdapterSi(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void run() {
        AppManager.INSTANCE.showFragment(new com.priteno.fragments.NnFragment(), true);
        // The action runs only after that call returns normally. A null action is skipped.
        Function0 function0 = this.action;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
