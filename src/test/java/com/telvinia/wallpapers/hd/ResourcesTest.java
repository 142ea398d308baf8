/*
 * Inflates every generated view-binding class in ActivityMainBinding's package on the app theme,
 * each through its static inflate(LayoutInflater, ViewGroup, boolean) with a fresh FrameLayout
 * parent and no attaching. The classes are found by listing the directory that holds
 * ActivityMainBinding's class file and keeping names ending in "Binding.class", and the total must
 * be 36.
 */
package com.telvinia.wallpapers.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.telvinia.wallpapers.hd.databinding.ActivityMainBinding;

import java.io.File;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /** Every binding class inflates its own layout on the app theme; bind throws on a missing view. */
    @Test
    public void everyBindingInflatesOnTheAppTheme() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_LiveWallpapers);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Turns the class file's URL into a File, so this works only when the classes sit in a
        // directory, not inside a jar.
        File dir = new File(ActivityMainBinding.class.getResource("ActivityMainBinding.class").toURI()).getParentFile();
        int count = 0;
        for (String file : dir.list()) {
            if (!file.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName(ActivityMainBinding.class.getPackage().getName() + "." + file.replace(".class", ""));
            Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // Invoked with a null receiver because inflate is static; a fresh parent per layout
            // keeps layout params from leaking between bindings.
            ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(context), false);
            assertTrue(type.getSimpleName(), binding.getRoot() != null);
            count++;
        }
        // A fixed count catches the scan silently finding fewer classes; adding or removing a
        // layout changes it.
        assertEquals(36, count);
    }
}
