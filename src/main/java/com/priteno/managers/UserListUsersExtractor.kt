/*
 * Reads the users list from UserListData and returns it typed Any?.
 */
package com.priteno.managers

import com.priteno.server.model.UserListData

private object UserListUsersExtractor : Function1<UserListData, Any?> by ({ data -> data.users })
