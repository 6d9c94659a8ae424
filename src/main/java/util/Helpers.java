package util;

public final class Helpers {

    private Helpers() {
    }

    /** One step of a hash chain: adds the value's hash (0 for null) to acc, then multiplies. */
    public static int addHash(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
