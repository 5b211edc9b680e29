package com.priteno.managers

/**
 * The runtime-permission checks and requests; its callers name it PermissionChecker.
 */
typealias PermissionChecker = PermissionsManager
