// Stand-in for the ad SDK: the media of a native ad (no native ad is ever loaded).
package com.google.android.gms.ads;

public interface MediaContent {
}
