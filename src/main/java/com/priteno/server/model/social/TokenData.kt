/*
 * Holds an access token and its expiry; the annotation targets the backing field, so Gson reads
 * expiredAt through DateAdapter.
 */
package com.priteno.server.model.social

import com.priteno.server.model.BaseData
import com.priteno.server.parse.DateAdapter
import com.google.gson.annotations.JsonAdapter
import java.util.Date

class TokenData(val accessToken: String,

                @field:JsonAdapter(DateAdapter::class)
                val expiredAt: Date) : BaseData()
