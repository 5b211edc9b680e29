package com.priteno.managers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentFinder {

    // PostRegViewModel tags its pages with the simple name, AppManager its screens with the full name.
    fun findFragment(fragmentClass: Class<*>, manager: FragmentManager): Fragment? =
        manager.findFragmentByTag(fragmentClass.kotlin.simpleName) ?: manager.findFragmentByTag(fragmentClass.name)
}
