/*
 * Serializable model for one featured group: a title, a list of Wallpaper items, an asset file
 * name and two ids. Every String field starts empty and its setter rejects null, so code that uses
 * only these setters always reads non-null Strings.
 */
package com.telvinia.wallpapers.hd.mc;

import com.telvinia.wallpapers.hd.pojoclasses.Wallpaper;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FeaturedMc implements Serializable {
	/**
	 * This field has no initializer, so getData returns null until setData is called, and setData
	 * also accepts null.
	 */
	private ArrayList<Wallpaper> data;
	private String title = "";
	private String fileName = "";
	private String primaryId = "";
	private String secondaryId = "";

	public final ArrayList<Wallpaper> getData() {
		return this.data;
	}

	public final String getFileName() {
		return this.fileName;
	}

	public final String getPrimaryId() {
		return this.primaryId;
	}

	public final String getSecondaryId() {
		return this.secondaryId;
	}

	public final String getTitle() {
		return this.title;
	}

	public final void setData(ArrayList<Wallpaper> data) {
		this.data = data;
	}

	public final void setFileName(String fileName) {
		// Passing null throws here, before the field changes, so the previous value stays.
		Intrinsics.checkNotNullParameter(fileName, "<set-?>");
		this.fileName = fileName;
	}

	public final void setPrimaryId(String primaryId) {
		Intrinsics.checkNotNullParameter(primaryId, "<set-?>");
		this.primaryId = primaryId;
	}

	public final void setSecondaryId(String secondaryId) {
		Intrinsics.checkNotNullParameter(secondaryId, "<set-?>");
		this.secondaryId = secondaryId;
	}

	public final void setTitle(String title) {
		Intrinsics.checkNotNullParameter(title, "<set-?>");
		this.title = title;
	}

	/**
	 * AssetsModels names each entry's asset file and its type: they are the file name and the
	 * primary (main category) id that the screens read.
	 */
	public final void setName(String name) {
		setFileName(name);
	}

	public final void setType(String type) {
		setPrimaryId(type);
	}
}
