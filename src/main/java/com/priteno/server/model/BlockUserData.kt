package com.priteno.server.model

import q1.a_2

class BlockUserData : BaseData() {

    @a_2
    var blocked = false
        private set
}
