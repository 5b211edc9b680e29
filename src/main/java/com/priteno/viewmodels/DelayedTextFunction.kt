/*
 * Maps any incoming value to a 2.5-second delay after first showing the gp_type text as the view
 * model's placeholder.
 */
package com.priteno.viewmodels

import android.text.SpannableString
import com.priteno.R
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

internal class DelayedTextFunction(
        private val viewModel: GptDescriptionViewModel
) : Function1<Long, Observable<Long>> {
    override fun invoke(p1: Long): Observable<Long> {
        viewModel.getPlaceholder().set(SpannableString(viewModel.app.getString(R.string.gp_type)))
        // The timer emits a single 0L after 2500 ms and then completes, whatever p1 was.
        return Observable.timer(2500, TimeUnit.MILLISECONDS)
    }

}
