/*
 * Per-day counts of like views, free video call tries, spins, top story views and messages.
 */
package com.priteno.server.model.profile

import com.priteno.server.model.BaseData

class DailyLimits(
        var likeView: Int,
        var videoCallFreeTry: Int,
        var spin: Int,
        var topStoryView: Int,
        var message: Int
) : BaseData()
