package com.telvinia.wallpapers.hd.utilite

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * This is In-app rating class,
 * There are two function, 1. run and moveToRatePlayStore
 *
 * run: it will open native In-app rating.
 * moveToRatePlayStore: move to Play store app detail page.
 *
 */

object InAppRating {

    fun run(context: Context?, activity: Activity?) {
        // Any exception thrown while building the manager or requesting review info is swallowed,
        // so a rating prompt can never crash the caller.
        runCatching {
            val reviewManager: ReviewManager? = context?.let {
                // Falls back to the given context when applicationContext is null.
                ReviewManagerFactory.create(it.applicationContext ?: it)
            }

            val request: Task<ReviewInfo>? = reviewManager?.requestReviewFlow()
            // A null context gives no manager and no request, so the call does nothing.
            if (request != null) {
                // Continue with the review flow once the request has completed
                request.addOnCompleteListener { task -> launchReviewFlow(activity, reviewManager, task) }
            }
        }
    }

    private fun launchReviewFlow(activity: Activity?, manager: ReviewManager?, task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            // We can get the ReviewInfo object
            val reviewInfo = task.result
            // Without an activity there is nothing to start the dialog from, so the flow is
            // skipped.
            val flow: Task<Void>? = activity?.let { manager?.launchReviewFlow(it, reviewInfo) }
            if (flow != null) {
                // Nothing to do once the review flow has finished
                flow.addOnCompleteListener { _ -> }
            }
        }
    }

    fun moveToRatePlayStore(context: Activity) {
        CoroutineScope(Dispatchers.IO).launch {
            val intent = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "market://details?id=" + context.packageName
                )
            )
            // NO_HISTORY keeps the store page off the back stack; MULTIPLE_TASK with NEW_DOCUMENT
            // opens it in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent
                .FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            try {
                context.startActivity(intent)
            } catch (_: ActivityNotFoundException) {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "http://play.google.com/store/apps/details?id="
                                    + context.packageName
                        )
                    )
                )
            }
        }
    }
}
