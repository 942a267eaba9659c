/*
 * Main screen that hosts five activities as tabs and offers an options menu. Each tab is built
 * from an Intent to its activity plus a tag, a label and a drawable. Tabs get indices in the order
 * they are added, so Tempo is 0 and Katalog is 4. The options menu only acts on the impressum
 * item, by starting the Impressum activity.
 */
package com.daltetia.bussgeldrechner;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TabHost;

public class Bussgeldrechner extends TabActivity {
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
 
        // Tabs are added in sequence, so reordering these blocks changes the indices that
        // setCurrentTab refers to.
        TabHost tabHost = getTabHost(); 
 
        // Tab for Tempo
        Intent intent = new Intent(this, Tempo.class);
        TabHost.TabSpec tab = tabHost.newTabSpec("Tempo")
                .setIndicator("Tempo",
                              getResources().getDrawable(R.drawable.tab_tempo))
                .setContent(intent);
 
        // Add Tempo tab
        tabHost.addTab(tab);
 
        // Tab for Abstand
        Intent intent1 = new Intent(this, Abstand.class); 
        tab = tabHost.newTabSpec("Abstand")
                .setIndicator("Abstand",
                              getResources().getDrawable(R.drawable.tab_abstand))
                .setContent(intent1);
        tabHost.addTab(tab);
 
        // Tab for Ampel
        Intent intent2 = new Intent(this, Ampel.class);
        tab = tabHost.newTabSpec("Ampel")
                .setIndicator("rote Ampel",
                              getResources().getDrawable(R.drawable.tab_ampel))
                .setContent(intent2);
        tabHost.addTab(tab);
        
        // Tab for Alkohol
        Intent intent3 = new Intent(this, Alkohol.class);
        tab = tabHost.newTabSpec("Alkohol")
                .setIndicator("Alkohol",
                              getResources().getDrawable(R.drawable.tab_alkohol))
                .setContent(intent3);
        tabHost.addTab(tab);
        
        //Tab for Katalog
        Intent intent4 = new Intent(this, KatalogNeu.class);
        // The catalogue tab launches KatalogNeu, not the Katalog list activity.
        tab = tabHost.newTabSpec("Katalog")
        		.setIndicator("Katalog",
        				getResources().getDrawable(R.drawable.tab_katalog))
        				.setContent(intent4);
        tabHost.addTab(tab);
        
        // Opens on the Tempo tab, the first one added.
        tabHost.setCurrentTab(0);
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.impressum:
                Intent intent = new Intent(this, Impressum.class);
                startActivity(intent);
                return true;
            // Every other item is also reported as handled by returning true, so the selection is
            // consumed here.
            default:
                return true;

        }
    }
}
