/*
 * Orders primary entries first: negating isPrimary makes them compare as false, which sorts before
 * true, and two entries with equal flags return zero.
 */
package com.priteno.viewmodels.payment

import com.priteno.model.PersonalBenefitData

class PrimaryFirstComparator<T> : Comparator<PersonalBenefitData> {
    override fun compare(lhs: PersonalBenefitData, rhs: PersonalBenefitData): Int =
            compareValues(!lhs.isPrimary, !rhs.isPrimary)
}
