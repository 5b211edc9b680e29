package com.priteno.managers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentFinder {

    fun findFragment(fragmentClass: Class<*>, manager: FragmentManager): Fragment? =
        manager.findFragmentByTag(fragmentClass.kotlin.simpleName)
}
