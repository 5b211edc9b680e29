/*
 * Merges own story fragments and archived ones into one new list, own fragments first and archived
 * after. Duplicates are not removed, and the stories map passes through as the same instance.
 */
package com.priteno.managers

internal object StoryListMerger : Function3<List<MyStoryFragment>, List<MyStoryFragment>, HashMap<String, MyStoryFragment>, Pair<ArrayList<MyStoryFragment>, HashMap<String, MyStoryFragment>>> {
    override fun invoke(
        myStoryFragments: List<MyStoryFragment>, archived: List<MyStoryFragment>, stories: HashMap<String, MyStoryFragment>
    ): Pair<ArrayList<MyStoryFragment>, HashMap<String, MyStoryFragment>> {
        val mergedList = ArrayList<MyStoryFragment>().apply {
            addAll(myStoryFragments)
            addAll(archived)
        }
        return Pair(mergedList, stories)
    }
}
