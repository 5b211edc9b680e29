/*
 * Shows one media bucket as a full-screen gallery driven by MediaPickerViewModel. A caller runs
 * initBucket, which writes the title, bucket id and MediaConfig into the fragment arguments
 * through three delegates. onViewCreated reads the three values back and passes them to
 * viewModel.init. Each delegate throws IllegalStateException when its key is missing or holds
 * another type, so initBucket has to run before the view is created.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.priteno.R
import com.priteno.getBundleValue
import com.priteno.model.MediaConfig
import com.priteno.putAnyValue
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.MediaPickerViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@ScreenInsets(LayoutSpacing.Fullscreen)
class MediaBucketFragment : BaseBindingFragment<MediaPickerViewModel>() {

    override val viewModelClass: Class<MediaPickerViewModel> = MediaPickerViewModel::class.java
    @get:LayoutRes
    override val layoutId: Int = R.layout.gallery_fragment

    /**
     * Delegated properties are read when used, not when declared, so declaring them below
     * onViewCreated has no effect on the order.
     */
    private var title: String by StringFragmentArgument()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are evaluated in order, title, bucketId, then config, so a missing title
        // throws before the other two are read.
        viewModel?.init(
                title = title,
                bucketId = bucketId,
                config = config
        )
    }

    private var bucketId: Int by IntFragmentArgument()

    private var config: MediaConfig by ParcelableFragmentArgument()

    /**
     * Stores a required [String] in the fragment arguments under the property name.
     */
    private class StringFragmentArgument : ReadWriteProperty<Fragment, String> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): String {
            // A missing Bundle, a missing key and a value of another type all fall through the
            // safe cast to the same exception.
            return thisRef.arguments?.getBundleValue(property.name) as? String
                ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
            // Creates and attaches a Bundle on the first write only; later writes reuse it.
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }

    /**
     * Stores a required [Int] in the fragment arguments under the property name.
     */
    private class IntFragmentArgument : ReadWriteProperty<Fragment, Int> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): Int {
            // The cast accepts only a stored Int; a value stored as another numeric type, such as
            // Long, fails it and throws.
            return thisRef.arguments?.getBundleValue(property.name) as? Int
                ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }

    /**
     * Stores a required [MediaConfig] in the fragment arguments under the property name.
     */
    private class ParcelableFragmentArgument : ReadWriteProperty<Fragment, MediaConfig> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): MediaConfig {
            return thisRef.arguments?.getBundleValue(property.name) as? MediaConfig
                ?: throw IllegalStateException("Property ${property.name} could not be read")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: MediaConfig) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            putAnyValue(property.name, value, arguments)
        }
    }

    companion object {

        /**
         * Each setter writes into the same arguments Bundle, so after this call all three getters
         * succeed.
         */
        fun MediaBucketFragment.initBucket(title: String, bucketId: Int, config: MediaConfig) {
            this.title = title
            this.bucketId = bucketId
            this.config = config
        }

    }

}
