package el;

/** The type of wl.i.a. */
public interface a_2 {
}
