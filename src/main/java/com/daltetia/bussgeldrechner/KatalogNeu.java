/*
 * Shows a searchable catalogue of traffic offences read from a semicolon-separated asset file,
 * with an ad banner, a category list and a result list. loadCSV parses the file on a background
 * thread into temporary lists, then on the UI thread swaps them into the fields both adapters read
 * and reruns the search. Each text change calls startSearch, which either shows the categories
 * (empty field) or filters the full catalogue on a new thread. Only the thread last stored in
 * mSearchThread may publish its results. VerstossAdapter blanks headings repeated from an earlier
 * row of the same category, so rows appear grouped.
 */
package com.daltetia.bussgeldrechner;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.opencsv.CSVReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.NumberFormat;
import java.util.ArrayList;

public class KatalogNeu extends Activity {
	
	/**
	 * List the result adapter draws. It is replaced wholesale by the loaded catalogue or by a
	 * search's result list, and is never edited in place.
	 */
	ArrayList<Verstoss> mVerstoesse = new ArrayList<Verstoss> ();
	/**
	 * Written by the loading thread and read on the UI thread when the load finishes.
	 */
	ArrayList<Verstoss> mTempVerstoesse = new ArrayList<Verstoss> ();
	/**
	 * Full catalogue that filterResults scans. It stays empty until loading finishes, so a search
	 * typed earlier finds nothing.
	 */
	ArrayList<Verstoss> mAlleVerstoesse = new ArrayList<Verstoss> ();
	/**
	 * Categories the category adapter draws. A clicked entry is copied into the search field.
	 */
	ArrayList<String> mCategories = new ArrayList<String> ();
	ArrayList<String> mTempCategories = new ArrayList<String> ();
	EditText editSearch;
	ListView listCategories, listResults;
    VerstossAdapter mVerstossAdapter;
    CategoryAdapter mCategoryAdapter;
    /**
     * Latest search thread. It is set on the UI thread before the thread starts, so the publishing
     * callback can tell whether a newer search has replaced it.
     */
    Thread mSearchThread;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.katalog_neu);
        
        // Ad laden
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        
        // ListView mit Verstößen und Kategorien anlegen    
        mVerstossAdapter = new VerstossAdapter(this);
        mCategoryAdapter = new CategoryAdapter(this);
        listCategories = (ListView) findViewById(R.id.list_categories);
        listResults = (ListView) findViewById(R.id.list_results);
        listCategories.setAdapter(mCategoryAdapter);
        listResults.setAdapter(mVerstossAdapter);
        
        // EditText für Suchbegriff anlegen
        editSearch = (EditText) findViewById(R.id.edit_search);
        // Every change fires this listener, including the program's own setText calls in
        // clearSearch, onBackPressed and the category click.
        editSearch.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// When Enter adds a newline, this search still contains the newline. The setText
				// below fires a nested change that starts a newer search without it, and because
				// that newer thread becomes mSearchThread, the first search's result is discarded.
				startSearch();		
				// Wenn Suchbegriff Entertaste enthält, dann Tastatur verstecken
				if(s.toString().contains("\n")) {
					editSearch.setText(s.toString().replace("\n", ""));
					hideKeyboard();
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) { }
			
			@Override
			public void afterTextChanged(Editable s) { }
		});
        
        // Symbol zum Löschen einer Suche
        ImageView imageClear = (ImageView) findViewById(R.id.image_clear);
        imageClear.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				clearSearch();				
			}
		});
        
        // Symbol, mit dem dem Browser mit fahrerbewertung.de geöffnet wird
        ImageView imageBewerten = (ImageView) findViewById(R.id.image_fahrerbewertung);
        imageBewerten.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				openFahrerbewertung();	
			}
		});
        
        // Klick auf Kategorie -> In Suchfeld übernehmen
        listCategories.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> a, View v, int i, long l) { 
            	// Setting the text triggers a search for the category name. That matches every
            	// entry of the category, plus any entry whose texts contain the name as a
            	// substring.
            	editSearch.setText(mCategories.get(i));
            }
        });
        
        // Klick auf Suchergebnis -> Tastatur verstecken
        listResults.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        	
        	@Override
        	public void onItemClick(AdapterView<?> a, View v, int i, long l) {
        		hideKeyboard();
        	}
        });
        
        // Laden aller Verstöße samt Kategorien aus CSV-Datei
        loadCSV();
    }
    
    /**
     * Clearing the field triggers the watcher, which shows the category list again instead of
     * leaving the activity.
     */
    @Override
    public void onBackPressed() {
    	// Wenn Such-Text erkannt wird, wird Suche gelöscht und Activity nicht beendet
    	if(editSearch.getText().toString().length() > 0) editSearch.setText("");
    	else super.onBackPressed();
    }
    
    // Tastatur verstecken
    public void hideKeyboard() {
    	// Uses the search field's window token, so the keyboard is hidden whichever view currently
    	// has focus.
    	InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(editSearch.getWindowToken(), 0);
    }
    
    // Suche löschen
    public void clearSearch() {
    	editSearch.setText("");
    }
    
    // fahrerbewertung.de öffnen
    public void openFahrerbewertung() {
    	String url = "http://www.fahrerbewertung.de";
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		// A device without an app that handles the view intent throws here; a toast is shown
		// instead of crashing.
		try {
			startActivity(i);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "kein Browser installiert", Toast.LENGTH_LONG)
			.show();
		}
    }
    
    // Thread zum Lesen der CSV-Datei ausführen
    public void loadCSV() {
    	// Parsing runs off the UI thread. All field swaps and adapter notifications are posted
    	// back to the UI thread because the adapters read these fields while drawing.
    	final Thread loadCSVThread = new Thread() {
    		
    		@Override
    		public void run() {
    			loadCategories();
    			
    			runOnUiThread(new Runnable() {
    				
    				@Override
    				public void run() {
    					// The same list object becomes both the searched and the shown list. This
    					// holds because filterResults always returns a new list and never modifies
    					// either one.
    					mAlleVerstoesse = mTempVerstoesse;
    					mVerstoesse =  mTempVerstoesse;
    					mCategories = mTempCategories;
    					mVerstossAdapter.notifyDataSetChanged();
    					mCategoryAdapter.notifyDataSetChanged();
    					// A search typed while loading found nothing, so it runs again on the full list.
    					startSearch();
    				}
    			});
    		}
    	};
    	// Nothing waits for this thread. Until it posts back, both lists stay empty.
    	loadCSVThread.start();
    }
    
    // Starte Suche beim Eintippen von Zeichen
    public void startSearch() {
    	// Wenn Suchfeld leer ist, dann Kategorien zeigen
    	if(editSearch.getText().toString().equals("")) {
    		// No search thread runs for an empty field. mVerstoesse keeps the last results while
    		// its list is hidden.
    		listResults.setVisibility(View.GONE);   
            listCategories.setVisibility(View.VISIBLE);
    	} 
    	// Ansonsten Ergebnisse anzeigen
    	else {
    		listResults.setVisibility(View.VISIBLE);   
            listCategories.setVisibility(View.GONE);
    		
            // Werfe Thread an, der Ergebnisse sucht und Anzeige aktualisiert
            final String search = editSearch.getText().toString().toLowerCase();
            // The term was lowercased above and filterResults lowercases each field, so matching
            // ignores case: typing "Rot" matches a category "Rotlicht".
            final Thread searchThread = new Thread() {
        		
        		@Override
        		public void run() {
        			// Captured here because inside the Runnable below, this refers to the Runnable
        			// rather than the thread.
        			final Thread self = this;
        			// Runs on the background thread and only reads mAlleVerstoesse.
        			final ArrayList<Verstoss> found = filterResults(search);
        			
        			runOnUiThread(new Runnable() {
        				
        				@Override
        				public void run() {
        					// Only the latest search shows its results, as an earlier one may end later.
        					if (self != mSearchThread) return;
        					mVerstoesse =  found;
        					mVerstossAdapter.notifyDataSetChanged();
        				}
        			});
        		}
        	};
        	// Overwriting this makes any still-running earlier search drop its result when it
        	// posts back.
        	mSearchThread = searchThread;
        	searchThread.start();
    	}
    }
    
    // Filtere Ergebnisse passend zum Suchbegriff
    public ArrayList<Verstoss> filterResults(String search) {
    	// Each search builds its own list, so the list the adapter is currently showing is not
    	// changed while it is displayed.
    	ArrayList<Verstoss> found = new ArrayList<Verstoss>();
    	// Substring match on the four text fields only; amount, points and months are not
    	// searched. The startSearch path never passes an empty term.
    	for(int i = 0; i < mAlleVerstoesse.size(); i++) {
    		Verstoss v = mAlleVerstoesse.get(i);
    		if(v.getCategory().toLowerCase().contains(search) ||
    		   v.getMainSubject().toLowerCase().contains(search) ||
    		   v.getSubPoint().toLowerCase().contains(search) ||
    		   v.getSubsubPoint().toLowerCase().contains(search)) {
    			found.add(v);
    		}
    	}
    	return found;
    }
    
    // Einlesen der CSV-Datei und speichern in Arrays
    public void loadCategories() {
    	AssetManager assetManager = getAssets();

		try {
			// Filled here and handed to the search on the UI thread once complete.
			ArrayList<Verstoss> alleVerstoesse = new ArrayList<Verstoss>();
			mTempCategories = new ArrayList<String>();
			InputStream csvStream = assetManager.open("details.csv");
			InputStreamReader csvStreamReader = new InputStreamReader(csvStream);         
			// Arguments are the separator ';', the quote character '"', and the number of leading
			// lines to skip, here 3.
			CSVReader csvReader = new CSVReader(csvStreamReader, ';', '"', 3);
			String[] line;
			// Starts as an empty Verstoss and afterwards holds the last kept row. Each new row is
			// built together with it.
			Verstoss lastVerstoss = new Verstoss();
			
			// Alle Zeilen der CSV-Datei durchgehen und in Arrays speichern
			while ((line = csvReader.readNext()) != null) {
				Verstoss v = new Verstoss(line, lastVerstoss);
				// Rows with an empty category are dropped and do not replace lastVerstoss.
				if(!"".equals(v.getCategory())) {
					alleVerstoesse.add(v);
					// A category is recorded when it differs from the previous kept row, so the
					// list follows file order. A category that reappears after a different one is
					// listed again.
					if(!v.getCategory().equals(lastVerstoss.getCategory())) 
						mTempCategories.add(v.getCategory());
					lastVerstoss = v;
				}
			}
			csvReader.close();
			
			// Entfernen der Verstöße, die nur als Überschrift dienen
			for(int i = 0; i < alleVerstoesse.size(); i++) {
				Verstoss v = alleVerstoesse.get(i);
				if(v.getAmount() == 0  && 
			       "".equals(v.getPoints())  && 
			       v.getMonths() == 0) {
					alleVerstoesse.remove(i);
					// After a removal, the next row shifts into index i. Stepping back makes the
					// loop recheck index i: with headings at 2 and 3, removing 2 moves 3 to 2, i
					// drops to 1, and the loop increments it back to 2.
					i--;
				}
			}
			
			// The UI thread makes this list both the shown and the searched one.
			mTempVerstoesse = alleVerstoesse;

		} catch (IOException e) {
			// After a read error the UI thread still swaps in what exists: the possibly partly
			// filled mTempCategories and the previous mTempVerstoesse.
			e.printStackTrace();
		}
    }
    
    
    /**
     * Reads mCategories on every call, so once the field is reassigned, notifyDataSetChanged is
     * enough to show the new list.
     */
    public class CategoryAdapter extends BaseAdapter {
    	
        LayoutInflater mInflater;
        public Context context;
        
        public CategoryAdapter(Context c) {
        	context = c;
        	mInflater = (LayoutInflater) context
				   		.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        
        @Override
        public int getCount() {
        	return mCategories.size();
        }

        @Override
        public Object getItem(int position) {
        	return mCategories.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {	
        	CategoryViewHolder holder;
    		
        	// Recycled rows keep their holder in the view tag, so findViewById runs only when a
        	// row is first inflated.
        	if (convertView == null) {
    			holder = new CategoryViewHolder();
    			convertView = mInflater.inflate(R.layout.listitem_category, null);
    				
    			holder.category = (TextView) convertView.findViewById(R.id.text_category);
    				
    			convertView.setTag(holder);
    		} else {
    			// get holder back...much faster than inflate
    			holder = (CategoryViewHolder) convertView.getTag();
    		}
        	
        	holder.category.setText(mCategories.get(position));
        	
            return convertView;
        }
    }
    
    private static class CategoryViewHolder {
		public TextView category;
	}
    
    
    public class VerstossAdapter extends BaseAdapter {
    	
        /**
         * Uses the default locale, so grouping and decimal separators follow the device settings.
         */
        NumberFormat numberFormat;
        LayoutInflater mInflater;
        public Context context;
        
        public VerstossAdapter(Context c) {
        	context = c;
        	numberFormat = NumberFormat.getInstance();
        	mInflater = (LayoutInflater) context
				   		.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        
        @Override
        public int getCount() {
        	return mVerstoesse.size();
        }

        @Override
        public Object getItem(int position) {
        	// Works on a new Verstoss built from the entry and blanks repeated headings on it.
        	// Walking back, it finds the nearest earlier entry with the same category and blanks
        	// the category. If the main subject also matches it blanks that, and if the sub point
        	// also matches it blanks that too. Example: "A/Speed/inside" followed by
        	// "A/Speed/outside" leaves only "outside" on the second row. The sub-sub point is
        	// never blanked.
        	Verstoss v = new Verstoss(mVerstoesse.get(position));
        	
        	for(int i = position - 1; i >= 0; i--) {
        		Verstoss comp = mVerstoesse.get(i);
        		if(v.getCategory().equals(comp.getCategory())) {
        			v.setCategory("");
        			if(v.getMainSubject().equals(comp.getMainSubject())) {
        				v.setMainSubject("");
        				if(v.getSubPoint().equals(comp.getSubPoint())) {
        					v.setSubPoint("");
        				}
        			}
        			// Setting i to 0 lets the loop's decrement end the search, so only the nearest
        			// matching entry is compared.
        			i = 0;
        		}
        	}
        	
        	return v;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {	
        	ViewHolder holder;
    		
        	if (convertView == null) {
    			holder = new ViewHolder();
    			convertView = mInflater.inflate(R.layout.listitem_verstoss, null);
    				
    			holder.category = (TextView) convertView.findViewById(R.id.text_category);
    			holder.main = (TextView) convertView.findViewById(R.id.text_main);
    			holder.sub = (TextView) convertView.findViewById(R.id.text_sub);
    			holder.subsub = (TextView) convertView.findViewById(R.id.text_subsub);
    			holder.amount = (TextView) convertView.findViewById(R.id.text_amount);
    			holder.points = (TextView) convertView.findViewById(R.id.text_points);
    			holder.months = (TextView) convertView.findViewById(R.id.text_months);
    				
    			convertView.setTag(holder);
    		} else {
    			// get holder back...much faster than inflate
    			holder = (ViewHolder) convertView.getTag();
    		}
        	
        	// The amount, points and months lines are indented by the left padding of the deepest
        	// text shown plus the main text's padding. For example, with main 10 and sub-sub 30, a
        	// shown sub-sub point gives 30 + 10 = 40.
        	int padding = holder.main.getPaddingLeft();
        	// Goes through getItem so the repeated headings are already blanked.
        	Verstoss v = (Verstoss) getItem(position);   		
    		
    		// Wenn String leer, dann unsichtbar machen
    		if(v.getCategory().equals("")) holder.category.setVisibility(View.GONE);
			else { 
				holder.category.setVisibility(View.VISIBLE); 
				holder.category.setText(v.getCategory());
			}
    		
    		// Wenn String leer, dann unsichtbar machen
			if(v.getMainSubject().equals("")) holder.main.setVisibility(View.GONE);
			else { 
				holder.main.setVisibility(View.VISIBLE); 
				holder.main.setText(v.getMainSubject());
			}
			
			// Wenn String leer, dann unsichtbar machen
			if(v.getSubPoint().equals("")) holder.sub.setVisibility(View.GONE);
			else { 
				holder.sub.setVisibility(View.VISIBLE); 
				holder.sub.setText(v.getSubPoint());
				padding = holder.sub.getPaddingLeft();
			}
			
			// Wenn String leer, dann unsichtbar machen
			if(v.getSubsubPoint().equals("")) holder.subsub.setVisibility(View.GONE);
			else { 
				holder.subsub.setVisibility(View.VISIBLE); 
				holder.subsub.setText(v.getSubsubPoint());
				padding = holder.subsub.getPaddingLeft();
			}
			
			padding = padding + holder.main.getPaddingLeft();
			
			// Regelsatz-String anlegen, füllen, sichtbar machen und einrücken, wenn Wert vorhanden
			if(v.getAmount() > 0) {
				holder.amount.setText("Regelsatz: " + numberFormat.format(v.getAmount()) + " €");
				holder.amount.setVisibility(View.VISIBLE);
				holder.amount.setPadding(padding, 0, 0, 0);
			} else holder.amount.setVisibility(View.GONE);
			
			// Punkte-String anlegen, füllen, sichtbar machen und einrücken, wenn Wert vorhanden
			if(!"".equals(v.getPoints())) { 
				holder.points.setText("Punkte: " + v.getPoints());
				holder.points.setVisibility(View.VISIBLE); 
				holder.points.setPadding(padding, 0, 0, 0);
			} else holder.points.setVisibility(View.GONE);
			
			// Fahrverbot-String anlegen, füllen, sichtbar machen und einrücken, wenn Wert vorhanden
			if(v.getMonths() > 0) {
				holder.months.setText("Fahrverbot: " + numberFormat.format(v.getMonths()) + " Monate");
				holder.months.setVisibility(View.VISIBLE);
				holder.months.setPadding(padding, 0, 0, 0);
			} else holder.months.setVisibility(View.GONE);
			
    		// Logs every row as it is bound, at info level.
    		Log.i("TEXT", position + " - " + 
    					  v.getCategory() + ";" + 
    					  v.getMainSubject() + ";" + 
    					  v.getSubPoint() + ";" + 
    					  v.getSubsubPoint() + ";" + 
    					  String.valueOf(v.getAmount()));
        	
            return convertView;
        }
    }
    
    /**
     * Caches the seven text views of a result row, so they are looked up only when the row is
     * first inflated.
     */
    private static class ViewHolder {
		public TextView category, main, sub, subsub, amount, points, months;
	}
}
