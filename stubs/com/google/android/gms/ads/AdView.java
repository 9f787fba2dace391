// Stand-in for the Google Mobile Ads banner view: no ad network is reached here. It inflates from
// the layout like the real view, logs each request it is given and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/**
 * A plain View in this stub, while the real banner is a ViewGroup that holds the ad content.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        Log.d("AdView", "Banner requested: " + adRequest);
    }
}
