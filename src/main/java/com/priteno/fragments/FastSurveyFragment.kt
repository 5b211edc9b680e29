/*
 * Shows a quick survey for one tracked feature. The feature is kept in the fragment arguments
 * through a property delegate, so it must be set before the view is created. onViewCreated then
 * reads it and asks SurveyViewModel2 to load that survey.
 */
package com.priteno.fragments

import com.priteno.R

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.priteno.getBundleValue
import com.priteno.managers.SurveyManager
import com.priteno.putAnyValue
import com.priteno.viewmodels.SurveyViewModel2
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FastSurveyFragment: BaseBindingFragment<SurveyViewModel2>() {

    override val layoutId: Int = R.layout.fast_survey_text_fragment
    override val viewModelClass: Class<SurveyViewModel2> = SurveyViewModel2::class.java

    // Stored in the fragment arguments under the property name
    var feature: SurveyManager.TrackedFeature by object : ReadWriteProperty<Fragment, SurveyManager.TrackedFeature> {
        // Throws when there are no arguments, or when the entry is missing or is not a
        // TrackedFeature, so reading feature before it has been set fails.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): SurveyManager.TrackedFeature {
            return thisRef.arguments?.let { getBundleValue(it, property.name) } as? SurveyManager.TrackedFeature
                ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: SurveyManager.TrackedFeature) {
            // On the first write, an arguments Bundle is created and attached.
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.loadSurvey(feature)
    }

    companion object
}
