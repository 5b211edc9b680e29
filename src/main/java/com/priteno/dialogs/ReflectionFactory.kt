package com.priteno.dialogs

import kotlin.jvm.internal.Reflection as K_2
import kotlin.jvm.internal.PropertyReference1Impl as x_2

/**
 * The reference passed to K_2.property1 is the same object returned.
 */
fun createReference(owner: Class<*>, name: String, signature: String, arity: Int): x_2 {
    val reference = x_2(owner, name, signature, arity)
    K_2.property1(reference)
    return reference
}
