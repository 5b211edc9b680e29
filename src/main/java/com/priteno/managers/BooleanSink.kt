/*
 * Function that takes a Boolean and ignores it, returning Unit.
 */
package com.priteno.managers

private object BooleanSink : Function1<Boolean, Unit> by { _: Boolean -> }
