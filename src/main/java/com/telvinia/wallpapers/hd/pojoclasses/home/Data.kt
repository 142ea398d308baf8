/*
 * Describes one home entry by an is_video integer, an id, a name and a Wallpapers group.
 */
package com.telvinia.wallpapers.hd.pojoclasses.home

import com.telvinia.wallpapers.hd.pojoclasses.Wallpapers

data class Data(

	val is_video: Int,
	val id: Int,
	val name: String,
	val wallpapers: Wallpapers,
	val viewType : Int = 0
)
