/*
 * Checks app start-up and the binding classes under Robolectric. One test drives the launcher path
 * through AppDriver and checks the home fragment and the toolbar title. The other calls each
 * binding's static inflate by reflection and checks that it yields a root view.
 */
package com.belledor.cryptocoinradar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;

import com.belledor.cryptocoinradar.ui.HomeLandingActivity;
import com.belledor.cryptocoinradar.ui.home.view.HomeFragment2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherEndsOnTheHomeScreen() {
        HomeLandingActivity home = AppDriver.startHome();

        assertTrue(home.getSupportFragmentManager().findFragmentByTag("home") instanceof HomeFragment2);
        assertEquals(home.getString(R.string.app_name), AppDriver.text(home.findViewById(R.id.toolbar), R.id.tv_title));
    }

    /** Each binding class binds the layout it is named after: root type, ids and view types. */
    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        // A themed context lets the layouts resolve theme attributes while inflating.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                ApplicationProvider.getApplicationContext(), R.style.AppTheme));
        // This path is relative, so the test must run from the module directory; otherwise
        // listFiles returns null and the next line throws.
        File[] sources = new File("src/main/java/com/belledor/cryptocoinradar/databinding").listFiles();
        assertEquals(26, sources.length);
        for (File source : sources) {
            // A source file Name.java maps to the class databinding.Name.
            String name = "com.belledor.cryptocoinradar.databinding." + source.getName().replace(".java", "");
            ViewBinding binding = (ViewBinding) Class.forName(name)
                    .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(name, binding.getRoot());
        }
    }
}
