/*
 * Shows the impressum layout and nothing more; the activity holds no state and registers no
 * listeners.
 */
package com.daltetia.bussgeldrechner;

import android.app.Activity;
import android.os.Bundle;

public class Impressum extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.impressum);
	}

}
