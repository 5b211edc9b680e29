/*
 * Wraps a list of SocialMedia items as a BaseData payload.
 */
package com.priteno.server.model.social

import com.priteno.server.model.BaseData

data class SocialMediaData(val medias: List<SocialMedia>) : BaseData()
