/*
 * Pairs a status string with an ordered list of home Data entries.
 */
package com.telvinia.wallpapers.hd.pojoclasses.home

import java.util.ArrayList

data class DiscoverResponse(

	val data: ArrayList<Data>,
	val status: String
)
