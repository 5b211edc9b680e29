/*
 * Reads single JSON values as the boxed java.lang.Boolean through two Gson instances. One has
 * BooleanDeserializer registered and the other StringToBooleanAdapter. The tests pin how each maps
 * numbers, strings and null.
 */
package com.priteno.server.parse

import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Booleans as the server sends them: true/false, 0/1, "1"/"0", "true", and null. */
@RunWith(RobolectricTestRunner::class)
class BooleanParsingTest {
    /**
     * Boolean::class.javaObjectType is the boxed Boolean, which is also the type the helpers below
     * ask fromJson for, so the registered adapter is the one used.
     */
    private val lenient = GsonBuilder()
        .registerTypeAdapter(Boolean::class.javaObjectType, BooleanDeserializer())
        .create()
    private val strict = GsonBuilder()
        .registerTypeAdapter(Boolean::class.javaObjectType, StringToBooleanAdapter())
        .create()

    private fun lenient(json: String): Boolean? = lenient.fromJson(json, Boolean::class.javaObjectType)
    private fun strict(json: String): Boolean? = strict.fromJson(json, Boolean::class.javaObjectType)

    @Test
    fun booleanDeserializerReadsBooleansNumbersAndOneAsText() {
        assertEquals(true, lenient("true"))
        assertEquals(false, lenient("false"))
        assertEquals(true, lenient("1"))
        // Among numbers only 1 reads true, so 2 gives false.
        assertEquals(false, lenient("2"))
        assertEquals(true, lenient("\"1\""))
        // Among strings only "1" reads true; even the quoted word "true" gives false.
        assertEquals(false, lenient("\"true\""))
        assertNull(lenient("null"))
    }

    @Test
    fun stringToBooleanReadsNumericAndWordStrings() {
        // This adapter reads any nonzero number string as true, "-3" included, and "true" in any
        // case; other words such as "yes" read false.
        assertEquals(true, strict("\"-3\""))
        assertEquals(false, strict("\"0\""))
        assertEquals(true, strict("\"TRUE\""))
        assertEquals(false, strict("\"yes\""))
    }
}
