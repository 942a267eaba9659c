// Stand-in for the ad service's banner view: it can be inflated from a layout, loads nothing and
// stays empty. Only the members that the activities call are here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Does nothing: no ad is fetched or shown. */
	public void loadAd(AdRequest adRequest) {
	}
}
