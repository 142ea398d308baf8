/*
 * Runs two Robolectric checks on the app's base screen: the language saved in preferences becomes
 * the locale of a freshly built activity, and purchase signature verification rejects a sample
 * purchase under the configured licensing key resource.
 */
package com.telvinia.wallpapers.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.telvinia.wallpapers.hd.customclasses.Security;
import com.telvinia.wallpapers.hd.databinding.ActivityMainBinding;
import com.telvinia.wallpapers.hd.utilite.AppSharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /** A screen as the app writes them: BaseActivity with its binding's inflate. */
    public static class Screen extends BaseActivity<ActivityMainBinding> {
        public Screen() {
            // Passing the binding's inflate method reference lets BaseActivity build the view
            // itself, so getViewBinding only hands back what getBinding already holds.
            super(ActivityMainBinding::inflate);
        }

        @Override
        public ActivityMainBinding getViewBinding() {
            return getBinding();
        }
    }

    @Test
    public void savedLanguageIsTheLocaleTheScreenUses() {
        Context context = RuntimeEnvironment.getApplication();
        // The preference is written before the activity is built so that the screen finds it when
        // it is set up.
        AppSharedPreferences.saveString(context, "languageKey", "fr");
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        assertEquals("fr", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The dashboard's tab titles follow it.
        assertEquals("Fonds d'écran animés", screen.getString(R.string.live_wallpapers));
    }

    @Test
    public void purchaseIsRefusedUnderTheEmptyLicensingKey() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String key = context.getString(R.string.licensing_key);
        assertEquals("", key);
        assertFalse(Security.verifyPurchase(key, "{\"orderId\":\"GPA.1\"}", "c2lnbmF0dXJl"));
    }
}
