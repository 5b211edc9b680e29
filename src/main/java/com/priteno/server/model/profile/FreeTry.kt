/*
 * Free-try state: an availability type, an integer balance keyed by string, an expiry as a Long,
 * and optional daily limits.
 */
package com.priteno.server.model.profile

import com.google.gson.annotations.Expose

import com.priteno.server.model.BaseData

class FreeTry(
        @Expose
        var value : PermissionAvailabilityType,
        @Expose
        var balance: Map<String, Int>,
        @Expose
        var expiredAt : Long,
        @Expose
        var dailyLimits : DailyLimits? = null
) : BaseData()
