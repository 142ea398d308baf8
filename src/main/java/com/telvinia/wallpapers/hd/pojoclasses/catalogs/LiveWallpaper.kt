/*
 * Describes one live category by two integer ids, a title and its Wallpaper items.
 */
package com.telvinia.wallpapers.hd.pojoclasses.catalogs

import com.telvinia.wallpapers.hd.pojoclasses.Wallpaper

import java.util.ArrayList

data class LiveWallpaper(

	val category_id: Int,
	val m_category_id: Int,
	val category_title: String,
	val wallpapers: ArrayList<Wallpaper>
)
