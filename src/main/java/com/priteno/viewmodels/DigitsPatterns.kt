/*
 * Matches one or more characters that are ASCII digits or plus signs.
 */
package com.priteno.viewmodels

val digitsRegex = "[0-9+]+".toRegex()
