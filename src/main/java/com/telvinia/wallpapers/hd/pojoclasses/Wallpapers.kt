/*
 * Wraps one page of Wallpaper items in data, along with page numbers and the URL of the next page.
 */
package com.telvinia.wallpapers.hd.pojoclasses

data class Wallpapers(
    val currentPage: Int,
    val data: ArrayList<Wallpaper>,
    val from: Int,
    val lastPage: Int,
    val nextPageUrl: String,
    val perPage: Int,
    val previousPageUrl: Any,
    val to: Int,
    val total: Int
)
