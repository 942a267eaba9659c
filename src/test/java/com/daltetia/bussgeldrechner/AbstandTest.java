/*
 * Drives the distance screen, opened through its tab's intent, by setting the speed and distance
 * seek bars, then reads back the value labels, the distance band, the three fine columns and the
 * result row. Each test starts from a freshly built screen, because the setup method runs again
 * before every test.
 */
package com.daltetia.bussgeldrechner;

import static com.daltetia.bussgeldrechner.App.assertResult;
import static com.daltetia.bussgeldrechner.App.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AbstandTest {

	private Abstand abstand;

	@Before
	public void openTab() {
		abstand = App.openTab("Abstand", Abstand.class);
	}

	/**
	 * The screen reacts to seek-bar progress that is set in code, so no touch events are needed to
	 * bring the labels and fines up to date.
	 */
	private void drive(int kmh, int metres) {
		((SeekBar) abstand.findViewById(R.id.seekbar_tempo)).setProgress(kmh);
		((SeekBar) abstand.findViewById(R.id.seekbar_abstand)).setProgress(metres);
	}

	/**
	 * The three columns are the plain fine, the fine with danger and the fine with damage, in that
	 * order.
	 */
	private void assertFines(String fine, String danger, String damage) {
		assertEquals(fine, text(abstand, R.id.TextView_verwarnungsGeldValue));
		assertEquals(danger, text(abstand, R.id.TextView_gefaehrdungValue));
		assertEquals(damage, text(abstand, R.id.TextView_sachbeschaedigungValue));
	}

	@Test
	public void speedAndDistanceGiveShareFinesPointsAndBan() {
		drive(120, 15);

		assertEquals("120", text(abstand, R.id.seekbarvalue_tempo));
		assertEquals("15", text(abstand, R.id.seekbarvalue_abstand));
		// At 120 km/h, 15 m is shown as the band "3/10".
		assertEquals("3/10", text(abstand, R.id.TextView_tachoAnteil_value));
		// The right-hand label only shows next to a fraction band. With "halber Tachowert" it is
		// INVISIBLE, so it still keeps its space.
		assertEquals(View.VISIBLE, abstand.findViewById(R.id.TextView_tachoAnteil_label_right).getVisibility());
		assertFines("160 Euro", "195 Euro", "235 Euro");
		// The fine in the result row equals the first of the three columns.
		assertResult(abstand, "160 Euro", "2", "1");
	}

	@Test
	public void sharesOfHalfTheSpeedChooseTheBand() {
		drive(100, 40);
		// At 100 km/h, 40 m is below 50 m, which is half of 100. It falls in the mildest band: a
		// fine, but no points and no ban.
		assertEquals("halber Tachowert", text(abstand, R.id.TextView_tachoAnteil_value));
		assertEquals(View.INVISIBLE, abstand.findViewById(R.id.TextView_tachoAnteil_label_right).getVisibility());
		assertResult(abstand, "75 Euro", "keine", "nein");
		drive(100, 12);
		assertEquals("3/10", text(abstand, R.id.TextView_tachoAnteil_value));
		assertResult(abstand, "160 Euro", "2", "nein");
		// At 150 km/h, 5 m gives the "1/10" band and the highest fines shown here, with a ban of
		// 3.
		drive(150, 5);
		assertEquals("1/10", text(abstand, R.id.TextView_tachoAnteil_value));
		assertFines("400 Euro", "480 Euro", "580 Euro");
		assertResult(abstand, "400 Euro", "2", "3");
		// 75 m is exactly half of 150, and it counts as in order. A distance equal to half the
		// speed is therefore no offence.
		drive(150, 75);
		assertEquals("in Ordnung!", text(abstand, R.id.TextView_tachoAnteil_value));
		// When no offence is shown, the danger and damage rows are removed from the layout (GONE),
		// not just left empty.
		assertEquals(View.GONE, abstand.findViewById(R.id.TableRow_gefaehrdung).getVisibility());
		assertEquals(View.GONE, abstand.findViewById(R.id.TableRow_sachbeschaedigung).getVisibility());
		assertResult(abstand, "0 Euro", "keine", "nein");
	}

	@Test
	public void upTo80KmhTheFixedFinesStand() {
		// Even the shortest distance gives only the fixed 25, 30 and 35 Euro at 80 km/h, with no
		// points and no ban.
		drive(80, 5);
		assertEquals("2/10", text(abstand, R.id.TextView_tachoAnteil_value));
		assertFines("25 Euro", "30 Euro", "35 Euro");
		assertResult(abstand, "25 Euro", "keine", "nein");
	}

	@Test
	public void aLonePointTypedInEitherFieldCountsAsZero() {
		// The test starts from a state with a fine, so the zero result proves that the text input
		// reset it.
		drive(120, 15);
		((EditText) abstand.findViewById(R.id.EditText_tempoAnzeigeValue)).setText(".");
		// A typed lone point parses as 0, and the seek-bar label follows the text field.
		assertEquals("0", text(abstand, R.id.seekbarvalue_tempo));
		((EditText) abstand.findViewById(R.id.EditText_abstandAnzeigeValue)).setText(".");
		assertEquals("0", text(abstand, R.id.seekbarvalue_abstand));
		assertResult(abstand, "0 Euro", "keine", "nein");
	}

	@Test
	public void probezeitIconOpensTheDialogWhenPointsAreShown() {
		// The probation box is checked first, and the speed and distance then produce points. The
		// icon click must report that it was handled and open a dialog.
		abstand.findViewById(R.id.CheckBox_probeZeit).performClick();
		drive(120, 15);
		assertTrue(abstand.findViewById(R.id.mProbeZeit_ImageView).performClick());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}
