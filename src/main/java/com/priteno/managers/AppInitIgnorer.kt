/*
 * Function that takes an AppInit and discards it, doing nothing.
 */
package com.priteno.managers

import com.priteno.server.model.AppInit

private object AppInitIgnorer : Function1<AppInit, Unit> by {}
