/*
 * Fragment lifecycle callback that only reacts to AwaitedFragment. It unregisters through
 * AppManager's current activity, not through fm. With no activity, nothing is removed.
 */
package com.priteno.managers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.priteno.fragments.AwaitedFragment

// Unregisters itself once an AwaitedFragment shows up.
class FragmentVisibilityCallbacks : FragmentManager.FragmentLifecycleCallbacks() {
    override fun a(fm: FragmentManager, f: Fragment) {
        if (f is AwaitedFragment)
            AppManager.getActivity()?.supportFragmentManager?.unregisterFragmentLifecycleCallbacks(this)
    }
}
