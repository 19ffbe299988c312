package com.norrizo.turkmenistanrailways.utils.svg;

/**
 * The SVG document could not be read: not well-formed XML, or no svg root.
 */
public class SVGParseException extends Exception {
   public SVGParseException(String message) {
      super(message);
   }

   public SVGParseException(String message, Throwable cause) {
      super(message, cause);
   }
}
