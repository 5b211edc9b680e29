/*
 * No-argument action that pops the current fragment when the app manager allows it.
 */
package com.priteno.viewmodels

import com.priteno.managers.AppManager

internal object ResetSessionAction : () -> Unit {
  override fun invoke() {
    AppManager.popFragmentIfPossible()
  }
}
