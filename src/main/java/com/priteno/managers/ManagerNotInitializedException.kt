package com.priteno.managers

/**
 * Thrown when a manager's server API is used before the manager was initialized.
 */
class ManagerNotInitializedException(message: String) : IllegalStateException(message)
