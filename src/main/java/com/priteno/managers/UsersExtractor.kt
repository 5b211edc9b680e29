package com.priteno.managers

import com.priteno.server.model.UserListData
import kotlin.jvm.functions.Function1

/**
 * Returns the users list of a UserListData, typed loosely as Any?.
 */
private object UsersExtractor : Function1<UserListData, Any?> by ({ data -> data.users })
