/*
 * Lets the playlist handlers extend BoundReference under another name; the constructor passes
 * every argument straight on to the base.
 */
package runtime;

/** The bound-reference base under the name the playlist handlers use. */
public abstract class BoundMethodReference extends BoundReference {

    public BoundMethodReference(int arity, Object receiver, Class<?> owner, String name, String signature,
                                int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
    }
}
