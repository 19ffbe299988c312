package com.norrizo.turkmenistanrailways.calendar_view;

import java.util.Date;

/**
 * Use to customize the appearance of a CalendarCellView.
 */
public interface CalendarCellDecorator {
  /**
   * Implementations restyle the given cell view in place for the given date.
   */
  void decorate(CalendarCellView cellView, Date date);
}
