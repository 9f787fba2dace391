/*
 * Checks, through the log lines the ad classes write, that the calculator asks for one banner on
 * start and that some button clicks show interstitials which are later destroyed. Each test gets a
 * fresh activity and drains the main looper after clicking, so posted ad callbacks have run before
 * any log is counted. interstitialLogs counts entries under the InterstitialAd tag whose message
 * starts with "Interstitial " followed by the event word.
 */
package com.abc.resistorcalculator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The banner asked for at start and the interstitials that some buttons ask for. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private calculator activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(calculator.class).setup().get();
        shadowOf(getMainLooper()).idle();
    }

    private int interstitialLogs(String event) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("InterstitialAd")) {
            // This is a prefix match, so "shown" counts every "Interstitial shown: ..." line
            // whatever placement id follows.
            if (item.msg.startsWith("Interstitial " + event)) {
                count++;
            }
        }
        return count;
    }

    private int interstitialsShown() {
        return interstitialLogs("shown");
    }

    @Test
    public void bannerIsRequestedOnStart() {
        assertEquals(1, ShadowLog.getLogsForTag("AdView").size());
    }

    @Test
    public void fourBandButtonShowsAnInterstitial() {
        activity.button4band.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, interstitialsShown());
    }

    @Test
    public void eachClosedInterstitialIsDestroyed() {
        activity.button4band.performClick();
        activity.button4band.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(2, interstitialsShown());
        // Both clicks come before one drain, so two destroyed lines mean every shown ad was
        // destroyed, not only the last one.
        assertEquals(2, interstitialLogs("destroyed"));
    }

    @Test
    public void onlyTheYellowThirdDigitShowsAnInterstitial() {
        activity.button5band.performClick();
        activity.button3_3.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(0, interstitialsShown());
        activity.button3_4.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, interstitialsShown());
    }
}
