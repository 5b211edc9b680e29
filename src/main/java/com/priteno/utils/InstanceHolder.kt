/*
 * Declares an empty singleton object with no members.
 */
package com.priteno.utils

object InstanceHolder
