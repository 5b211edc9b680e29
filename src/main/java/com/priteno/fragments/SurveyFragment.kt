package com.priteno.fragments

import com.priteno.R
import com.priteno.viewmodels.SurveyViewModel3

/**
 * The survey opened from the like book banner: every question of the first survey, answered and
 * sent together. The layout and view model supply all of its behaviour.
 */
class SurveyFragment : BaseBindingFragment<SurveyViewModel3>() {
    override val layoutId = R.layout.survey_fragment
    override val viewModelClass = SurveyViewModel3::class.java
}
