/*
 * Keeps pairs whose Boolean second value is true; the first element is ignored.
 */
package com.priteno.viewmodels

import kotlin.Pair

internal object SecondPairValueExtractor :
    Function1<kotlin.Pair<*, kotlin.Boolean>, kotlin.Boolean> {
    override fun invoke(it: kotlin.Pair<*, Boolean>): Boolean {
        return it.second
    }
}
