package com.priteno

/**
Ignores the tab passed to it
 **/
class EmptyTabListener : com.google.android.material.tabs.i_2.b_2 {
    override fun a(tab: com.google.android.material.tabs.f_2.e_2) {
        //required method
    }
}
