/*
 * Four constants, NONE, FIRST, MIDDLE and LAST, marking a cell's range position.
 */
package com.norrizo.turkmenistanrailways.calendar_view;

public enum RangeState {
  NONE, FIRST, MIDDLE, LAST
}
