/*
 * Drives the alcohol screen, opened through its tab, with a band seek bar, a spinner of prior
 * entries and an unfitness check box. The tests check the fine, points and ban for each case, and
 * also check when the result rows give way to a single criminal-offence row. The spinner is set
 * through the shared helper, which idles the main looper so that its listener runs before any
 * assertion.
 */
package com.daltetia.bussgeldrechner;

import static com.daltetia.bussgeldrechner.App.assertResult;
import static com.daltetia.bussgeldrechner.App.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlkoholTest {

	private Alkohol alkohol;

	@Before
	public void openTab() {
		alkohol = App.openTab("Alkohol", Alkohol.class);
	}

	private void band(int band) {
		((SeekBar) alkohol.findViewById(R.id.SeekBar_alkohol)).setProgress(band);
	}

	/**
	 * Position 0, 1 or 2 on the prior-entries spinner.
	 */
	private void priorEntries(int position) {
		App.select(alkohol, R.id.Spinner_eintragungen, position);
	}

	/**
	 * The offence row and the three value rows are shown as exact opposites. One of them is
	 * VISIBLE and the other GONE, never both.
	 */
	private void assertOffence(boolean offence) {
		int shown = offence ? View.VISIBLE : View.GONE;
		int values = offence ? View.GONE : View.VISIBLE;
		assertEquals(shown, alkohol.findViewById(R.id.TableRow_verwarnungsGeldStraftat).getVisibility());
		assertEquals(values, alkohol.findViewById(R.id.TableRow_verwarnungsGeld).getVisibility());
		assertEquals(values, alkohol.findViewById(R.id.TableRow_punkte).getVisibility());
		assertEquals(values, alkohol.findViewById(R.id.TableRow_fahrverbot).getVisibility());
	}

	@Test
	public void bandWithOnePriorEntryGivesFineAndBan() {
		band(2);
		priorEntries(1);

		// Band 2 is labelled "0,5 bis 1,09".
		assertEquals("0,5 bis 1,09", text(alkohol, R.id.alkoholTextView));
		assertResult(alkohol, "1000 Euro", "2", "3");
		assertOffence(false);
	}

	@Test
	public void priorEntriesChangeTheFineOnlyInBandTwo() {
		// Band 0 is the starting band, and prior entries change nothing there or in band 1. In
		// band 2, entries 0, 1 and 2 give 500, 1000 and 1500 Euro, and the ban goes from 1 to 3.
		priorEntries(2);
		assertResult(alkohol, "0 Euro", "keine", "nein");
		band(1);
		assertResult(alkohol, "0 Euro", "keine", "nein");
		band(2);
		assertResult(alkohol, "1500 Euro", "2", "3");
		priorEntries(0);
		assertResult(alkohol, "500 Euro", "2", "1");
	}

	@Test
	public void fahrunsicherheitTurnsBandsOneAndTwoIntoAnOffence() {
		// Checking the box alone in band 0 makes no offence. Only bands 1 and 2 turn into an
		// offence.
		alkohol.findViewById(R.id.fahrunsicherheit_CheckBox).performClick();
		assertOffence(false);
		band(1);
		assertOffence(true);
		// In band 1 the offence text mentions 3 points, while in band 2 it starts by calling it a
		// criminal offence.
		assertTrue(text(alkohol, R.id.TextView_verwarnungsGeldStraftat).contains("3 Punkte"));
		band(2);
		assertOffence(true);
		assertTrue(text(alkohol, R.id.TextView_verwarnungsGeldStraftat).startsWith("Wird als Straftat geahndet"));
		// Unchecking the box brings band 2 back to its plain values.
		alkohol.findViewById(R.id.fahrunsicherheit_CheckBox).performClick();
		assertOffence(false);
	}

	@Test
	public void aboveTheTopBandTheOffenceStandsWhateverTheBoxesSay() {
		// Band 3 is an offence by itself. Changing the spinner and toggling the box twice does not
		// lift it.
		band(3);
		assertEquals("mehr als 1,09", text(alkohol, R.id.alkoholTextView));
		assertOffence(true);
		priorEntries(2);
		alkohol.findViewById(R.id.fahrunsicherheit_CheckBox).performClick();
		alkohol.findViewById(R.id.fahrunsicherheit_CheckBox).performClick();
		assertOffence(true);
	}
}
