/*
 * Threshold test: true once count reaches 5, so 4 gives false and 5 gives true.
 */
package com.priteno.managers

internal object CountThresholdChecker : Function1<Int, Boolean> {
    override fun invoke(count: Int) = count >= 5
}
