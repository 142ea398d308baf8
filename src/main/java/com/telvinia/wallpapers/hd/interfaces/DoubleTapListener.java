/*
 * Turns plain clicks into single and double taps for a host that implements DoubleTapCallback.
 * Every click is reported as a single tap, and a second click inside the reset window is also
 * reported as a double tap. A background thread sleeps for the window, then clears the shared
 * counter and running flag.
 */
package com.telvinia.wallpapers.hd.interfaces;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DoubleTapListener implements View.OnClickListener {
	private final DoubleTapCallback listener;
	// volatile: the reset thread clears these while the UI thread reads them.
	private volatile int counter;
	private int resetInTime = 500;
	private volatile boolean isRunning;

	public DoubleTapListener(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		// The context must implement DoubleTapCallback, or this cast throws ClassCastException.
		listener = (DoubleTapCallback) context;
	}

	// Waits for the double-tap window to pass, then clears the tap state.
	private void resetAfterDelay() {
		try {
			Thread.sleep(resetInTime);
			isRunning = false;
			counter = 0;
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	public final int getCounter() {
		return this.counter;
	}

	public final int getResetInTime() {
		return this.resetInTime;
	}

	public final boolean isRunning() {
		return this.isRunning;
	}

	@Override
	public void onClick(View view) {
		Intrinsics.checkNotNullParameter(view, "view");
		listener.onSingleClick(view);
		// Example with the 500 ms window: clicks at 0 and 200 ms give two single taps and one
		// double tap, and a third click at 300 ms sees counter 2 and gives no double tap.
		if (isRunning && counter == 1) {
			listener.onDoubleClick(view);
		}
		counter++;
		if (!isRunning) {
			isRunning = true;
			new Thread(this::resetAfterDelay).start();
		}
	}

	public final void setCounter(int counter) {
		this.counter = counter;
	}

	public final void setResetInTime(int resetInTime) {
		this.resetInTime = resetInTime;
	}

	public final void setRunning(boolean isRunning) {
		this.isRunning = isRunning;
	}
}
