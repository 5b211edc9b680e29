/*
 * Shows a communication status screen. The status is stored in the fragment arguments by
 * CommunicationStatusDelegate, read back in onViewCreated and passed to the view model's
 * showCommunicationStatus. The status must be written before the view is created, because reading
 * it when no value is stored throws.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.priteno.R
import com.priteno.getBundleValue
import com.priteno.managers.AiAssistantManager
import com.priteno.putAnyValue
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.AiAssistantViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@ScreenInsets(LayoutSpacing.Fullscreen)
class CommunicationStatusFragment : BaseBindingFragment<AiAssistantViewModel>() {
    override val layoutId: Int
        get() = R.layout.form_screen2

    override val viewModelClass: Class<AiAssistantViewModel>
        get() = AiAssistantViewModel::class.java


    /**
     * Reads and writes go through the arguments Bundle under the key "communicationStatus", so the
     * value travels with the fragment's arguments rather than living in a field.
     */
    var communicationStatus: AiAssistantManager.AiAssistantCommunicationStatus by CommunicationStatusDelegate()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading communicationStatus here throws IllegalStateException if it was never set, even
        // when viewModel is not null.
        viewModel?.showCommunicationStatus(communicationStatus)
        bindBackPressedDispatcher()
    }

    companion object

    // Keeps the value in the fragment arguments under the property's name.
    class CommunicationStatusDelegate :
        ReadWriteProperty<Fragment, AiAssistantManager.AiAssistantCommunicationStatus> {
        override fun getValue(
            thisRef: Fragment,
            property: KProperty<*>
        ): AiAssistantManager.AiAssistantCommunicationStatus {
            val args = thisRef.arguments
            // A null arguments Bundle, a missing key and a value of another type all end in the
            // exception below.
            return (if (args == null) null else getBundleValue(args, property.name))
                    as? AiAssistantManager.AiAssistantCommunicationStatus
                ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(
            thisRef: Fragment,
            property: KProperty<*>,
            value: AiAssistantManager.AiAssistantCommunicationStatus
        ) {
            // When the fragment has no arguments yet, an empty Bundle is created and attached
            // first, so the first write has somewhere to go.
            val args = thisRef.arguments ?: Bundle().also(thisRef::setArguments)
            putAnyValue(property.name, value, args)
        }
    }

}
