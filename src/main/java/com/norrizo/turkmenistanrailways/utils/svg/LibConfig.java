/*
 * Holds this package's DEBUG flag, which is fixed to false.
 */
package com.norrizo.turkmenistanrailways.utils.svg;

class LibConfig {
   static final boolean DEBUG = false;
}
