/*
 * Reacts to charger plug events: connecting power opens LockScreenActivity, and disconnecting it
 * calls Services.Companion.removeScreenFilter. Any other action is ignored.
 */
package com.telvinia.wallpapers.hd.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telvinia.wallpapers.hd.views.LockScreenActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MyBroadcastReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(intent, "intent");
		if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.ACTION_POWER_CONNECTED")) {
			// A receiver's context is not an activity, so starting one from here needs the
			// new-task flag.
			context.startActivity(new Intent(context, LockScreenActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		} else if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.ACTION_POWER_DISCONNECTED")) {
            Services.Companion.removeScreenFilter();
		}
	}
}
