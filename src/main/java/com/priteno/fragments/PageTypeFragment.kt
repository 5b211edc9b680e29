/*
 * Opens a page chosen by a PageType. PageTypeDelegate keeps the type in the fragment arguments,
 * and onViewCreated passes it to PageViewModel.openPage once the view exists, so the type must be
 * written before the view is created.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.priteno.R
import com.priteno.getBundleValue
import com.priteno.model.PageType
import com.priteno.putAnyValue
import com.priteno.viewmodels.PageViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PageTypeFragment : BaseBindingFragment<PageViewModel>() {
    override val layoutId: Int
        get() = R.layout.terms_policy_fragment

    override val viewModelClass: Class<PageViewModel>
        get() = PageViewModel::class.java
    /**
     * Stored in the arguments under the key "pageType"; there is no default value to fall back on.
     */
    var pageType: PageType by PageTypeDelegate()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.openPage(pageType)
    }

    companion object

    // Keeps the value in the fragment arguments under the property's name.
    class PageTypeDelegate : ReadWriteProperty<Fragment, PageType> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): PageType {
            val args = thisRef.arguments
            // A null Bundle, a missing key, or a value that is not a PageType all end in
            // IllegalStateException.
            return (if (args == null) null else getBundleValue(args, property.name)) as? PageType
                ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: PageType) {
            // The first write creates and attaches an arguments Bundle; later writes replace the
            // value under the same key.
            val args = thisRef.arguments ?: Bundle().also(thisRef::setArguments)
            putAnyValue(property.name, value, args)
        }
    }
}
