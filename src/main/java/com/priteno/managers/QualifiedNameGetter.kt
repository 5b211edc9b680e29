/*
 * Zero-argument property reference that reads qualifiedName from its bound receiver. It casts the
 * receiver to ClassRegistry.ClassInfo, so any other receiver throws.
 */
package com.priteno.managers

import kotlin.jvm.internal.PropertyReference0Impl

internal class QualifiedNameGetter(receiver: Any) : PropertyReference0Impl(
    receiver,
    ClassRegistry.ClassInfo::class.java,
    "qualifiedName",
    "getQualifiedName()Ljava/lang/String;",
    0,
) {
    override fun get(): Any? = (receiver as ClassRegistry.ClassInfo).qualifiedName
}
