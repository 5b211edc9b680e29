package com.priteno.server.model

import com.priteno.server.model.profile.Profile
import q1.a_2

data class UserListData(
    @a_2
    var users: ArrayList<Profile> = arrayListOf()
) : BaseData()
