/*
 * Shows one full-screen AdMob interstitial and then closes itself. It walks a chain of three ad
 * unit ids: high, then medium, then the plain interstitial unit. onCreate starts loadHigh, each
 * load method's onAdFailedToLoad calls the next one, and the last one closes the activity. Every
 * exit path sets RESULT_OK and finishes, whether the ad was dismissed, failed to show, failed to
 * load or threw, so a caller cannot tell from the result whether an ad appeared. Back presses are
 * ignored, which leaves these callbacks as the only way out.
 */
package com.telvinia.wallpapers.hd.ads;

import android.app.Activity;
import android.os.Bundle;

import com.telvinia.wallpapers.hd.BaseActivity;
import com.telvinia.wallpapers.hd.R;
import com.telvinia.wallpapers.hd.databinding.ActivityAdBinding;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * No view of the ActivityAdBinding layout is referenced in this class; it is only what stays on
 * screen while an ad loads.
 */
public final class InterstitialActivity extends BaseActivity<ActivityAdBinding> {

    public InterstitialActivity() {
        // Hands the binding inflater to BaseActivity, and getViewBinding inflates the same binding
        // type from this activity's layout inflater.
        super(ActivityAdBinding::inflate);
    }

    @Override
    public ActivityAdBinding getViewBinding() {
        return ActivityAdBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onBackPressed() {
        // Don't call super.onBackPressed() here to disable the back action.
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every creation of the activity, including a recreation, starts the chain again from the
        // high unit, since no loaded ad is kept in a field.
        loadHigh();
    }

    // Tries the high ad unit first and falls back to the medium one when it fails to load.
    private void loadHigh() {
        // Plays the role of a Kotlin Result: Unit.INSTANCE on success, or the Result.Failure from
        // createFailure.
        Object result;
        try {
            var adRequest = new AdRequest.Builder().build();
            String adUnitId = getString(R.string.HightInterstitial);
            // load returns at once and reports later through the callback. The surrounding try
            // therefore only catches errors thrown while building the request, reading the id or
            // starting the load.
            InterstitialAd.load(this, adUnitId, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // A failed high load moves on to the medium unit, and the activity stays open
                    // while that loads.
                    loadMedium();
                }

                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    // Captured so the failure branch below can close the outer activity from
                    // inside the anonymous callback.
                    var activity = InterstitialActivity.this;
                    Object result;
                    try {
                        // If show or setFullScreenContentCallback throws, the catch records it and
                        // the block after it closes the activity. This keeps a loaded ad from
                        // stranding the user on a screen with back disabled.
                        interstitialAd.show(activity);
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                // Dismissal and a failed show both end the same way, with
                                // RESULT_OK and finish.
                                InterstitialActivity.this.setResult(Activity.RESULT_OK);
                                InterstitialActivity.this.finish();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);

                                InterstitialActivity.this.setResult(Activity.RESULT_OK);
                                InterstitialActivity.this.finish();
                            }
                        });
                        // result holds Unit on success or the failure createFailure returned for
                        // the caught Throwable. Only a failure triggers the close.
                        result = Unit.INSTANCE;
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    if (result instanceof Result.Failure) {
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }
                }
            });
            // Reached once the load has been started, not when an ad has arrived.
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // createFailure yields a Result.Failure whose exception field holds the caught Throwable;
        // anything else means setup succeeded.
        var exception = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (exception != null) {
            // Closing here means a load that never started does not leave the user on a screen
            // whose back button does nothing.
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    // Falls back to the low ad unit when the medium one fails to load.
    private void loadMedium() {
        Object result;
        try {
            var adRequest = new AdRequest.Builder().build();
            // Same structure as loadHigh but with the medium unit id; only the id and the failure
            // step differ.
            String adUnitId = getString(R.string.MediumInterstitial);
            InterstitialAd.load(this, adUnitId, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Second fallback: a failed medium load tries the last unit.
                    loadLow();
                }

                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    var activity = InterstitialActivity.this;
                    Object result;
                    try {
                        interstitialAd.show(activity);
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                InterstitialActivity.this.setResult(Activity.RESULT_OK);
                                InterstitialActivity.this.finish();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);

                                InterstitialActivity.this.setResult(Activity.RESULT_OK);
                                InterstitialActivity.this.finish();
                            }
                        });
                        result = Unit.INSTANCE;
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    if (result instanceof Result.Failure) {
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }
                }
            });
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        var exception = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (exception != null) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    // Last ad unit in the chain; the activity closes when it fails to load.
    private void loadLow() {
        Object result;
        try {
            var adRequest = new AdRequest.Builder().build();
            // The plain Interstitial id is the last one tried.
            String adUnitId = getString(R.string.Interstitial);
            InterstitialAd.load(this, adUnitId, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // End of the chain: with no unit left to try, the activity closes with the
                    // same RESULT_OK as after a shown ad.
                    setResult(Activity.RESULT_OK);
                    finish();
                }

                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    var activity = InterstitialActivity.this;
                    Object result;
                    try {
                        interstitialAd.show(activity);
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                // Unqualified setResult and finish resolve to the enclosing
                                // activity, because FullScreenContentCallback declares neither.
                                // This matches the qualified calls in the other two methods.
                                setResult(Activity.RESULT_OK);
                                finish();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);

                                setResult(Activity.RESULT_OK);
                                finish();
                            }
                        });
                        result = Unit.INSTANCE;
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    if (result instanceof Result.Failure) {
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }
                }
            });
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // As in the other load methods, only a synchronous failure before the load started closes
        // the activity here. Load failures are handled in onAdFailedToLoad above.
        var exception = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (exception != null) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
