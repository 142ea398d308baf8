package com.telvinia.wallpapers.hd.pojoclasses.subcategory

import com.telvinia.wallpapers.hd.pojoclasses.Wallpapers

/**
 * Response of sub_category_list: one page of a category's wallpapers.
 */
data class SubCategoryResponse(
    val data: Data,
    val status: String
)

data class Data(
    val wallpapers: Wallpapers
)
