package com.telvinia.wallpapers.hd.utilite

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import j4.dc
import j4.fg0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o6.b_2
import o6.d_2
import q6.e_2
import q6.f_2
import q6.g_2
import q6.n_2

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
            val reviewManager: dc? = context?.let {
                PlayCoreDialogWrapperActivity.v
                e.c_2.a(
                    it.packageManager,
                    ComponentName(
                        it.packageName,
                        "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"
                    ),
                    1
                )
                // Falls back to the given context when applicationContext is null.
                dc(o6.g_2(it.applicationContext ?: it))
            }

            val request: n_2? = reviewManager?.a()
            // A null context gives no manager and no request, so the call does nothing.
            if (request != null) {
                // Continue with the review flow once the request has completed
                request.b.c(g_2(f_2.a) { task -> launchReviewFlow(activity, reviewManager, task) })
                request.d()
            }
        }
    }

    private fun launchReviewFlow(activity: Activity?, manager: b_2?, task: e_2) {
        if (task.c()) {
            // We can get the ReviewInfo object
            val reviewInfo = task.b() as o6.a_2
            // Without an activity there is nothing to start the dialog from, so the flow is
            // skipped.
            val flow: n_2? = activity?.let {
                val reviewManager = manager as dc
                // Create an intent to start the review dialog
                val intent = Intent(it, PlayCoreDialogWrapperActivity::class.java)
                intent.putExtra("confirmation_intent", reviewInfo.a())
                val receiver = fg0(9)
                intent.putExtra("result_receiver",
                    d_2(reviewManager.w as Handler, receiver))
                it.startActivity(intent)
                receiver.v as n_2?
            }
            if (flow != null) {
                // Nothing to do once the review flow has finished
                flow.b.c(g_2(f_2.a) { _ -> })
                flow.d()
            }
        }
    }

    fun moveToRatePlayStore(context: Activity) {
        CoroutineScope(Dispatchers.IO).launch {
            val int = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "market://details?id=" + context.packageName
                )
            )
            // NO_HISTORY keeps the store page off the back stack; MULTIPLE_TASK with NEW_DOCUMENT
            // opens it in its own task.
            int.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent
                .FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            try {
                context.startActivity(int)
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
