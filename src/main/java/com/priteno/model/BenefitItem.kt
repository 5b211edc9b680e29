package com.priteno.model

/**
 * File-private, so only code in this file can read these counts.
 */
private const val EXTRA_HOOKS_PREMIUM = 3

private const val EXTRA_HOOKS_ULTRA = 5
