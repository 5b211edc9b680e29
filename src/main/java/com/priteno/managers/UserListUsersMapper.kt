/*
 * Maps UserListData to its users field, returned as Any?.
 */
package com.priteno.managers

import com.priteno.server.model.UserListData

private object UserListUsersMapper : Function1<UserListData, Any?> by ({ data -> data.users })
