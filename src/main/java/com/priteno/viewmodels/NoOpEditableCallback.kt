/*
 * A shared, stateless text-change callback that ignores every Editable it receives.
 */
package com.priteno.viewmodels

import android.text.Editable
import kotlin.jvm.internal.Lambda

internal object NoOpEditableCallback: (Editable) -> Unit, Lambda<Unit>(1) {
    override fun invoke(it: Editable) {
        // Intentionally empty
    }
}
