/*
 * Fills a calendar day cell with two styled text views, a subtitle and then the day number. It
 * registers both with the cell so the cell can set their text later.
 */
package com.norrizo.turkmenistanrailways.calendar_view;

import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.widget.TextView;

import com.norrizo.turkmenistanrailways.R;

/**
 * Default day view adapter
 */
public class DefaultDayViewAdapter implements DayViewAdapter {
    @Override
    public void makeCellView(CalendarCellView parent) {
        final TextView subTitleView;
        subTitleView = new TextView(new ContextThemeWrapper(parent.getContext(), R.style.CalendarCell_SubTitle));
        // Both text views copy the cell's drawable state, so the cell's selected or pressed state
        // restyles the text too.
        subTitleView.setDuplicateParentStateEnabled(true);
        subTitleView.setGravity(Gravity.BOTTOM);
        // The subtitle is added first, so it sits before the day number in the cell's child order.
        parent.addView(subTitleView);

        final TextView dayOfMonthView = new TextView(new ContextThemeWrapper(parent.getContext(),
                R.style.CalendarCell_CalendarDate));
        dayOfMonthView.setDuplicateParentStateEnabled(true);
        parent.addView(dayOfMonthView);

        parent.setDayOfMonthTextView(dayOfMonthView);
        parent.setSubTitleTextView(subTitleView);
    }
}
