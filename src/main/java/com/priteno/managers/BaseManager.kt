package com.priteno.managers

/**
 * The callers' other name for BaseSocketManager, the base of the managers that reach the server.
 */
typealias BaseManager = BaseSocketManager
