package com.daltetia.bussgeldrechner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app as its launcher does, with Robolectric as the host: prints the tabs, then opens
 * the tab named by -Dtab= (default: the current tab) from that tab's own intent and prints the
 * texts its screen shows, a line for each row. Run: mvn -q test -Dtest=Start -Dtab=Ampel
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		TabHost tabHost = Robolectric.buildActivity(Bussgeldrechner.class).setup().get().getTabHost();
		List<TabHost.TabSpec> tabs = ReflectionHelpers.getField(shadowOf(tabHost), "tabSpecs");
		for (TabHost.TabSpec tab : tabs) {
			System.out.println("Tab " + tab.getTag() + ": " + shadowOf(tab).getIndicatorLabel());
		}
		System.out.println("Current tab: " + tabHost.getCurrentTabTag());

		Intent intent = shadowOf(shadowOf(tabHost).getSpecByTag(
				System.getProperty("tab", tabHost.getCurrentTabTag()))).getContentAsIntent();
		Activity screen = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
				.setup().get();
		App.settle(screen);
		System.out.println("== " + screen.getClass().getSimpleName());
		print(screen.findViewById(android.R.id.content));
	}

	/** A row (a horizontal group or a spinner) prints on one line; other groups print each child. */
	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE) return;
		boolean isRow = view instanceof AdapterView && !(view instanceof ListView)
				|| view instanceof LinearLayout && ((LinearLayout) view).getOrientation() == LinearLayout.HORIZONTAL;
		if (view instanceof ViewGroup && !isRow) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
			return;
		}
		StringBuilder row = new StringBuilder();
		collect(view, row);
		if (row.toString().trim().length() > 0) System.out.println(row.toString().trim());
	}

	private static void collect(View view, StringBuilder row) {
		if (view.getVisibility() != View.VISIBLE) return;
		if (view instanceof CompoundButton) {
			row.append(((CompoundButton) view).isChecked() ? " [x]" : " [ ]");
		}
		if (view instanceof TextView) {
			String text = ((TextView) view).getText().toString();
			row.append(text.startsWith(" ") || row.toString().endsWith(" ") ? "" : " ").append(text);
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), row);
		}
	}
}
