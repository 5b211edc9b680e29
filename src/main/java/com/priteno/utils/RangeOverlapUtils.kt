/*
 * Checks each range's endpoints against the other range; an empty argument range always yields
 * false.
 */
package com.priteno.utils

fun IntRange.overlaps(range: IntRange) = range.isEmpty().not() && (range.contains(first) || range.contains(last) || contains(range.first))
