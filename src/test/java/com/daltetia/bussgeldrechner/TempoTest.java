/*
 * Drives the speed screen, opened through its tab, with the excess seek bar, the vehicle spinner
 * and the town and probation check boxes. The tests read the result row, the note text, the value
 * colours and the probation dialog. The vehicle spinner is set through the shared helper, which
 * runs its listener before any assertion.
 */
package com.daltetia.bussgeldrechner;

import static com.daltetia.bussgeldrechner.App.assertResult;
import static com.daltetia.bussgeldrechner.App.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TempoTest {

	private Tempo tempo;

	@Before
	public void openTab() {
		tempo = App.openTab("Tempo", Tempo.class);
	}

	private void excess(int kmh) {
		((SeekBar) tempo.findViewById(R.id.SeekBar_tempoAnzeigeValue)).setProgress(kmh);
	}

	private void vehicle(int position) {
		App.select(tempo, R.id.Spinner_vehicelType, position);
	}

	@Test
	public void excessInsideTownGivesFinePointsBanAndNote() {
		// Checking the town box makes 28 km/h cost 100 Euro instead of the 80 seen without it. The
		// ban "nein *" points to the repeat-offence note below.
		tempo.findViewById(R.id.CheckBox_ortschaft).performClick();
		excess(28);

		assertEquals("28", text(tempo, R.id.seekbarvalue));
		assertResult(tempo, "100 Euro", "1", "nein *");
		assertEquals("* wenn innerhalb eines Jahres mehrfach mehr als 26 km/h Überschreitung",
				text(tempo, R.id.text_zusatz));
	}

	@Test
	public void vehicleClassAndTownSwitchTheTable() {
		// From the 80 Euro base, vehicle 1 gives 95, and switching the town box gives 140 with 2
		// points and a 1-month ban. Vehicle 2 doubles that to 280.
		excess(28);
		assertResult(tempo, "80 Euro", "1", "nein *");
		vehicle(1);
		assertResult(tempo, "95 Euro", "1", "nein *");
		tempo.findViewById(R.id.CheckBox_ortschaft).performClick();
		assertResult(tempo, "140 Euro", "2", "1 Monat");
		vehicle(2);
		assertResult(tempo, "280 Euro", "2", "1 Monat");
		// At 12 km/h with vehicle 2 the fine is 60, and the note switches to a rule for duration
		// and repeated cases.
		excess(12);
		assertResult(tempo, "60 Euro", "1", "nein");
		assertEquals("für mehr als 5 Minuten oder in mehr als zwei Fällen: 120 Euro + 1 Punkt",
				text(tempo, R.id.text_zusatz));
	}

	@Test
	public void tiersAreUpperInclusive() {
		// 15 km/h still costs 25 Euro and 16 km/h costs 35, so each tier includes its upper bound.
		tempo.findViewById(R.id.CheckBox_ortschaft).performClick();
		excess(15);
		assertResult(tempo, "25 Euro", "keine", "nein");
		excess(16);
		assertResult(tempo, "35 Euro", "keine", "nein");
		// 70 km/h is the last step at 480 Euro. From 71 it costs 680, and the extra label left of
		// the value appears.
		excess(70);
		assertResult(tempo, "480 Euro", "2", "3 Monate");
		assertEquals(View.GONE, tempo.findViewById(R.id.seekbarvalueAddLeft).getVisibility());
		excess(71);
		assertResult(tempo, "680 Euro", "2", "3 Monate");
		assertEquals(View.VISIBLE, tempo.findViewById(R.id.seekbarvalueAddLeft).getVisibility());
	}

	@Test
	public void coloursFollowNeinAndKeine() {
		// At 10 km/h the points and the ban keep white text. At 45 the points turn orange and the
		// ban red.
		TextView points = tempo.findViewById(R.id.TextView_punkteValue);
		TextView ban = tempo.findViewById(R.id.TextView_fahrverbotValue);
		excess(10);
		assertEquals(tempo.getColor(R.color.white), points.getCurrentTextColor());
		assertEquals(tempo.getColor(R.color.white), ban.getCurrentTextColor());
		excess(45);
		assertEquals(tempo.getColor(R.color.orange), points.getCurrentTextColor());
		assertEquals(tempo.getColor(R.color.red), ban.getCurrentTextColor());
	}

	@Test
	public void probezeitDialogOpensFromTheActiveIconOnly() {
		// The icon only reacts with probation checked and points shown. With probation at 10 km/h
		// the click is not handled, and no dialog has been created at all.
		View icon = tempo.findViewById(R.id.mProbeZeit_ImageView);
		excess(28);
		assertFalse(icon.performClick());
		tempo.findViewById(R.id.CheckBox_probeZeit).performClick();
		excess(10);
		assertFalse(icon.performClick());
		assertNull(ShadowDialog.getLatestDialog());

		excess(28);
		// At 28 km/h with probation the icon opens the probation dialog, whose text names the
		// Aufbauseminar.
		assertTrue(icon.performClick());
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Maßnahmen in der Probezeit", shadowOf(dialog).getTitle());
		assertTrue(shadowOf(dialog.getWindow().getDecorView()).innerText().contains("Aufbauseminar"));
	}
}
