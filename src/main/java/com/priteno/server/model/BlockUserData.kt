/*
 * Reports whether a user is blocked. Outside code can read the flag but not set it.
 */
package com.priteno.server.model

import com.google.gson.annotations.Expose

class BlockUserData : BaseData() {

    @Expose
    var blocked = false
        private set
}
