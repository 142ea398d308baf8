/*
 * Pairs a status string with one page of charging animation Data.
 */
package com.telvinia.wallpapers.hd.pojoclasses.animation

data class ChargingAnimation(
    val data: Data,
    val status: String
)
