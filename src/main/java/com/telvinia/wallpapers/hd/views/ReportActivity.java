/*
 * Collects a problem report and hands it to an email app. The first spinner offers two fixed
 * wallpaper groups after a placeholder, and choosing one fetches the catalog list and fills the
 * second spinner with that group's category titles. Each spinner's listener stores its choice in
 * mainCat or subCat, where an empty string means nothing is chosen. The submit handler checks
 * subject, body, mainCat and subCat in that order, and once all are set it builds the message text
 * and calls sendEmail.
 */
package com.telvinia.wallpapers.hd.views;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.telvinia.wallpapers.hd.BaseActivity;
import com.telvinia.wallpapers.hd.R;
import com.telvinia.wallpapers.hd.adapters.ReportSpinnerAdapter;
import com.telvinia.wallpapers.hd.databinding.ActivityReportBinding;
import com.telvinia.wallpapers.hd.pojoclasses.catalogs.CategoryListResponse;
import com.telvinia.wallpapers.hd.pojoclasses.catalogs.Data;
import com.telvinia.wallpapers.hd.pojoclasses.catalogs.LiveWallpaper;
import com.telvinia.wallpapers.hd.pojoclasses.catalogs.StaticWallpaper;
import com.telvinia.wallpapers.hd.retrofit.ApiClient;
import com.telvinia.wallpapers.hd.retrofit.ApiInterface;
import com.telvinia.wallpapers.hd.utilite.ExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class ReportActivity extends BaseActivity<ActivityReportBinding> {

    /**
     * Backing lists for the two spinners. Index 0 of each holds the "Select an option"
     * placeholder, so spinner positions map straight to list indexes.
     */
    private ArrayList<String> catList = new ArrayList<>();
    private ArrayList<String> subList = new ArrayList<>();

    /**
     * Current selections; an empty string means none, which onSubmitClick rejects.
     */
    private String subCat = "", mainCat = "";

    public ReportActivity() {
        super(InflateReportBinding.INSTANCE);
    }

    /**
     * Fetches the whole catalog list on every category change and keeps only the titles of the
     * group matching type: the live wallpapers string picks live_wallpaper entries and the 4K
     * string picks static_wallpaper entries. Each successful response gives subSpinner a new
     * adapter over subList.
     */
    private void loadSubSpinner(final String type) {
        subList.clear();
        ApiClient apiClient = ApiClient.INSTANCE;
        Retrofit client = apiClient.getApiClient();
        ApiInterface apiInterface = (client != null ? client.create(ApiInterface.class) : null);
        if (apiInterface != null) {
            Call<CategoryListResponse> call = apiInterface.catalogList();
            if (call != null) {
                call.enqueue(new Callback<CategoryListResponse>() {
                    public void onFailure(Call<CategoryListResponse> call, Throwable t) {
                        Intrinsics.checkNotNullParameter(call, "call");
                        Intrinsics.checkNotNullParameter(t, "t");
                        // On failure the sub spinner keeps whatever adapter it already had.
                        ExtensionsKt.showLongToast(ReportActivity.this, "Something went wrong. Try again!");
                    }

                    public void onResponse(Call<CategoryListResponse> call, Response<CategoryListResponse> response) {
                        Intrinsics.checkNotNullParameter(call, "call");
                        Intrinsics.checkNotNullParameter(response, "response");
                        CategoryListResponse catalogResponse = response.body();
                        ReportSpinnerAdapter reportSpinnerAdapter;
                        Spinner spinner;
                        // Status must equal "success" exactly; any other status or a missing body
                        // sets no new adapter.
                        if (StringsKt.equals(catalogResponse != null ? catalogResponse.getStatus() : null, "success", false)) {
                            // Cleared again here, so an earlier request's response leaves nothing behind.
                            subList.clear();
                            subList.add("Select an option");
                            CategoryListResponse categoryListResponse;
                            // type is compared with the same strings onCreate put in catList, so
                            // only those two selections reach a branch.
                            if (type.equals(getString(R.string.live_wallpapers))) {
                                categoryListResponse = response.body();
                                if (categoryListResponse != null) {
                                    Data data = categoryListResponse.getData();
                                    if (data != null) {
                                        List<LiveWallpaper> live_wallpaper = data.getLive_wallpaper();
                                        if (live_wallpaper != null) {
                                            for (LiveWallpaper live : live_wallpaper) {
                                                subList.add(live.getCategory_title());
                                            }
                                        }
                                    }
                                }
                                spinner = getBinding().subSpinner;
                                reportSpinnerAdapter = new ReportSpinnerAdapter(ReportActivity.this, subList);
                            } else if (type.equals(getString(R.string._4k_wallpapers))) {
                                categoryListResponse = response.body();
                                if (categoryListResponse != null) {
                                    Data data = categoryListResponse.getData();
                                    if (data != null) {
                                        List<StaticWallpaper> static_wallpaper = data.getStatic_wallpaper();
                                        if (static_wallpaper != null) {
                                            for (StaticWallpaper st : static_wallpaper) {
                                                subList.add(st.getCategory_title());
                                            }
                                        }
                                    }
                                }
                                spinner = getBinding().subSpinner;
                                reportSpinnerAdapter = new ReportSpinnerAdapter(ReportActivity.this, subList);
                            } else {
                                // Any other type leaves the spinner's adapter as it was.
                                return;
                            }
                            spinner.setAdapter(reportSpinnerAdapter);
                        }
                    }
                });
            }
        }
    }

    public final ArrayList<String> getCatList() {
        return catList;
    }

    public final ArrayList<String> getSubList() {
        return subList;
    }

    public final String getSubCat() {
        return subCat;
    }

    public final String getMainCat() {
        return mainCat;
    }

    /**
     * Each setter throws on null, so these fields never hold null through them.
     */
    public final void setCatList(ArrayList<String> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        catList = arrayList;
    }

    public final void setSubList(ArrayList<String> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        subList = arrayList;
    }

    public final void setSubCat(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        subCat = str;
    }

    public final void setMainCat(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        mainCat = str;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The order fixes the positions: 0 is the placeholder, 1 live wallpapers, 2 the 4K group.
        catList.add("Select an option");
        catList.add(getString(R.string.live_wallpapers));
        catList.add(getString(R.string._4k_wallpapers));
        getBinding().catSpinner.setAdapter(new ReportSpinnerAdapter(this, catList));
        getBinding().catSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onNothingSelected(AdapterView<?> parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
            }

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking the placeholder clears mainCat without touching the sub spinner or
                // subCat.
                if (position != 0) {
                    String str = catList.get(position);
                    Intrinsics.checkNotNullExpressionValue(str, "catList[position]");
                    setMainCat(str);
                    loadSubSpinner(getMainCat());
                    return;
                }
                setMainCat("");
            }
        });
        getBinding().subSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onNothingSelected(AdapterView<?> parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
            }

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder and clears subCat; other positions index subList
                // directly.
                setSubCat(position != 0 ? subList.get(position) : "");
            }
        });
        getBinding().submit.setOnClickListener(v -> onSubmitClick(ReportActivity.this, v));
        getBinding().backBtn.setOnClickListener(new DialogClickListener(this, 1));
    }

    /**
     * Checks run in order and stop at the first problem. An empty subject or body gets a "Field
     * Required!" error on that field, and a missing category or sub category shows a toast. Only
     * length is tested, so text of just spaces counts as filled.
     */
    private static final void onSubmitClick(ReportActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        TextView field;
        if (activity.getBinding().subject.getText().toString().length() == 0) {
            field = activity.getBinding().subject;
        } else {
            if (activity.getBinding().body.getText().toString().length() == 0) {
                field = activity.getBinding().body;
            } else if (Intrinsics.areEqual(activity.mainCat, "")) {
                ExtensionsKt.showLongToast(activity, "Please Select Categories!");
                return;
            } else if (Intrinsics.areEqual(activity.subCat, "")) {
                ExtensionsKt.showLongToast(activity, "Please Select Sub Categories!");
                return;
            } else {
                // The message is the body followed by both choices; with body "Blank screen",
                // category A and sub category B the text is "Blank screen\n Category: A \n Sub
                // Category: B".
                activity.sendEmail(activity, "support@mail.example", activity.getBinding().subject.getText().toString(), activity.getBinding().body.getText() + "\n Category: " + activity.mainCat + " \n Sub Category: " + activity.subCat);
                return;
            }
        }
        field.setError("Field Required!");
    }

    /**
     * Uses two intents: a SENDTO intent with a mailto URI serves as the selector, so the chooser
     * offers only apps that handle mailto, while the SEND intent carries the recipient array,
     * subject and text.
     */
    public final void sendEmail(Context context, String emailAddress, String subject, String body) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intent intent = new Intent("android.intent.action.SENDTO");
        Uri parse = Uri.parse("mailto:" + emailAddress);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(this)");
        Intent selectorIntent = intent.setData(parse);
        Intrinsics.checkNotNullExpressionValue(selectorIntent, "Intent(ACTION_SENDTO)\n  \u2026mailto:$address\".toUri())");
        Intent emailIntent = new Intent("android.intent.action.SEND");
        emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{emailAddress});
        emailIntent.putExtra("android.intent.extra.SUBJECT", subject);
        emailIntent.putExtra("android.intent.extra.TEXT", body);
        emailIntent.setSelector(selectorIntent);
        context.startActivity(Intent.createChooser(emailIntent, "Live Wallpaper Inquiry"));
    }

    /**
     * Ends the given activity; the view argument is not read.
     */
    public static final void finishOnClick(ReportActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.finish();
    }

    @Override
    public ActivityReportBinding getViewBinding() {
        // Inflates from this activity's own layout inflater, the same result InflateReportBinding
        // gives for that inflater.
        ActivityReportBinding inflate = ActivityReportBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }
}
