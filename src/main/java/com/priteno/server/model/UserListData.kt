package com.priteno.server.model

import com.priteno.server.model.profile.Profile
import com.google.gson.annotations.Expose

data class UserListData(
    @Expose
    var users: ArrayList<Profile> = arrayListOf()
) : BaseData()
