package com.priteno.viewmodels

import android.app.Application
import com.priteno.R
import com.priteno.adapters.StringListAdapter4

/**
 * Fills a string list adapter once, at construction, with a mutable ArrayList copy of the pets
 * string array.
 */
class StringListVM(app: Application): BaseViewModel2(app){
    val adapter = StringListAdapter4()

    init {
        val items = app.resources.getStringArray(R.array.pets).toList()
        adapter.items = ArrayList(items)
    }
}
