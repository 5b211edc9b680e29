/*
 * Predicate that passes every AppInit not equal to EMPTY_APP_INIT.
 */
package com.priteno.managers

import com.priteno.server.model.AppInit

private object AppInitNotEmptyFilter : Function1<AppInit, Boolean> by ({  it != AppInit.EMPTY_APP_INIT })
