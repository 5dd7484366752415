/*
 * Helpers shared by the tests. tap clicks a view and returns the intent it started, and open
 * builds and sets up the activity that intent names. rows reads a TextListAdapter list, and
 * waitFor polls until a condition holds.
 */
package com.dranovo.englishvietnamesedictionary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test helpers: tap a view, open the screen an intent names, read a plain list. */
final class Screens {

    static Intent tap(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        // Gives null when the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        // Loads the class the intent's component names, so the intent must be explicit.
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** The view an activity set as its content. */
    @SuppressWarnings("unchecked")
    static <V extends View> V content(Activity activity) {
        // The first child of the content frame is the view passed to setContentView.
        return (V) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Each row's two lines, "first | second". */
    static List<String> rows(Activity activity) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = content(activity);
        // Before NewsRSSActivity sets its list the frame has no child, so list is null and no rows
        // come back.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView first = list.getChildAt(i).findViewById(android.R.id.text1), second = list.getChildAt(i).findViewById(android.R.id.text2);
            rows.add(first.getText() + " | " + second.getText());
        }
        return rows;
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 250 times every 20 ms, about five seconds, idling the main looper so posted
        // UI work runs. On timeout it returns quietly and the caller's assert fails.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
