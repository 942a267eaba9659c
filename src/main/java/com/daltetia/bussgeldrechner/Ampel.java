/*
 * Computes the penalty for running a red light from three inputs: a seek bar for how long the
 * light had been red, and two checkboxes, one for the probation period and one for endangerment or
 * property damage. Seek bar and checkbox changes, plus onStart, pass the current inputs to
 * berechneRegelsatz. That method sets the fine, points and ban texts, shows or hides the
 * endangerment and damage rows and swaps the probation warning icon. The icon is clickable only
 * while the probation box is checked, and then opens a dialog listing probation measures.
 */
package com.daltetia.bussgeldrechner;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Ampel extends Activity implements SeekBar.OnSeekBarChangeListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener
{
	private SeekBar mRotphase_SeekBar;
	private TextView mVerwarnungsGeldValue;
	private TextView mPunkteValue;
	private TextView mFahrverbotValue;
	private CheckBox mProbeZeit_CheckBox;
	private CheckBox mGefaehrdungSachbeschaedigung_CheckBox;
	private TextView mRotphaseDauerZusatz_TextView;
	private TextView mGefaehrdungValue;
	private TextView mSachbeschaedigungValue;
	private ImageView mProbeZeit_ImageView;
	private TableRow mGefaehrdung;
	private TableRow mSachbeschaedigung;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ampel);
		
	    AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    
		mProbeZeit_CheckBox = (CheckBox) findViewById(R.id.CheckBox_probeZeit);
		mProbeZeit_CheckBox.setOnCheckedChangeListener(this);
		mGefaehrdungSachbeschaedigung_CheckBox = (CheckBox) findViewById(R.id.gefaehrdungSachbeschaedigung_CheckBox);
		mGefaehrdungSachbeschaedigung_CheckBox.setOnCheckedChangeListener(this);
		
    	mRotphase_SeekBar = (SeekBar) findViewById(R.id.SeekBar_rotphase);
    	mRotphase_SeekBar.setOnSeekBarChangeListener(this);
    	mRotphaseDauerZusatz_TextView = (TextView) findViewById(R.id.roteAmpelLabel1_TextView);
    	
    	mVerwarnungsGeldValue = (TextView) findViewById(R.id.TextView_verwarnungsGeldValue);
    	mPunkteValue = (TextView) findViewById(R.id.TextView_punkteValue);
    	mFahrverbotValue = (TextView) findViewById(R.id.TextView_fahrverbotValue);
    	mGefaehrdungValue = (TextView) findViewById(R.id.TextView_gefaehrdungValue);
    	mSachbeschaedigungValue = (TextView) findViewById(R.id.TextView_sachbeschaedigungValue);
    	
    	mProbeZeit_ImageView = (ImageView) findViewById(R.id.mProbeZeit_ImageView);
    	mProbeZeit_ImageView.setOnClickListener(this);
    	// Starts with the inactive icon; the first calculation in onStart then sets the icon and
    	// click listener to match the checkbox.
    	mProbeZeit_ImageView.setBackgroundResource(R.drawable.achtung_no);
    	
    	mGefaehrdung = (TableRow) findViewById(R.id.TableRow_gefaehrdung);
    	mSachbeschaedigung = (TableRow) findViewById(R.id.TableRow_sachbeschaedigung);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		berechneRegelsatz(mRotphase_SeekBar.getProgress(), mGefaehrdungSachbeschaedigung_CheckBox.isChecked(), mProbeZeit_CheckBox.isChecked());
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		
		switch (seekBar.getId())
		{
			case R.id.SeekBar_rotphase:
				// Progress 0 selects the "weniger als" label and any higher step selects "mehr
				// als"; the calculation below treats every step above 0 alike.
				String dauerZusatz = (progress > 0) ? "mehr als " : "weniger als ";
				mRotphaseDauerZusatz_TextView.setText(dauerZusatz);
				berechneRegelsatz(progress, mGefaehrdungSachbeschaedigung_CheckBox.isChecked(), mProbeZeit_CheckBox.isChecked());
				break;
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The box that changed supplies its new state through isChecked, and the other box is read
		// from its widget.
		switch (buttonView.getId()) {
			case R.id.CheckBox_probeZeit:
				berechneRegelsatz(mRotphase_SeekBar.getProgress(), mGefaehrdungSachbeschaedigung_CheckBox.isChecked(), isChecked);
				break;
			case R.id.gefaehrdungSachbeschaedigung_CheckBox:
				berechneRegelsatz(mRotphase_SeekBar.getProgress(), isChecked, mProbeZeit_CheckBox.isChecked());
				break;
		}
	}

	@Override
	public void onClick(View v) {
		
		switch (v.getId())
		{
		case R.id.mProbeZeit_ImageView:
			// A new dialog is built on each tap, and it can be dismissed with back or a touch
			// outside.
			final Dialog dialog = new Dialog(this);
			dialog.setContentView(R.layout.probezeit);
			dialog.setTitle("Maßnahmen in der Probezeit");
			dialog.setCancelable(true);
			dialog.setCanceledOnTouchOutside(true);
			dialog.show();
			break;
		}
	}
	
    private void berechneRegelsatz(int dauerRotphase, boolean strafZusatz, boolean probeZeit)
    {
    	// Removing the click listener while probation is off keeps the inactive icon from opening
    	// the dialog.
    	if (probeZeit)
    	{
    		mProbeZeit_ImageView.setBackgroundResource(R.drawable.achtung);
    		mProbeZeit_ImageView.setOnClickListener(this);
    	}
    	else
    	{
    		mProbeZeit_ImageView.setBackgroundResource(R.drawable.achtung_no);
    		mProbeZeit_ImageView.setOnClickListener(null);
    	}
    	
    	if (strafZusatz)
    	{
    		mGefaehrdung.setVisibility(TableRow.VISIBLE);
    		mSachbeschaedigung.setVisibility(TableRow.VISIBLE);
    	}
    	else
    	{
    		mGefaehrdung.setVisibility(TableRow.GONE);
    		mSachbeschaedigung.setVisibility(TableRow.GONE);
    	}
    	
    	// For a short red phase the fine is 90 Euro with 1 point and no ban; with endangerment or
    	// damage checked, points rise to 2 and the ban to 1. The endangerment and damage fines are
    	// filled in even while their rows are hidden.
    	if (dauerRotphase == 0)
    	{
    		mVerwarnungsGeldValue.setText("90 Euro");
    		mGefaehrdungValue.setText("200 Euro");
    		mSachbeschaedigungValue.setText("240 Euro");
    		if (strafZusatz)
    		{
    			mPunkteValue.setText("2");
    			mFahrverbotValue.setText("1");
    		}
    		else
    		{
    			mPunkteValue.setText("1");
    			mFahrverbotValue.setText("nein");
    		}
    	}
    	else
    	{
    		// Any longer red phase gives the higher figures, 2 points and a ban of 1, whatever the
    		// checkbox says.
    		mVerwarnungsGeldValue.setText("200 Euro");
    		mGefaehrdungValue.setText("320 Euro");
    		mSachbeschaedigungValue.setText("360 Euro");
    		mPunkteValue.setText("2");
			mFahrverbotValue.setText("1");
    	}
    	setColors(probeZeit);
    }

    /**
     * Uses the same text-based colouring as the other calculator: "nein" and "keine" stay white,
     * and any other value turns red for the ban or orange for the points.
     */
    private  void setColors(boolean probeZeit)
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
}
