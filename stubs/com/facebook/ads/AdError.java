// Stand-in for the Facebook Audience Network error type; the stand-in interstitial never fails.
package com.facebook.ads;

/**
 * Empty here, while the real error carries an error code and a message.
 */
public class AdError {
}
