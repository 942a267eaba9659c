/*
 * Android activity that shows a fine in Euro, a points value, a ban period and an optional
 * footnote for a chosen vehicle type, a location checkbox, a probation checkbox and an over-limit
 * amount. Input comes from a SeekBar or an alternative EditText. Each input listener reads the
 * current state of every control and calls berechneRegelsatz, which resets the result views, picks
 * one band from a threshold ladder and then lets setColors colour the results and switch the
 * warning image. mTempoAnzeigeLabel holds the current amount as text and is the value the spinner
 * and checkbox listeners parse. Any change to the default shared preferences sends the input back
 * to the SeekBar at zero.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The activity itself is the listener for both checkboxes, the SeekBar, the warning image's clicks
 * and the default shared preferences, so each callback tells its sources apart by view id.
 */
public class Tempo extends Activity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener, SharedPreferences.OnSharedPreferenceChangeListener {
	private SeekBar mTempoAnzeige_SeekBar;
	private Spinner mFahrzeugTyp_Spinner;
	private CheckBox mOrtschaftCheck;
	private CheckBox mProbeZeit_CheckBox;
	private TextView mSachbeschaedigungValue;
	private TextView mGefaehrdungValue;
	private TextView mFahrverbotValue;
	private TextView mPunkteValue;
	private TextView mVerwarnungsGeldValue;
	/**
	 * Holds the current amount as decimal text; the spinner and checkbox listeners parse it with
	 * Integer.parseInt, so every writer puts only digits or "0" here.
	 */
	private TextView mTempoAnzeigeLabel;
	/**
	 * Extra label beside the amount, shown only while SeekBar progress is above 70, which is where
	 * the top band of every ladder begins.
	 */
	private TextView mTempoAnzeigeLabelSymbolMax;
	/**
	 * Alternative input that replaces the SeekBar when visible; its TextWatcher copies each edit
	 * into mTempoAnzeigeLabel.
	 */
	private EditText mTempoAnzeigeValueAlternative;
	/**
	 * Warning image that becomes clickable only when setColors attaches this activity as its click
	 * listener.
	 */
	private ImageView mProbeZeit_ImageView;
	/**
	 * Footnote view; berechneRegelsatz clears it on every call, and only some bands fill it.
	 */
	private TextView mZusatz;
	private TableRow mGefaehrdung;
	private TableRow mSachbeschaedigung;
	/**
	 * Default shared preferences of this context; it must be set before onResume registers the
	 * change listener on it.
	 */
	private SharedPreferences prefs;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tempo);
		
		//Add AdView to application
		//***************************************************************************************************
		AdView mAdView = (AdView) findViewById(R.id.adView);
		// The banner request is built with default settings and loaded once, when the activity is
		// created.
		AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    //***************************************************************************************************
	    
		mFahrzeugTyp_Spinner = (Spinner) findViewById(R.id.Spinner_vehicelType);
		// Create an ArrayAdapter using the string array and a default spinner layout
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
		        R.array.vehicelType_array, android.R.layout.simple_spinner_item);
		// The spinner's item ids are the adapter positions of the entries in the resource array,
		// so berechneRegelsatz branches on position 0, position 1 and everything else.
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		mFahrzeugTyp_Spinner.setAdapter(adapter);

		// Every result view must be looked up before setDefaultInput runs at the end of this
		// method, because berechneRegelsatz writes to them straight away.
		mZusatz = (TextView) findViewById(R.id.text_zusatz);
		mTempoAnzeige_SeekBar = (SeekBar) findViewById(R.id.SeekBar_tempoAnzeigeValue);
		//Register Listener
		mTempoAnzeige_SeekBar.setOnSeekBarChangeListener(this);
		
		mTempoAnzeigeLabel = (TextView) findViewById(R.id.seekbarvalue);
		mTempoAnzeigeLabelSymbolMax = (TextView) findViewById(R.id.seekbarvalueAddLeft);
		
		mVerwarnungsGeldValue = (TextView) findViewById(R.id.TextView_verwarnungsGeldValue);
		mPunkteValue = (TextView) findViewById(R.id.TextView_punkteValue);
		mFahrverbotValue = (TextView) findViewById(R.id.TextView_fahrverbotValue);
		mGefaehrdungValue = (TextView) findViewById(R.id.TextView_gefaehrdungValue);
		mSachbeschaedigungValue = (TextView) findViewById(R.id.TextView_sachbeschaedigungValue);
		mTempoAnzeigeValueAlternative = (EditText) findViewById(R.id.EditText_tempoAnzeigeValue);
		
		mOrtschaftCheck = (CheckBox) findViewById(R.id.CheckBox_ortschaft);
		//Register Listener
		mOrtschaftCheck.setOnCheckedChangeListener(this);
		
		mProbeZeit_CheckBox = (CheckBox) findViewById(R.id.CheckBox_probeZeit);
		//Register Listener
		mProbeZeit_CheckBox.setOnCheckedChangeListener(this);
		mProbeZeit_ImageView = (ImageView) findViewById(R.id.mProbeZeit_ImageView);
		// Starts in the inactive state with no click listener; only setColors changes it later.
		mProbeZeit_ImageView.setBackgroundResource(R.drawable.achtung_no);
		
		mGefaehrdung =  (TableRow) findViewById(R.id.TableRow_gefaehrdung);
		mSachbeschaedigung =  (TableRow) findViewById(R.id.TableRow_sachbeschaedigung);
		
		//Recalculate when the vehicle type changes
		mFahrzeugTyp_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

		    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		       // Reads the amount from the label rather than the SeekBar, so it works the same in
		       // SeekBar mode and in EditText mode.
		       berechneRegelsatz(mOrtschaftCheck.isChecked(), mProbeZeit_CheckBox.isChecked(), Integer.parseInt(mTempoAnzeigeLabel.getText().toString()), mFahrzeugTyp_Spinner.getSelectedItemId());
		    }

		    public void onNothingSelected(AdapterView<?> parent) {
		    	//nothing to do
		    }
		});
		
		//Add event to input field for alternative input
		mTempoAnzeigeValueAlternative.addTextChangedListener(new TextWatcher() {
		     public void afterTextChanged(Editable s) {
		    	 // Integer.parseInt throws NumberFormatException on an empty string, so empty
		    	 // input is handled separately as amount 0.
		    	 if(s.length() !=0){
		    		 // Copying the text into the label keeps the spinner and checkbox listeners
		    		 // parsing the same number that was just typed.
		    		 mTempoAnzeigeLabel.setText(mTempoAnzeigeValueAlternative.getText());
		    		 berechneRegelsatz(mOrtschaftCheck.isChecked(), mProbeZeit_CheckBox.isChecked(), Integer.parseInt(mTempoAnzeigeLabel.getText().toString()), mFahrzeugTyp_Spinner.getSelectedItemId());
		    	 }
		    	 else{
		    		 // An emptied field resets the label to "0" and recalculates with 0, which
		    		 // leaves every result at its default.
		    		 mTempoAnzeigeLabel.setText("0");
		    		 berechneRegelsatz(mOrtschaftCheck.isChecked(), mProbeZeit_CheckBox.isChecked(), 0, mFahrzeugTyp_Spinner.getSelectedItemId());
		    	 }
		     }
		     public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		    	 
		     }
		     public void onTextChanged(CharSequence s, int start, int before, int count) {
		    	 
		     }
		});	
		
		// Fetched before setDefaultInput, so the preferences are ready for onResume to register
		// the listener.
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		
		//Here we reset only default input fields
		setDefaultInput();
	}
	
	//Start the calculation with the current view state
	@Override
	public void onStart(){
		super.onStart();
	   // Uses the SeekBar's progress and not the label; after setDefaultInput both hold 0.
	   berechneRegelsatz(mOrtschaftCheck.isChecked(), mProbeZeit_CheckBox.isChecked(), mTempoAnzeige_SeekBar.getProgress(), mFahrzeugTyp_Spinner.getSelectedItemId());
		
	}
	@Override
	public void onResume() {
	    super.onResume();
	    // Registered on each resume; from then on any changed key, whatever it is, triggers a
	    // reset of the input.
	    prefs.registerOnSharedPreferenceChangeListener(this);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
	    //On every change we only reset the input fields
		setDefaultInput();
	}

	
	//Will be called everytime when the slider will be changed
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Only the amount SeekBar is handled; progress from any other SeekBar is ignored.
		switch(seekBar.getId()){
		case R.id.SeekBar_tempoAnzeigeValue:
			//Show the plus symbol?
			if(progress > 70){
				mTempoAnzeigeLabelSymbolMax.setVisibility(View.VISIBLE);
			}
			else{
				mTempoAnzeigeLabelSymbolMax.setVisibility(View.GONE);
			}
			// The label is updated before the calculation, so later checkbox or spinner events
			// parse this same value.
			mTempoAnzeigeLabel.setText(String.valueOf(progress));
			berechneRegelsatz(mOrtschaftCheck.isChecked(), mProbeZeit_CheckBox.isChecked(), progress, mFahrzeugTyp_Spinner.getSelectedItemId());
			break;
		}
	}
	
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {}	
	
	//will be called, when there is a change in checkboxes
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The checkbox that changed passes its new isChecked value directly; the other flag is
		// read from its view.
		switch(buttonView.getId()){
			case (R.id.CheckBox_probeZeit):
				// The probation flag only affects setColors (image and click listener), not the
				// amounts chosen in berechneRegelsatz.
				berechneRegelsatz(mOrtschaftCheck.isChecked(), isChecked, Integer.parseInt(mTempoAnzeigeLabel.getText().toString()), mFahrzeugTyp_Spinner.getSelectedItemId());
				break;
			case (R.id.CheckBox_ortschaft):
				berechneRegelsatz(isChecked, mProbeZeit_CheckBox.isChecked(), Integer.parseInt(mTempoAnzeigeLabel.getText().toString()), mFahrzeugTyp_Spinner.getSelectedItemId());
				break;
		}
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		// Only the warning image reaches this case, and only while setColors has attached this
		// activity as its listener.
		case (R.id.mProbeZeit_ImageView):
			//Open a dialog with information for failures in probezeit
			final Dialog dialog = new Dialog(this);
			dialog.setContentView(R.layout.probezeit);
			dialog.setTitle("Maßnahmen in der Probezeit");
			dialog.setCancelable(true);
			dialog.setCanceledOnTouchOutside(true);
			// show dialog on screen
			dialog.show();
			break;
		}	
	}
	
	private void setAlternativeInput() {
		// Puts "0" in the label first so listeners that parse it never see stale text while the
		// EditText is empty.
		mTempoAnzeigeLabel.setText("0");
		mTempoAnzeige_SeekBar.setVisibility(View.GONE);
		mTempoAnzeigeLabelSymbolMax.setVisibility(View.GONE);
		// Clearing the field fires the TextWatcher, whose empty branch also sets the label to "0"
		// and recalculates.
		mTempoAnzeigeValueAlternative.setText("");
		mTempoAnzeigeValueAlternative.setVisibility(View.VISIBLE);
		// Passes false for both flags whatever the checkboxes show, so the results displayed right
		// away ignore them until the next input event.
		berechneRegelsatz(false, false, 0, mFahrzeugTyp_Spinner.getSelectedItemId());
	}
	
	private void setDefaultInput() {
		// Writes "0" to the label before anything can parse it, and sets SeekBar progress to 0,
		// which fires onProgressChanged only if progress was not already 0.
		mTempoAnzeigeLabel.setText("0");
		mTempoAnzeige_SeekBar.setProgress(0);
		mTempoAnzeigeValueAlternative.setVisibility(View.GONE);
		mTempoAnzeige_SeekBar.setVisibility(View.VISIBLE);
		// As in setAlternativeInput, the flags are forced to false for this first result, whatever
		// the checkbox states.
		berechneRegelsatz(false, false, 0, mFahrzeugTyp_Spinner.getSelectedItemId());
	}


	//Calculates the rules for speeding
	/**
	 * This Methods will be called on every change in views
	 */
	public void berechneRegelsatz(boolean geschlosseneOrtschaft,
			boolean probeZeit, int tempo, long fahrzeugTyp) {
		//Fill with defaults
		mVerwarnungsGeldValue.setText("0 Euro");
		// Together with the line above, every call starts from "0 Euro", "keine", "nein" and an
		// empty footnote, so an amount of 0, which no ladder touches, shows exactly these
		// defaults.
		mPunkteValue.setText("keine");
		mFahrverbotValue.setText("nein");
		mZusatz.setText("");
			
		// fahrzeugTyp is the spinner position: 0 and 1 have their own tables, and any other id,
		// including the spinner's invalid-row id, falls through to the last table.
		if(fahrzeugTyp == 0){
			//Geschlosseneortschaft
			if(geschlosseneOrtschaft){
				// Each ladder tests upper bounds in ascending order, so the first band whose limit
				// is not below the amount wins. Example: amount 27 in town fails the limits 10,
				// 15, 20 and 25 and matches the limit 30, giving 100 Euro, 1 point, "nein *" and
				// the footnote.
				if(tempo != 0){
					if(tempo <= 10){
						mVerwarnungsGeldValue.setText("15 Euro");
						mPunkteValue.setText("keine");
						mFahrverbotValue.setText("nein");
					}
					else if(tempo <= 15){
						mVerwarnungsGeldValue.setText("25 Euro");
						mPunkteValue.setText("keine");
						mFahrverbotValue.setText("nein");
					}
					else if(tempo <= 20){
						mVerwarnungsGeldValue.setText("35 Euro");
						mPunkteValue.setText("keine");
						mFahrverbotValue.setText("nein");
					}
					else if(tempo <= 25){
						mVerwarnungsGeldValue.setText("80 Euro");
						mPunkteValue.setText("1");
						mFahrverbotValue.setText("nein");
					}
					else if(tempo <= 30){
						mVerwarnungsGeldValue.setText("100 Euro");
						mPunkteValue.setText("1");
						// setColors compares the ban text with "nein" exactly, so "nein *" counts
						// as a ban and is shown in red.
						mFahrverbotValue.setText("nein *");
						mZusatz.setText("* wenn innerhalb eines Jahres mehrfach mehr als 26 km/h Überschreitung");
					}
					else if(tempo <= 40){
						mVerwarnungsGeldValue.setText("160 Euro");
						mPunkteValue.setText("2");
						mFahrverbotValue.setText("1 Monat");
					}
					else if(tempo <= 50){
						mVerwarnungsGeldValue.setText("200 Euro");
						mPunkteValue.setText("2");
						mFahrverbotValue.setText("1 Monat");
					}
					else if(tempo <= 60){
						mVerwarnungsGeldValue.setText("280 Euro");
						mPunkteValue.setText("2");
						mFahrverbotValue.setText("2 Monate");
					}
					else if(tempo <= 70){
						mVerwarnungsGeldValue.setText("480 Euro");
						mPunkteValue.setText("2");
						mFahrverbotValue.setText("3 Monate");
					}
					else if(tempo > 70){
						mVerwarnungsGeldValue.setText("680 Euro");
						mPunkteValue.setText("2");
						mFahrverbotValue.setText("3 Monate");		
					}
				}
			}
			//ausserhalb geschlossener Ortschaft
			else{
				// Outside town the same bands give lower amounts, and the footnote case covers two
				// bands (21 to 40) instead of one.
				if(tempo != 0){
					if(tempo <= 10){
						mVerwarnungsGeldValue.setText("10 Euro");
						mPunkteValue.setText("keine");
						mFahrverbotValue.setText("nein");
					}
					else if(tempo <= 15){
						mVerwarnungsGeldValue.setText("20 Euro");
						mPunkteValue.setText("keine");
						mFahrverbotValue.setText("nein");
					}
					else if(tempo <= 20){
						mVerwarnungsGeldValue.setText("30 Euro");
						mPunkteValue.setText("keine");
						mFahrverbotValue.setText("nein");
					}
					else if(tempo <= 25){
						mVerwarnungsGeldValue.setText("70 Euro");
						mPunkteValue.setText("1");
						mFahrverbotValue.setText("nein");
					}
					else if(tempo <= 30){
						mVerwarnungsGeldValue.setText("80 Euro");
						mPunkteValue.setText("1");
						// Only these two bands write a footnote in this ladder; every other band
						// keeps the empty footnote set at the start.
						mFahrverbotValue.setText("nein *");
						mZusatz.setText("* wenn innerhalb eines Jahres mehrfach mehr als 26 km/h Überschreitung");
					}
					else if(tempo <= 40){
						mVerwarnungsGeldValue.setText("120 Euro");
						mPunkteValue.setText("1");
						mFahrverbotValue.setText("nein *");
						mZusatz.setText("* wenn innerhalb eines Jahres mehrfach mehr als 26 km/h Überschreitung");
					}
					else if(tempo <= 50){
						mVerwarnungsGeldValue.setText("160 Euro");
						mPunkteValue.setText("2");
						mFahrverbotValue.setText("1 Monat");
					}
					else if(tempo <= 60){
						mVerwarnungsGeldValue.setText("240 Euro");
						mPunkteValue.setText("2");
						mFahrverbotValue.setText("1 Monat");
					}
					else if(tempo <= 70){
						mVerwarnungsGeldValue.setText("440 Euro");
						mPunkteValue.setText("2");
						mFahrverbotValue.setText("2 Monate");
					}
					else if(tempo > 70){
						mVerwarnungsGeldValue.setText("600 Euro");
						mPunkteValue.setText("2");
						mFahrverbotValue.setText("2 Monate");		
					}
				}
			}
		}
		else if(fahrzeugTyp == 1){
			//Geschlosseneortschaft
			if(geschlosseneOrtschaft){
				// The footnote is written before the ladder for amounts 1 to 15, and the bands up
				// to 15 do not overwrite it, so it stays on screen next to the fine.
				if(tempo > 0 && tempo <= 15){
					mZusatz.setText("für mehr als 5 Minuten oder in mehr als zwei Fällen: 70 Euro + 1 Punkt");
				}
				// For this vehicle type the top band starts above 60, not above 70, so an amount
				// from 61 to 70 already gets the highest fine.
				if(tempo != 0){
					if(tempo <= 10){
						mVerwarnungsGeldValue.setText("20 Euro");
						mPunkteValue.setText("keine");
						mFahrverbotValue.setText("nein");
					}
					else if(tempo <= 15){
						mVerwarnungsGeldValue.setText("30 Euro");
						mPunkteValue.setText("keine");
						mFahrverbotValue.setText("nein");
					}
					else if(tempo <= 20){
						mVerwarnungsGeldValue.setText("80 Euro");
						mPunkteValue.setText("1");
						mFahrverbotValue.setText("nein");
					}
					else if(tempo <= 25){
						mVerwarnungsGeldValue.setText("95 Euro");
						mPunkteValue.setText("1");
						mFahrverbotValue.setText("nein");
					}
					else if(tempo <= 30){
						mVerwarnungsGeldValue.setText("140 Euro");
						mPunkteValue.setText("2");
						mFahrverbotValue.setText("1 Monat");
					}
					else if(tempo <= 40){
						mVerwarnungsGeldValue.setText("200 Euro");
						mPunkteValue.setText("2");
						mFahrverbotValue.setText("1 Monat");
					}
					else if(tempo <= 50){
						mVerwarnungsGeldValue.setText("280 Euro");
						mPunkteValue.setText("2");
						mFahrverbotValue.setText("2 Monate");
					}
					else if(tempo <= 60){
						mVerwarnungsGeldValue.setText("480 Euro");
						mPunkteValue.setText("2");
						mFahrverbotValue.setText("2 Monate");
					}
					else if(tempo > 60){
						mVerwarnungsGeldValue.setText("680 Euro");
						mPunkteValue.setText("2");
						mFahrverbotValue.setText("3 Monate");		
					}
				}
			}
			//ausserhalb geschlossener Ortschaft
			else{
				// Amounts above 15 never enter this branch, so only the 26 to 30 band writes a
				// footnote there.
				if(tempo > 0 && tempo <= 15){
					mZusatz.setText("für mehr als 5 Minuten oder in mehr als zwei Fällen: 70 Euro + 1 Punkt");
				}
				if(tempo != 0){
					if(tempo <= 10){
						mVerwarnungsGeldValue.setText("15 Euro");
						mPunkteValue.setText("keine");
						mFahrverbotValue.setText("nein");
					}
					else if(tempo <= 15){
						mVerwarnungsGeldValue.setText("25 Euro");
						mPunkteValue.setText("keine");
						mFahrverbotValue.setText("nein");
					}
					else if(tempo <= 20){
						mVerwarnungsGeldValue.setText("70 Euro");
						mPunkteValue.setText("1");
						mFahrverbotValue.setText("nein");
					}
					else if(tempo <= 25){
						mVerwarnungsGeldValue.setText("80 Euro");
						mPunkteValue.setText("1");
						mFahrverbotValue.setText("nein");
					}
					else if(tempo <= 30){
						mVerwarnungsGeldValue.setText("95 Euro");
						mPunkteValue.setText("1");
						// Same "nein *" case as above: red ban text, and the footnote explains the
						// star.
						mFahrverbotValue.setText("nein *");
						mZusatz.setText("* wenn innerhalb eines Jahres mehrfach mehr als 26 km/h Überschreitung");
					}
					else if(tempo <= 40){
						mVerwarnungsGeldValue.setText("160 Euro");
						mPunkteValue.setText("2");
						mFahrverbotValue.setText("1 Monat");
					}
					else if(tempo <= 50){
						mVerwarnungsGeldValue.setText("240 Euro");
						mPunkteValue.setText("2");
						mFahrverbotValue.setText("1 Monat");
					}
					else if(tempo <= 60){
						mVerwarnungsGeldValue.setText("440 Euro");
						mPunkteValue.setText("2");
						mFahrverbotValue.setText("2 Monate");
					}
					else if(tempo > 60){
						mVerwarnungsGeldValue.setText("600 Euro");
						mPunkteValue.setText("2");
						mFahrverbotValue.setText("3 Monate");		
					}
				}
			}
		}
		else{
			//Geschlosseneortschaft
			if(geschlosseneOrtschaft){
				// The last table has its own footnote amount for small excesses and reaches a ban
				// at lower amounts than the other two. Example: amount 23 in town gives 200 Euro,
				// 2 points and "1 Monat".
				if(tempo > 0 && tempo <= 15){
					mZusatz.setText("für mehr als 5 Minuten oder in mehr als zwei Fällen: 120 Euro + 1 Punkt");
				}
				if(tempo != 0){
					if(tempo <= 10){
						mVerwarnungsGeldValue.setText("35 Euro");
						mPunkteValue.setText("keine");
						mFahrverbotValue.setText("nein");
					}
					else if(tempo <= 15){
						mVerwarnungsGeldValue.setText("60 Euro");
						mPunkteValue.setText("1");
						mFahrverbotValue.setText("nein");
					}
					else if(tempo <= 20){
						mVerwarnungsGeldValue.setText("160 Euro");
						mPunkteValue.setText("1");
						mFahrverbotValue.setText("nein");
					}
					else if(tempo <= 25){
						mVerwarnungsGeldValue.setText("200 Euro");
						mPunkteValue.setText("2");
						mFahrverbotValue.setText("1 Monat");
					}
					else if(tempo <= 30){
						mVerwarnungsGeldValue.setText("280 Euro");
						mPunkteValue.setText("2");
						mFahrverbotValue.setText("1 Monat");
					}
					else if(tempo <= 40){
						mVerwarnungsGeldValue.setText("360 Euro");
						mPunkteValue.setText("2");
						mFahrverbotValue.setText("2 Monate");
					}
					else if(tempo <= 50){
						mVerwarnungsGeldValue.setText("480 Euro");
						mPunkteValue.setText("2");
						mFahrverbotValue.setText("3 Monate");
					}
					else if(tempo <= 60){
						mVerwarnungsGeldValue.setText("600 Euro");
						mPunkteValue.setText("2");
						mFahrverbotValue.setText("3 Monate");
					}
					else if(tempo > 60){
						// Top band of the last table; as in the other ladders, this test always
						// holds once reached.
						mVerwarnungsGeldValue.setText("760 Euro");
						mPunkteValue.setText("2");
						mFahrverbotValue.setText("3 Monate");		
					}
				}
			}
			//ausserhalb geschlossener Ortschaft
			else{
				// The outside-town ladder of the last table follows the same pattern with its own
				// amounts and ban periods.
				if(tempo > 0 && tempo <= 15){
					mZusatz.setText("für mehr als 5 Minuten oder in mehr als zwei Fällen: 120 Euro + 1 Punkt");
				}
				if(tempo != 0){
					if(tempo <= 10){
						mVerwarnungsGeldValue.setText("30 Euro");
						mPunkteValue.setText("keine");
						mFahrverbotValue.setText("nein");
					}
					else if(tempo <= 15){
						mVerwarnungsGeldValue.setText("35 Euro");
						mPunkteValue.setText("keine");
						mFahrverbotValue.setText("nein");
					}
					else if(tempo <= 20){
						mVerwarnungsGeldValue.setText("120 Euro");
						mPunkteValue.setText("1");
						mFahrverbotValue.setText("nein");
					}
					else if(tempo <= 25){
						mVerwarnungsGeldValue.setText("160 Euro");
						mPunkteValue.setText("1");
						mFahrverbotValue.setText("nein");
					}
					else if(tempo <= 30){
						mVerwarnungsGeldValue.setText("240 Euro");
						mPunkteValue.setText("2");
						mFahrverbotValue.setText("1 Monat");
					}
					else if(tempo <= 40){
						mVerwarnungsGeldValue.setText("320 Euro");
						mPunkteValue.setText("2");
						mFahrverbotValue.setText("1 Monat");
					}
					else if(tempo <= 50){
						mVerwarnungsGeldValue.setText("400 Euro");
						mPunkteValue.setText("2");
						mFahrverbotValue.setText("2 Monate");
					}
					else if(tempo <= 60){
						mVerwarnungsGeldValue.setText("560 Euro");
						mPunkteValue.setText("2");
						mFahrverbotValue.setText("3 Monate");
					}
					else if(tempo > 60){
						mVerwarnungsGeldValue.setText("680 Euro");
						mPunkteValue.setText("2");
						mFahrverbotValue.setText("3 Monate");		
					}
				}
			}
		}
		
		//Set colors
		setColors(probeZeit);
	}
	
	//Set colors of the result text views
	private void setColors(Boolean probeZeit){
		// Works on the text berechneRegelsatz just wrote, so it must run after the ladder; any
		// text other than exactly "nein" turns red.
		if(!"nein".equals(mFahrverbotValue.getText().toString())){
			mFahrverbotValue.setTextColor(getResources().getColor(R.color.red));
		}
		else{
			mFahrverbotValue.setTextColor(getResources().getColor(R.color.white));
		}
		
		// Any points text other than "keine" counts as having points and turns orange.
		if(!"keine".equals(mPunkteValue.getText().toString())){
			mPunkteValue.setTextColor(getResources().getColor(R.color.orange));
			// The image is active and clickable only when points are given and probation is
			// checked; in every other case the click listener is removed, so onClick cannot open
			// the dialog.
			if(probeZeit){
				mProbeZeit_ImageView.setBackgroundResource(R.drawable.achtung);
				mProbeZeit_ImageView.setOnClickListener(this);
			}
			else{
				mProbeZeit_ImageView.setBackgroundResource(R.drawable.achtung_no);
				mProbeZeit_ImageView.setOnClickListener(null);
			}
		}
		else{
			// Without points, the image returns to its inactive state whatever the probation flag
			// is.
			mPunkteValue.setTextColor(getResources().getColor(R.color.white));
			mProbeZeit_ImageView.setBackgroundResource(R.drawable.achtung_no);
			mProbeZeit_ImageView.setOnClickListener(null);
		}
	}
}
