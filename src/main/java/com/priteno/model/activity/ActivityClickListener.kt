/*
 * Callback for a see-all tap and for a tap on one activity type.
 */
package com.priteno.model.activity

interface ActivityClickListener {
    fun onSeeAllClick()

    fun onActivityClick(type: ActivityType)
}
