package com.priteno.managers

/** Takes the available micro features once and hands them on together with the captured values. */
internal class DelayedQueueSubscriber(
    private val firstParam: Int,
    private val secondParam: Int,
    private val invokeType: Int
) : () -> Unit {
    override fun invoke() {
        // Only the first emission is used, so later feature changes queue no further dialogs.
        PaymentManager.observeAvailableMicroFeatures()
            .take(1)
            .subscribe { microFeatures ->
                queueMicroFeatureDialog(microFeatures, firstParam, secondParam, invokeType)
            }
    }
}
