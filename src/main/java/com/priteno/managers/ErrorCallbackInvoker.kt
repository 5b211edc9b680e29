/*
 * No-argument callback that calls onError with a null throwable.
 */
package com.priteno.managers

class ErrorCallbackInvoker(private val onError: (Throwable?) -> Unit) : () -> Unit {
  override fun invoke() {
    onError(null)
  }

}
