/*
 * Converts a list into an ArrayList through the project's toArrayList extension.
 */
package com.priteno.managers

import com.priteno.toArrayList

internal val ProfileListMapper: (List<Any>) -> ArrayList<Any> = { it.toArrayList() }
