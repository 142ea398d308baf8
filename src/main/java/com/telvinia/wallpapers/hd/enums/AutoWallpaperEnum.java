/*
 * Declares six auto-wallpaper constants: five named for time spans, plus Timer.
 */
package com.telvinia.wallpapers.hd.enums;

public enum AutoWallpaperEnum {
    T15Minutes, T30Minutes, T1Hour, T12Hour, T24Hour,Timer
}
