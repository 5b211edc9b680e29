/*
 * Its run only reads ConfigManager.INSTANCE, initializing that class on first use.
 */
package com.priteno.managers;

import io.reactivex.functions.Action;

public final class NoOpAction3 implements Action {
    @Override
    public final void run() {
        ConfigManager configManager = ConfigManager.INSTANCE;
    }
}
