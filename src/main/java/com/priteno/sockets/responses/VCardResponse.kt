/*
 * An RPC payload of profiles keyed by string, plus a list of strings reported as not found.
 */
package com.priteno.sockets.responses

import com.priteno.server.model.profile.Profile
import com.priteno.sockets.BaseRPCData
import com.google.gson.annotations.Expose

class VCardResponse : BaseRPCData() {

    @Expose
    val data: Map<String, Profile> = HashMap()

    @Expose
    val notFound: ArrayList<String> = arrayListOf()
}
