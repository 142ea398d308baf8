package com.telvinia.wallpapers.hd.ads;

import aa.e_2;

import android.app.Activity;
import android.os.Bundle;

import com.telvinia.wallpapers.hd.BaseActivity;
import com.telvinia.wallpapers.hd.R;
import com.telvinia.wallpapers.hd.databinding.ActivityAdBinding;

import z2.a_2;
import z2.f_2;
import z2.k_2;
import z2.l_2;

/**
 * Every exit path sets RESULT_OK, whether an ad was dismissed, failed to show, failed to load or
 * threw. The caller cannot tell these outcomes apart by result code.
 */
public final class InterstitialActivity extends BaseActivity<ActivityAdBinding> {

    public InterstitialActivity() {
        super(ActivityAdBinding::inflate);
    }

    @Override
    public ActivityAdBinding getViewBinding() {
        ActivityAdBinding inflate = ActivityAdBinding.inflate(getLayoutInflater());
        return inflate;
    }

    /**
     * With back disabled, the screen closes only through one of the finish paths in the load
     * methods.
     */
    @Override
    public void onBackPressed() {
        // Don't call super.onBackPressed() here to disable the back action.
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loading starts in onCreate without checking savedInstanceState, so a recreated activity
        // starts again from the high unit.
        loadHigh();
    }

    // Tries the high ad unit first and falls back to the medium one when it fails to load.
    private void loadHigh() {
        Object result;
        try {
            var adRequestBuilder = new f_2.a_2();
            var adRequest = new f_2(adRequestBuilder);
            String string = getString(R.string.HightInterstitial);
            // When a load fails through onAdFailedToLoad, the chain moves on to the medium unit.
            // Only an exception thrown by this call itself reaches the catch below and closes the
            // activity.
            j3.a_2.b(this, string, adRequest, new j3.b_2() {
                @Override
                public void onAdFailedToLoad(l_2 adError) {
                    loadMedium();
                }

                @Override
                public void onAdLoaded(j3.a_2 interstitialAd) {
                    var activity = InterstitialActivity.this;
                    Object result;
                    try {
                        // If e or c throws, the catch records it and the block after it closes the
                        // activity. This keeps a loaded ad from stranding the user on a screen
                        // with back disabled.
                        interstitialAd.e(activity);
                        interstitialAd.c(new k_2() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                // A dismissed ad and an ad that failed to show both end the
                                // activity with the same result.
                                InterstitialActivity.this.setResult(Activity.RESULT_OK);
                                InterstitialActivity.this.finish();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(a_2 adError) {
                                super.onAdFailedToShowFullScreenContent(adError);

                                InterstitialActivity.this.setResult(Activity.RESULT_OK);
                                InterstitialActivity.this.finish();
                            }
                        });
                        // result holds aa.i.a on success or the value k8.b_2.f returned for the
                        // caught Throwable. Only a non-null e_2.a(result) triggers the close.
                        result = aa.i.a;
                    } catch (Throwable e) {
                        result = k8.b_2.f(e);
                    }
                    Activity activity2 = InterstitialActivity.this;
                    if (e_2.a(result) != null) {
                        activity2.setResult(Activity.RESULT_OK);
                        activity2.finish();
                    }
                }
            });
            result = aa.i.a;
        } catch (Throwable e) {
            result = k8.b_2.f(e);
        }
        // This check covers only a failure that was thrown synchronously. Outcomes of the load
        // itself are handled in the callbacks.
        var exception = e_2.a(result);
        if (exception != null) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    // Falls back to the low ad unit when the medium one fails to load.
    private void loadMedium() {
        Object result;
        try {
            var adRequestBuilder = new f_2.a_2();
            var adRequest = new f_2(adRequestBuilder);
            String string = getString(R.string.MediumInterstitial);
            j3.a_2.b(this, string, adRequest, new j3.b_2() {
                @Override
                public void onAdFailedToLoad(l_2 adError) {
                    // From here on a load failure drops to the last unit, R.string.Interstitial.
                    loadLow();
                }

                @Override
                public void onAdLoaded(j3.a_2 interstitialAd) {
                    var activity = InterstitialActivity.this;
                    Object result;
                    try {
                        interstitialAd.e(activity);
                        interstitialAd.c(new k_2() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                InterstitialActivity.this.setResult(Activity.RESULT_OK);
                                InterstitialActivity.this.finish();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(a_2 adError) {
                                super.onAdFailedToShowFullScreenContent(adError);

                                InterstitialActivity.this.setResult(Activity.RESULT_OK);
                                InterstitialActivity.this.finish();
                            }
                        });
                        result = aa.i.a;
                    } catch (Throwable e) {
                        result = k8.b_2.f(e);
                    }
                    Activity activity2 = InterstitialActivity.this;
                    if (e_2.a(result) != null) {
                        activity2.setResult(Activity.RESULT_OK);
                        activity2.finish();
                    }
                }
            });
            result = aa.i.a;
        } catch (Throwable e) {
            result = k8.b_2.f(e);
        }
        var exception = e_2.a(result);
        if (exception != null) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    // Last ad unit in the chain; the activity closes when it fails to load.
    private void loadLow() {
        Object result;
        try {
            var adRequestBuilder = new f_2.a_2();
            var adRequest = new f_2(adRequestBuilder);
            String string = getString(R.string.Interstitial);
            j3.a_2.b(this, string, adRequest, new j3.b_2() {
                @Override
                public void onAdFailedToLoad(l_2 adError) {
                    // This is the end of the chain: with no further fallback, a load failure
                    // closes the activity.
                    setResult(Activity.RESULT_OK);
                    finish();
                }

                @Override
                public void onAdLoaded(j3.a_2 interstitialAd) {
                    var activity = InterstitialActivity.this;
                    Object result;
                    try {
                        interstitialAd.e(activity);
                        interstitialAd.c(new k_2() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                setResult(Activity.RESULT_OK);
                                finish();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(a_2 adError) {
                                super.onAdFailedToShowFullScreenContent(adError);

                                setResult(Activity.RESULT_OK);
                                finish();
                            }
                        });
                        result = aa.i.a;
                    } catch (Throwable e) {
                        result = k8.b_2.f(e);
                    }
                    Activity activity2 = InterstitialActivity.this;
                    if (e_2.a(result) != null) {
                        activity2.setResult(Activity.RESULT_OK);
                        activity2.finish();
                    }
                }
            });
            result = aa.i.a;
        } catch (Throwable e) {
            result = k8.b_2.f(e);
        }
        var exception = e_2.a(result);
        if (exception != null) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
