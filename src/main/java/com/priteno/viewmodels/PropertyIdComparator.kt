/*
 * Sorts Property objects by id with compareValues; non-Property arguments throw on the cast.
 */
package com.priteno.viewmodels

import com.priteno.server.model.profile.Property
import java.util.Comparator

class PropertyIdComparator<T> : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues((o1 as Property).id, (o2 as Property).id)
    }
}
