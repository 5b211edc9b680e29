/*
 * Callback that marks the given guest profile view model as ready.
 */
package com.priteno.viewmodels

internal class SetFlagTrueAction(private val viewModel: GuestProfileViewModel) : () -> Unit {
  override fun invoke() {
    viewModel.ready.set(true)
  }
}
