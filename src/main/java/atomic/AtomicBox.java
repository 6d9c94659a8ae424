/*
 * Holds one reference that changes atomically through a field updater, which requires the field
 * named "value" to be volatile.
 */
package atomic;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A reference that changes by compare-and-set against the very object read from value. */
public final class AtomicBox {

    private static final AtomicReferenceFieldUpdater<AtomicBox, Object> VALUE =
            AtomicReferenceFieldUpdater.newUpdater(AtomicBox.class, Object.class, "value");

    public volatile Object value;

    public AtomicBox(Object value) {
        this.value = value;
    }

    public boolean compareAndSet(Object expect, Object update) {
        // Compares by identity (==), not equals; on a mismatch it returns false and changes
        // nothing.
        return VALUE.compareAndSet(this, expect, update);
    }
}
