/*
 * Groups a status string with one catalog Data payload.
 */
package com.telvinia.wallpapers.hd.pojoclasses.catalogs

data class CategoryListResponse(

	val data: Data,
	val status: String
)
