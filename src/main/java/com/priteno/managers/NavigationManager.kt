package com.priteno.managers

/**
 * The navigator that opens every screen and tab; its callers name it NavigationManager.
 */
typealias NavigationManager = AppManager
