/*
 * Returns the wrapped class's qualified name, or null for local or anonymous classes.
 */
package com.priteno.managers

import kotlin.reflect.KClass

class QualifiedNameReader(private val receiver: KClass<*>) { fun get(): String? = receiver.qualifiedName
}
