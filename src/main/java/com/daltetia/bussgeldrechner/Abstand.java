/*
 * Calculates and shows the penalty for driving too close to the vehicle ahead, from a speed and a
 * distance entered with either two seek bars or two text fields. Every input path writes the
 * current value into a label TextView and then calls berechneRegelsatz, so these labels are the
 * shared state that the other handlers read back. berechneRegelsatz picks a distance band relative
 * to the speed and fills in the fine, points and driving-ban texts. setColors then reads those
 * texts back to colour them and to switch the probation warning icon on or off. A change to any
 * default shared preference resets the screen to the seek bars with both values at zero.
 */
package com.daltetia.bussgeldrechner;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Acts as the listener for both seek bars, the probation check box, the warning icon and the
 * shared preferences, so the shared callbacks switch on the view id.
 */
public class Abstand extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, CompoundButton.OnCheckedChangeListener, SharedPreferences.OnSharedPreferenceChangeListener {

	/**
	 * Result views written by berechneRegelsatz; setColors compares the texts of mFahrverbotValue
	 * and mPunkteValue with "nein" and "keine", so those exact strings must stay the same in both
	 * methods.
	 */
	private TextView mTachoAnteilLabelRight, mFahrverbotValue, mPunkteValue, mVerwarnungsGeldValue, mTachoAnteilValue, mSachbeschaedigungValue, mGefaehrdungValue;
	/**
	 * Hold the current speed and distance as text; several handlers parse them with
	 * Double.parseDouble, so they must always contain a number.
	 */
	private TextView mTempoAnzeigeLabel, mAbstandAnzeigeLabel;
	private SeekBar mTempoAnzeige_SeekBar, mAbstandAnzeige_SeekBar;
	private TableRow mGefaehrdung, mSachbeschaedigung;
	private CheckBox mProbeZeit_CheckBox;
	private ImageView mProbeZeit_ImageView;
	/**
	 * Text-field alternatives to the seek bars; setDefaultInput and setAlternativeInput each show
	 * one pair and hide the other.
	 */
	private EditText mTempoAnzeigeValueAlternative, mAbstandAnzeigeValueAlternative;
	


	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.abstand);
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
		
		
		mTempoAnzeige_SeekBar = (SeekBar) findViewById(R.id.seekbar_tempo);
		mTempoAnzeige_SeekBar.setOnSeekBarChangeListener(this);
		
		mAbstandAnzeige_SeekBar = (SeekBar) findViewById(R.id.seekbar_abstand);
		mAbstandAnzeige_SeekBar.setOnSeekBarChangeListener(this);
		
		mTempoAnzeigeLabel = (TextView) findViewById(R.id.seekbarvalue_tempo); 
		mAbstandAnzeigeLabel = (TextView) findViewById(R.id.seekbarvalue_abstand);
		mTachoAnteilLabelRight = (TextView) findViewById(R.id.TextView_tachoAnteil_label_right);
		mTachoAnteilValue = (TextView) findViewById(R.id.TextView_tachoAnteil_value);
		mVerwarnungsGeldValue = (TextView) findViewById(R.id.TextView_verwarnungsGeldValue);
		mPunkteValue = (TextView) findViewById(R.id.TextView_punkteValue);
		mFahrverbotValue = (TextView) findViewById(R.id.TextView_fahrverbotValue);
		mGefaehrdungValue = (TextView) findViewById(R.id.TextView_gefaehrdungValue);
		mSachbeschaedigungValue = (TextView) findViewById(R.id.TextView_sachbeschaedigungValue);
		mGefaehrdung = (TableRow) findViewById(R.id.TableRow_gefaehrdung);
		mSachbeschaedigung = (TableRow) findViewById(R.id.TableRow_sachbeschaedigung);
		mProbeZeit_ImageView = (ImageView) findViewById(R.id.mProbeZeit_ImageView);
		mProbeZeit_ImageView.setBackgroundResource(R.drawable.achtung_no);

		mTempoAnzeigeValueAlternative = (EditText) findViewById(R.id.EditText_tempoAnzeigeValue);
		mAbstandAnzeigeValueAlternative = (EditText) findViewById(R.id.EditText_abstandAnzeigeValue);
		
		mProbeZeit_CheckBox = (CheckBox) findViewById(R.id.CheckBox_probeZeit);
		mProbeZeit_CheckBox.setOnCheckedChangeListener(this);
		
		
		// Mirrors the typed speed into its label and recalculates, taking the distance from the
		// other label.
		mTempoAnzeigeValueAlternative.addTextChangedListener(new TextWatcher(){
			@Override
			public void afterTextChanged(Editable s) {
				// An empty field, or one without a digit such as a lone ".", counts as 0, so the
				// label always holds parseable text.
				if (s.toString().matches(".*[0-9].*")) {
					// 	assign the textfield value to the seekbar labels
					mTempoAnzeigeLabel.setText(mTempoAnzeigeValueAlternative.getText());	
					
					//	start the calculation with the current setting
					berechneRegelsatz(Double.parseDouble(mAbstandAnzeigeLabel.getText().toString()), Double.parseDouble(mTempoAnzeigeLabel.getText().toString()), mProbeZeit_CheckBox.isChecked());

				} else {
					// Writing "0" keeps the label parseable for the distance watcher and the check
					// box handler, which read it back later.
					mTempoAnzeigeLabel.setText("0");
					berechneRegelsatz(Double.parseDouble(mAbstandAnzeigeLabel.getText().toString()), 0.0, mProbeZeit_CheckBox.isChecked());
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
		 }
		);
		
		mAbstandAnzeigeValueAlternative.addTextChangedListener(new TextWatcher(){
			@Override
			public void afterTextChanged(Editable s) {
				// Works like the speed watcher with the roles swapped; a field without a digit
				// falls back to distance 0.
				if (s.toString().matches(".*[0-9].*")) {
					// 	assign the textfield value to the seekbar labels
					mAbstandAnzeigeLabel.setText(mAbstandAnzeigeValueAlternative.getText());
					
					//	start the calculation with the current setting
					berechneRegelsatz(Double.parseDouble(mAbstandAnzeigeLabel.getText().toString()), Double.parseDouble(mTempoAnzeigeLabel.getText().toString()), mProbeZeit_CheckBox.isChecked());

				} else {
					mAbstandAnzeigeLabel.setText("0");
					berechneRegelsatz(0, Double.parseDouble(mTempoAnzeigeLabel.getText().toString()), mProbeZeit_CheckBox.isChecked());
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
		 }
		);
		//get the current preferences
		PreferenceManager.getDefaultSharedPreferences(this);
			
		// Starts in seek-bar mode with both values at zero and the result already calculated.
		setDefaultInput();
	}
	
	public void onResume() {
		super.onResume();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Registered here so that a preference change while the screen is shown resets the inputs.
		prefs.registerOnSharedPreferenceChangeListener(this);
	}
		
	
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
	    	
		// Any change to any key resets to seek-bar input and zero values, whatever the new value
		// is.
		setDefaultInput();
	    
	    }
	
	
	@Override
	public void onProgressChanged(SeekBar seekBar, final int progress, boolean fromUser) {
		switch (seekBar.getId()) {
		
		case R.id.seekbar_tempo: 
			mTempoAnzeigeLabel.setText(String.valueOf(progress));
			// The distance comes from the other seek bar's progress, not from its label, so in
			// seek-bar mode both values are integer progress values.
			berechneRegelsatz( mAbstandAnzeige_SeekBar.getProgress(), progress, mProbeZeit_CheckBox.isChecked());
			break;
			
		case R.id.seekbar_abstand:
			mAbstandAnzeigeLabel.setText(String.valueOf(progress));
			berechneRegelsatz( progress, mTempoAnzeige_SeekBar.getProgress(), mProbeZeit_CheckBox.isChecked());
			break;
		}	
	}
	
	public void onStartTrackingTouch(SeekBar seekBar) {	}
	public void onStopTrackingTouch(SeekBar seekBar) { }
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {
		
		case R.id.CheckBox_probeZeit:
			// Only the probation flag changed, so the values are re-read from the labels; this
			// call re-runs setColors, which shows or hides the clickable warning icon.
			berechneRegelsatz(Double.parseDouble(mAbstandAnzeigeLabel.getText().toString()), Double.parseDouble(mTempoAnzeigeLabel.getText().toString()), mProbeZeit_CheckBox.isChecked());
			break;
			
		}
	}
	
	
	@Override
	public void onClick(View v){
		switch (v.getId()) {
		case R.id.mProbeZeit_ImageView:
			// Only reachable while setColors has attached this listener, that is, when points are
			// due and probation is checked.
			final Dialog dialog = new Dialog(this);
			dialog.setContentView(R.layout.probezeit);
			dialog.setTitle("Maßnahmen in der Probezeit");
			dialog.setCancelable(true);
			dialog.setCanceledOnTouchOutside(true);
			dialog.show();
		}
	}
	
	protected void setAlternativeInput () {
		mTempoAnzeige_SeekBar.setVisibility(View.GONE);
		mAbstandAnzeige_SeekBar.setVisibility(View.GONE);
		
		mTempoAnzeigeValueAlternative.setVisibility(View.VISIBLE);
		mAbstandAnzeigeValueAlternative.setVisibility(View.VISIBLE);
		
		// Clearing the fields fires their TextWatchers, whose no-digit branches already set the
		// labels to "0" and recalculate; the following steps then set the same state explicitly.
		mAbstandAnzeigeValueAlternative.setText("");
		mTempoAnzeigeValueAlternative.setText("");
		
		mTempoAnzeigeLabel.setText("0");
		mAbstandAnzeigeLabel.setText("0");
		
		berechneRegelsatz(0,0,false);
	}
	
	protected void setDefaultInput() {
		
		mTempoAnzeigeValueAlternative.setVisibility(View.GONE);
		mAbstandAnzeigeValueAlternative.setVisibility(View.GONE);
		
		mTempoAnzeige_SeekBar.setVisibility(View.VISIBLE);
		mAbstandAnzeige_SeekBar.setVisibility(View.VISIBLE);
		
		// If the progress was non-zero, setProgress(0) fires onProgressChanged and recalculates;
		// the explicit label update and calculation below also cover bars that were already at
		// zero.
		mTempoAnzeige_SeekBar.setProgress(0);
		mAbstandAnzeige_SeekBar.setProgress(0);
		
		mTempoAnzeigeLabel.setText("0");
		mAbstandAnzeigeLabel.setText("0");
		
		// With speed and distance both 0, every threshold is 0 and no band matches, so the result
		// is the "in Ordnung!" case with no points and a hidden warning icon.
		berechneRegelsatz(0,0,false);
			
	}
	
	private void berechneRegelsatz (double abstand, double tempo, boolean probeZeit) {
		
		// All thresholds come from half the speed. For tempo 100, halberTachoWert is 50 and the
		// lower limits are 25, 20, 15, 10 and 5, so the bands are [25,50), [20,25), [15,20),
		// [10,15), [5,10) and below 5.
		double halberTachoWert = tempo / 2;
		double halberTachoWert_5_10 = halberTachoWert * 0.5;
		double halberTachoWert_4_10 = halberTachoWert * 0.4;
		double halberTachoWert_3_10 = halberTachoWert * 0.3;
		double halberTachoWert_2_10 = halberTachoWert * 0.2;
		double halberTachoWert_1_10 = halberTachoWert * 0.1;
		
		// The "in Ordnung!" branch hides these rows and the band branches hide the label, so they
		// are made visible again first; otherwise hiding from an earlier call would persist.
		mTachoAnteilLabelRight.setVisibility(View.VISIBLE);
		mSachbeschaedigung.setVisibility(View.VISIBLE);
		mGefaehrdung.setVisibility(View.VISIBLE);
		
		
		/* Lookup table:
		 * The analyzed values are:
		 * 
		 * 1.	current Tacho Value x
		 * 2.	the distance as a share of the Tacho Value: 
		 * 		halber Tachowert, 5/10, 4/10, 3/10, 2/10, 1/10
		 * 3.	Points -> we need this to detect if Probezeit
		 * 4.	fine categories: Verwarnungsgeld, Gefaehrdung, Sachbeschaedigung
		 * 5.	Fahrverbot
		 * 
		 * 
		 * */
		
		
		if (tempo <= 80.0) {
			// At 80 or below, the band branches set only the band text, so these amounts apply to
			// every band at that speed; the final else branch still overwrites the fine with "0
			// Euro".
			mVerwarnungsGeldValue.setText("25 Euro");
			mGefaehrdungValue.setText("30 Euro");
			mSachbeschaedigungValue.setText("35 Euro");
			mPunkteValue.setText("keine");
			mFahrverbotValue.setText("nein");
		}

		// Bands are tested from the largest distance down, and each excludes its upper bound, so a
		// distance exactly on a threshold falls into the milder band. For example, tempo 100 and
		// abstand 20 gives 20 < 25 and 20 >= 20, so the band is "4/10": 100 Euro and 1 point.
		if (abstand < halberTachoWert && abstand >= halberTachoWert_5_10) {
			mTachoAnteilValue.setText("halber Tachowert");
			mTachoAnteilLabelRight.setVisibility(View.INVISIBLE);
			// Speeds above 80 in this band get one amount for all three categories, with no
			// further split by speed.
			if (tempo > 80.0) {
				mVerwarnungsGeldValue.setText("75 Euro");
				mGefaehrdungValue.setText("75 Euro");
				mSachbeschaedigungValue.setText("75 Euro");
				mPunkteValue.setText("keine");
				mFahrverbotValue.setText("nein");
			}
		} else if (abstand < halberTachoWert_5_10 && abstand >= halberTachoWert_4_10) {
				mTachoAnteilValue.setText("5/10");
				// Each band splits speeds above 80 at 130, so together with the block for 80 and
				// below, every result text is set for any speed.
				if (tempo > 80.0 && tempo <= 130.0) {
					mVerwarnungsGeldValue.setText("75 Euro");
					mGefaehrdungValue.setText("90 Euro");
					mSachbeschaedigungValue.setText("110 Euro");
					mPunkteValue.setText("1");
					mFahrverbotValue.setText("nein");	
				} else if  (tempo > 130.0) {
						mVerwarnungsGeldValue.setText("100 Euro");
						mGefaehrdungValue.setText("120 Euro");
						mSachbeschaedigungValue.setText("145 Euro");
						mPunkteValue.setText("1");
						mFahrverbotValue.setText("nein");
				}
		} else if (abstand < halberTachoWert_4_10 && abstand >= halberTachoWert_3_10) {
				mTachoAnteilValue.setText("4/10");	
				if (tempo > 80.0 && tempo <= 130.0 ) {
						mVerwarnungsGeldValue.setText("100 Euro");
						mGefaehrdungValue.setText("120 Euro");
						mSachbeschaedigungValue.setText("145 Euro");
						mPunkteValue.setText("1");
						mFahrverbotValue.setText("nein");
				} else if (tempo > 130.0 ) {
						mVerwarnungsGeldValue.setText("180 Euro");
						mGefaehrdungValue.setText("220 Euro");
						mSachbeschaedigungValue.setText("265 Euro");
						mPunkteValue.setText("1");
						mFahrverbotValue.setText("nein");
				}
		} else if (abstand < halberTachoWert_3_10 && abstand >= halberTachoWert_2_10) {
				mTachoAnteilValue.setText("3/10");
				if (tempo > 80.0 && tempo <= 130.0 ) {
						mVerwarnungsGeldValue.setText("160 Euro");
						mGefaehrdungValue.setText("195 Euro");
						mSachbeschaedigungValue.setText("235 Euro");
						mPunkteValue.setText("2");
						mFahrverbotValue.setText("nein");
						// Between 80 and 130, only speeds above 100 carry a driving ban here;
						// bands 3/10, 2/10 and 1/10 give 1, 2 and 3, the same values as above 130.
						if (tempo > 100.0 && tempo <= 130.0 ){ 
							mFahrverbotValue.setText("1");
						}
				} else if (tempo > 130.0) {
						mVerwarnungsGeldValue.setText("240 Euro");
						mGefaehrdungValue.setText("290 Euro");
						mSachbeschaedigungValue.setText("350 Euro");
						mPunkteValue.setText("2");
						mFahrverbotValue.setText("1");
				}
		} else if (abstand < halberTachoWert_2_10 && abstand >= halberTachoWert_1_10) {
				mTachoAnteilValue.setText("2/10");
				if (tempo > 80.0 && tempo <= 130.0) {
						mVerwarnungsGeldValue.setText("240 Euro");
						mGefaehrdungValue.setText("290 Euro");
						mSachbeschaedigungValue.setText("350 Euro");
						mPunkteValue.setText("2");
						mFahrverbotValue.setText("nein");
						if (tempo > 100.0 && tempo <= 130.0 ){ 
							mFahrverbotValue.setText("2");
						}
				}  	else if (tempo > 130.0) {
						mVerwarnungsGeldValue.setText("320 Euro");
						mGefaehrdungValue.setText("385 Euro");
						mSachbeschaedigungValue.setText("465 Euro");
						mPunkteValue.setText("2");
						mFahrverbotValue.setText("2");
				}
		} else if (abstand < halberTachoWert_1_10 ) {
				mTachoAnteilValue.setText("1/10");
				if (tempo > 80.0 && tempo <= 130.0 ) {
						mVerwarnungsGeldValue.setText("320 Euro");
						mGefaehrdungValue.setText("385 Euro");
						mSachbeschaedigungValue.setText("465 Euro");
						mPunkteValue.setText("2");
						mFahrverbotValue.setText("nein");
						if (tempo > 100.0 && tempo <= 130.0 ){ 
							mFahrverbotValue.setText("3");
						}
				} else if (tempo > 130.0 ) {
						mVerwarnungsGeldValue.setText("400 Euro");
						mGefaehrdungValue.setText("480 Euro");
						mSachbeschaedigungValue.setText("580 Euro");
						mPunkteValue.setText("2");
						mFahrverbotValue.setText("3");
				}
		} else {
			// Reached when the distance is at least half the speed, for example 50 or more at
			// speed 100, and also when speed and distance are both 0.
			mSachbeschaedigung.setVisibility(View.GONE);
			mGefaehrdung.setVisibility(View.GONE);
			mTachoAnteilValue.setText("in Ordnung!");
			mTachoAnteilLabelRight.setVisibility(View.INVISIBLE);
			mVerwarnungsGeldValue.setText("0 Euro");
			mPunkteValue.setText("keine");
			mFahrverbotValue.setText("nein");
		}
		
		// setColors reads back the texts just written, so it must run after them.
		setColors(probeZeit);
		
	}
	


	/**
	 * Colours the driving ban red unless it reads "nein" and the points orange unless they read
	 * "keine". The probation icon becomes active only when points are due and probeZeit is true.
	 */
	private void setColors(boolean probeZeit) {
		

		if (!"nein".equals(mFahrverbotValue.getText().toString())) {
			mFahrverbotValue.setTextColor(getResources().getColor(R.color.red));
		} else mFahrverbotValue.setTextColor(getResources().getColor(R.color.white));
		
		if (!"keine".equals(mPunkteValue.getText().toString())) {
			mPunkteValue.setTextColor(getResources().getColor(R.color.orange));
			if (probeZeit) {
			// The listener is attached only in this state, so the icon is clickable only here; the
			// other branches detach it.
			mProbeZeit_ImageView.setBackgroundResource(R.drawable.achtung);
			mProbeZeit_ImageView.setOnClickListener(this);
			} else {
			mProbeZeit_ImageView.setBackgroundResource(R.drawable.achtung_no);
			mProbeZeit_ImageView.setOnClickListener(null);
			}
		} else {
			mPunkteValue.setTextColor(getResources().getColor(R.color.white));
			mProbeZeit_ImageView.setBackgroundResource(R.drawable.achtung_no);
			mProbeZeit_ImageView.setOnClickListener(null);
		}
	}
}
