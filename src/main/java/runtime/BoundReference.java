/*
 * Base of the bound dispatch classes. Only the receiver is kept, in a protected field that
 * subclasses read; the arity, owner, name, signature and flags are accepted but not stored.
 */
package runtime;

/**
 * A function reference bound to one receiver: the base of the app's dispatch classes, which pick
 * the receiver's member to call by a case number of their own. The owner, name, signature and
 * flags describe the referenced member as the compiler wrote it.
 */
public abstract class BoundReference {

    protected final Object receiver;

    public BoundReference(int arity, Object receiver, Class<?> owner, String name, String signature,
                          int flags, int extraFlags) {
        this.receiver = receiver;
    }
}
