/*
 * Resolves each name from the taps property to a view id. Names with no view, or with a hidden
 * view, get a printed note and are skipped rather than failing the run. The remaining views are
 * tapped by sending touch events through the window, so normal hit-testing and click handling run.
 * After the taps the whole decor view is drawn into a bitmap; native graphics mode is what makes
 * that drawing produce real pixels.
 */
package com.abc.resistorcalculator;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the host's part, played by Robolectric. It opens the calculator screen on a phone-sized
 * display, taps the views named in the system property "taps" (layout id names, comma separated) in
 * order as a finger would, prints the result text after each tap and saves the screen as
 * target/calculator.png. It is no test and asserts nothing:
 * mvn -B -q test -Dtest=Launch -Dtaps=button5band,button1_4,button2_7,button3_0,button4_2
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void run() throws Exception {
        calculator activity = Robolectric.buildActivity(calculator.class).setup().get();
        shadowOf(getMainLooper()).idle();
        System.out.println("Screen open: " + activity.textViewResult.getText());
        // With no property set, the empty default splits into one empty name, which the trim check
        // skips, as it also skips trailing commas.
        for (String name : System.getProperty("taps", "").split(",")) {
            if (name.trim().isEmpty()) {
                continue;
            }
            int id = activity.getResources().getIdentifier(name.trim(), "id", activity.getPackageName());
            // getIdentifier gives 0 for an unknown name, so that case becomes null here instead of
            // being looked up.
            View view = id == 0 ? null : activity.findViewById(id);
            if (view == null) {
                System.out.println(name + ": no such view");
            } else if (!view.isShown()) {
                System.out.println(name + ": not shown, not tapped");
            } else {
                tap(activity, view);
                System.out.println(name + ": " + activity.textViewResult.getText());
            }
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/calculator.png")) {
            // PNG ignores the quality value, and the target folder must already exist for the
            // stream to open.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved as target/calculator.png");
    }

    /** Presses and lifts a finger on the middle of the view, through the window. */
    private static void tap(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The lift shares the down time and comes 50 ms later, so the pair reads as a short tap
        // rather than a long press.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(getMainLooper()).idle();
    }
}
