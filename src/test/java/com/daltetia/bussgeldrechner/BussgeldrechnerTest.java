/*
 * Checks the main screen, which builds a tab host of five tabs, each with a label, an icon and an
 * intent for its own screen. The tests also check the options menu, whose Impressum item starts a
 * screen that shows two texts. Activities are started only as recorded intents, and the test
 * builds the target screen itself from that intent.
 */
package com.daltetia.bussgeldrechner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TabHost;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class BussgeldrechnerTest {

	@Test
	public void showsFiveTabsWithTempoFirst() {
		// Every call builds a new main screen, so this test's state is its own.
		TabHost tabHost = App.main().getTabHost();
		// The three lists are read by the same index. The tag and the label differ only for the
		// red-light tab, and the Katalog tag opens KatalogNeu.
		List<String> tags = Arrays.asList("Tempo", "Abstand", "Ampel", "Alkohol", "Katalog");
		List<String> labels = Arrays.asList("Tempo", "Abstand", "rote Ampel", "Alkohol", "Katalog");
		List<Class<?>> screens = Arrays.asList(Tempo.class, Abstand.class, Ampel.class, Alkohol.class, KatalogNeu.class);
		for (int i = 0; i < tags.size(); i++) {
			TabHost.TabSpec tab = shadowOf(tabHost).getSpecByTag(tags.get(i));
			assertEquals(labels.get(i), shadowOf(tab).getIndicatorLabel());
			assertNotNull(shadowOf(tab).getIndicatorIcon());
			assertEquals(screens.get(i).getName(), shadowOf(tab).getContentAsIntent().getComponent().getClassName());
		}
		// After setup the Tempo tab is the current one.
		assertEquals("Tempo", tabHost.getCurrentTabTag());
	}

	@Test
	public void menuOpensImpressum() {
		Bussgeldrechner main = App.main();
		// A standalone menu is filled by the activity's own onCreateOptionsMenu, so findItem can
		// find the Impressum item.
		RoboMenu menu = new RoboMenu(main);
		main.onCreateOptionsMenu(menu);
		main.onOptionsItemSelected(menu.findItem(R.id.impressum));
		// The started activity is not launched. The intent is only recorded, and it is taken from
		// there.
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(Impressum.class.getName(), intent.getComponent().getClassName());

		// The screen is built from the recorded intent, and all visible text in its window must
		// contain both strings.
		Impressum impressum = Robolectric.buildActivity(Impressum.class, intent).setup().get();
		String shown = shadowOf(impressum.getWindow().getDecorView()).innerText();
		assertTrue(shown.contains(impressum.getString(R.string.impressum)));
		assertTrue(shown.contains(impressum.getString(R.string.haftung)));
	}
}
