/*
 * Holds the catalog's categories as two separate lists, live and static.
 */
package com.telvinia.wallpapers.hd.pojoclasses.catalogs

import java.util.ArrayList

data class Data(

	val live_wallpaper: ArrayList<LiveWallpaper>,
	val static_wallpaper: ArrayList<StaticWallpaper>
)
