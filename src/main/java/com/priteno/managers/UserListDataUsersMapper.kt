/*
 * Pulls the users field out of UserListData and returns it as Any?.
 */
package com.priteno.managers

import com.priteno.server.model.UserListData

private object UserListDataUsersMapper : Function1<UserListData, Any?> by ({ data -> data.users })
