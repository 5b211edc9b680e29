/*
 * Shows the chat-init feature dialog when passed true; false is ignored.
 */
package com.priteno.managers

object ChatInitTrigger2 : Function1<Boolean, Unit> {
    override fun invoke(allowed: Boolean) {
        if (allowed) {
            DialogManager.showFeatureDialog(SurveyManager.TrackedFeature.CHAT_INIT)
        }
    }
}
