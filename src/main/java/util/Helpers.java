/*
 * Static helpers for Java callers: one step of a hash chain and the lookup of a string resource's
 * items.
 */
package util;

public final class Helpers {

    private Helpers() {
    }

    /** One step of a hash chain: adds the value's hash (0 for null) to acc, then multiplies. */
    public static int addHash(Object value, int acc, int multiplier) {
        // E.g. acc 1, hash 5, multiplier 31 gives (1 + 5) * 31 = 186; overflow wraps.
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** The items of a string resource: its range of the strings data file at path. */
    public static java.util.Set<items.ResourceItem> resourceItems(String path, long offset, long size) {
        return items.ResourceItems.of(path, offset, size);
    }
}
