/*
 * Ties each tutorial step to a progress position and a string resource for its progress text.
 */
package com.priteno.model.enums

import androidx.annotation.StringRes
import com.priteno.R

enum class TutorialStepProgress(val index: Int, @StringRes val title: Int) {
    /**
     * STEP10 has no progress text because 0 is not a valid resource id, and index repeats, e.g.
     * STEP10 to STEP12 all use 1.
     */
    STEP10(1, 0),
    STEP11(1, R.string.tutorial_step_progress),
    STEP12(1, R.string.onboarding_step1_progress_text),
    STEP13(2, R.string.onboarding_step2_progress_text),
    STEP21(3, R.string.onboarding_step3_progress_text),
    STEP22(3, R.string.onboarding_step4_progress_text),
    STEP23(4, R.string.step5_progress_text),
    STEP24(5, R.string.onboarding_step7_progress_text)
}
