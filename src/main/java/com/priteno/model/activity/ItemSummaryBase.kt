/*
 * Open base holding an activity's type, time and new flag, each declared open so subclasses can
 * override them.
 */
package com.priteno.model.activity

import java.util.Date

open class ItemSummaryBase(
    open val activityType: ActivityType,
    open val time: Date,
    open val isNew: Boolean
)
