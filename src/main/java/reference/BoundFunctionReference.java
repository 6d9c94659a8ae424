/*
 * Adds no behavior to BoundReference: its one constructor passes the arity, receiver, owner, name,
 * signature and both flag values to the superclass unchanged.
 */
package reference;

import runtime.BoundReference;

/** The bound-reference base under the name the Kotlin action runner uses. */
public abstract class BoundFunctionReference extends BoundReference {

    public BoundFunctionReference(int arity, Object receiver, Class<?> owner, String name, String signature,
                                  int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
    }
}
