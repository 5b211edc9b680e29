/*
 * Handles the result of a Play review-info request. Only when the task succeeded and produced a
 * ReviewInfo does it launch the in-app review flow on the activity, attaching
 * ReviewFlowFinishedListener to its completion.
 */
package com.priteno.managers

import com.priteno.activities.BaseActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

class ReviewFlowCompleteListener(
    val reviewManager: ReviewManager,
    val activity: BaseActivity
) : OnCompleteListener<ReviewInfo> {

    override fun onComplete(task: Task<ReviewInfo>) {
        // Запускаем окно оценки, только если запрос завершился успешно
        val reviewInfo = if (task.isSuccessful) task.result else null

        if (reviewInfo != null) {
            val flowTask = reviewManager.launchReviewFlow(activity, reviewInfo)
            flowTask.addOnCompleteListener(ReviewFlowFinishedListener())
        }
    }
}
