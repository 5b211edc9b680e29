package com.priteno.managers

/**
 * The callers' other name for ProfileManager2, the one object that holds the user's profile.
 */
typealias ProfileManager = ProfileManager2
