/*
 * Describes one charging animation entry; is_feature and is_premium are stored as Int values, not
 * Booleans.
 */
package com.telvinia.wallpapers.hd.pojoclasses.animation

data class ChargingAnimationX(
    val category_name: String,
    val id: Int,
    val image: String,
    val is_feature: Int,
    val is_premium: Int,
    val name: String,
    val thum: String,
    val title: String,
    val video: String
)
