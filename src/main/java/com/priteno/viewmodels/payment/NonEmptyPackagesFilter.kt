/*
 * Predicate that passes a package list only when it has at least one entry.
 */
package com.priteno.viewmodels.payment

import com.priteno.model.payment.GWPackage

internal object NonEmptyPackagesFilter : (List<GWPackage>) -> Boolean {
    override fun invoke(goods: List<GWPackage>) = goods.isNotEmpty()
}
