/*
 * Computes and shows the penalty for drink-driving from three inputs: a seek bar step for the
 * blood alcohol range, a spinner of prior entries and a checkbox for driving unfitness. Every
 * listener, plus onStart, reads the current state of all three widgets and passes it to
 * berechneRegelsatz. That method rewrites the range label, chooses which result rows are visible
 * and fills in the fine, points and driving ban. In the criminal-offence cases the normal rows are
 * hidden and a single explanatory text row is shown instead. setColors then tints the points and
 * ban values by comparing their text with the "no penalty" strings.
 */
package com.daltetia.bussgeldrechner;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Registers itself as the listener for all three input widgets; onClick and the tracking and
 * nothing-selected callbacks do nothing.
 */
public class Alkohol extends Activity implements SeekBar.OnSeekBarChangeListener, View.OnClickListener,
		AdapterView.OnItemSelectedListener, CompoundButton.OnCheckedChangeListener {
	
	private Spinner mEintragungen_Spinner;
	private SeekBar mPromilleWertSeekBar;
	private TextView mPromilleWertTextView;
	private TextView mVerwarnungsGeldValue;
	private TextView mVerwarnungsGeldStraftat;
	private TextView mPunkteValue;
	private TextView mFahrverbotValue;
	private TableRow mVerwarnungsGeldStraftatRow;
	private TableRow mVerwarnungsGeldRow;
	private TableRow mPunkte;
	private TableRow mFahrverbot;
	private CheckBox mFahrunsicherheit;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alkohol);
		
	    AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
		
		
		mEintragungen_Spinner = (Spinner) findViewById(R.id.Spinner_eintragungen);
		
		// create an adapter from the entries array
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.eintragungen_array, android.R.layout.simple_spinner_item);
		// set the view for the Drop down list
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// set the ArrayAdapter to the spinner
		mEintragungen_Spinner.setAdapter(adapter);
		//attach the listener to the spinner
		mEintragungen_Spinner.setOnItemSelectedListener(this);

		
		mPromilleWertSeekBar = (SeekBar) findViewById(R.id.SeekBar_alkohol);
		mPromilleWertSeekBar.setOnSeekBarChangeListener(this);
		
		mPromilleWertTextView = (TextView) findViewById(R.id.alkoholTextView);
		
		mVerwarnungsGeldValue = (TextView) findViewById(R.id.TextView_verwarnungsGeldValue);
		mPunkteValue = (TextView) findViewById(R.id.TextView_punkteValue);
		mFahrverbotValue = (TextView) findViewById(R.id.TextView_fahrverbotValue);
		mVerwarnungsGeldStraftatRow = (TableRow) findViewById(R.id.TableRow_verwarnungsGeldStraftat);
		mVerwarnungsGeldStraftat = (TextView) findViewById(R.id.TextView_verwarnungsGeldStraftat);
		mPunkte = (TableRow) findViewById(R.id.TableRow_punkte);
		mFahrverbot = (TableRow) findViewById(R.id.TableRow_fahrverbot);
		mVerwarnungsGeldRow = (TableRow) findViewById(R.id.TableRow_verwarnungsGeld);
		
		mFahrunsicherheit = (CheckBox) findViewById(R.id.fahrunsicherheit_CheckBox);
		
		
		mFahrunsicherheit.setOnCheckedChangeListener(this);
		
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		// Recomputes on every start so the result rows reflect the current seek bar, spinner and
		// checkbox before the user touches anything.
		berechneRegelsatz(mPromilleWertSeekBar.getProgress(), mEintragungen_Spinner.getSelectedItemId(), mFahrunsicherheit.isChecked());
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		
		// Only the alcohol seek bar is handled. Its progress value is passed straight through,
		// while the other two inputs are read from their widgets.
		switch (seekBar.getId())
		{
			case R.id.SeekBar_alkohol:
				berechneRegelsatz(progress, mEintragungen_Spinner.getSelectedItemId(), mFahrunsicherheit.isChecked());
				break;
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
	
	/**
	 * alkoholWert is the seek bar step: 0 means 0,00–0,29, 1 means 0,3–0,49, 2 means 0,5–1,09, and
	 * any higher value counts as above 1,09. anzahlVerweise is the spinner item id, which for an
	 * ArrayAdapter equals the selected position. Branches set visibility explicitly because the
	 * rows keep whatever visibility the previous call left.
	 */
	private void berechneRegelsatz(int alkoholWert, long anzahlVerweise, boolean fahrunsicherheit)
	{
		// At the lowest step the checkbox and spinner are ignored and no penalty is shown.
		if (alkoholWert == 0)
		{
			mVerwarnungsGeldStraftatRow.setVisibility(TableRow.GONE);
			mVerwarnungsGeldRow.setVisibility(TableRow.VISIBLE);
			mVerwarnungsGeldValue.setVisibility(TextView.VISIBLE);
			mFahrverbot.setVisibility(TableRow.VISIBLE);
			mPunkte.setVisibility(TableRow.VISIBLE);
			
			mPromilleWertTextView.setText("0,00 bis 0,29");
			
			mVerwarnungsGeldValue.setText("0 Euro");
			mPunkteValue.setText("keine");
			mFahrverbotValue.setText("nein");
			setColors();
		}
		else if (alkoholWert == 1)
		{
			mPromilleWertTextView.setText("0,3 bis 0,49");
			
			// With driving unfitness even the 0,3 step counts as an offence: the fine, points and
			// ban rows are hidden and only the text row is visible.
			if (fahrunsicherheit)
			{
				mVerwarnungsGeldValue.setVisibility(TextView.GONE);
				mFahrverbot.setVisibility(TableRow.GONE);
				mPunkte.setVisibility(TableRow.GONE);
				mVerwarnungsGeldRow.setVisibility(TableRow.GONE);
				mVerwarnungsGeldStraftatRow.setVisibility(TableRow.VISIBLE);
				mVerwarnungsGeldStraftat.setText("Wird als Straftat geahndet - Es kann zu einer " +
						"Freiheits- oder Geldstrafe von bis zu 3000 Euro kommen.\n\n" +
						"Zudem erhalten Sie 3 Punkte in Flensburg, und in der Regel wird Ihnen " +
						"der Führerschein für mindestens 6 Monate entzogen.");
			}
			else
			{
				mVerwarnungsGeldStraftatRow.setVisibility(TableRow.GONE);
				mVerwarnungsGeldRow.setVisibility(TableRow.VISIBLE);
				mVerwarnungsGeldValue.setVisibility(TextView.VISIBLE);
				mFahrverbot.setVisibility(TableRow.VISIBLE);
				mPunkte.setVisibility(TableRow.VISIBLE);
				
				mVerwarnungsGeldValue.setText("0 Euro");
				mPunkteValue.setText("keine");
				mFahrverbotValue.setText("nein");
				setColors();
			
			}
		}
		else if (alkoholWert == 2)
		{
			// All rows are made visible first, so unchecking the box or changing the spinner
			// restores them; the fahrunsicherheit block below hides them again when needed.
			mVerwarnungsGeldStraftatRow.setVisibility(TableRow.GONE);
			mVerwarnungsGeldRow.setVisibility(TableRow.VISIBLE);
			mVerwarnungsGeldValue.setVisibility(TextView.VISIBLE);
			mFahrverbot.setVisibility(TableRow.VISIBLE);
			mPunkte.setVisibility(TableRow.VISIBLE);
			
			mPromilleWertTextView.setText("0,5 bis 1,09");
			
			if (fahrunsicherheit)
			{
				mVerwarnungsGeldValue.setVisibility(TextView.GONE);
				mFahrverbot.setVisibility(TableRow.GONE);
				mPunkte.setVisibility(TableRow.GONE);
				mVerwarnungsGeldRow.setVisibility(TableRow.GONE);
				mVerwarnungsGeldStraftatRow.setVisibility(TableRow.VISIBLE);
				mVerwarnungsGeldStraftat.setText("Wird als Straftat geahndet - Es kann zu einer " +
						"Freiheits- oder Geldstrafe von bis zu 3000 Euro kommen.\n\n" +
						"Zudem erhalten Sie 3 Punkte in Flensburg, und in der Regel wird Ihnen " +
						"der Führerschein für mindestens 6 Monate entzogen.");
			}
			else
			{
				// Prior entries only change the fine and the ban. For example, spinner position 1
				// gives 1000 Euro, 2 points and 3 for the ban, and any position of 2 or more falls
				// into the 1500 Euro case.
				if (anzahlVerweise == 0)
				{
					mVerwarnungsGeldValue.setText("500 Euro");
					mPunkteValue.setText("2");
					mFahrverbotValue.setText("1");
				}
				else if (anzahlVerweise == 1)
				{
					mVerwarnungsGeldValue.setText("1000 Euro");
					mPunkteValue.setText("2");
					mFahrverbotValue.setText("3");
				}
				else
				{
					mVerwarnungsGeldValue.setText("1500 Euro");
					mPunkteValue.setText("2");
					mFahrverbotValue.setText("3");
				}
			}
			// Runs in both sub-branches; when the rows are hidden, the colours apply to invisible
			// views.
			setColors();
		}
		else
		{
			// Any step above 2 is an offence regardless of the checkbox or the spinner.
			mVerwarnungsGeldValue.setVisibility(TextView.GONE);
			mFahrverbot.setVisibility(TableRow.GONE);
			mPunkte.setVisibility(TableRow.GONE);
			mVerwarnungsGeldRow.setVisibility(TableRow.GONE);
			mVerwarnungsGeldStraftatRow.setVisibility(TableRow.VISIBLE);
			mPromilleWertTextView.setText("mehr als 1,09");
			mVerwarnungsGeldStraftat.setText("Wird als Straftat geahndet - Es kann zu einer " +
					"Freiheits- oder Geldstrafe von bis zu 3000 Euro kommen.\n\n" +
					"Zudem erhalten Sie 3 Punkte in Flensburg, und in der Regel wird Ihnen " +
					"der Führerschein für mindestens 6 Monate entzogen.");
		}
	}

	 /**
	  * Colour depends on the exact displayed text: anything other than "nein" turns the ban red
	  * and anything other than "keine" turns the points orange, so changing those strings in
	  * berechneRegelsatz also changes the colouring. For example, "1" becomes red and "nein" stays
	  * white.
	  */
	 private  void setColors()
	 {
		 if (!"nein".equals(mFahrverbotValue.getText().toString()))
		 	mFahrverbotValue.setTextColor(getResources().getColor(R.color.red));
		 else
			 mFahrverbotValue.setTextColor(getResources().getColor(R.color.white));
		 
		if (!"keine".equals(mPunkteValue.getText().toString()))			 
			mPunkteValue.setTextColor(getResources().getColor(R.color.orange));
		else
			mPunkteValue.setTextColor(getResources().getColor(R.color.white));      

	 	
	 }


	@Override
	public void onClick(View v) {
		
	}


	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Uses the id delivered by the callback rather than reading the spinner, so the new
		// selection is applied at once.
		berechneRegelsatz(mPromilleWertSeekBar.getProgress(), id, mFahrunsicherheit.isChecked());
		
	}


	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId())
		{
		case R.id.fahrunsicherheit_CheckBox:
			// Reads the checkbox from the widget instead of using isChecked; both carry the same
			// value at this point.
			berechneRegelsatz(mPromilleWertSeekBar.getProgress(), mEintragungen_Spinner.getSelectedItemId(), mFahrunsicherheit.isChecked());
		}

		
	}
	
	
}
