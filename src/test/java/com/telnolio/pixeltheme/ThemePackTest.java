/*
 * Robolectric tests that load the app's packaged resources and check the theme pack it ships: a
 * compat version of 2, six raw zip archives each with at least one entry, six named previews each
 * with a compact variant plus a main preview, and the manifest's label, icon and theme, and the
 * author strings.
 */
package com.telnolio.pixeltheme;

import static org.junit.Assert.*;

import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.util.zip.ZipInputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemePackTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    /**
     * getIdentifier returns 0 when no resource matches, so a misspelled list entry makes the
     * following open or getDrawable call throw and fail the test.
     */
    private int id(String name, String type) {
        return res.getIdentifier(name, type, "com.telnolio.pixeltheme");
    }

    @Test
    public void offersThemes() throws Exception {
        assertEquals(2, res.getInteger(R.integer.arcusCompatVersion));
        String[] zips = res.getStringArray(R.array.config_zips_list_compat2);
        assertEquals(6, zips.length);
        for (String name : zips) {
            // getNextEntry returns null for an archive with no entries, so each listed zip must
            // contain at least one.
            assertNotNull(new ZipInputStream(res.openRawResource(id(name, "raw"))).getNextEntry());
        }
    }

    @Test
    public void showsPreviews() {
        String[] tab = res.getStringArray(R.array.arcus_tab_1);
        assertEquals(6, tab.length);
        for (String name : tab) {
            // The results are discarded; the test only needs both lookups to succeed, so an entry
            // "x" requires drawables x and x_compact.
            res.getDrawable(id(name, "drawable"), null);
            res.getDrawable(id(name + "_compact", "drawable"), null);
        }
        res.getDrawable(R.drawable.theme_preview, null);
    }

    @Test
    public void namesItself() {
        ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        assertEquals("Pixel Theme", res.getString(info.labelRes));
        assertEquals(R.mipmap.ic_launcher, info.icon);
        assertEquals(R.style.AppTheme, info.theme);
        assertEquals("Telnolio", res.getString(R.string.theme_author));
        assertEquals("Telnolio", res.getString(R.string.developer_name));
    }
}
