package com.priteno.server.model

import com.google.gson.annotations.Expose as a_2

class BlockUserData : BaseData() {

    @a_2
    var blocked = false
        private set
}
