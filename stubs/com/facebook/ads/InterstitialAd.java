// Stand-in for the Facebook Audience Network interstitial: no ad network is reached here. A load
// reports the ad as loaded later on the main thread, as the SDK does when one arrives; show logs
// the placement and reports it displayed, then, as nothing is drawn for a user to close, dismissed
// at once. Destroy logs and drops the listener.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {

    private final String placementId;
    private InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
        // The context is ignored in this stub, while the real interstitial uses it to open its
        // full-screen ad.
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adListener.onAdLoaded(InterstitialAd.this);
            }
        });
    }

    public boolean show() {
        Log.d("InterstitialAd", "Interstitial shown: " + placementId);
        InterstitialAdListener listener = adListener;
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
        return true;
    }

    @Override
    public void destroy() {
        Log.d("InterstitialAd", "Interstitial destroyed: " + placementId);
        adListener = null;
    }
}
