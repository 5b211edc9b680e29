/*
 * Action whose run only reads DatabaseManager.INSTANCE, which triggers that class's
 * initialization.
 */
package com.priteno.managers;

import io.reactivex.functions.Action;

public final class NoOpDatabaseAction implements Action {
    @Override
    public final void run() {
        DatabaseManager databaseManager = DatabaseManager.INSTANCE;
    }
}
