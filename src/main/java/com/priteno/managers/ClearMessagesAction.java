/*
 * RxJava Action that, when run, registers a MESSAGES activity with ActivityCounterManager and then
 * calls trackStoriesStatus on AnalyticsManager.
 */
package com.priteno.managers;

import io.reactivex.functions.Action;

public final class ClearMessagesAction implements Action {
    @Override
    public final void run() {
        // ChatManager.INSTANCE is read here, which forces its class initialization.
        ChatManager chatManager = ChatManager.INSTANCE;
        ActivityCounterManager activityCounterManager = ActivityCounterManager.INSTANCE;
        ActivityCounterManager.ActivityType2 type = ActivityCounterManager.ActivityType2.MESSAGES;
        activityCounterManager.registerActivity(type);
        AnalyticsManager.INSTANCE.trackStoriesStatus();
    }
}
