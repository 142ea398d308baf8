/*
 * Callback pair to which DoubleTapListener reports each tap and each detected double tap.
 */
package com.telvinia.wallpapers.hd.interfaces;

import android.view.View;

public interface DoubleTapCallback {
	void onSingleClick(View view);

	void onDoubleClick(View view);
}
