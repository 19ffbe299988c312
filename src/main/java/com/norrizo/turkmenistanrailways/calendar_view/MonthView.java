package com.norrizo.turkmenistanrailways.calendar_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrizo.turkmenistanrailways.databinding.MonthBinding;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * One month of a {@link CalendarPickerView}: the layout month, a title over a
 * {@link CalendarGridView}.
 */
public class MonthView extends LinearLayout {
    private TextView title;
    private CalendarGridView grid;

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Inflates the layout month with parent's layout params, without attaching it.
     */
    static MonthView create(ViewGroup parent) {
        MonthBinding binding =
                MonthBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        MonthView view = binding.getRoot();
        view.title = binding.title;
        view.grid = binding.calendarGrid;
        return view;
    }

    /**
     * Shows the month that starts at month (its first day, at the start of the day), titled with
     * titleFormat.
     */
    void bind(Calendar month, DateFormat titleFormat, CalendarPickerView picker) {
        title.setText(titleFormat.format(month.getTime()));
        grid.bind(month, picker);
    }
}
