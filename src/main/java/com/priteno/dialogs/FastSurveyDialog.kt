/*
 * Shows a survey bottom sheet for one tracked feature. The view model loads that feature in setup
 * and closes the sheet when the survey finishes. The feature is stored in the fragment arguments
 * rather than in a field, so it must be set before the sheet is shown.
 */
package com.priteno.dialogs

import com.priteno.R

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.priteno.getBundleValue
import com.priteno.managers.SurveyManager
import com.priteno.putAnyValue
import com.priteno.viewmodels.SurveyViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FastSurveyDialog : BaseBottomSheetDialog() {

    // Value is kept in the fragment arguments
    var feature by FeatureDelegate()
    private var viewModel: SurveyViewModel? = null

    override val layoutId: Int = R.layout.fast_survey_popup

    override fun setup() {
        viewModel = ViewModelProvider(this).get(SurveyViewModel::class.java)
        viewModel?.loadSurvey(feature)
        viewModel?.setOnFinished { dismissAllowingStateLoss() }
        binding.setVariable(92, viewModel)
    }

    companion object {

        private class FeatureDelegate : ReadWriteProperty<Fragment, SurveyManager.TrackedFeature> {
            /**
             * Reads the value saved under the property name, "feature", and throws
             * IllegalStateException when the value is missing or of another type.
             */
            override fun getValue(thisRef: Fragment, property: KProperty<*>): SurveyManager.TrackedFeature =
                thisRef.arguments?.getBundleValue(property.name) as? SurveyManager.TrackedFeature
                    ?: error("Property ${property.name} could not be read")

            override fun setValue(thisRef: Fragment, property: KProperty<*>, value: SurveyManager.TrackedFeature) {
                // The first write creates the arguments Bundle and attaches it to the fragment.
                val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
                putAnyValue(property.name, value, arguments)
            }
        }
    }
}
