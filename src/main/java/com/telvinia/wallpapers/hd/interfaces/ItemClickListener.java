/*
 * Callback that hands the clicked FeaturedMc entry to the host.
 */
package com.telvinia.wallpapers.hd.interfaces;

import com.telvinia.wallpapers.hd.mc.FeaturedMc;

public interface ItemClickListener {
	void onClick(FeaturedMc featuredMc);
}
