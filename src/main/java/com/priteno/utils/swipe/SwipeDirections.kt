/*
 * Declares an empty singleton object with no members of its own.
 */
package com.priteno.utils.swipe

object SwipeDirections
