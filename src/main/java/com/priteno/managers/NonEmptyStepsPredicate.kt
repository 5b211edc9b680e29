/*
 * Returns true for any list with one or more elements, false when empty.
 */
package com.priteno.managers

object NonEmptyStepsPredicate : (List<*>) -> Boolean {
  override fun invoke(p1: List<*>): Boolean {
    return p1.isNotEmpty()
  }

}
