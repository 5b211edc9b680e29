/*
 * Bottom sheet that plays a micro-feature tutorial of the TutorialType given to newInstance, which
 * is kept in the fragment arguments. setup obtains a fragment-scoped
 * MicroFeatureTutorialViewModel, loads the tutorial and binds the view model to the layout. When
 * the view model reports completion, onDismissCallback runs first and the dialog is dismissed
 * after it. The view model's subscriptions are active only between onResume and onPause.
 */
package com.priteno.dialogs

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.priteno.BR
import com.priteno.R
import com.priteno.getBundleValue
import com.priteno.putAnyValue
import com.priteno.viewmodels.MicroFeatureTutorialViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MicroFeaturesTutorialDialog: BaseBottomSheetDialog() {

    @get:LayoutRes
    override val layoutId = R.layout.micro_feature_tutorial_popup

    /**
     * Backed by the arguments Bundle. The getter throws IllegalStateException if newInstance never
     * set it.
     */
    private var tutorial: MicroFeatureTutorialViewModel.TutorialType by MicroFeatureTutorialArgumentDelegate()
    /**
     * Set by the caller and not saved, so it is null after recreation. It runs only on tutorial
     * completion, not on other dismissals.
     */
    var onDismissCallback: (() -> Unit)? = null

    private var viewModel: MicroFeatureTutorialViewModel? = null

    override fun setup() {
        viewModel = ViewModelProvider(this).get(MicroFeatureTutorialViewModel::class.java).apply {
            loadTutorial(tutorial)
            // The caller's callback runs before dismiss.
            setOnCompleteListener {
                onDismissCallback?.invoke()
                dismiss()
            }
        }
        binding.setVariable(BR.vm, viewModel)
    }

    override fun onPause() {
        super.onPause()
        // Subscriptions are cleared on pause and made again on each resume, so a pause–resume
        // cycle subscribes afresh.
        viewModel?.clearSubscriptions()
    }


    override fun onResume() {
        super.onResume()
        viewModel?.subscribeToState()
    }

    // Keeps the value in the fragment arguments, keyed by the property name
    private class MicroFeatureTutorialArgumentDelegate : ReadWriteProperty<Fragment, MicroFeatureTutorialViewModel.TutorialType> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): MicroFeatureTutorialViewModel.TutorialType {
            // Missing arguments, a missing key or a value of another type all give null here.
            val value = thisRef.arguments?.let { getBundleValue(it, property.name) }
            return value as? MicroFeatureTutorialViewModel.TutorialType
                ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: MicroFeatureTutorialViewModel.TutorialType) {
            // The first write creates the arguments Bundle.
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }

    companion object Factory {
        fun newInstance(item: MicroFeatureTutorialViewModel.TutorialType) = MicroFeaturesTutorialDialog().apply { this.tutorial = item }
    }

}
