package xh;

import runtime.BoundReference;

/** The bound-reference base under its shrunk name; Y is the bound receiver. */
public abstract class i extends BoundReference {

    public final Object Y;

    public i(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.Y = receiver;
    }
}
