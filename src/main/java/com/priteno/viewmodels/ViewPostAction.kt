/*
 * Runs the view model's post-registration step, then posts a FadeOutRunnable for the view to the
 * main thread's queue, so the fade runs on the UI thread after current work.
 */
package com.priteno.viewmodels

import android.os.Handler
import android.os.Looper
import android.view.View
import kotlin.jvm.internal.Lambda

internal class ViewPostAction(
    private val viewModel: LikeBookVM,
    private val view: View
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        viewModel.afterPostRegistration()
        Handler(Looper.getMainLooper()).post(FadeOutRunnable(view, viewModel))
    }
}
