/*
 * Drives the calculator's in-app billing paths against IabHelper: whether the ad-removal item is
 * reported as owned decides the button area's layout rules and whether the ad counter wraps. open
 * sets IabHelper's static ownership map before the activity is built and then drains the main
 * looper. The inventory answer reads that map only when its posted task runs, so it sees the
 * chosen state. forgetPurchase clears the map after every test so that no test inherits another's
 * purchase.
 */
package com.abc.resistorcalculator;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.widget.RelativeLayout;

import com.abc.resistorcalculator.util.IabHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ad-removal check, consumeItem, activity results, closing and the ad counter. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    private static final String REMOVE_ADS = "resistorcalculator_removeads";

    @After
    public void forgetPurchase() {
        IabHelper.setOwnedForTest(REMOVE_ADS, false);
        // ActivityCompat holds this delegate statically, so the one installed by the
        // activity-result test has to be removed here.
        ActivityCompat.setPermissionCompatDelegate(null);
    }

    private static ActivityController<calculator> open(boolean owned) {
        IabHelper.setOwnedForTest(REMOVE_ADS, owned);
        ActivityController<calculator> controller = Robolectric.buildActivity(calculator.class).setup();
        shadowOf(getMainLooper()).idle();
        return controller;
    }

    private static RelativeLayout.LayoutParams buttonArea(calculator activity) {
        return (RelativeLayout.LayoutParams) activity.relativeLayoutButonlar.getLayoutParams();
    }

    @Test
    public void notOwnedLeavesTheLayoutAsItIs() {
        calculator activity = open(false).get();
        assertFalse(activity.isPurchasedKey);
        assertEquals(R.id.adView, buttonArea(activity).getRule(RelativeLayout.ABOVE));
        // getRule gives 0 for a rule that was never set, so this proves the area is not pinned to
        // the bottom while it stays above the banner.
        assertEquals(0, buttonArea(activity).getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
    }

    @Test
    public void ownedLaysTheButtonAreaOutDownToTheBottom() {
        calculator activity = open(true).get();
        assertTrue(activity.isPurchasedKey);
        assertEquals(R.id.direnc, buttonArea(activity).getRule(RelativeLayout.BELOW));
        assertEquals(RelativeLayout.TRUE, buttonArea(activity).getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
        // Both new rules are set and ABOVE is cleared, so the area sits under direnc and reaches
        // the parent's bottom.
        assertEquals(0, buttonArea(activity).getRule(RelativeLayout.ABOVE));
    }

    @Test
    public void consumeItemRestartsTheScreenWhenThePurchaseIsConsumed() {
        calculator activity = open(true).get();
        activity.consumeItem();
        // IabHelper posts the consume result, so the restart can only be seen after this drain.
        shadowOf(getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(calculator.class.getName(), started.getComponent().getClassName());
        assertFalse(open(false).get().isPurchasedKey);
    }

    @Test
    public void consumeItemWithNothingOwnedStartsNothing() {
        calculator activity = open(false).get();
        activity.consumeItem();
        shadowOf(getMainLooper()).idle();
        // With nothing owned, IabHelper answers ITEM_NOT_OWNED, and no activity may be started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void activityResultTheHelperDoesNotTakeGoesToTheSuperclass() {
        final List<Integer> seen = new ArrayList<>();
        // This delegate is the observable end of the superclass path, since the superclass's
        // onActivityResult is expected to consult it. Recording request code 7 shows the result
        // was passed on after IabHelper's handleActivityResult returned false.
        ActivityCompat.setPermissionCompatDelegate(new ActivityCompat.PermissionCompatDelegate() {
            @Override
            public boolean requestPermissions(Activity activity, String[] permissions, int requestCode) {
                return false;
            }

            @Override
            public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                seen.add(requestCode);
                return true;
            }
        });
        open(false).get().onActivityResult(7, Activity.RESULT_OK, null);
        assertEquals(7, (int) seen.get(0));
    }

    @Test
    public void backFinishesAndDestroyDisposesTheHelper() {
        ActivityController<calculator> controller = open(false);
        calculator activity = controller.get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // The controller runs pause and stop before destroy, in the order Android uses, and the
        // activity is expected to null iabHelper once it is disposed.
        controller.pause().stop().destroy();
        assertNull(activity.iabHelper);
    }

    private static int adsCounterAfterThirteenResults(boolean owned) {
        calculator activity = open(owned).get();
        for (int i = 0; i < 13; i++) {
            activity.button2_5.performClick();
        }
        return activity.adsCounter;
    }

    @Test
    public void adCounterWrapsAfterTwelveResultsWithoutThePurchase() {
        // Without the purchase, thirteen results end at 0, so the counter resets by the
        // thirteenth; with the purchase, the same clicks simply count to 13.
        assertEquals(0, adsCounterAfterThirteenResults(false));
    }

    @Test
    public void adCounterGoesOnWithThePurchase() {
        assertEquals(13, adsCounterAfterThirteenResults(true));
    }
}
