package com.priteno.managers

/**
 * No-op subscriber used when Unit emissions only need to be consumed.
 */
internal val UnitIgnoringLambda: (Unit) -> Unit = { _ -> }
