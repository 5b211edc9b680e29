package com.priteno.managers

/**
 * The app-state holder that watches the light sensor, foreground, keyboard and visibility states;
 * its callers name it LightSensorManager.
 */
typealias LightSensorManager = SettingsHolder2
