/*
 * Declares four server endpoints as Retrofit calls. Each method returns a Call that the caller
 * must execute or enqueue, and each path resolves against the client's base URL.
 */
package com.telvinia.wallpapers.hd.retrofit;

import com.telvinia.wallpapers.hd.pojoclasses.animation.ChargingAnimation;
import com.telvinia.wallpapers.hd.pojoclasses.catalogs.CategoryListResponse;
import com.telvinia.wallpapers.hd.pojoclasses.home.DiscoverResponse;
import com.telvinia.wallpapers.hd.pojoclasses.subcategory.SubCategoryResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiInterface {

	/**
	 * Sends page in the query string and the two ids as form fields, and a null id is left out of
	 * the form body.
	 */
	@FormUrlEncoded
	@POST("sub_category_list")
	Call<SubCategoryResponse> subCategoryList(@Query("page") String page, @Field("main_category_id") Integer mainCategoryId, @Field("sub_category_id") Integer subCategoryId);

	@GET("home_discover_wallpapers")
	Call<DiscoverResponse> discoverList(@Query("page") String page);

	@GET("charging_animation")
	Call<ChargingAnimation> getAnimationList(@Query("page") String page);

	@GET("category_thumb_list")
	Call<CategoryListResponse> catalogList();
}
