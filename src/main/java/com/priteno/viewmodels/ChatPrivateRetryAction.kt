/*
 * Retry callable that re-requests the AI, reloads its feature state and shows the prompt.
 */
package com.priteno.viewmodels

class ChatPrivateRetryAction(private val vm: ChatPrivateVM): () -> Unit {
    override fun invoke() {
        vm.onAiRequested()
        vm.loadAiFeatureState()
        vm.aiPromptVisible.set(true)
    }
}
