/*
 * Carries notification subscriptions as two maps, push and email, each from a string key to an
 * integer. clone builds a new instance with fresh copies of both maps, so changes to the clone's
 * maps leave the original's maps untouched.
 */
package com.priteno.server.model

import com.google.gson.annotations.Expose

class NotificationSubscriptionsData : BaseData(), Cloneable {

    @Expose
    var subscriptions = Subscriptions()

    public override fun clone(): NotificationSubscriptionsData {
        val clone = NotificationSubscriptionsData()
        clone.subscriptions = Subscriptions()
        clone.subscriptions.push = HashMap(subscriptions.push)
        clone.subscriptions.email = HashMap(subscriptions.email)
        return clone
    }

    inner class Subscriptions {
        @Expose
        var push: MutableMap<String, Int> = HashMap()

        @Expose
        var email: MutableMap<String, Int> = HashMap()
    }
}
