package com.norrizo.turkmenistanrailways.calendar_view;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Subtitle for day cells
 */
public class SubTitle {
    private final Date date;
    private final String title;

    public SubTitle(Date date, String title) {
        this.date = date;
        this.title = title;
    }

    /**
     * Returns the first entry on the same calendar day as date, or null when data is null, empty
     * or has no match. A null date throws.
     */
    public static SubTitle getByDate(ArrayList<SubTitle> data, Date date) {
        if (data != null && data.size() > 0) {
            for (SubTitle subTitle : data) {
                if (isSameDay(subTitle.getDate(), date)) {
                    return subTitle;
                }
            }
        }
        return null;
    }

    /**
     * Compares year and day of year in the default time zone, ignoring the time; 09:00 and 23:59
     * on one date match.
     */
    private static boolean isSameDay(Date first, Date second) {
        Calendar calendarFirst = Calendar.getInstance();
        Calendar calendarSecond = Calendar.getInstance();

        calendarFirst.setTime(first);
        calendarSecond.setTime(second);
        return calendarFirst.get(Calendar.DAY_OF_YEAR) == calendarSecond.get(Calendar.DAY_OF_YEAR) &&
                calendarFirst.get(Calendar.YEAR) == calendarSecond.get(Calendar.YEAR);
    }


    public Date getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }
}
