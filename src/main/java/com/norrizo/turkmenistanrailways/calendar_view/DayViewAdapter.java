package com.norrizo.turkmenistanrailways.calendar_view;

/**
 * Simplified Cell Adapter for CalendarPickerView usage
 */
public interface DayViewAdapter {
    /**
     * Fills parent with its child views and hands the text views back to parent through its
     * setters.
     */
    void makeCellView(CalendarCellView parent);
}
