/*
 * Orders StoryFragment values by status ordinal, highest first, counting a null status as 0. Ties
 * go by approvedAt ascending, with non-positive times placed last. Anything that is not a
 * StoryFragment fails the cast.
 */
package com.priteno.utils

import com.priteno.server.model.story.StoryFragment
import java.util.Comparator

class StoryFragmentComparator : Comparator<Any?>{
    override fun compare(o1: Any?, o2: Any?): Int {
        val story1 = o1 as StoryFragment
        val story2 = o2 as StoryFragment
        var result = (story2.status?.ordinal ?: 0).compareTo(story1.status?.ordinal ?: 0)
        if (result == 0){
            result = when{
                story1.approvedAt <=0 && story2.approvedAt <=0 -> 0
                story1.approvedAt <=0 -> 1
                story2.approvedAt <=0 -> -1
                else -> story1.approvedAt.compareTo(story2.approvedAt)
            }
        }
        return result
    }
}
