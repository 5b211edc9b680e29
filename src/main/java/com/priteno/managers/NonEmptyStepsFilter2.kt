/*
 * Predicate passing only lists that hold at least one element.
 */
package com.priteno.managers

object NonEmptyStepsFilter2 : (List<*>) -> Boolean {
  override fun invoke(p1: List<*>): Boolean {
    return p1.isNotEmpty()
  }

}
