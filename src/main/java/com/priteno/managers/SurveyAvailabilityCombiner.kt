/*
 * Gives true only when the survey is available and the init condition also holds.
 */
package com.priteno.managers

internal object SurveyAvailabilityCombiner : (Boolean, Boolean) -> Boolean {
    override fun invoke(isSurveyAvailable: Boolean, isInitCondition: Boolean): Boolean {
        return isSurveyAvailable && isInitCondition
    }
}
