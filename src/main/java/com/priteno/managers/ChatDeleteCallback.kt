/*
 * Shows the chat-delete feature dialog only when the delete result is true.
 */
package com.priteno.managers

private object ChatDeleteCallback : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) DialogManager.showFeatureDialog(SurveyManager.TrackedFeature.CHAT_DELETE)
    }
}
