/*
 * Forwards fragment results to the given fragment's view model, but only for the request key
 * "parent-request-key"; results with any other key are ignored.
 */
package com.priteno.fragments

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

class ParentResultListener(private val fragment: BaseBindingFragment2<*>) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (requestKey == "parent-request-key") {
            fragment.viewModel?.onResult(result)
        }
    }
}
