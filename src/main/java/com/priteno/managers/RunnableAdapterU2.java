package com.priteno.managers;

import io.reactivex.functions.Action;

/**
 * Stateless Action: every run calls AiAssistantManager.INSTANCE.requestFirstAiMessage(), so one
 * instance can be reused.
 */
public final class RunnableAdapterU2 implements Action {
    public RunnableAdapterU2() {
    }

    @Override
    public final void run() {
        ReconnectTimerHandler reconnectTimerHandler = ReconnectTimerHandler.INSTANCE;
        AiAssistantManager.INSTANCE.requestFirstAiMessage();
    }
}
