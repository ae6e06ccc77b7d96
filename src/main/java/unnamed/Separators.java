/*
 * Caches the line separator and two of them joined by a newline.
 */
package unnamed;

public abstract class Separators {
    public static final String lineSeparator = StringUtils.lineSeparator();
    public static final String doubleLineSeparator = Separators.lineSeparator + '\n' + Separators.lineSeparator;
}
