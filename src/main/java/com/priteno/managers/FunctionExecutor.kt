package com.priteno.managers

import java.util.concurrent.Executor

/**
 * Executor adapter that hands each runnable to [action].
 */
class FunctionExecutor(val action: (Runnable) -> Unit) : Executor {
    /**
     * The thread and timing of command depend entirely on action.
     */
    override fun execute(command: Runnable) = action(command)
}
