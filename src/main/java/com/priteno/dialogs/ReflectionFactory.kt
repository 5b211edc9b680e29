package com.priteno.dialogs

import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The reference passed to Reflection.property1 is the same object returned.
 */
fun createReference(owner: Class<*>, name: String, signature: String, arity: Int): PropertyReference1Impl {
    val reference = PropertyReference1Impl(owner, name, signature, arity)
    Reflection.property1(reference)
    return reference
}
