/*
 * Static helpers that read and write typed values in one private SharedPreferences file named by
 * preferencesName. Each getter opens that file and supplies its own default for a missing key.
 * Each writer puts a single value and calls apply, so the in-memory value changes at once and the
 * disk write happens in the background without reporting failure.
 */
package com.telvinia.wallpapers.hd.utilite;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class AppSharedPreferences {
	public static final AppSharedPreferences INSTANCE = new AppSharedPreferences();
	private static String preferencesName = "App_Preferences";

	private AppSharedPreferences() {
	}

	public static boolean getBool(Context context, String key) {
		Intrinsics.checkNotNullParameter(context, "<this>");
		Intrinsics.checkNotNullParameter(key, "Key");
		SharedPreferences sharedPreferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
		// Returns false when the key is unset. Reading a key with a getter of another type, such
		// as getBool on a stored string, throws ClassCastException.
		return sharedPreferences != null && sharedPreferences.getBoolean(key, false);
	}

	public static String getCacheString(Context context, String key) {
		Intrinsics.checkNotNullParameter(context, "<this>");
		Intrinsics.checkNotNullParameter(key, "Key");
		return String.valueOf(context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).getString(key, ""));
	}

	public static String getLanguage(Context context, String key) {
		Intrinsics.checkNotNullParameter(context, "<this>");
		Intrinsics.checkNotNullParameter(key, "Key");
		// An unset key yields "en", the same code LanguageRecyclerMC starts with.
		return String.valueOf(context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).getString(key, "en"));
	}

	public static long getLong(Context context, String key) {
		Intrinsics.checkNotNullParameter(context, "<this>");
		Intrinsics.checkNotNullParameter(key, "Key");
		// Returns 0 when the key was never saved.
		return context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).getLong(key, 0L);
	}

	/**
	 * Works like getCacheString, but the caller picks the default: getStringDefValue(ctx, key,
	 * "x") returns "x" until saveString stores something under key.
	 */
	public static String getStringDefValue(Context context, String key, String defValue) {
		Intrinsics.checkNotNullParameter(context, "<this>");
		Intrinsics.checkNotNullParameter(key, "Key");
		Intrinsics.checkNotNullParameter(defValue, "defValue");
		return String.valueOf(context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).getString(key, defValue));
	}

	public static void saveLong(Context context, String key, long value) {
		Intrinsics.checkNotNullParameter(context, "<this>");
		Intrinsics.checkNotNullParameter(key, "Key");
		SharedPreferences.Editor edit = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		edit.putLong(key, value);
		edit.apply();
	}

	public static void saveString(Context context, String key, String value) {
		Intrinsics.checkNotNullParameter(context, "<this>");
		Intrinsics.checkNotNullParameter(key, "Key");
		Intrinsics.checkNotNullParameter(value, "value");
		SharedPreferences.Editor edit = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		edit.putString(key, value);
		edit.apply();
	}

	public static void setBool(Context context, String key, boolean value) {
		Intrinsics.checkNotNullParameter(context, "<this>");
		Intrinsics.checkNotNullParameter(key, "Key");
		SharedPreferences.Editor edit = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
		edit.putBoolean(key, value);
		edit.apply();
	}
}
