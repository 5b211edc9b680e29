package com.priteno.start

import android.app.Activity
import android.content.Intent
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/**
 * Opens activities for a test and closes them after it: the app's managers are objects that
 * outlive each test's App, so an activity left open would keep acting on the next test's events.
 */
class OpenedScreens : ExternalResource() {
    private val opened = mutableListOf<ActivityController<*>>()

    fun <T : Activity> open(activity: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(activity, intent).setup().also { opened.add(it) }

    override fun after() {
        opened.reversed().forEach { it.close() }
    }
}
