package com.priteno.server.parse

import com.priteno.server.model.profile.Property
import com.google.gson.h_2
import com.google.gson.i_2
import com.google.gson.j_2
import com.google.gson.k_2
import com.google.gson.m_2
import com.google.gson.n
import com.google.gson.p_2

import java.lang.reflect.Type

class PropertyDeserializer : j_2<Property> {

    override fun deserialize(json: k_2, typeOfT: Type, context: i_2): Property? {
        when (json) {
            is m_2 -> {
                return null
            }
            is n -> {
                val element = json.c()
                // Objects with zero or several keys give null; only {"key": value} maps to a
                // Property.
                if (element.h().size == 1) {
                    val key: String = element.h().iterator().next().key
                    val value = element.i(key).e()
                    return Property(key, value, "")
                } else
                    return null
            }
            is p_2 -> {
                // Numeric primitives become the id, anything else the value
                try {
                    val id = json.a().toString()
                    return Property(id, "", "")
                } catch (e: Exception) {
                    val key = json.e()
                    return Property("", key, "")
                }
            }
            is h_2 -> {
                // An empty array, or one whose first element is not a p_2, gives null; only the
                // first element is used.
                if (json.b().size() > 0)
                    when (json.b().g(0)) {
                        is p_2 -> {
                            val key = json.b().g(0).e()
                            return Property(key, "", "")
                        }
                    }
                else
                    return null
            }
        }
        // Any other element type gives null.
        return null
    }
}
