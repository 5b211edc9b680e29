/*
 * Property reference bound to a receiver that reads ClassNameManager.NamedClass.qualifiedName;
 * get() throws if the receiver is another type.
 */
package com.priteno.managers

import kotlin.jvm.internal.PropertyReference0Impl

class QualifiedNameProperty(any: Any?) : PropertyReference0Impl(any, ClassNameManager.NamedClass::class.java, "qualifiedName", "getQualifiedName()Ljava/lang/String;", 0) {
    override fun get(): Any? = (receiver as ClassNameManager.NamedClass).qualifiedName
}
