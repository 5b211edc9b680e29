/*
 * Edits a single profile name field. The title, key and value properties are backed by delegates
 * that store each string in the fragment arguments under the property's own name, so they survive
 * recreation and must be set before the fragment is shown. When the view is created, the stored
 * values are pushed into the NameEditVM. If the view model reports that it cannot save yet, the
 * input field gets focus and the keyboard opens.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.priteno.R
import com.priteno.databinding.EditFieldBinding
import com.priteno.getBundleValue
import com.priteno.managers.AppManager
import com.priteno.putAnyValue
import com.priteno.viewmodels.NameEditVM
import kotlin.reflect.KProperty

class EditNameFragment : ProfileFieldObserverFragment<NameEditVM>() {
    var title: String
            by TitleArgDelegate()
    var key: String
            by KeyArgDelegate()
    var value: String
            by ValueArgDelegate()

    override val layoutId: Int = R.layout.edit_name_fragment
    override val viewModelClass: Class<NameEditVM> = NameEditVM::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.let {
            // The mapping is crossed: the title argument becomes the view model's subtitle and the
            // key argument becomes its title.
            it.subtitle = title
            it.title = key
            it.setUserName(value)
            if (!it.canSave()) {
                // If the binding is not an EditFieldBinding, null is passed instead of an
                // input view.
                AppManager.focusAndShowKeyboard((binding as? EditFieldBinding)?.input)
            }
        }
    }

    // Stores the value in the fragment arguments under the property name
    private class TitleArgDelegate {
        /**
         * Throws if the arguments are null, the entry is absent, or it is not a String, so reading
         * before setting fails rather than returning a default.
         */
        operator fun getValue(thisRef: Fragment, property: KProperty<*>): String =
            thisRef.arguments?.getBundleValue(property.name) as? String
                ?: throw IllegalStateException("Property ${property.name} could not be read")

        operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            // Creates and attaches a Bundle on the first write, so setting a property on a fresh
            // fragment needs no prior setArguments call.
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }

    /**
     * Same storage as TitleArgDelegate; the Bundle key comes from property.name, here "key".
     */
    private class KeyArgDelegate {
        operator fun getValue(thisRef: Fragment, property: KProperty<*>): String =
            thisRef.arguments?.getBundleValue(property.name) as? String
                ?: throw IllegalStateException("Property ${property.name} could not be read")

        operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }

    /**
     * Same storage again, under the Bundle key "value".
     */
    private class ValueArgDelegate {
        operator fun getValue(thisRef: Fragment, property: KProperty<*>): String =
            thisRef.arguments?.getBundleValue(property.name) as? String
                ?: throw IllegalStateException("Property ${property.name} could not be read")

        operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }

    companion object
}
