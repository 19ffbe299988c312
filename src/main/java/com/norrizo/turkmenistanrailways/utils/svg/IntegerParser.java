/*
 * Parses a decimal or hexadecimal integer at the start of a region of a string. On success it
 * returns the value together with the index of the first character not consumed. It returns null
 * when there are no digits or the value overflows. Callers continue scanning from getEndPos.
 */
package com.norrizo.turkmenistanrailways.utils.svg;

class IntegerParser {
   private long value;
   private int pos;

   IntegerParser(long value, int pos) {
      this.value = value;
      this.pos = pos;
   }

   int getEndPos() {
      return this.pos;
   }

   /**
    * len is an exclusive end index. A lone "-" or "+" returns null, because the digit loop never
    * advances pos. For example, "-12x" from index 0 yields -12 with end position 3.
    */
   static IntegerParser parseInt(String input, int startpos, int len, boolean allowSign) {
      if (startpos >= len) {
         return null;
      } else {
         boolean minus = false;
         if (allowSign) {
            char c = input.charAt(startpos);
            if (c == '+') {
               ++startpos;
            } else if (c == '-') {
               minus = true;
               ++startpos;
            }
         }

         long value = 0L;

         int digit;
         int pos;
         for(pos = startpos; pos < len; ++pos) {
            char c = input.charAt(pos);
            if (c < '0' || c > '9') {
               break;
            }

            if (minus) {
               digit = c - '0';
               value = value * 10L - digit;
               // Accumulating downward lets -2147483648 parse, while positive values stop at
               // 2147483647.
               if (value < Integer.MIN_VALUE) {
                  return null;
               }
            } else {
               digit = c - '0';
               value = value * 10L + digit;
               if (value > Integer.MAX_VALUE) {
                  return null;
               }
            }
         }

         if (pos == startpos) {
            return null;
         } else {
            return new IntegerParser(value, pos);
         }
      }
   }

   public int value() {
      return (int)this.value;
   }

   /**
    * Takes no sign or prefix and accepts either letter case. Values up to 4294967295 are allowed,
    * so value() casts "FFFFFFFF" to -1.
    */
   static IntegerParser parseHex(String input, int startpos, int len) {
      if (startpos >= len) {
         return null;
      } else {
         long value = 0L;

         int digit;
         int pos;
         for(pos = startpos; pos < len; ++pos) {
            char c = input.charAt(pos);
            if (c >= '0' && c <= '9') {
               digit = c - '0';
               value = value * 16L + digit;
            } else if (c >= 'A' && c <= 'F') {
               digit = c - 'A';
               value = value * 16L + 10L + digit;
            } else {
               if (c < 'a' || c > 'f') {
                  break;
               }

               digit = c - 'a';
               value = value * 16L + 10L + digit;
            }

            if (value > 4294967295L) {
               return null;
            }
         }

         if (pos == startpos) {
            return null;
         } else {
            return new IntegerParser(value, pos);
         }
      }
   }
}
