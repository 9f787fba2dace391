/*
 * Implements a resistor color-code calculator screen. The user first picks a 4-, 5- or 6-band
 * mode, then taps one color button per band, and the screen shows the resistance with the
 * tolerance and band-6 suffixes appended. Every color handler runs the same steps: store the band
 * value in a field, restore full opacity to that band's buttons, dim the chosen button, recompute
 * the text with methodResult, and paint the matching band on the resistor drawing. The mode
 * methods choose which rows and drawn bands are visible and set valueModBand, which methodResult
 * reads to decide between two and three significant digits. The activity also loads a banner ad,
 * shows interstitials from two handlers, and uses IabHelper to check whether the remove-ads item
 * is owned; if it is, the button area is enlarged.
 */
package com.abc.resistorcalculator;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.abc.resistorcalculator.util.IabHelper;
import com.abc.resistorcalculator.util.IabResult;
import com.abc.resistorcalculator.util.Inventory;
import com.abc.resistorcalculator.util.Purchase;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;

/**
 * All selection state lives in instance fields that the click handlers and methodResult share. The
 * views are looked up once in onCreate, and every id must exist in R.layout.calculator, because
 * findViewById returns null for a missing id and the later setter calls would then throw.
 */
public class calculator extends AppCompatActivity {

    /**
     * Mode switches. Each one reconfigures the visible rows, restores the default digits and
     * multiplier, clears the suffixes and replaces the result with a prompt.
     */
    public Button button4band, button5band, button6band;
    public TextView textViewResult;
    /**
     * Mode indicators. The mode methods give the selected mode's layout one highlight color and
     * the other two a shared darker color.
     */
    public LinearLayout layout4bandPower, layout5bandPower, layout6bandPower;
    /**
     * Holds the color buttons. When the inventory query reports the remove-ads item as owned, its
     * layout params are replaced.
     */
    public RelativeLayout relativeLayoutButonlar;
    /**
     * Holds 4, 5 or 6, as set by the metodMod methods. methodResult writes no result text for any
     * other value, and the field is 0 only until onCreate calls metodMod4band.
     */
    public int valueModBand;
    /**
     * Each button is named by its band group and position. Group 1 has positions 1 to 9 only, so
     * the first digit is never 0. Groups 5 and 6 skip some positions. A given position uses the
     * same color string in every group, for example position 1 in bands 1 to 6.
     */
    public Button button1_1,button1_2,button1_3,button1_4,button1_5,button1_6,button1_7,button1_8,button1_9,
            button2_0,button2_1, button2_2,button2_3,button2_4,button2_5,button2_6,button2_7,button2_8,button2_9,
            button3_0,button3_1, button3_2,button3_3,button3_4,button3_5,button3_6,button3_7,button3_8,button3_9,
            button4_0,button4_1, button4_2,button4_3,button4_4,button4_5,button4_6,button4_7,button4_10,button4_11,
            button5_1, button5_2,button5_5,button5_6,button5_7,button5_8,button5_10,button5_11,
            button6_1, button6_2,button6_3,button6_4,button6_6,button6_7;
    /**
     * The digit bands hold one-character strings that methodResult concatenates before parsing, so
     * "4" and "7" read as 47, not 11. The band-5 and band-6 strings start empty and are appended
     * as plain suffixes, so they add nothing until one is chosen.
     */
    public String valueBand1, valueBand2, valueBand3, valueBand5="", valueBand6="";
    /**
     * Holds the multiplier as a boxed Float that is unboxed in the multiplication.
     * methodAcilisAyar sets it during onCreate, before any handler can call methodResult.
     */
    public Float valueBand4;
    /**
     * The Band layouts are the rows of selection buttons. The ResistorBand layouts are the painted
     * stripes of the resistor drawing. Both sets are shown or hidden together by the mode methods.
     */
    public LinearLayout layoutBand3, layoutBand3Bosluk, layoutBand6, layoutBand6Bosluk,
            layoutResistorBand1, layoutResistorBand2, layoutResistorBand3, layoutResistorBand4, layoutResistorBand5, layoutResistorBand6,
            layoutResistorBand3Bosluk,layoutResistorBand5Bosluk;

    //Reklam
    private static final String TAG ="samplestudio.resistorcalculator" ;
    /**
     * The item id checked in the inventory and in purchase results, and consumed by consumeItem.
     */
    final String removeAdsSku = "resistorcalculator_removeads";
    /**
     * Incremented by each methodResult call and reset to 0 on the call that finds it at 12, unless
     * the item is owned.
     */
    public int adsCounter=0;
    /**
     * Stays false until a successful inventory query finds the item. A failed setup or query
     * leaves it false.
     */
    public Boolean isPurchasedKey=false;

    /**
     * Created in onCreate. onDestroy disposes it and sets it to null.
     */
    IabHelper iabHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, otherwise each lookup
        // returns null.
        setContentView(R.layout.calculator);

        //Banner Reklam
        AdView adView = findViewById(R.id.adView);
        // A default request with no extra options, loaded once each time the activity is created.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        button4band = findViewById(R.id.button4band);
        button5band = findViewById(R.id.button5band);
        button6band = findViewById(R.id.button6band);
        textViewResult = findViewById(R.id.textViewResult);
        layout4bandPower = findViewById(R.id.layout4bandPower);
        layout5bandPower = findViewById(R.id.layout5bandPower);
        layout6bandPower = findViewById(R.id.layout6bandPower);
        relativeLayoutButonlar = findViewById(R.id.relativeLayoutButonlar);
        button1_1 = findViewById(R.id.button1_1);
        button1_2 = findViewById(R.id.button1_2);
        button1_3 = findViewById(R.id.button1_3);
        button1_4 = findViewById(R.id.button1_4);
        button1_5 = findViewById(R.id.button1_5);
        button1_6 = findViewById(R.id.button1_6);
        button1_7 = findViewById(R.id.button1_7);
        button1_8 = findViewById(R.id.button1_8);
        button1_9 = findViewById(R.id.button1_9);
        button2_0 = findViewById(R.id.button2_0);
        button2_1 = findViewById(R.id.button2_1);
        button2_2 = findViewById(R.id.button2_2);
        button2_3 = findViewById(R.id.button2_3);
        button2_4 = findViewById(R.id.button2_4);
        button2_5 = findViewById(R.id.button2_5);
        button2_6 = findViewById(R.id.button2_6);
        button2_7 = findViewById(R.id.button2_7);
        button2_8 = findViewById(R.id.button2_8);
        button2_9 = findViewById(R.id.button2_9);
        button3_0 = findViewById(R.id.button3_0);
        button3_1 = findViewById(R.id.button3_1);
        button3_2 = findViewById(R.id.button3_2);
        button3_3 = findViewById(R.id.button3_3);
        button3_4 = findViewById(R.id.button3_4);
        button3_5 = findViewById(R.id.button3_5);
        button3_6 = findViewById(R.id.button3_6);
        button3_7 = findViewById(R.id.button3_7);
        button3_8 = findViewById(R.id.button3_8);
        button3_9 = findViewById(R.id.button3_9);
        button4_0 = findViewById(R.id.button4_0);
        button4_1 = findViewById(R.id.button4_1);
        button4_2 = findViewById(R.id.button4_2);
        button4_3 = findViewById(R.id.button4_3);
        button4_4 = findViewById(R.id.button4_4);
        button4_5 = findViewById(R.id.button4_5);
        button4_6 = findViewById(R.id.button4_6);
        button4_7 = findViewById(R.id.button4_7);
        button4_10 = findViewById(R.id.button4_10);
        button4_11 = findViewById(R.id.button4_11);
        button5_1 = findViewById(R.id.button5_1);
        button5_2 = findViewById(R.id.button5_2);
        button5_5 = findViewById(R.id.button5_5);
        button5_6 = findViewById(R.id.button5_6);
        button5_7 = findViewById(R.id.button5_7);
        button5_8 = findViewById(R.id.button5_8);
        button5_10 = findViewById(R.id.button5_10);
        button5_11 = findViewById(R.id.button5_11);
        button6_1 = findViewById(R.id.button6_1);
        button6_2 = findViewById(R.id.button6_2);
        button6_3 = findViewById(R.id.button6_3);
        button6_4 = findViewById(R.id.button6_4);
        button6_6 = findViewById(R.id.button6_6);
        button6_7 = findViewById(R.id.button6_7);
        layoutBand3 = findViewById(R.id.layoutBand3);
        layoutBand3Bosluk = findViewById(R.id.layoutBand3Bosluk);
        layoutBand6 = findViewById(R.id.layoutBand6);
        layoutBand6Bosluk = findViewById(R.id.layoutBand6Bosluk);
        layoutResistorBand1 = findViewById(R.id.layoutResistorBand1);
        layoutResistorBand2 = findViewById(R.id.layoutResistorBand2);
        layoutResistorBand3 = findViewById(R.id.layoutResistorBand3);
        layoutResistorBand4 = findViewById(R.id.layoutResistorBand4);
        layoutResistorBand5 = findViewById(R.id.layoutResistorBand5);
        layoutResistorBand6 = findViewById(R.id.layoutResistorBand6);
        layoutResistorBand3Bosluk = findViewById(R.id.layoutResistorBand3Bosluk);
        layoutResistorBand5Bosluk = findViewById(R.id.layoutResistorBand5Bosluk);


        // Band-1 handlers. The ordering matters: methodAlphaBand1 restores every band-1 button to
        // full opacity first, and only then is the tapped button dimmed, which leaves exactly one
        // dimmed button per group. Swapping those two calls would undo the dimming. methodResult
        // runs after the field is set, so it sees the new digit.
        button1_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand1 = "1";
                methodAlphaBand1();
                button1_1.setAlpha(0.1f);
                methodResult();
                layoutResistorBand1.setBackgroundColor(Color.parseColor("#693309"));
            }
        });
        button1_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand1 = "2";
                methodAlphaBand1();
                button1_2.setAlpha(0.1f);
                methodResult();
                layoutResistorBand1.setBackgroundColor(Color.parseColor("#c20700"));
            }
        });
        button1_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand1 = "3";
                methodAlphaBand1();
                button1_3.setAlpha(0.1f);
                methodResult();
                layoutResistorBand1.setBackgroundColor(Color.parseColor("#ff5900"));
            }
        });
        button1_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand1 = "4";
                methodAlphaBand1();
                button1_4.setAlpha(0.1f);
                methodResult();
                layoutResistorBand1.setBackgroundColor(Color.parseColor("#ffb300"));
            }
        });
        button1_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand1 = "5";
                methodAlphaBand1();
                button1_5.setAlpha(0.1f);
                methodResult();
                layoutResistorBand1.setBackgroundColor(Color.parseColor("#147100"));
            }
        });
        button1_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand1 = "6";
                methodAlphaBand1();
                button1_6.setAlpha(0.1f);
                methodResult();
                layoutResistorBand1.setBackgroundColor(Color.parseColor("#2b59ff"));
            }
        });
        button1_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand1 = "7";
                methodAlphaBand1();
                button1_7.setAlpha(0.1f);
                methodResult();
                layoutResistorBand1.setBackgroundColor(Color.parseColor("#7b00a4"));
            }
        });
        button1_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand1 = "8";
                methodAlphaBand1();
                button1_8.setAlpha(0.1f);
                methodResult();
                layoutResistorBand1.setBackgroundColor(Color.parseColor("#656565"));
            }
        });
        button1_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand1 = "9";
                methodAlphaBand1();
                button1_9.setAlpha(0.1f);
                methodResult();
                layoutResistorBand1.setBackgroundColor(Color.parseColor("#f0f0f0"));
            }
        });
        // Band-2 handlers cover 0 to 9. For example, band 1 "1" and band 2 "0" give the digits 10,
        // which 4-band mode multiplies by the multiplier band.
        button2_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand2 = "0";
                methodAlphaBand2();
                button2_0.setAlpha(0.1f);
                methodResult();
                layoutResistorBand2.setBackgroundColor(Color.parseColor("#0a0a0a"));
            }
        });
        button2_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand2 = "1";
                methodAlphaBand2();
                button2_1.setAlpha(0.1f);
                methodResult();
                layoutResistorBand2.setBackgroundColor(Color.parseColor("#693309"));
            }
        });
        button2_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand2 = "2";
                methodAlphaBand2();
                button2_2.setAlpha(0.1f);
                methodResult();
                layoutResistorBand2.setBackgroundColor(Color.parseColor("#c20700"));
            }
        });
        button2_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand2 = "3";
                methodAlphaBand2();
                button2_3.setAlpha(0.1f);
                methodResult();
                layoutResistorBand2.setBackgroundColor(Color.parseColor("#ff5900"));
            }
        });
        button2_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand2 = "4";
                methodAlphaBand2();
                button2_4.setAlpha(0.1f);
                methodResult();
                layoutResistorBand2.setBackgroundColor(Color.parseColor("#ffb300"));
            }
        });
        button2_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand2 = "5";
                methodAlphaBand2();
                button2_5.setAlpha(0.1f);
                methodResult();
                layoutResistorBand2.setBackgroundColor(Color.parseColor("#147100"));
            }
        });
        button2_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand2 = "6";
                methodAlphaBand2();
                button2_6.setAlpha(0.1f);
                methodResult();
                layoutResistorBand2.setBackgroundColor(Color.parseColor("#2b59ff"));
            }
        });
        button2_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand2 = "7";
                methodAlphaBand2();
                button2_7.setAlpha(0.1f);
                methodResult();
                layoutResistorBand2.setBackgroundColor(Color.parseColor("#7b00a4"));
            }
        });
        button2_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand2 = "8";
                methodAlphaBand2();
                button2_8.setAlpha(0.1f);
                methodResult();
                layoutResistorBand2.setBackgroundColor(Color.parseColor("#656565"));
            }
        });
        button2_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand2 = "9";
                methodAlphaBand2();
                button2_9.setAlpha(0.1f);
                methodResult();
                layoutResistorBand2.setBackgroundColor(Color.parseColor("#f0f0f0"));
            }
        });
        // Band-3 digits are read only in 5- and 6-band mode. In 4-band mode this row is hidden,
        // and methodResult's 4-band branch ignores valueBand3.
        button3_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand3 = "0";
                methodAlphaBand3();
                button3_0.setAlpha(0.1f);
                methodResult();
                layoutResistorBand3.setBackgroundColor(Color.parseColor("#0a0a0a"));
            }
        });
        button3_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand3 = "1";
                methodAlphaBand3();
                button3_1.setAlpha(0.1f);
                methodResult();
                layoutResistorBand3.setBackgroundColor(Color.parseColor("#693309"));
            }
        });
        button3_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand3 = "2";
                methodAlphaBand3();
                button3_2.setAlpha(0.1f);
                methodResult();
                layoutResistorBand3.setBackgroundColor(Color.parseColor("#c20700"));
            }
        });
        button3_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand3 = "3";
                methodAlphaBand3();
                button3_3.setAlpha(0.1f);
                methodResult();
                layoutResistorBand3.setBackgroundColor(Color.parseColor("#ff5900"));
            }
        });
        button3_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other band-3 buttons, this one first starts an interstitial load. The
                // ad appears asynchronously, so the selection below proceeds at once.
                fbint();
                valueBand3 = "4";
                methodAlphaBand3();
                button3_4.setAlpha(0.1f);
                methodResult();
                layoutResistorBand3.setBackgroundColor(Color.parseColor("#ffb300"));
            }
        });
        button3_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand3 = "5";
                methodAlphaBand3();
                button3_5.setAlpha(0.1f);
                methodResult();
                layoutResistorBand3.setBackgroundColor(Color.parseColor("#147100"));
            }
        });
        button3_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand3 = "6";
                methodAlphaBand3();
                button3_6.setAlpha(0.1f);
                methodResult();
                layoutResistorBand3.setBackgroundColor(Color.parseColor("#2b59ff"));
            }
        });
        button3_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand3 = "7";
                methodAlphaBand3();
                button3_7.setAlpha(0.1f);
                methodResult();
                layoutResistorBand3.setBackgroundColor(Color.parseColor("#7b00a4"));
            }
        });
        button3_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand3 = "8";
                methodAlphaBand3();
                button3_8.setAlpha(0.1f);
                methodResult();
                layoutResistorBand3.setBackgroundColor(Color.parseColor("#656565"));
            }
        });
        button3_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand3 = "9";
                methodAlphaBand3();
                button3_9.setAlpha(0.1f);
                methodResult();
                layoutResistorBand3.setBackgroundColor(Color.parseColor("#f0f0f0"));
            }
        });
        // Multiplier handlers store powers of ten as floats, rising from 1 at position 0 by a
        // factor of ten per position up to 10,000,000 at position 7.
        button4_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand4 = 1.0f;
                methodAlphaBand4();
                button4_0.setAlpha(0.1f);
                methodResult();
                layoutResistorBand4.setBackgroundColor(Color.parseColor("#0a0a0a"));
            }
        });
        button4_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand4 = 10.0f;
                methodAlphaBand4();
                button4_1.setAlpha(0.1f);
                methodResult();
                layoutResistorBand4.setBackgroundColor(Color.parseColor("#693309"));
            }
        });
        button4_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand4 = 100.0f;
                methodAlphaBand4();
                button4_2.setAlpha(0.1f);
                methodResult();
                layoutResistorBand4.setBackgroundColor(Color.parseColor("#c20700"));
            }
        });
        button4_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand4 = 1000.0f;
                methodAlphaBand4();
                button4_3.setAlpha(0.1f);
                methodResult();
                layoutResistorBand4.setBackgroundColor(Color.parseColor("#ff5900"));
            }
        });
        button4_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand4 = 10000.0f;
                methodAlphaBand4();
                button4_4.setAlpha(0.1f);
                methodResult();
                layoutResistorBand4.setBackgroundColor(Color.parseColor("#ffb300"));
            }
        });
        button4_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand4 = 100000.0f;
                methodAlphaBand4();
                button4_5.setAlpha(0.1f);
                methodResult();
                layoutResistorBand4.setBackgroundColor(Color.parseColor("#147100"));
            }
        });
        button4_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand4 = 1000000.0f;
                methodAlphaBand4();
                button4_6.setAlpha(0.1f);
                methodResult();
                layoutResistorBand4.setBackgroundColor(Color.parseColor("#2b59ff"));
            }
        });
        button4_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand4 = 10000000.0f;
                methodAlphaBand4();
                button4_7.setAlpha(0.1f);
                methodResult();
                layoutResistorBand4.setBackgroundColor(Color.parseColor("#7b00a4"));
            }
        });
        button4_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fractional multiplier: with digits 47 this gives about 4.7. The formatter rounds
                // that to at most three fraction digits, so the text shows "4.7Ω".
                valueBand4 = 0.1f;
                methodAlphaBand4();
                button4_10.setAlpha(0.1f);
                methodResult();
                layoutResistorBand4.setBackgroundColor(Color.parseColor("#d99e3f"));
            }
        });
        button4_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With digits 47 this gives about 0.47, which stays below every threshold in
                // methodResult and is shown as "0.47Ω".
                valueBand4 = 0.01f;
                methodAlphaBand4();
                button4_11.setAlpha(0.1f);
                methodResult();
                layoutResistorBand4.setBackgroundColor(Color.parseColor("#cecece"));
            }
        });
        button5_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tolerance string starts with two spaces because methodResult appends it
                // right after the unit, giving, for example, "47KΩ  ±1%".
                valueBand5 = "  ±1%";
                methodAlphaBand5();
                button5_1.setAlpha(0.1f);
                methodResult();
                layoutResistorBand5.setBackgroundColor(Color.parseColor("#693309"));
            }
        });
        button5_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand5 = "  ±2%";
                methodAlphaBand5();
                button5_2.setAlpha(0.1f);
                methodResult();
                layoutResistorBand5.setBackgroundColor(Color.parseColor("#c20700"));
            }
        });
        button5_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand5 = "  ±0.5%";
                methodAlphaBand5();
                button5_5.setAlpha(0.1f);
                methodResult();
                layoutResistorBand5.setBackgroundColor(Color.parseColor("#147100"));
            }
        });
        button5_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand5 = "  ±0.25%";
                methodAlphaBand5();
                button5_6.setAlpha(0.1f);
                methodResult();
                layoutResistorBand5.setBackgroundColor(Color.parseColor("#2b59ff"));
            }
        });
        button5_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand5 = "  ±0.10%";
                methodAlphaBand5();
                button5_7.setAlpha(0.1f);
                methodResult();
                layoutResistorBand5.setBackgroundColor(Color.parseColor("#7b00a4"));
            }
        });
        button5_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand5 = "  ±0.05%";
                methodAlphaBand5();
                button5_8.setAlpha(0.1f);
                methodResult();
                layoutResistorBand5.setBackgroundColor(Color.parseColor("#656565"));
            }
        });
        button5_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand5 = "  ±5%";
                methodAlphaBand5();
                button5_10.setAlpha(0.1f);
                methodResult();
                layoutResistorBand5.setBackgroundColor(Color.parseColor("#d99e3f"));
            }
        });
        button5_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand5 = "  ±10%";
                methodAlphaBand5();
                button5_11.setAlpha(0.1f);
                methodResult();
                layoutResistorBand5.setBackgroundColor(Color.parseColor("#cecece"));
            }
        });
        // Band-6 labels are appended after the tolerance, and only by methodResult's 5/6-band
        // branch. They also start with two spaces to separate them from what precedes.
        button6_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand6 = "  100°C";
                methodAlphaBand6();
                button6_1.setAlpha(0.1f);
                methodResult();
                layoutResistorBand6.setBackgroundColor(Color.parseColor("#693309"));
            }
        });
        button6_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand6 = "  50°C";
                methodAlphaBand6();
                button6_2.setAlpha(0.1f);
                methodResult();
                layoutResistorBand6.setBackgroundColor(Color.parseColor("#c20700"));
            }
        });
        button6_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand6 = "  15°C";
                methodAlphaBand6();
                button6_3.setAlpha(0.1f);
                methodResult();
                layoutResistorBand6.setBackgroundColor(Color.parseColor("#ff5900"));
            }
        });
        button6_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand6 = "  25°C";
                methodAlphaBand6();
                button6_4.setAlpha(0.1f);
                methodResult();
                layoutResistorBand6.setBackgroundColor(Color.parseColor("#ffb300"));
            }
        });
        button6_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand6 = "  10°C";
                methodAlphaBand6();
                button6_6.setAlpha(0.1f);
                methodResult();
                layoutResistorBand6.setBackgroundColor(Color.parseColor("#2b59ff"));
            }
        });
        button6_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueBand6 = "  5°C";
                methodAlphaBand6();
                button6_7.setAlpha(0.1f);
                methodResult();
                layoutResistorBand6.setBackgroundColor(Color.parseColor("#7b00a4"));
            }
        });
        // Startup state. metodMod4band must come first, because it clears every drawn band's color
        // and sets valueModBand to 4; methodAcilisAyar then paints the default stripes. In the
        // reverse order the defaults would be wiped. methodResult is not called here, so the
        // result text stays as the layout defines it until the first color tap.
        metodMod4band();
        methodAcilisAyar();
        button4band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the 4-band switch starts an interstitial; the 5- and 6-band switches do
                // not.
                fbint();
                // The reset sequence applies the mode first, which clears the drawn bands. It then
                // restores opacity in all six groups, and finally methodAcilisAyar dims the
                // default buttons and restores digits 1, 0, 0 and multiplier 1.
                metodMod4band();
                methodAlphaBand1();
                methodAlphaBand2();
                methodAlphaBand3();
                methodAlphaBand4();
                methodAlphaBand5();
                methodAlphaBand6();
                methodAcilisAyar();
                // Clearing both suffixes stops a tolerance or band-6 label from the previous mode
                // from reappearing in the next result. Their buttons were already restored to full
                // opacity above.
                valueBand5="";
                valueBand6="";
                // The prompt replaces any old result until the next color tap calls methodResult.
                textViewResult.setText(getResources().getString(R.string.stringClickButton));
            }
        });
        button5band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same reset as the 4-band switch, without the interstitial load, ending with
                // valueModBand at 5.
                metodMod5band();
                methodAlphaBand1();
                methodAlphaBand2();
                methodAlphaBand3();
                methodAlphaBand4();
                methodAlphaBand5();
                methodAlphaBand6();
                methodAcilisAyar();
                valueBand5="";
                valueBand6="";
                textViewResult.setText(getResources().getString(R.string.stringClickButton));
            }
        });
        button6band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same reset, ending with valueModBand at 6 and all six rows visible.
                metodMod6band();
                methodAlphaBand1();
                methodAlphaBand2();
                methodAlphaBand3();
                methodAlphaBand4();
                methodAlphaBand5();
                methodAlphaBand6();
                methodAcilisAyar();
                valueBand5="";
                valueBand6="";
                textViewResult.setText(getResources().getString(R.string.stringClickButton));
            }
        });

        //Reklam
        final IabHelper.QueryInventoryFinishedListener inventoryListener = new IabHelper.QueryInventoryFinishedListener() {
            @SuppressLint("LongLogTag")
            @Override
            public void onQueryInventoryFinished(IabResult result, Inventory inv) {

                // On a failed query nothing changes, so the layout keeps its inflated params and
                // isPurchasedKey stays false.
                if (!result.isFailure()) {
                    // This assignment is the only place in the class that can set the flag to
                    // true, and the flag is what stops adsCounter from resetting.
                    isPurchasedKey = inv.hasPurchase(removeAdsSku);

                    if (isPurchasedKey) {

                        // The new params make the button area fill its parent, sit below the view
                        // R.id.direnc and stretch to the parent's bottom edge. They replace the
                        // params from the XML entirely, so any other rules defined there for this
                        // layout are dropped.
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.MATCH_PARENT);
                        lp.addRule(RelativeLayout.BELOW, R.id.direnc);
                        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        relativeLayoutButonlar.setLayoutParams(lp);
                        Log.d(TAG, "PURCHASED" + isPurchasedKey);

                    }else {
                        Log.d(TAG, "NON-PURCHASED" + isPurchasedKey);
                    }
                }
            }
        };

        // The helper is built with a key read from string resources. startSetup completes
        // asynchronously through the listener, so the inventory is queried only after setup
        // reports success.
        iabHelper = new IabHelper(this,getResources().getString(R.string.api_key));

        iabHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            @SuppressLint("LongLogTag")
            @Override
            public void onIabSetupFinished(IabResult result) {

                if (result.isSuccess()) {
                    Log.d(TAG, "In-app Billing is set up OK");
                    // Debug logging is turned on only after setup succeeds, using the same tag as
                    // the rest of this class.
                    iabHelper.enableDebugLogging(true, TAG);
                    // inventoryListener is declared final above so that this anonymous listener
                    // can capture it.
                    iabHelper.queryInventoryAsync(inventoryListener);

                } else {
                    // If setup fails, the failure is only logged. No inventory query runs, so the
                    // flag and layout stay at their defaults.
                    Log.d(TAG, "In-app Billing setup failed: " + result);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The helper gets the first chance at the result. The super call below is still the body
        // of this brace-less if despite the blank line, so it runs only when the helper reports
        // that it did not handle the request.
        if(!iabHelper.handleActivityResult(requestCode,resultCode,data))

            super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Consumption is a two-step asynchronous chain: query the inventory, then consume the item's
     * purchase in inventoryFinishedListener. The method returns before either step has finished.
     */
    public void consumeItem(){
        iabHelper.queryInventoryAsync(inventoryFinishedListener);
    }

    IabHelper.QueryInventoryFinishedListener inventoryFinishedListener = new IabHelper.QueryInventoryFinishedListener() {
        @Override
        public void onQueryInventoryFinished(IabResult result, Inventory inv) {
            if (!result.isFailure()) {
                // Looks up the purchase record for the remove-ads item in the fresh inventory and
                // hands it to consumeAsync. The outcome arrives in consumeFinishedListener.
                iabHelper.consumeAsync(inv.getPurchase(removeAdsSku), consumeFinishedListener);
            }
        }
    };

    IabHelper.OnConsumeFinishedListener consumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
        @Override
        public void onConsumeFinished(Purchase purchase, IabResult result) {
            if (result.isSuccess()) {

                // On a successful consume, a new instance of this activity is started. This
                // instance is not finished here.
                startActivity(new Intent(calculator.this, calculator.class));
            }
        }
    };

    IabHelper.OnIabPurchaseFinishedListener purchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
        @Override
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            // Both conditions must hold: the purchase result is not a failure and the returned
            // purchase's id matches the remove-ads item. In that case a new instance of this
            // activity is started.
            if (!result.isFailure() && purchase.getSku().equals(removeAdsSku)) {
                startActivity(new Intent(calculator.this, calculator.class));
            }
        }
    };

    @Override
    public void onDestroy() {
        // The helper is disposed only if it was created, then the reference is dropped.
        super.onDestroy();

        //Reklam
        if (iabHelper != null)
            iabHelper.dispose();
        iabHelper = null;
    }

    /**
     * Restores the default selection: digits 1, 0, 0 and multiplier 1. This gives 10Ω in 4-band
     * mode and 100Ω in 5-band mode once methodResult runs. It dims the matching buttons and paints
     * their stripes, but leaves bands 5 and 6 unpainted, so callers clear those suffixes
     * themselves. Callers must restore button opacity first, or earlier selections would also stay
     * dimmed.
     */
    public void methodAcilisAyar(){

        button1_1.setAlpha(0.1f);
        layoutResistorBand1.setBackgroundColor(Color.parseColor("#693309"));
        button2_0.setAlpha(0.1f);
        layoutResistorBand2.setBackgroundColor(Color.parseColor("#0a0a0a"));
        button3_0.setAlpha(0.1f);
        layoutResistorBand3.setBackgroundColor(Color.parseColor("#0a0a0a"));
        button4_0.setAlpha(0.1f);
        layoutResistorBand4.setBackgroundColor(Color.parseColor("#0a0a0a"));
        valueBand1 = "1";
        valueBand2 = "0";
        valueBand3 = "0";
        valueBand4 = 1.0f;
    }

    /**
     * 4-band mode hides the band-3 and band-6 rows and their spacers, plus the drawn stripes 3 and
     * 6 and the band-5 spacer. The tolerance row and stripe 5 stay visible.
     */
    @SuppressLint("WrongConstant")
    public void metodMod4band(){

        layout4bandPower.setBackgroundColor(Color.parseColor("#80ff00"));
        layout5bandPower.setBackgroundColor(Color.parseColor("#464646"));
        layout6bandPower.setBackgroundColor(Color.parseColor("#464646"));
        layoutBand3.setVisibility(LinearLayout.GONE);
        layoutBand3Bosluk.setVisibility(LinearLayout.GONE);
        layoutBand6.setVisibility(LinearLayout.GONE);
        layoutBand6Bosluk.setVisibility(LinearLayout.GONE);
        layoutResistorBand3.setVisibility(LinearLayout.GONE);
        layoutResistorBand3Bosluk.setVisibility(LinearLayout.GONE);
        layoutResistorBand6.setVisibility(LinearLayout.GONE);
        layoutResistorBand5Bosluk.setVisibility(LinearLayout.GONE);
        // Clears every stripe's color. valueModBand is set last, after the views have been
        // reconfigured.
        methodResistorAlpha();
        valueModBand=4;
    }

    /**
     * 5-band mode shows band 3 and its spacers again while keeping band 6 and the band-5 spacer
     * hidden.
     */
    @SuppressLint("WrongConstant")
    public void metodMod5band(){

        layout4bandPower.setBackgroundColor(Color.parseColor("#464646"));
        layout5bandPower.setBackgroundColor(Color.parseColor("#80ff00"));
        layout6bandPower.setBackgroundColor(Color.parseColor("#464646"));
        layoutBand3.setVisibility(LinearLayout.VISIBLE);
        layoutBand3Bosluk.setVisibility(LinearLayout.VISIBLE);
        layoutBand6.setVisibility(LinearLayout.GONE);
        layoutBand6Bosluk.setVisibility(LinearLayout.GONE);
        layoutResistorBand3.setVisibility(LinearLayout.VISIBLE);
        layoutResistorBand3Bosluk.setVisibility(LinearLayout.VISIBLE);
        layoutResistorBand6.setVisibility(LinearLayout.GONE);
        layoutResistorBand5Bosluk.setVisibility(LinearLayout.GONE);
        methodResistorAlpha();
        valueModBand=5;
    }

    /**
     * 6-band mode makes every row, stripe and spacer visible.
     */
    public void metodMod6band(){

        layout4bandPower.setBackgroundColor(Color.parseColor("#464646"));
        layout5bandPower.setBackgroundColor(Color.parseColor("#464646"));
        layout6bandPower.setBackgroundColor(Color.parseColor("#80ff00"));
        layoutBand3.setVisibility(LinearLayout.VISIBLE);
        layoutBand3Bosluk.setVisibility(LinearLayout.VISIBLE);
        layoutBand6.setVisibility(LinearLayout.VISIBLE);
        layoutBand6Bosluk.setVisibility(LinearLayout.VISIBLE);
        layoutResistorBand3.setVisibility(LinearLayout.VISIBLE);
        layoutResistorBand3Bosluk.setVisibility(LinearLayout.VISIBLE);
        layoutResistorBand6.setVisibility(LinearLayout.VISIBLE);
        layoutResistorBand5Bosluk.setVisibility(LinearLayout.VISIBLE);
        methodResistorAlpha();
        valueModBand=6;
    }

    /**
     * Sets all six stripes to the same color, so no stripe painted in an earlier mode survives a
     * mode switch. It is called only from the mode methods.
     */
    public void methodResistorAlpha(){

        layoutResistorBand1.setBackgroundColor(Color.parseColor("#00000000"));
        layoutResistorBand2.setBackgroundColor(Color.parseColor("#00000000"));
        layoutResistorBand3.setBackgroundColor(Color.parseColor("#00000000"));
        layoutResistorBand4.setBackgroundColor(Color.parseColor("#00000000"));
        layoutResistorBand5.setBackgroundColor(Color.parseColor("#00000000"));
        layoutResistorBand6.setBackgroundColor(Color.parseColor("#00000000"));

    }

    /**
     * Restores full opacity to every button of one group. Each handler calls the matching method
     * before dimming its own button, so the dimmed button marks the current choice.
     */
    public void methodAlphaBand1(){
        button1_1.setAlpha(1.0f);
        button1_2.setAlpha(1.0f);
        button1_3.setAlpha(1.0f);
        button1_4.setAlpha(1.0f);
        button1_5.setAlpha(1.0f);
        button1_6.setAlpha(1.0f);
        button1_7.setAlpha(1.0f);
        button1_8.setAlpha(1.0f);
        button1_9.setAlpha(1.0f);
    }
    /**
     * Band-2 counterpart, covering positions 0 to 9.
     */
    public void methodAlphaBand2(){
        button2_0.setAlpha(1.0f);
        button2_1.setAlpha(1.0f);
        button2_2.setAlpha(1.0f);
        button2_3.setAlpha(1.0f);
        button2_4.setAlpha(1.0f);
        button2_5.setAlpha(1.0f);
        button2_6.setAlpha(1.0f);
        button2_7.setAlpha(1.0f);
        button2_8.setAlpha(1.0f);
        button2_9.setAlpha(1.0f);
    }
    /**
     * Band-3 counterpart. It is also called in 4-band mode while that row is hidden.
     */
    public void methodAlphaBand3(){
        button3_0.setAlpha(1.0f);
        button3_1.setAlpha(1.0f);
        button3_2.setAlpha(1.0f);
        button3_3.setAlpha(1.0f);
        button3_4.setAlpha(1.0f);
        button3_5.setAlpha(1.0f);
        button3_6.setAlpha(1.0f);
        button3_7.setAlpha(1.0f);
        button3_8.setAlpha(1.0f);
        button3_9.setAlpha(1.0f);

    }
    /**
     * Multiplier group, including the two fractional positions 10 and 11.
     */
    public void methodAlphaBand4(){
        button4_0.setAlpha(1.0f);
        button4_1.setAlpha(1.0f);
        button4_2.setAlpha(1.0f);
        button4_3.setAlpha(1.0f);
        button4_4.setAlpha(1.0f);
        button4_5.setAlpha(1.0f);
        button4_6.setAlpha(1.0f);
        button4_7.setAlpha(1.0f);
        button4_10.setAlpha(1.0f);
        button4_11.setAlpha(1.0f);
    }

    /**
     * Tolerance group, with its eight positions.
     */
    public void methodAlphaBand5(){
        button5_1.setAlpha(1.0f);
        button5_2.setAlpha(1.0f);
        button5_5.setAlpha(1.0f);
        button5_6.setAlpha(1.0f);
        button5_7.setAlpha(1.0f);
        button5_8.setAlpha(1.0f);
        button5_10.setAlpha(1.0f);
        button5_11.setAlpha(1.0f);
    }

    /**
     * Band-6 group, with its six positions.
     */
    public void methodAlphaBand6(){
        button6_1.setAlpha(1.0f);
        button6_2.setAlpha(1.0f);
        button6_3.setAlpha(1.0f);
        button6_4.setAlpha(1.0f);
        button6_6.setAlpha(1.0f);
        button6_7.setAlpha(1.0f);
    }

    /**
     * Rebuilds the result text from the band fields. It first writes the value in Ω, then
     * overwrites it with the K, M or G form when the value falls in that range, so the last
     * matching branch wins. Bands 5 and 6 are appended unchanged.
     */
    public void methodResult() {

        // The default locale pattern rounds to at most three fraction digits and uses the device's
        // decimal and grouping symbols. Hiding the separator means whole numbers show no trailing
        // point.
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setDecimalSeparatorAlwaysShown(false);

        if(valueModBand==4){

            Float resistorValue;
            // The digits are concatenated as text, parsed, then multiplied. For example, "4" and
            // "7" with multiplier 1000 give 47 × 1000 = 47000.
            resistorValue = Float.valueOf(valueBand1 + valueBand2) * valueBand4;
            textViewResult.setText(decimalFormat.format(resistorValue) + "\u03A9" + valueBand5);

            // 999 stays in ohms as "999Ω", while 1000 becomes "1KΩ". The 47000 example becomes
            // 47000 / 1000, shown as "47KΩ".
            if (resistorValue > 999 && resistorValue < 1000000) {
                textViewResult.setText(decimalFormat.format(resistorValue/1000.0f) + "K\u03A9" + valueBand5);
            }
            // For example, digits 22 with multiplier 100000 give 2,200,000, which is shown as
            // "2.2MΩ".
            if (resistorValue > 999999 && resistorValue < 999999999) {
                textViewResult.setText(decimalFormat.format(resistorValue /1000000.0f) + "M\u03A9" + valueBand5);
            }
            // Values above 999,999,999 are divided by 10^9 for the G suffix. This bound is strict
            // here, while the 5/6-band branch below uses >=.
            if (resistorValue > 999999999) {
                textViewResult.setText(decimalFormat.format(resistorValue/1000000000.0f) + "G\u03A9" + valueBand5);
            }
        }

        if(valueModBand==5 || valueModBand==6){

            Float resistorValue;

            // Three digits here: for example, "4", "7", "0" with multiplier 100 give 470 × 100 =
            // 47000, shown as "47KΩ". With multiplier 0.01, the digits 100 give 1, shown as "1Ω".
            resistorValue = Float.valueOf(valueBand1 + valueBand2 + valueBand3) * valueBand4;
            textViewResult.setText(decimalFormat.format(resistorValue) + "\u03A9" + valueBand5 + valueBand6);
            if (resistorValue > 999 && resistorValue < 1000000) {
                textViewResult.setText(decimalFormat.format(resistorValue / 1000.0f) + "K\u03A9" + valueBand5 + valueBand6);
            }
            if (resistorValue > 999999 && resistorValue < 999999999) {
                textViewResult.setText(decimalFormat.format(resistorValue / 1000000.0f) + "M\u03A9" + valueBand5 + valueBand6);
            }
            // For example, the digits 999 with multiplier 10,000,000 give about 9.99e9. Dividing
            // by 10^9 gives about 9.99, which rounds to "9.99GΩ".
            if (resistorValue >= 999999999) {
                textViewResult.setText(decimalFormat.format(resistorValue / 1000000000.0f) + "G\u03A9" + valueBand5 + valueBand6);
            }
        }

        //Reklam
        if (adsCounter == 12 && !isPurchasedKey) {
            adsCounter=0;
            return;
        }
        adsCounter=adsCounter+1 ;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    /**
     * Each call builds a new interstitial and shows it as soon as it loads. It is destroyed when
     * closed or when it fails; a failed load shows nothing and is not retried. The listener
     * captures the final local in order to show it.
     */
    public void fbint(){

        // A new ad object is created on every call, using a placement id from string resources. It
        // is declared final so the listener below can call show on it.
        final InterstitialAd interstitialAd = new InterstitialAd(this, getString(R.string.fb_intretestial));

        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                ad.destroy();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                ad.destroy();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Shows the ad as soon as loading completes, without waiting for any user action.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

        // Loading is asynchronous. This method returns at once, and the ad appears, if at all,
        // from onAdLoaded.
        interstitialAd.loadAd();
    }
}
