/*
 * Tests the catalogue screen, which loads entries from assets on its own thread and shows either a
 * list of categories or a list of results. Searches also run on threads of the screen class. That
 * is why every text change is followed by settle, which joins the screen's inner-class threads and
 * then drains the main looper. The tests cover the loader's rules for headings and categories,
 * searching, how result rows are grouped, the way back to the categories, hiding the keyboard, and
 * the rating icon. The static Verstoss.readLine method is also tested directly with built rows.
 */
package com.daltetia.bussgeldrechner;

import static com.daltetia.bussgeldrechner.App.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class KatalogNeuTest {

	private KatalogNeu katalog;
	private ListView categories;
	private ListView results;

	@Before
	public void openTab() throws InterruptedException {
		katalog = App.openTab("Katalog", KatalogNeu.class);
		// The loader must finish before the lists are read. Otherwise the counts and entries seen
		// by the tests would depend on timing.
		settle(katalog);
		categories = katalog.findViewById(R.id.list_categories);
		results = katalog.findViewById(R.id.list_results);
	}

	/**
	 * A search runs on a thread, so the results are only complete after settle.
	 */
	private void search(String text) throws InterruptedException {
		katalog.editSearch.setText(text);
		settle(katalog);
	}

	/**
	 * Returns null for a hidden view, so a test can tell a hidden heading apart from an empty one.
	 */
	private String shown(View row, int id) {
		TextView view = row.findViewById(id);
		return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
	}

	private void assertCategoriesShown() {
		assertEquals("", katalog.editSearch.getText().toString());
		assertEquals(View.VISIBLE, categories.getVisibility());
		assertEquals(View.GONE, results.getVisibility());
	}

	@Test
	public void categoryTapShowsItsEntries() throws InterruptedException {
		// Category 2 is "Rote Ampel". After the tap the results list replaces the categories, and
		// entry 3 of that category shows the "more than 1 second" case with its amount, points and
		// months.
		assertEquals("Rote Ampel", categories.getAdapter().getItem(2));
		shadowOf(categories).performItemClick(2);
		settle(katalog);

		assertEquals(View.VISIBLE, results.getVisibility());
		assertEquals(View.GONE, categories.getVisibility());
		View row = results.getAdapter().getView(3, null, results);
		assertEquals("Rote Ampel", katalog.mVerstoesse.get(3).getCategory());
		assertEquals("mehr als 1 Sekunde rot", shown(row, R.id.text_sub));
		assertEquals("Regelsatz: 200 €", shown(row, R.id.text_amount));
		assertEquals("Punkte: 2", shown(row, R.id.text_points));
		assertEquals("Fahrverbot: 1 Monate", shown(row, R.id.text_months));
	}

	@Test
	public void loaderDropsHeadingsAndContinuesTheCategoryAbove() {
		// The assets give 18 categories. Each loaded entry has an amount, points or months, and a
		// category, so rows that are only headings are dropped and every row carries on the
		// category above it.
		assertEquals(18, katalog.mCategories.size());
		for (Verstoss v : katalog.mAlleVerstoesse) {
			assertTrue(v.getAmount() > 0 || !"".equals(v.getPoints()) || v.getMonths() > 0);
			assertNotEquals("", v.getCategory());
		}
		Verstoss first = katalog.mAlleVerstoesse.get(0);
		assertEquals("Geschwindigkeit", first.getCategory());
		assertEquals("Überschreitung innerorts", first.getMainSubject());
		assertEquals("bis 10 km/h", first.getSubPoint());
		assertEquals(15f, first.getAmount(), 0f);
	}

	@Test
	public void searchTypedWhileLoadingIsRunAgainOnTheLoadedList() throws InterruptedException {
		// The loader needs the asset manager's lock. Holding that lock while typing makes the
		// search run on a list that is still empty.
		KatalogNeu early;
		// The loader waits for the asset lock, so the search runs before the list is loaded.
		synchronized (RuntimeEnvironment.getApplication().getAssets()) {
			early = App.openTab("Katalog", KatalogNeu.class);
			early.editSearch.setText("gurtpflicht");
		}
		// The first settle lets the loader finish. The second waits for the search that the loaded
		// list starts again.
		settle(early);
		settle(early);
		// The result has the same 3 matches that a normal search for this word finds.
		assertEquals(3, early.mVerstoesse.size());
	}

	@Test
	public void searchMatchesAnyTextFieldIgnoringCase() throws InterruptedException {
		// Upper case finds the same entries. A phrase from the middle of a text also matches, and
		// "mit behinderung" finds a Winterreifen entry, so the match may be in any field, not only
		// the category.
		search("GURTPFLICHT");
		assertEquals(3, results.getAdapter().getCount());
		search("rotlichtverstoß");
		assertEquals(6, results.getAdapter().getCount());
		search("Als Radfahrer");
		assertEquals(1, results.getAdapter().getCount());
		search("mit behinderung");
		assertEquals(1, results.getAdapter().getCount());
		assertEquals("Winterreifen", katalog.mVerstoesse.get(0).getCategory());
	}

	@Test
	public void repeatedHeadingsAreBlankedAndValuesIndented() throws InterruptedException {
		// In a result, the first row shows its category and main heading. The next row hides the
		// category, main and sub headings it shares with the row above, and shows only its sub-sub
		// point.
		search("rotlichtverstoß");
		View first = results.getAdapter().getView(0, null, results);
		assertEquals("Rote Ampel", shown(first, R.id.text_category));
		assertEquals("Rotlichtverstoß", shown(first, R.id.text_main));

		View next = results.getAdapter().getView(1, null, results);
		assertEquals(null, shown(next, R.id.text_category));
		assertEquals(null, shown(next, R.id.text_main));
		assertEquals(null, shown(next, R.id.text_sub));
		assertEquals("mit Gefährdung", shown(next, R.id.text_subsub));
		// The amount is indented by the padding of the sub-sub and main texts together, so the
		// values line up under the deepest heading shown.
		int indent = next.findViewById(R.id.text_subsub).getPaddingLeft() + next.findViewById(R.id.text_main).getPaddingLeft();
		assertEquals(indent, next.findViewById(R.id.text_amount).getPaddingLeft());
	}

	@Test
	public void clearIconAndBackKeyReturnToTheCategories() throws InterruptedException {
		// The clear icon empties the search and brings back the categories.
		search("licht");
		assertEquals(View.VISIBLE, results.getVisibility());
		katalog.findViewById(R.id.image_clear).performClick();
		assertCategoriesShown();

		search("licht");
		// With results shown, the first back press goes back to the categories instead of closing
		// the screen. Only the second back press finishes the screen.
		katalog.onBackPressed();
		assertCategoriesShown();
		assertFalse(katalog.isFinishing());
		katalog.onBackPressed();
		assertTrue(katalog.isFinishing());
	}

	@Test
	public void resultTapAndEnterHideTheKeyboard() throws InterruptedException {
		// The keyboard is shown by the test, so that hiding it can be observed.
		InputMethodManager keyboard = (InputMethodManager) katalog.getSystemService(Context.INPUT_METHOD_SERVICE);
		keyboard.showSoftInput(katalog.editSearch, 0);
		assertTrue(shadowOf(keyboard).isSoftInputVisible());
		// A typed newline acts like the Enter key. It is taken out of the text, and the keyboard
		// is hidden.
		search("licht\n");
		assertEquals("licht", katalog.editSearch.getText().toString());
		assertFalse(shadowOf(keyboard).isSoftInputVisible());

		keyboard.showSoftInput(katalog.editSearch, 0);
		// A tap on a result also hides the keyboard.
		shadowOf(results).performItemClick(0);
		assertFalse(shadowOf(keyboard).isSoftInputVisible());
	}

	@Test
	public void readLineHeadsOnlyTheLevelsARowFillsAndKeepsToItsCategory() {
		// The previous entry has all four levels filled, A/M/S/Z1. A row that fills only the
		// sub-sub point gives one entry at level 3 with A, M and S taken over.
		Verstoss last = new Verstoss(row("A", "M", "S", "Z1"), new Verstoss());
		List<Verstoss> deeper = Verstoss.readLine(row("", "", "", "Z2"), last);
		assertEquals(1, deeper.size());
		assertEquals("3 A/M/S/Z2", describe(deeper.get(0)));

		// A row that fills category, main and sub gives one entry for each filled level, numbered
		// 0, 1 and 2. Each entry holds only the headings down to its own level.
		List<Verstoss> next = Verstoss.readLine(row("B", "N", "T", ""), last);
		assertEquals(3, next.size());
		assertEquals("0 B///", describe(next.get(0)));
		assertEquals("1 B/N//", describe(next.get(1)));
		assertEquals("2 B/N/T/", describe(next.get(2)));
	}

	/**
	 * A row has 14 columns. Category, main, sub and sub-sub are at indexes 5 to 8, and index 9
	 * holds "10".
	 */
	private static String[] row(String category, String main, String sub, String subsub) {
		return new String[] {"", "", "", "", "", category, main, sub, subsub, "10", "", "", "", ""};
	}

	/**
	 * Gives the level and the four heading texts as "level cat/main/sub/subsub" for one compact
	 * assertion.
	 */
	private static String describe(Verstoss v) {
		return v.getLevel() + " " + v.getCategory() + "/" + v.getMainSubject() + "/" + v.getSubPoint() + "/" + v.getSubsubPoint();
	}

	@Test
	public void ratingIconOpensTheBrowserOrSaysThereIsNone() {
		// The first tap starts a view intent for the rating site's address.
		katalog.findViewById(R.id.image_fahrerbewertung).performClick();
		Intent intent = shadowOf(katalog).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://www.fahrerbewertung.de", intent.getDataString());

		// Once started activities are checked against the ones that are installed, nothing can
		// handle the view intent. The second tap therefore shows the "no browser" toast instead.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		katalog.findViewById(R.id.image_fahrerbewertung).performClick();
		assertEquals("kein Browser installiert", ShadowToast.getTextOfLatestToast());
	}
}
