/*
 * Holds one page of ChargingAnimationX entries with page numbers, the from/to item range and the
 * next page URL.
 */
package com.telvinia.wallpapers.hd.pojoclasses.animation

data class Data(
    val charging_animation: ArrayList<ChargingAnimationX>,
    val currentPage: Int,
    val from: Int,
    val lastPage: Int,
    val nextPageUrl: String,
    val perPage: Int,
    val previousPageUrl: Any,
    val to: Int,
    val total: Int
)
