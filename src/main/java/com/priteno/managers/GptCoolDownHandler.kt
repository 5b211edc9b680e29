/*
 * Passes a GptException's cool-down to ConfigManager; any other error, or a null cool-down, does
 * nothing.
 */
package com.priteno.managers

import com.priteno.server.exceptions.GptException

object GptCoolDownHandler : (Throwable) -> Unit {
  override fun invoke(e: Throwable) {
    if (e is GptException) {
      val it = e.coolDown
      if (it != null) {
        ConfigManager.applyOpenAiCoolDown(it)
      }
    }
  }

}
