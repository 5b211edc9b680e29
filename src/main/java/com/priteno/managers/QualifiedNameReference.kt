package com.priteno.managers

import kotlin.reflect.KProperty0

// Bound reference to the receiver's qualifiedName property
internal fun qualifiedNameReference(receiver: TypeNameManager.Entry): KProperty0<String?> = receiver::qualifiedName
