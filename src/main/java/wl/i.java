/*
 * Private constructor: a holds the only instance of i.
 */
package wl;

/** Holds the one el.a_2; reading a initialises this class. */
public final class i implements el.a_2 {
    public static final el.a_2 a = new i();

    private i() {
    }
}
