package com.priteno.server.model

import com.priteno.server.model.profile.Profile
import com.google.gson.annotations.Expose as a_2

data class UserListData(
    @a_2
    var users: ArrayList<Profile> = arrayListOf()
) : BaseData()
