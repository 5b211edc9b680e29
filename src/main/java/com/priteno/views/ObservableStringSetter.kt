/*
 * Passes each received string, null included, to viewModel.screenName when both exist.
 */
package com.priteno.views

import kotlin.jvm.internal.Lambda

class ObservableStringSetter(
  private val view: RegistrationAnimationView
) : Lambda<Unit>(1), (String?) -> Unit {

  override fun invoke(text: String?) {
    view.viewModel?.screenName?.set(text)
  }

}
