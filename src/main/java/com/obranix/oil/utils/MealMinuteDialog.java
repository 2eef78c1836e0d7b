/*
 * Builds a scrollable list in code: the month text as a title, then one inflated row per entry of
 * numbers, each with the matching date and the same money.
 */
package com.obranix.oil.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obranix.oil.R;

import java.util.List;

/** Shows a plan's schedule: one row per month with its number, date and money. */
public class MealMinuteDialog extends Dialog {
    public MealMinuteDialog(Context context, String month, List<String> numbers, List<String> dates, String money) {
        super(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(month);
        list.addView(title);
        // dates needs at least as many entries as numbers, or get(i) throws. Example: numbers 1
        // and 2, dates d1 and d2, and money "50" give two rows, each showing 50元.
        for (int i = 0; i < numbers.size(); i++) {
            View row = LayoutInflater.from(context).inflate(R.layout.dialog_adapter_meal, list, false);
            ((TextView) row.findViewById(R.id.mealNum)).setText(numbers.get(i));
            ((TextView) row.findViewById(R.id.mealDate)).setText(dates.get(i));
            ((TextView) row.findViewById(R.id.mealMoney)).setText(money + "元");
            list.addView(row);
        }
        // A ScrollView holds a single child, so every row goes into list first.
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        setContentView(scroll);
    }
}
