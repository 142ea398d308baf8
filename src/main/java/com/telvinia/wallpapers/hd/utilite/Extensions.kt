/*
 * Small helpers the app's screens share for visibility, toasts, connectivity, navigation, links,
 * progress tint, service and battery queries, string cleanup and locale. Most are thin wrappers
 * over a single platform call.
 */
package com.telvinia.wallpapers.hd.utilite

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Uri
import android.os.BatteryManager
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import java.util.Locale

/**
 * GONE also frees the view's space in the layout, whereas visibleOrInvisible below keeps that
 * space reserved.
 */
fun View.visibleOrGone(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

fun View.visibleOrInvisible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.INVISIBLE
}

fun Context.showLongToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

@Suppress("DEPRECATION")
fun Context.isOnline(): Boolean {
    // A missing manager or no active network gives null, and the == true comparison turns that
    // into false.
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    return manager?.activeNetworkInfo?.isConnected == true
}

fun Context.openActivity(activity: Class<*>) {
    startActivity(Intent(this, activity))
}

fun Activity.openActivityFinish(activity: Class<*>) {
    // Starts the new screen first and then finishes the caller, which makes its isFinishing true.
    openActivity(activity)
    finish()
}

fun openLink(context: Context, url: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

fun ProgressBar.setIndeterminateTintCompat(color: Int) {
    indeterminateTintList = ColorStateList.valueOf(color)
}

@Suppress("DEPRECATION")
fun Context.isMyServiceRunning(service: Class<*>): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Matches on the fully qualified class name of each running service.
    return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == service.name }
}

fun getBatteryPercentage(context: Context): Int {
    val manager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
    return manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
}

/**
 * Drops every whitespace character, so "Blue Sky" becomes "BlueSky".
 */
fun String.removeWhitespaces(): String = replace(Regex("\\s"), "")

/**
 * Keeps only ASCII letters and digits, so "Neon-Rain 2" becomes "NeonRain2"; accented letters are
 * dropped as well.
 */
fun String.removeSpecialCharacter(): String = replace(Regex("[^A-Za-z0-9]"), "")

fun setAppLocale(context: Context, language: String): Context {
    val locale = Locale(language)
    Locale.setDefault(locale)
    // The configuration is copied, so context's own resources keep their locale; only the returned
    // context and the JVM default use the new one.
    val config = Configuration(context.resources.configuration)
    config.setLocale(locale)
    return context.createConfigurationContext(config)
}
