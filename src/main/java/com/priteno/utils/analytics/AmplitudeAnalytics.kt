package com.priteno.utils.analytics

import android.app.Application
import android.util.Log
import com.priteno.model.enums.analytics.EventProperty
import com.priteno.model.enums.analytics.UserProperty
import org.json.JSONArray
import org.json.JSONObject

/**
 * The product-analytics tracker: events with their properties, and the user's id and properties.
 * No Amplitude SDK is part of the build, so events are written to the log together with the user
 * properties held here.
 */
class AmplitudeAnalytics(app: Application) {
    private var userId: String? = null
    private val userProperties = JSONObject()

    fun setUserId(id: String) {
        userId = id
    }

    fun clearUserProperties() {
        userProperties.keys().asSequence().toList().forEach { userProperties.remove(it) }
    }

    fun logEvent(event: String) {
        send(event, JSONObject())
    }

    fun logEventStringProperty(event: String, property: EventProperty, value: String) {
        send(event, JSONObject().put(property.value, value))
    }

    fun logEventRawProperty(event: String, property: String, value: String) {
        send(event, JSONObject().put(property, value))
    }

    fun logEventListProperty(event: String, property: EventProperty, values: List<String>) {
        send(event, JSONObject().put(property.value, JSONArray(values)))
    }

    fun logEventWithProperties(event: String, properties: Map<String, Any>) {
        send(event, JSONObject(properties))
    }

    /**
     * Sets the property to the value, replacing an earlier one.
     */
    fun appendUserProperty(property: UserProperty, value: String) {
        userProperties.put(property.value, value)
    }

    /**
     * Counts one more occurrence of the property.
     */
    fun setUserProperty(property: UserProperty) {
        setUserPropertyName(property.value)
    }

    /**
     * Counts one more occurrence of a property given by name.
     */
    fun setUserPropertyName(name: String) {
        userProperties.put(name, userProperties.optInt(name) + 1)
    }

    /**
     * Adds the amount to the property's running total.
     */
    fun setUserPropertyInt(property: UserProperty, value: Int) {
        userProperties.put(property.value, userProperties.optInt(property.value) + value)
    }

    fun setUserPropertyArray(property: UserProperty, values: Array<String>) {
        userProperties.put(property.value, JSONArray(values))
    }

    private fun send(event: String, properties: JSONObject) {
        Log.i(TAG, "event=$event user=$userId properties=$properties userProperties=$userProperties")
    }

    private companion object {
        const val TAG = "Amplitude"
    }
}
