/*
 * Shows the chat-init feature dialog through DialogManager only when the flag is true; false does
 * nothing.
 */
package com.priteno.managers

internal object ChatInitTrigger : Function1<Boolean, Unit> {
    override fun invoke(isAvailable: Boolean) {
        if (isAvailable) {
            DialogManager.showFeatureDialog(SurveyManager.TrackedFeature.CHAT_INIT)
        }
    }
}
