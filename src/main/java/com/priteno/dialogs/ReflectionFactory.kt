package com.priteno.dialogs

import kotlin.jvm.internal.K_2
import kotlin.jvm.internal.x_2

/**
 * The reference passed to K_2.d is the same object returned.
 */
fun createReference(owner: Class<*>, name: String, signature: String, arity: Int): x_2 {
    val reference = x_2(owner, name, signature, arity)
    K_2.d(reference)
    return reference
}
