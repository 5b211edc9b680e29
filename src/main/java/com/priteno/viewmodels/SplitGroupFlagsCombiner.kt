/*
 * Combines the split group with the COVID and politics switches into a pair of (covidEnabled,
 * politicsEnabled).
 */
package com.priteno.viewmodels

import com.priteno.managers.SplitManager

// SplitGroupFlagsCombiner — функция-комбинер для вычисления итоговых флагов на основе split-версии и переключателей COVID/Politics.
internal object SplitGroupFlagsCombiner : Function3<SplitManager.GroupVersion, Boolean, Boolean, Pair<Boolean, Boolean>> {
    override fun invoke(splitGroupVersion: SplitManager.GroupVersion, isCovidEnable: Boolean, isPoliticalEnable: Boolean): Pair<Boolean, Boolean> {
        val isScientific: Boolean = splitGroupVersion == SplitManager.GroupVersion.GROUP_VERSION_0
        val politicsEnabled = (isPoliticalEnable || splitGroupVersion === SplitManager.GroupVersion.GROUP_VERSION_2)
        // If politics is on, COVID is on too. For example, GROUP_VERSION_2 with both switches
        // false gives (true, true), and GROUP_VERSION_0 with both false gives (true, false).
        val covidEnabled = (isCovidEnable || isScientific || politicsEnabled)
        return Pair(covidEnabled, politicsEnabled)
    }
}
