// Stand-in for the in-app billing helper that talks to the Google Play store, which cannot run
// here. The store it stands for answers unpaid: setup succeeds and the inventory is empty, unless
// a test's own call to setOwnedForTest adds an item. No purchase flow is ever started. Callbacks
// arrive later on the main thread, as the real ones do, and none arrives after dispose.
package com.abc.resistorcalculator.util;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class IabHelper {

    private static final int BILLING_RESPONSE_RESULT_OK = 0;
    private static final int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;

    /** Items the stand-in store reports as owned, by sku. Only tests add to it. */
    private static final Map<String, Purchase> owned = new HashMap<String, Purchase>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean debugLogging;
    private String debugTag = "IabHelper";

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }

    /**
     * Both arguments are ignored in this stub, while the real helper keeps the context and key to
     * bind the billing service and check purchase signatures.
     */
    public IabHelper(Context context, String base64PublicKey) {
    }

    /** For tests only: makes the stand-in store report the item as owned, or not. */
    public static void setOwnedForTest(String sku, boolean isOwned) {
        if (isOwned) {
            owned.put(sku, new Purchase(sku));
        } else {
            owned.remove(sku);
        }
    }

    public void enableDebugLogging(boolean enable, String tag) {
        debugLogging = enable;
        debugTag = tag;
    }

    public void startSetup(final OnIabSetupFinishedListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
            }
        });
    }

    public void queryInventoryAsync(final QueryInventoryFinishedListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                logDebug("Owned items: " + owned.keySet());
                listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."),
                        new Inventory(owned));
            }
        });
    }

    public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                IabResult result;
                if (purchase != null && owned.remove(purchase.getSku()) != null) {
                    result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Consumed " + purchase.getSku());
                } else {
                    result = new IabResult(BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED, "Nothing owned to consume");
                }
                logDebug(result.toString());
                listener.onConsumeFinished(purchase, result);
            }
        });
    }

    /** No purchase flow is started here, so no activity result is this helper's. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void dispose() {
        // This stub only drops queued callbacks; the real helper also unbinds the billing service,
        // and calls made after dispose throw.
        handler.removeCallbacksAndMessages(null);
    }

    private void logDebug(String message) {
        if (debugLogging) {
            Log.d(debugTag, message);
        }
    }
}
