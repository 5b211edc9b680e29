package com.priteno.managers

/**
 * The Rx adapters that wrap its lambdas (RunnableActionAdapter, FunctionListAdapterD/E,
 * FunctionObservableAdapterE) read INSTANCE only, so the object is initialised before the
 * wrapped function runs.
 */
object ActionManager
