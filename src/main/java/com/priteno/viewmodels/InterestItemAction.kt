/*
 * Item callback given to the interests adapter; invoking it with any item, or null, has no effect.
 */
package com.priteno.viewmodels

import com.priteno.adapters.InterestsAdapter

object InterestItemAction : (InterestsAdapter.InterestItem.SelectableInterestItem?) -> Unit {

    override fun invoke(value: InterestsAdapter.InterestItem.SelectableInterestItem?) {

    }

}
