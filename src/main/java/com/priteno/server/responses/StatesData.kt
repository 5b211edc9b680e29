/*
 * Keeps states in a LinkedHashMap, so iteration and serialized order follow insertion order.
 */
package com.priteno.server.responses

import com.priteno.server.model.BaseData
import com.google.gson.annotations.Expose
import java.util.LinkedHashMap

data class StatesData(@Expose val states: LinkedHashMap<String, String>): BaseData()
