package com.norrizo.turkmenistanrailways.calendar_view;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norrizo.turkmenistanrailways.R;

import java.util.Date;

/**
 * One day of a month grid. Its children come from a {@link DayViewAdapter}; the cell paints its own
 * background and text colours from the state that {@link CalendarGridView} gives it.
 */
public class CalendarCellView extends FrameLayout {
    /** Corner radius of a selected day's background, in dp. */
    private static final float SELECTED_CORNER_RADIUS_DP = 8f;

    private TextView dayOfMonthTextView;
    private TextView subTitleTextView;
    private Typeface normalTypeface;

    private Date date;
    private int dayOfMonth;
    private boolean currentMonth;
    private boolean selectable;
    private boolean today;
    private boolean inSelection;
    private RangeState rangeState = RangeState.NONE;
    // False until the first setDay, so that call always paints.
    private boolean painted;

    public CalendarCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDayOfMonthTextView(TextView textView) {
        dayOfMonthTextView = textView;
        normalTypeface = textView.getTypeface();
        painted = false;
    }

    public void setSubTitleTextView(TextView textView) {
        subTitleTextView = textView;
        painted = false;
    }

    /** The day shown, at the start of that day; null until the grid binds the cell. */
    Date getDate() {
        return date;
    }

    /**
     * Shows a day.
     *
     * @param currentMonth false for the days of the months before and after that fill the first
     *                     and last weeks
     * @param inSelection  whether the day is selected or lies inside a selected range
     * @param rangeState   the day's place in a selected range; NONE outside a complete range
     */
    void setDay(Date date, int dayOfMonth, boolean currentMonth, boolean selectable, boolean today,
            boolean inSelection, RangeState rangeState) {
        this.date = date;
        if (painted && this.dayOfMonth == dayOfMonth && this.currentMonth == currentMonth
                && this.selectable == selectable && this.today == today
                && this.inSelection == inSelection && this.rangeState == rangeState) {
            return;
        }
        this.dayOfMonth = dayOfMonth;
        this.currentMonth = currentMonth;
        this.selectable = selectable;
        this.today = today;
        this.inSelection = inSelection;
        this.rangeState = rangeState;
        painted = true;

        // Only the month's own selectable days take taps; setSelected drives the children, which
        // duplicate the cell's state.
        setEnabled(currentMonth && selectable);
        setSelected(currentMonth && inSelection);
        paint();
    }

    private void paint() {
        final Context context = getContext();
        final int textColor;
        final int backgroundColor;
        // Corner radii of the background: null for a plain square, which lets the days of a
        // range join into one band.
        float[] radii = null;

        if (!currentMonth) {
            textColor = R.color.calendar_text_inactive;
            backgroundColor = R.color.calendar_bg;
        } else if (!selectable) {
            textColor = R.color.calendar_text_unselected;
            backgroundColor = R.color.calendar_unavailable_bg;
        } else if (inSelection && rangeState == RangeState.MIDDLE) {
            textColor = R.color.calendar_text_selected_range_middle;
            backgroundColor = R.color.calendar_selected_range_middle_bg;
        } else if (inSelection) {
            textColor = R.color.calendar_text_selected;
            backgroundColor = R.color.calendar_selected_day_bg;
            float r = SELECTED_CORNER_RADIUS_DP * getResources().getDisplayMetrics().density;
            // The app does not declare RTL support, so weeks always run left to right: a range
            // starts on the left edge of its first day and ends on the right edge of its last.
            if (rangeState == RangeState.FIRST) {
                radii = new float[]{r, r, 0, 0, 0, 0, r, r};
            } else if (rangeState == RangeState.LAST) {
                radii = new float[]{0, 0, r, r, r, r, 0, 0};
            } else {
                radii = new float[]{r, r, r, r, r, r, r, r};
            }
        } else if (today) {
            textColor = R.color.calendar_text_today;
            backgroundColor = R.color.calendar_active_month_bg;
        } else {
            textColor = R.color.calendar_text_active;
            backgroundColor = R.color.calendar_active_month_bg;
        }

        GradientDrawable background = new GradientDrawable();
        background.setColor(ContextCompat.getColor(context, backgroundColor));
        if (radii != null) {
            background.setCornerRadii(radii);
        }
        setBackground(background);

        if (dayOfMonthTextView != null) {
            dayOfMonthTextView.setText(Integer.toString(dayOfMonth));
            dayOfMonthTextView.setTextColor(ContextCompat.getColor(context, textColor));
            // Today stays bold whatever else it is, so it can be found in a selection too.
            dayOfMonthTextView.setTypeface(today && currentMonth
                    ? Typeface.create(normalTypeface, Typeface.BOLD) : normalTypeface);
        }
        if (subTitleTextView != null) {
            subTitleTextView.setTextColor(ContextCompat.getColor(context, textColor));
        }
    }
}
