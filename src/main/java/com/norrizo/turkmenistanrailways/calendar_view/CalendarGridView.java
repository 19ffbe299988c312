package com.norrizo.turkmenistanrailways.calendar_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrizo.turkmenistanrailways.R;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The days of one month: a row of short weekday names, then one week layout per week, seven
 * cells each. Weeks start on Monday. The rows are built once and reused for every month the view
 * is bound to.
 */
public class CalendarGridView extends LinearLayout {
    private static final int FIRST_DAY_OF_WEEK = Calendar.MONDAY;
    private static final int DAYS_IN_WEEK = 7;
    /** A 31-day month that starts on the last day of a week spans six weeks; none spans more. */
    private static final int MAX_WEEKS = 6;

    private final List<View> weeks = new ArrayList<>(MAX_WEEKS);
    private final List<CalendarCellView> cells = new ArrayList<>(MAX_WEEKS * DAYS_IN_WEEK);
    // Set by bind; taps before the first bind are ignored.
    private CalendarPickerView picker;

    public CalendarGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        addView(makeDayHeaders(context));

        final DayViewAdapter dayViewAdapter = new DefaultDayViewAdapter();
        final OnClickListener onCellClick = v -> {
            Date date = ((CalendarCellView) v).getDate();
            if (picker != null && date != null) {
                picker.onDayTapped(date);
            }
        };
        final LayoutInflater inflater = LayoutInflater.from(context);
        for (int w = 0; w < MAX_WEEKS; w++) {
            ViewGroup week = (ViewGroup) inflater.inflate(R.layout.week, this, false);
            // The week layout holds exactly seven cells, Monday to Sunday.
            for (int d = 0; d < DAYS_IN_WEEK; d++) {
                CalendarCellView cell = (CalendarCellView) week.getChildAt(d);
                dayViewAdapter.makeCellView(cell);
                cell.setOnClickListener(onCellClick);
                cells.add(cell);
            }
            weeks.add(week);
            addView(week);
        }
    }

    /**
     * Header row of the default locale's short weekday names, in the grid's week order.
     */
    private LinearLayout makeDayHeaders(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setPadding(0, 0, 0,
                getResources().getDimensionPixelSize(R.dimen.calendar_day_headers_paddingbottom));

        // Indexed by Calendar.SUNDAY (1) to Calendar.SATURDAY (7).
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        Context headerContext = new ContextThemeWrapper(context, R.style.CalendarCell_DayHeader);
        for (int i = 0; i < DAYS_IN_WEEK; i++) {
            int dayOfWeek = (FIRST_DAY_OF_WEEK - 1 + i) % DAYS_IN_WEEK + 1;
            TextView header = new TextView(headerContext);
            header.setText(names[dayOfWeek]);
            row.addView(header, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        return row;
    }

    /**
     * Shows the month that starts at month (the first day, at the start of the day), with each
     * day's state taken from picker. Weeks wholly after the month are hidden; the first and last
     * shown weeks are filled up with the neighbouring months' days.
     */
    void bind(Calendar month, CalendarPickerView picker) {
        this.picker = picker;
        final int monthOfYear = month.get(Calendar.MONTH);
        final Date today = CalendarPickerView.startOfDay(new Date());

        Calendar day = (Calendar) month.clone();
        int daysBefore = (day.get(Calendar.DAY_OF_WEEK) - FIRST_DAY_OF_WEEK + DAYS_IN_WEEK)
                % DAYS_IN_WEEK;
        day.add(Calendar.DAY_OF_MONTH, -daysBefore);

        for (int w = 0; w < MAX_WEEKS; w++) {
            // The first week holds the 1st; any later week is shown if it starts in the month.
            boolean shown = w == 0 || day.get(Calendar.MONTH) == monthOfYear;
            weeks.get(w).setVisibility(shown ? VISIBLE : GONE);
            for (int d = 0; d < DAYS_IN_WEEK; d++) {
                // Normalised the same way as the picker's own dates, so equals() can compare them.
                Date date = CalendarPickerView.startOfDay(day.getTime());
                boolean currentMonth = day.get(Calendar.MONTH) == monthOfYear;
                cells.get(w * DAYS_IN_WEEK + d).setDay(date, day.get(Calendar.DAY_OF_MONTH),
                        currentMonth, picker.isSelectable(date), date.equals(today),
                        picker.isInSelection(date), picker.rangeStateOf(date));
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
    }
}
