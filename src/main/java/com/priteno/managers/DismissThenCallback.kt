package com.priteno.managers

import com.priteno.R

/** Shows the report-sent message, updates the survey counter and then runs the optional callback. */
internal class DismissThenCallback(private val onDismiss: (() -> Unit)?) : () -> Unit {
    /**
     * The toast and counter update always run first, even when no callback is given.
     */
    override fun invoke() {
        DialogManager.showToastByStringId(R.string.msg_report_sent, false)

        SurveyManager.incrementGptCount()
        onDismiss?.invoke()
    }
}
