/*
 * Opens ProcessViolationActivity for violation id "100". It checks that its list shows the
 * server's two rows for that id, with the points and fine given the "分" and "元" suffixes, and that
 * the progress view is gone once loading ends.
 */
package com.obranix.oil.ui.location;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obranix.oil.AppTest;
import com.obranix.oil.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ProcessViolationActivityTest extends AppTest {
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheServersViolationsOfItsId() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProcessViolationActivity.class).putExtra("id", "100");
        ProcessViolationActivity activity = Robolectric.buildActivity(ProcessViolationActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.processRecycler);
        // Rows arrive from the server asynchronously, so the test waits until exactly two are laid
        // out.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        View row = list.getChildAt(0);
        assertEquals("浙A12345", text(row, R.id.processNum));
        assertEquals("杭州", text(row, R.id.processCity));
        assertEquals("闯红灯", text(row, R.id.processInfo));
        assertEquals("6分", text(row, R.id.processDeduction));
        assertEquals("200元", text(row, R.id.processMoney));
        // A different fine in the second row shows the rows come from separate records rather than
        // one repeated.
        assertEquals("150元", text(list.getChildAt(1), R.id.processMoney));
    }
}
