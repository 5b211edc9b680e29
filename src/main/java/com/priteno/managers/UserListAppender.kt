/*
 * Merges a fetched page of profiles into the like-book list subject and returns the page
 * unchanged.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

internal class UserListAppender(private val offset: Int) : (ArrayList<Profile>) -> Any {

    override fun invoke(users: ArrayList<Profile>): Any {
        val newUsersList = ArrayList(users)
        val oldUsersList = LikeBookManager
            .likeBookList.value
        val resultUsersList: ArrayList<Profile> = ArrayList()
        // The current list is kept only when the offset is not 0
        if (oldUsersList != null && offset != 0) resultUsersList.addAll(
            oldUsersList
        )
        // With offset 0 the subject ends up holding only the new page. With offset 20 and 40 old
        // profiles, it holds those 40 followed by the new ones.
        resultUsersList.addAll(newUsersList)
        LikeBookManager
            .likeBookList.onNext(resultUsersList)

        return users
    }

}
