/*
 * Logging entry points whose bodies are empty, so every call does nothing.
 */
package com.norrizo.turkmenistanrailways.calendar_view;

final class Logr {

  public static void d(String message) {

  }

  public static void d(String message, Object... args) {

  }

}
