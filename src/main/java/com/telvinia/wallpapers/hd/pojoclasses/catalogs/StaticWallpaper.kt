/*
 * Has the same four fields as LiveWallpaper; only the type name differs.
 */
package com.telvinia.wallpapers.hd.pojoclasses.catalogs

import com.telvinia.wallpapers.hd.pojoclasses.Wallpaper

import java.util.ArrayList

data class StaticWallpaper(
	val category_id: Int,
	val m_category_id: Int,
	val category_title: String,
	val wallpapers: ArrayList<Wallpaper>
)
