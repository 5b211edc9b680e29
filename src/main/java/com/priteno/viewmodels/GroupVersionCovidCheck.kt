package com.priteno.viewmodels

import com.priteno.managers.SplitManager

// The covid filter is available when the funnel is enabled or for split groups 0 and 2.
object GroupVersionCovidCheck : (SplitManager.GroupVersion, Boolean) -> Boolean {
    /**
     * Both values come from combineLatest in subscribeToState. For example, the funnel off in
     * group 1 gives false.
     */
    override fun invoke(groupVersion: SplitManager.GroupVersion, isCovidEnable: Boolean): Boolean {
        return isCovidEnable ||
                groupVersion == SplitManager.GroupVersion.GROUP_VERSION_0 ||
                groupVersion == SplitManager.GroupVersion.GROUP_VERSION_2
    }

}
