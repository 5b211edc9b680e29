/*
 * Holds one shared StoryFragmentComparator instance for callers to reuse.
 */
package com.priteno.utils

object StoryComparators{
    val storyComparator = StoryFragmentComparator()
}
