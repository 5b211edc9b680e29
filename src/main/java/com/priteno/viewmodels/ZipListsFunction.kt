package com.priteno.viewmodels

import io.reactivex.functions.Function4
import java.util.ArrayList

class ZipListsFunction(val function: ProfileCombiners.Combiner4) : Function4<Any, Any, Any, Any, ArrayList<*>> {

    override fun apply(p0: Any, p1: Any, p2: Any, p3: Any): ArrayList<*> {
        // An unchecked cast that throws ClassCastException when the combiner returns anything but
        // an ArrayList.
        return function.combine(p0, p1, p2, p3) as ArrayList<*>
    }
}
