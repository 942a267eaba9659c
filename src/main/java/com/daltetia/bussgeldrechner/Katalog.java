/*
 * Lists the catalogue categories from a string array resource. When a category is tapped, it opens
 * a full-screen dialog with the matching layout and title. Only the list position selects the
 * layout in onItemClick, so the order of the categories array has to match the switch cases.
 */
package com.daltetia.bussgeldrechner;

import android.app.Dialog;
import android.app.ListActivity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Katalog extends ListActivity implements AdapterView.OnItemClickListener{
	private ListView categories;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.katalog);
		
	    AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
		
		String[] category = getResources().getStringArray(R.array.categories);
		ArrayAdapter<String> mCategoryAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, category);
		setListAdapter(mCategoryAdapter);
		categories = getListView();
		categories.setTextFilterEnabled(true);
		categories.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> a, View v, int position, long id) {
		final Dialog dialog = new Dialog(this);
		// 0 serves as the "no layout" marker, because Android resource ids are never 0.
		int layoutid = 0;
		String titel = "";
		
		// Position 0 sets only a title, and position 3 sets nothing, like any position above 15;
		// all of these leave layoutid at 0. For example, tapping position 4 selects the handy
		// layout titled "Handy am Steuer".
		switch (position)
		{
		case 1:
			layoutid = R.layout.grundregeln;
			titel = "Grundregeln";
			break;
		case 2:
			layoutid = R.layout.gurtpflicht;
			titel = "Gurtpflicht";
			break;
		case 4:
			layoutid = R.layout.handy;
			titel = "Handy am Steuer";
			break;
		case 5:
			layoutid = R.layout.kennzeichen;
			titel= "Kennzeichen";
			break;
		case 6:
			layoutid = R.layout.ladung;
			titel = "Ladung";
			break;
		case 7:
			layoutid = R.layout.licht;
			titel = "Licht";
			break;
		case 8:
			layoutid = R.layout.parken_halten;
			titel = "Parken und Halten";
			break;
		case 9:
			layoutid = R.layout.radfahrer;
			titel = "Radfahrer";
			break;
		case 10:
			layoutid = R.layout.rechtsfahrgebot;
			titel = "Rechtsfahrgebot";
			break;
		case 11:
			layoutid = R.layout.reifenprofil;
			titel = "Reifenprofil";
			break;
		case 12:
			layoutid = R.layout.stopp_zeichen;
			titel = "Stoppschild";
			break;
		case 13:
			layoutid = R.layout.tuev_au;
			titel = "TüV und AU";
			break;
		case 14:
			layoutid = R.layout.ueberholverbot;
			titel = "Überholverbot";
			break;
		case 15:
			layoutid = R.layout.winterreifen;
			titel = "Winterreifen";
			break;
		case 0:
			titel = "Bei fahrerbewertung.de bewerten";
		}
		
		// entries without a layout open no dialog
		if (layoutid > 0)
		{
			
			dialog.setContentView(layoutid);
			// After setContentView, the window attributes are changed to request full width and
			// height anchored at the top left, before the dialog is shown.
			WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
	        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
	        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
	        lp.gravity = Gravity.LEFT | Gravity.TOP;
			dialog.setTitle(titel);
			dialog.setCancelable(true);
			dialog.setCanceledOnTouchOutside(true);
			dialog.show();
		}
		
	}
}
