/*
 * Drives the red-light screen through its tab. The tests cover its phase seek bar, its
 * danger-and-damage check box and its probation check box, which decides whether the info icon
 * reacts to a tap.
 */
package com.daltetia.bussgeldrechner;

import static com.daltetia.bussgeldrechner.App.assertResult;
import static com.daltetia.bussgeldrechner.App.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AmpelTest {

	private Ampel ampel;

	@Before
	public void openTab() {
		ampel = App.openTab("Ampel", Ampel.class);
	}

	@Test
	public void longRedPhaseGivesFinePointsAndBan() {
		((SeekBar) ampel.findViewById(R.id.SeekBar_rotphase)).setProgress(1);

		// At progress 1 the phase label reads "mehr als ": 200 Euro, 2 points and a 1-month ban.
		// The danger row stays hidden.
		assertEquals("mehr als ", text(ampel, R.id.roteAmpelLabel1_TextView));
		assertResult(ampel, "200 Euro", "2", "1");
		assertEquals(View.GONE, ampel.findViewById(R.id.TableRow_gefaehrdung).getVisibility());
	}

	@Test
	public void dangerBoxShowsTheRowsAndRaisesTheShortPhase() {
		// At the starting progress 0 the label reads "weniger als " and the result is 90 Euro, 1
		// point and no ban.
		assertEquals("weniger als ", text(ampel, R.id.roteAmpelLabel1_TextView));
		assertResult(ampel, "90 Euro", "1", "nein");
		ampel.findViewById(R.id.gefaehrdungSachbeschaedigung_CheckBox).performClick();

		// Checking the box raises the points and the ban but leaves the base fine at 90. It shows
		// the rows with 200 and 240 Euro.
		assertResult(ampel, "90 Euro", "2", "1");
		assertEquals(View.VISIBLE, ampel.findViewById(R.id.TableRow_gefaehrdung).getVisibility());
		assertEquals(View.VISIBLE, ampel.findViewById(R.id.TableRow_sachbeschaedigung).getVisibility());
		assertEquals("200 Euro", text(ampel, R.id.TextView_gefaehrdungValue));
		assertEquals("240 Euro", text(ampel, R.id.TextView_sachbeschaedigungValue));
	}

	@Test
	public void probezeitBoxSwitchesTheIcon() {
		View icon = ampel.findViewById(R.id.mProbeZeit_ImageView);
		// Without probation the icon click is not handled, so performClick returns false.
		assertFalse(icon.performClick());
		ampel.findViewById(R.id.CheckBox_probeZeit).performClick();
		assertTrue(icon.performClick());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}
