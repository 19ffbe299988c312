package com.norrizo.turkmenistanrailways.calendar_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * A vertical list of months, one {@link MonthView} each, from which the user picks one day or a
 * range of days. Call {@link #init} before anything else; it may be called again to start over.
 * <p>
 * Dates handed out and compared are at the start of their day in the default time zone.
 */
public class CalendarPickerView extends RecyclerView {
    public enum SelectionMode {
        /** One day; a new one replaces it. */
        SINGLE,
        /** A first and a last day and every day between. */
        RANGE
    }

    private final MonthAdapter adapter = new MonthAdapter();
    private final LinearLayoutManager layoutManager;
    /** The first day of each month shown, at the start of the day. */
    private final List<Calendar> months = new ArrayList<>();
    private DateFormat monthTitleFormat;
    private SelectionMode selectionMode = SelectionMode.SINGLE;
    // Days from minDay (the start of the day of init's minDate) up to maxDate are selectable.
    private Date minDay;
    private Date maxDate;
    // The selection: nothing, rangeStart alone, or (RANGE mode) rangeStart to rangeEnd.
    private Date rangeStart;
    private Date rangeEnd;

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context, VERTICAL, false);
        setLayoutManager(layoutManager);
        // A selection change rebinds the months in place; the default change animation would
        // cross-fade every month on each tap.
        setItemAnimator(null);
        setAdapter(adapter);
    }

    /**
     * Shows the months from minDate's to maxDate's and clears the selection, in SINGLE mode until
     * {@link FluentInitializer#inMode} says otherwise.
     *
     * @param minDate          the first selectable day; its time of day is ignored
     * @param maxDate          the last selectable moment
     * @param monthTitleFormat formats each month's title from its first day
     */
    public FluentInitializer init(Date minDate, Date maxDate, DateFormat monthTitleFormat) {
        if (minDate == null || maxDate == null || monthTitleFormat == null) {
            throw new IllegalArgumentException("minDate, maxDate and monthTitleFormat must be set: "
                    + minDate + ", " + maxDate + ", " + monthTitleFormat);
        }
        if (minDate.after(maxDate)) {
            throw new IllegalArgumentException("minDate " + minDate + " is after maxDate " + maxDate);
        }
        Logr.d("init %s to %s", minDate, maxDate);
        this.minDay = startOfDay(minDate);
        this.maxDate = new Date(maxDate.getTime());
        this.monthTitleFormat = monthTitleFormat;
        selectionMode = SelectionMode.SINGLE;
        rangeStart = null;
        rangeEnd = null;

        months.clear();
        Calendar month = firstDayOfMonth(minDate);
        Calendar lastMonth = firstDayOfMonth(maxDate);
        while (!month.after(lastMonth)) {
            months.add((Calendar) month.clone());
            month.add(Calendar.MONTH, 1);
        }
        adapter.notifyDataSetChanged();
        return new FluentInitializer();
    }

    public class FluentInitializer {
        public FluentInitializer inMode(SelectionMode mode) {
            selectionMode = mode;
            rangeStart = null;
            rangeEnd = null;
            refresh();
            return this;
        }
    }

    /**
     * Brings the month holding date to the top. Returns false, and does not scroll, when no shown
     * month holds it.
     */
    public boolean scrollToDate(Date date) {
        if (date == null) {
            return false;
        }
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        for (int position = 0; position < months.size(); position++) {
            Calendar month = months.get(position);
            if (month.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                    && month.get(Calendar.MONTH) == day.get(Calendar.MONTH)) {
                layoutManager.scrollToPositionWithOffset(position, 0);
                return true;
            }
        }
        return false;
    }

    /**
     * Selects date's day as a tap on it would. Returns false, and changes nothing, when the day is
     * not selectable.
     */
    public boolean selectDate(Date date) {
        if (date == null) {
            return false;
        }
        Date day = startOfDay(date);
        if (!isSelectable(day)) {
            Logr.d("selectDate: %s is not selectable", date);
            return false;
        }
        select(day);
        return true;
    }

    /** The selected day, the first of a range; null when nothing is selected. */
    public Date getSelectedDate() {
        return rangeStart == null ? null : new Date(rangeStart.getTime());
    }

    /**
     * The selected days in date order: none, one, or every day of a range from its first to its
     * last.
     */
    public List<Date> getSelectedDates() {
        List<Date> dates = new ArrayList<>();
        if (rangeStart == null) {
            return dates;
        }
        if (rangeEnd == null) {
            dates.add(new Date(rangeStart.getTime()));
            return dates;
        }
        Calendar day = Calendar.getInstance();
        day.setTime(rangeStart);
        while (!day.getTime().after(rangeEnd)) {
            dates.add(startOfDay(day.getTime()));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    /** A tap on a day cell; day is at the start of its day. */
    void onDayTapped(Date day) {
        if (isSelectable(day)) {
            select(day);
        }
    }

    private void select(Date day) {
        if (selectionMode == SelectionMode.SINGLE) {
            rangeStart = day;
            rangeEnd = null;
        } else if (rangeStart == null || rangeEnd != null || day.before(rangeStart)) {
            // Nothing yet, a complete range, or an earlier day: start over from this day.
            rangeStart = day;
            rangeEnd = null;
        } else if (day.after(rangeStart)) {
            rangeEnd = day;
        }
        // Otherwise the day is the range's lone first day, which stays selected as it is.
        refresh();
    }

    private void refresh() {
        adapter.notifyItemRangeChanged(0, months.size());
    }

    /** Whether day (at the start of its day) lies between the min and max given to init. */
    boolean isSelectable(Date day) {
        return minDay != null && !day.before(minDay) && !day.after(maxDate);
    }

    /** Whether day (at the start of its day) is selected or lies inside the selected range. */
    boolean isInSelection(Date day) {
        if (rangeStart == null) {
            return false;
        }
        if (rangeEnd == null) {
            return day.equals(rangeStart);
        }
        return !day.before(rangeStart) && !day.after(rangeEnd);
    }

    /** Day's place in a complete selected range; NONE outside one. */
    RangeState rangeStateOf(Date day) {
        if (rangeStart == null || rangeEnd == null) {
            return RangeState.NONE;
        }
        if (day.equals(rangeStart)) {
            return RangeState.FIRST;
        }
        if (day.equals(rangeEnd)) {
            return RangeState.LAST;
        }
        if (day.after(rangeStart) && day.before(rangeEnd)) {
            return RangeState.MIDDLE;
        }
        return RangeState.NONE;
    }

    /** Date's day, at 00:00:00.000 in the default time zone. */
    static Date startOfDay(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTime();
    }

    private static Calendar firstDayOfMonth(Date date) {
        Calendar month = Calendar.getInstance();
        month.setTime(startOfDay(date));
        month.set(Calendar.DAY_OF_MONTH, 1);
        return month;
    }

    private static class MonthHolder extends ViewHolder {
        final MonthView monthView;

        MonthHolder(MonthView monthView) {
            super(monthView);
            this.monthView = monthView;
        }
    }

    private class MonthAdapter extends Adapter<MonthHolder> {
        @NonNull
        @Override
        public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MonthHolder(MonthView.create(parent));
        }

        @Override
        public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
            holder.monthView.bind(months.get(position), monthTitleFormat,
                    CalendarPickerView.this);
        }

        @Override
        public int getItemCount() {
            return months.size();
        }
    }
}
