/*
 * Error callback for streams that swallows any error.
 */
package com.priteno.viewmodels.logic

object ErrorIgnorer : Function1<Any, Unit> {
  override fun invoke(error: Any) {
  }
}
