/*
 * Pins what the calculator screen shows after given clicks: which band rows are shown or gone,
 * which button in each band is dimmed as picked, each band's painted colour and the result text.
 * Every test starts from a freshly set-up activity. pick clicks the buttons in order, drains the
 * main looper once and reads the result, so picks within one test build on each other. Buttons are
 * named buttonN_M for band N, and the worked values below show what each M gives.
 */
package com.abc.resistorcalculator;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screen as it opens, the mode buttons and the value each pick of colours gives. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    private calculator activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(calculator.class).setup().get();
        shadowOf(getMainLooper()).idle();
    }

    private String pick(Button... buttons) {
        for (Button button : buttons) {
            button.performClick();
        }
        // There is one drain after all the clicks, so the text read is the one left by the last
        // click.
        shadowOf(getMainLooper()).idle();
        return activity.textViewResult.getText().toString();
    }

    private static int colour(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private String prompt() {
        return activity.getString(R.string.stringClickButton);
    }

    @Test
    public void opensInFourBandModeWithTheDefaultBands() {
        assertEquals(Color.parseColor("#80ff00"), colour(activity.layout4bandPower));
        assertEquals(Color.parseColor("#464646"), colour(activity.layout5bandPower));
        assertEquals(Color.parseColor("#464646"), colour(activity.layout6bandPower));
        for (View row : new View[] {activity.layoutBand3, activity.layoutBand3Bosluk, activity.layoutBand6,
                activity.layoutBand6Bosluk, activity.layoutResistorBand3, activity.layoutResistorBand6}) {
            assertEquals(View.GONE, row.getVisibility());
        }
        // An alpha of 0.1 marks the picked button of a band; these three are the defaults the
        // screen opens with.
        assertEquals(0.1f, activity.button1_1.getAlpha(), 0f);
        assertEquals(0.1f, activity.button2_0.getAlpha(), 0f);
        assertEquals(0.1f, activity.button4_0.getAlpha(), 0f);
        assertEquals(Color.parseColor("#693309"), colour(activity.layoutResistorBand1));
        assertEquals(Color.parseColor("#0a0a0a"), colour(activity.layoutResistorBand2));
        assertEquals(Color.parseColor("#0a0a0a"), colour(activity.layoutResistorBand4));
        assertEquals(prompt(), activity.textViewResult.getText().toString());
        // The log list is turned into one string, so the check passes if any entry under that tag
        // holds the phrase.
        assertTrue(ShadowLog.getLogsForTag("samplestudio.resistorcalculator").toString()
                .contains("In-app Billing is set up OK"));
    }

    @Test
    public void modeButtonShowsItsRowsAndResetsEveryBand() {
        pick(activity.button6band);
        assertEquals(Color.parseColor("#80ff00"), colour(activity.layout6bandPower));
        assertEquals(View.VISIBLE, activity.layoutBand6.getVisibility());
        assertEquals(View.VISIBLE, activity.layoutResistorBand5Bosluk.getVisibility());
        // Non-default picks in bands 1, 4, 5 and 6 give the switch to five-band mode something to
        // undo.
        pick(activity.button1_4, activity.button4_2, activity.button5_10, activity.button6_1);

        assertEquals(prompt(), pick(activity.button5band));
        assertEquals(View.VISIBLE, activity.layoutBand3.getVisibility());
        assertEquals(View.GONE, activity.layoutBand6.getVisibility());
        assertEquals(View.GONE, activity.layoutResistorBand6.getVisibility());
        assertEquals(1f, activity.button1_4.getAlpha(), 0f);
        assertEquals(1f, activity.button5_10.getAlpha(), 0f);
        assertEquals(0.1f, activity.button1_1.getAlpha(), 0f);
        assertEquals(Color.TRANSPARENT, colour(activity.layoutResistorBand5));
        // Bands 5 and 6 are emptied, and the defaults 1, 0, 0 x1 stand.
        assertEquals("200Ω", pick(activity.button1_2));
    }

    @Test
    public void digitsAreJoinedDimmedAndPainted() {
        // 4 and 7 are joined to 47, and button4_2 scales that by 100: 4700 ohms, shown as 4.7KΩ.
        assertEquals("4.7KΩ", pick(activity.button1_4, activity.button2_7, activity.button4_2));
        assertEquals(0.1f, activity.button1_4.getAlpha(), 0f);
        assertEquals(1f, activity.button1_1.getAlpha(), 0f);
        assertEquals(Color.parseColor("#ffb300"), colour(activity.layoutResistorBand1));
        assertEquals(Color.parseColor("#7b00a4"), colour(activity.layoutResistorBand2));
    }

    @Test
    public void multiplierScalesTheDigits() {
        // 47 × 0.01 = 0.47; then button4_10 alone gives 47 × 0.1 = 4.7, because the digits picked
        // earlier stay.
        assertEquals("0.47Ω", pick(activity.button1_4, activity.button2_7, activity.button4_11));
        assertEquals("4.7Ω", pick(activity.button4_10));
        pick(activity.button5band);
        // The third digit gives 999, and 999 × 10^7 = 9,990,000,000 ohms is shown as 9.99GΩ.
        assertEquals("9.99GΩ", pick(activity.button1_9, activity.button2_9, activity.button3_9, activity.button4_7));
    }

    @Test
    public void unitRangesChangeAtEachThousand() {
        // 99 × 10 = 990 is still shown in plain ohms, while 10 × 100 = 1000 is shown with K.
        assertEquals("990Ω", pick(activity.button1_9, activity.button2_9, activity.button4_1));
        assertEquals("1KΩ", pick(activity.button1_1, activity.button2_0, activity.button4_2));
        // 10 × 10^5 reaches M exactly, and 99 × 10^7 = 990,000,000 is still shown in M.
        assertEquals("1MΩ", pick(activity.button1_1, activity.button2_0, activity.button4_5));
        assertEquals("990MΩ", pick(activity.button1_9, activity.button2_9, activity.button4_7));
        pick(activity.button5band);
        assertEquals("999Ω", pick(activity.button1_9, activity.button2_9, activity.button3_9));
        // The mode switch restores the ×1 multiplier, so 999 stays 999Ω; then 100 × 10^7 = 10^9 is
        // shown as 1GΩ.
        assertEquals("1GΩ", pick(activity.button1_1, activity.button2_0, activity.button3_0, activity.button4_7));
    }

    @Test
    public void toleranceFollowsTheUnit() {
        // The default 10Ω gets the tolerance after two spaces, and the later digit picks keep it.
        assertEquals("10Ω  ±5%", pick(activity.button5_10));
        assertEquals("4.7KΩ  ±5%", pick(activity.button1_4, activity.button2_7, activity.button4_2));
    }

    @Test
    public void temperatureFollowsTheToleranceInSixBandMode() {
        pick(activity.button6band);
        // The six-band defaults give 100 × 1 = 100Ω, and the tolerance and temperature parts
        // follow in that order.
        assertEquals("100Ω  ±1%  100°C", pick(activity.button5_1, activity.button6_1));
        assertEquals(Color.parseColor("#693309"), colour(activity.layoutResistorBand6));
    }
}
