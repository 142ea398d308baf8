/*
 * Describes one wallpaper; only hd_wallpaper is non-null, and adFlag is the one mutable field,
 * defaulting to false.
 */
package com.telvinia.wallpapers.hd.pojoclasses

import java.io.Serializable

data class Wallpaper(
    val file_path: String?,
    val is_premium: Int?,
    val thumb_path: String?,
    val title: String?,
    val hd_wallpaper : String,
    val viewType: Int = 0,
    var adFlag: Boolean = false
): Serializable
