// Stand-in for the Google Mobile Ads request: built empty, as the app builds it, and only passed
// on to the stand-in AdView.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
