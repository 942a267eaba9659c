package com.daltetia.bussgeldrechner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import org.robolectric.Robolectric;

/** Opens the screens as the app does: from the intent of a tab of the main screen. */
final class App {

	static Bussgeldrechner main() {
		return Robolectric.buildActivity(Bussgeldrechner.class).setup().get();
	}

	static <T extends Activity> T openTab(String tag, Class<T> screen) {
		TabHost tabHost = main().getTabHost();
		Intent intent = shadowOf(shadowOf(tabHost).getSpecByTag(tag)).getContentAsIntent();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Waits for the threads that the screen started, then runs what they handed to the UI thread. */
	static void settle(Activity screen) throws InterruptedException {
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread.getClass().getName().startsWith(screen.getClass().getName() + "$")) thread.join();
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Picks an entry of a spinner as a tap would, and lets its listener run. */
	static void select(Activity screen, int spinner, int position) {
		((Spinner) screen.findViewById(spinner)).setSelection(position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void assertResult(Activity screen, String fine, String points, String ban) {
		assertEquals(fine, text(screen, R.id.TextView_verwarnungsGeldValue));
		assertEquals(points, text(screen, R.id.TextView_punkteValue));
		assertEquals(ban, text(screen, R.id.TextView_fahrverbotValue));
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}
}
