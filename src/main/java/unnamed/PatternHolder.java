/*
 * Compiles a regular expression once, at construction, and keeps the Pattern in a Serializable
 * holder. toString gives back the source text.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class PatternHolder implements Serializable {
   public final Pattern pattern;

   public PatternHolder(String regex) {
      // Invalid syntax throws PatternSyntaxException here, so no holder is created.
      Pattern compiled = Pattern.compile(regex);
      compiled.getClass();
      this.pattern = compiled;
   }

   public final String toString() {
      String text = this.pattern.toString();
      text.getClass();
      return text;
   }
}
