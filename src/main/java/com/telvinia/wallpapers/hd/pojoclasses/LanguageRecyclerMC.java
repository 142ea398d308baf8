/*
 * Holds one language row's display name and code, which default to English and "en"; both setters
 * reject null.
 */
package com.telvinia.wallpapers.hd.pojoclasses;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageRecyclerMC {
	private String name = "English";
	private String code = "en";

	public final String getCode() {
		return code;
	}

	public final String getName() {
		return name;
	}

	public final void setCode(String code) {
		Intrinsics.checkNotNullParameter(code, "<set-?>");
		this.code = code;
	}

	public final void setName(String name) {
		Intrinsics.checkNotNullParameter(name, "<set-?>");
		this.name = name;
	}
}
