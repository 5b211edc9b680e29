/*
 * Combines two lists into one result by delegating to ChatManager.mergeAndSort.
 */
package com.priteno.managers

private object ChatListSecretFilter : (ArrayList<*>, List<*>) -> Any? {
    override fun invoke(t1: ArrayList<*>, t2: List<*>) = ChatManager.mergeAndSort(t1, t2)
}
