/*
 * Parses an SVG stream with the platform XmlPullParser into a tree of SvgElementBase nodes, and
 * records each node that carries an id. It then replays that tree onto a Canvas that is recorded
 * into a Picture. Parsing reads each element's own fill, stroke, stroke width, font size and
 * anchor into baseStyle once. Rendering walks down from the root and fills each null property from
 * the parent's resolved style, so values an element does not set are inherited. getElementById
 * hands back the live node, so a change to its baseStyle made before renderToPicture shows in the
 * drawing. getFromInputStream must have returned the SVG first, since rendering reads root.
 */
package com.norrizo.turkmenistanrailways.utils.svg;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Picture;
import android.graphics.RectF;
import android.util.Log;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A small SVG document as a wagon seat map holds it: the svg root (width, height, viewBox), groups,
 * rect, circle, ellipse, line, polyline, polygon and text, painted with fill, stroke, stroke-width,
 * font-size and text-anchor (as attributes or in style). Other elements are skipped with their
 * children. Elements keep their ids, so a fill can be changed before renderToPicture draws it.
 */
public class SVG {
   private static final String TAG = "SVG";
   /** fill="none" or stroke="none". */
   static final Colour NONE = new Colour(0);

   /**
    * Maps each id attribute to its element. A later element with the same id replaces the earlier
    * one, so lookups return the last one in document order.
    */
   private final Map<String, SvgElementBase> ids = new HashMap<>();
   /**
    * Holds the first start tag of the document. It is set once while parsing and is checked to be
    * an svg element before the SVG is returned.
    */
   private SvgElementBase root;

   public static class Colour {
      public final int colour;

      public Colour(int colour) {
         this.colour = colour;
      }
   }

   /** Painting properties of an element; null ones are inherited from its parent. */
   public static class Style {
      public Colour fill;
      public Colour stroke;
      public Float strokeWidth;
      public Float fontSize;
      public String textAnchor;
   }

   public static class SvgElementBase {
      public final Style baseStyle = new Style();
      final String tag;
      /**
       * Holds every attribute as written, plus each style declaration. A declaration overwrites an
       * attribute of the same name.
       */
      final Map<String, String> attributes = new HashMap<>();
      final List<SvgElementBase> children = new ArrayList<>();
      /**
       * Collects every TEXT event while this element is on top of the open stack, including
       * whitespace between children. Only text elements draw it, and they trim it first.
       */
      String text = "";

      SvgElementBase(String tag) {
         this.tag = tag;
      }
   }

   /**
    * Works in a single pass over pull events. A start tag creates a node and attaches it to the
    * element on top of the open stack, text is appended to that top element, and an end tag pops
    * it. Parser, I/O and argument errors all come out as SVGParseException.
    */
   public static SVG getFromInputStream(InputStream is) throws SVGParseException {
      SVG svg = new SVG();
      try {
         XmlPullParser parser = Xml.newPullParser();
         parser.setInput(is, null);
         ArrayDeque<SvgElementBase> open = new ArrayDeque<>();
         // getEventType starts at START_DOCUMENT, which matches no branch, so the loop simply
         // advances.
         for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
               SvgElementBase element = new SvgElementBase(parser.getName());
               for (int i = 0; i < parser.getAttributeCount(); i++) {
                  element.attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
               }
               // style="fill:#fff;stroke:none" wins over the attributes, as in CSS
               String style = element.attributes.get("style");
               if (style != null) {
                  for (String declaration : style.split(";")) {
                     int colon = declaration.indexOf(':');
                     // colon > 0 skips a declaration with no colon or an empty name, such as
                     // "fill" or ":red". It also skips the empty piece left after a trailing ";".
                     if (colon > 0) {
                        element.attributes.put(declaration.substring(0, colon).trim(), declaration.substring(colon + 1).trim());
                     }
                  }
               }
               Style s = element.baseStyle;
               // An unknown or unparseable value becomes null, the same as an absent one, so the
               // element inherits its parent's value instead of failing.
               s.fill = parseColour(element.attributes.get("fill"));
               s.stroke = parseColour(element.attributes.get("stroke"));
               s.strokeWidth = parseNumber(element.attributes.get("stroke-width"));
               s.fontSize = parseNumber(element.attributes.get("font-size"));
               s.textAnchor = element.attributes.get("text-anchor");
               String id = element.attributes.get("id");
               if (id != null) svg.ids.put(id, element);
               // The first start tag becomes root whatever its name. The check after the loop
               // rejects the document when that tag is not svg.
               if (open.isEmpty()) svg.root = element;
               else open.peek().children.add(element);
               open.push(element);
            } else if (event == XmlPullParser.TEXT && !open.isEmpty()) {
               open.peek().text += parser.getText();
            } else if (event == XmlPullParser.END_TAG) {
               // In well-formed XML every end tag matches an open element. Malformed nesting makes
               // the parser throw before this pop can underflow.
               open.pop();
            }
         }
      } catch (XmlPullParserException | IOException | IllegalArgumentException e) {
         throw new SVGParseException("Invalid SVG document: " + e.getMessage(), e);
      }
      // Covers an empty document as well as one whose outermost element is not svg.
      if (svg.root == null || !"svg".equals(svg.root.tag)) throw new SVGParseException("No svg root element");
      return svg;
   }

   public SvgElementBase getElementById(String id) {
      return ids.get(id);
   }

   /**
    * Draws the document at its width and height (or its viewBox size), the viewBox scaled to fit.
    */
   public Picture renderToPicture() {
      // The viewBox is used only when it has exactly four numbers. Any other count, or a single
      // bad entry (parseNumbers then returns nothing), drops it.
      float[] box = parseNumbers(root.attributes.get("viewBox"));
      if (box.length != 4) box = null;
      Float width = parseNumber(root.attributes.get("width"));
      Float height = parseNumber(root.attributes.get("height"));
      // The fallback order is the attribute, then the viewBox size, then 512. For example,
      // width="200" with viewBox "0 0 100 50" and no height gives a height of 50.
      if (width == null) width = box != null ? box[2] : 512f;
      if (height == null) height = box != null ? box[3] : 512f;
      Picture picture = new Picture();
      // Rounds up so that a fractional size is not clipped; 99.5 records as 100 pixels.
      Canvas canvas = picture.beginRecording((int) Math.ceil(width), (int) Math.ceil(height));
      // A zero or negative viewBox size skips the mapping, which avoids dividing by zero. Content
      // then draws in plain user units.
      if (box != null && box[2] > 0 && box[3] > 0) {
         // Scaling comes before translating, so the offset is in user units. With viewBox "10 20
         // 100 50" at 200x100, the scale is 2 and the shift is -10,-20, so (10,20) lands at (0,0)
         // and (110,70) lands at (200,100).
         canvas.scale(width / box[2], height / box[3]);
         canvas.translate(-box[0], -box[1]);
      }
      // This is the root of inheritance, and every property is set here. Merged styles therefore
      // never hold null, which the unboxing of strokeWidth and fontSize further down relies on.
      Style initial = new Style();
      initial.fill = new Colour(Color.BLACK);
      initial.stroke = NONE;
      initial.strokeWidth = 1f;
      initial.fontSize = 16f;
      initial.textAnchor = "start";
      render(canvas, root, initial);
      picture.endRecording();
      return picture;
   }

   /**
    * Merges the element's own style over the parent's into a new Style, so baseStyle is never
    * written by inheritance. Containers recurse with the merged style, shapes build one Path and
    * paint it, and text draws directly.
    */
   private void render(Canvas canvas, SvgElementBase e, Style parent) {
      Style own = e.baseStyle;
      Style s = new Style();
      s.fill = own.fill != null ? own.fill : parent.fill;
      s.stroke = own.stroke != null ? own.stroke : parent.stroke;
      s.strokeWidth = own.strokeWidth != null ? own.strokeWidth : parent.strokeWidth;
      s.fontSize = own.fontSize != null ? own.fontSize : parent.fontSize;
      s.textAnchor = own.textAnchor != null ? own.textAnchor : parent.textAnchor;
      Path path = new Path();
      switch (e.tag) {
         case "svg":
         case "g":
            for (SvgElementBase child : e.children) render(canvas, child, s);
            return;
         case "rect": {
            float x = number(e, "x"), y = number(e, "y");
            Float rx = parseNumber(e.attributes.get("rx")), ry = parseNumber(e.attributes.get("ry"));
            // When only one corner radius is given, the other copies it; with neither, the corners
            // are square. For example, rx="4" alone gives 4 by 4 corners.
            if (rx == null) rx = ry != null ? ry : 0f;
            if (ry == null) ry = rx;
            // A missing width or height reads as 0 and leaves an empty rectangle.
            path.addRoundRect(new RectF(x, y, x + number(e, "width"), y + number(e, "height")), rx, ry, Path.Direction.CW);
            break;
         }
         case "circle":
            path.addCircle(number(e, "cx"), number(e, "cy"), number(e, "r"), Path.Direction.CW);
            break;
         case "ellipse": {
            float cx = number(e, "cx"), cy = number(e, "cy"), rx = number(e, "rx"), ry = number(e, "ry");
            path.addOval(new RectF(cx - rx, cy - ry, cx + rx, cy + ry), Path.Direction.CW);
            break;
         }
         case "line":
            path.moveTo(number(e, "x1"), number(e, "y1"));
            path.lineTo(number(e, "x2"), number(e, "y2"));
            // A line has no interior, so fill is switched off on this merged copy only. The line
            // is drawn only when a stroke is set somewhere, because the initial style has none.
            s.fill = NONE;
            break;
         case "polyline":
         case "polygon": {
            float[] points = parseNumbers(e.attributes.get("points"));
            // Reads x,y pairs, and an odd trailing number is dropped. For example, "0,0 10,0 10"
            // makes two points, and fewer than two numbers leave the path empty.
            for (int i = 0; i + 1 < points.length; i += 2) {
               if (i == 0) path.moveTo(points[0], points[1]);
               else path.lineTo(points[i], points[i + 1]);
            }
            // A polygon closes back to its first point. A polyline stays open, but it is still
            // filled when it has a fill.
            if (e.tag.equals("polygon")) path.close();
            break;
         }
         case "text": {
            // Text is never stroked, and nothing is drawn when fill is none. A text element's
            // children are not visited.
            if (s.fill == NONE) return;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(s.fill.colour);
            paint.setTextSize(s.fontSize);
            // "middle" maps to CENTER and "end" maps to RIGHT. "start" and any other value map to
            // LEFT, measured from x.
            paint.setTextAlign("middle".equals(s.textAnchor) ? Paint.Align.CENTER
                  : "end".equals(s.textAnchor) ? Paint.Align.RIGHT : Paint.Align.LEFT);
            // x and y are the anchor point on the baseline; each is 0 when absent.
            canvas.drawText(e.text.trim(), number(e, "x"), number(e, "y"), paint);
            return;
         }
         default:
            // An unhandled element returns before anything is drawn, and its children are never
            // visited.
            if (LibConfig.DEBUG) Log.d(TAG, "Skipped <" + e.tag + ">");
            return;
      }
      Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      // The fill is drawn before the stroke so the outline lies on top. The same Paint is reused
      // with its style switched.
      if (s.fill != NONE) {
         paint.setStyle(Paint.Style.FILL);
         paint.setColor(s.fill.colour);
         canvas.drawPath(path, paint);
      }
      if (s.stroke != NONE && s.strokeWidth > 0) {
         paint.setStyle(Paint.Style.STROKE);
         paint.setColor(s.stroke.colour);
         paint.setStrokeWidth(s.strokeWidth);
         canvas.drawPath(path, paint);
      }
   }

   /**
    * An absent or non-numeric attribute reads as 0.
    */
   private static float number(SvgElementBase e, String name) {
      Float value = parseNumber(e.attributes.get(name));
      return value != null ? value : 0f;
   }

   /** A length such as "12", "1.5" or "30px"; null when absent or not a number. */
   static Float parseNumber(String value) {
      if (value == null) return null;
      value = value.trim();
      // Only a "px" suffix is stripped. Values such as "30pt" or "50%" fail Float.parseFloat and
      // give null.
      if (value.endsWith("px")) value = value.substring(0, value.length() - 2);
      try {
         return Float.parseFloat(value);
      } catch (NumberFormatException e) {
         return null;
      }
   }

   /** Numbers separated by spaces or commas, as in viewBox and points. */
   static float[] parseNumbers(String value) {
      if (value == null || value.trim().isEmpty()) return new float[0];
      // A run of spaces and commas counts as one separator, so "0, 0  100,50" gives four numbers.
      String[] parts = value.trim().split("[\\s,]+");
      float[] numbers = new float[parts.length];
      for (int i = 0; i < parts.length; i++) {
         Float number = parseNumber(parts[i]);
         // One bad entry discards the whole list, so a viewBox with a typo is ignored entirely.
         if (number == null) return new float[0];
         numbers[i] = number;
      }
      return numbers;
   }

   /** "none", "#rgb", "#rrggbb", "rgb(r, g, b)" or a colour name; null when absent or unknown. */
   static Colour parseColour(String value) {
      if (value == null) return null;
      value = value.trim();
      int len = value.length();
      if (value.equals("none")) return NONE;
      if (value.startsWith("#")) {
         IntegerParser hex = IntegerParser.parseHex(value, 1, len);
         // The hex digits must run to the end of the string. Trailing text such as "#fffz" is
         // rejected.
         if (hex == null || hex.getEndPos() != len) return null;
         int c = hex.value();
         if (len == 4) {
            // Each digit of "#rgb" is doubled by multiplying by 0x11, so "#f80" becomes 0xff8800.
            c = ((c >> 8 & 0xf) * 0x11) << 16 | ((c >> 4 & 0xf) * 0x11) << 8 | (c & 0xf) * 0x11;
         } else if (len != 7) {
            return null;
         }
         // Only 3 or 6 digits are accepted, and alpha is forced to opaque.
         return new Colour(0xff000000 | c);
      }
      if (value.startsWith("rgb(") && value.endsWith(")")) {
         int[] rgb = new int[3];
         int pos = 4;
         for (int i = 0; i < 3; i++) {
            while (pos < len && (value.charAt(pos) == ' ' || value.charAt(pos) == ',')) pos++;
            // Before each of the three channels, spaces and commas are skipped. Values above 255
            // are clamped to 255.
            IntegerParser channel = IntegerParser.parseInt(value, pos, len, false);
            if (channel == null) return null;
            rgb[i] = Math.min(255, channel.value());
            pos = channel.getEndPos();
         }
         return new Colour(Color.rgb(rgb[0], rgb[1], rgb[2]));
      }
      try {
         // Color.parseColor handles colour names, and an unknown name throws, which gives null.
         return new Colour(Color.parseColor(value));
      } catch (IllegalArgumentException e) {
         return null;
      }
   }
}
