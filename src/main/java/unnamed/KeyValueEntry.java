/*
 * A BaseEntry that also exposes an EntryKey and a value.
 */
package unnamed;

public interface KeyValueEntry extends BaseEntry {
    EntryKey getKey();

    Object getValue();
}
