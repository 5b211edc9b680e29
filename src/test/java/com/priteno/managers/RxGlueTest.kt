/*
 * Checks the Rx adapters BooleanFilter and ListMerger directly, with no Android runtime. When
 * passed as RxJava operator arguments, each must hand values to its Kotlin lambda. Built with
 * null, each must throw a NullPointerException naming the parameter when it is called.
 */
package com.priteno.managers

import com.priteno.viewmodels.ListMerger
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** The Rx glue classes hand each item to their Kotlin function, refusing a null one as Kotlin does. */
class RxGlueTest {

    @Test
    fun glueFiltersAndCombinesThroughTheWrappedFunctions() {
        // The filter drops 2, so the lambda's false result removes the item.
        val kept = Observable.just(1, 2, 3).filter(BooleanFilter { it != 2 }).toList().blockingGet()
        assertEquals(listOf(1, 3), kept)

        val merged = Observable.combineLatest(Observable.just(listOf("a")), Observable.just(listOf("b")),
            ListMerger { first: List<String>, second: List<String> -> first + second }).blockingFirst()
        assertEquals(listOf("a", "b"), merged)
    }

    @Test
    fun glueWithoutItsFunctionIsRefusedByName() {
        assertRefused("\$tmp0") { BooleanFilter(null).test(1) }
        assertRefused("\$tmp0") { ListMerger(null).apply(1, 2) }
    }

    private fun assertRefused(parameter: String, call: () -> Unit) {
        try {
            call()
            fail("expected the null $parameter to be refused")
        } catch (e: NullPointerException) {
            // Kotlin's null-check message ends with the word parameter and the name, so only the
            // ending is matched.
            assertTrue(e.message, e.message!!.endsWith("parameter $parameter"))
        }
    }
}
