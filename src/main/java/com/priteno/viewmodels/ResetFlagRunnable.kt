package com.priteno.viewmodels

/** Selects position 1 on the owner when enabled. */
class ResetFlagRunnable(val enabled: Boolean, val owner: ProfileVerifyViewModel) : Runnable {
   /**
    * Does nothing when disabled; otherwise it always sets selectedPosition to 1.
    */
   override fun run() {
      if (enabled) {
         owner.selectedPosition.set(1)
      }
   }
}
