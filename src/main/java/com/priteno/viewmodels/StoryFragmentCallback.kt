/*
 * A callback that turns the owner's loading flag on whenever any BaseData value arrives.
 */
package com.priteno.viewmodels

import com.priteno.server.model.BaseData
import kotlin.jvm.internal.Lambda

internal class StoryFragmentCallback(private val owner: LoadingViewModel) : Lambda<Unit>(1), (BaseData) -> Unit {
    override fun invoke(it: BaseData) {
        owner.loading.set(true)
    }
}
