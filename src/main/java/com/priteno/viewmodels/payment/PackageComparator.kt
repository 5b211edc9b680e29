/*
 * Orders GWPackage items: a trial first argument sorts first, otherwise ascending subscription
 * days, e.g. 7 before 30.
 */
package com.priteno.viewmodels.payment

import com.priteno.model.payment.GWPackage

class PackageComparator : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        val package1 = a as GWPackage
        val package2 = b as GWPackage
        if (package1.isTrial)
            return -1
        return package1.subscriptionDays.compareTo(package2.subscriptionDays)
    }
}
