/*
 * RxJava Action with no fields of its own; each run calls refreshBlindUsers on
 * BlindDateManager.INSTANCE.
 */
package com.priteno.viewmodels.logic;

import com.priteno.managers.BlindDateManager;

import io.reactivex.functions.Action;

public final class LogicActionRunner implements Action {
    public LogicActionRunner() {
    }

    @Override
    public final void run() {
        BlindDateManager.INSTANCE.refreshBlindUsers();
    }
}
