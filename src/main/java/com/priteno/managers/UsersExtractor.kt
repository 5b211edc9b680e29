/*
 * Takes UserListData and returns its users field as Any?.
 */
package com.priteno.managers

import com.priteno.server.model.UserListData

private object UsersExtractor : Function1<UserListData, Any?> by ({ data -> data.users })
