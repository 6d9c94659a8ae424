/*
 * Bundles a Clazz with its list of permission entities as one immutable value whose equality, hash
 * and text all come from both fields.
 */
package app.entities;

import java.util.List;

import model.Clazz;

import runtime.Checks;

public final class ClassEntities {

    public final Clazz clazz;

    public final List permissionEntities;

    /**
     * Keeps the caller's list reference; nothing is checked or copied.
     */
    public ClassEntities(final Clazz clazz, List permissionEntities) {
        this.clazz = clazz;
        this.permissionEntities = permissionEntities;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClassEntities)) return false;
        ClassEntities entities = (ClassEntities) other;
        if (!Checks.areEqual(clazz, entities.clazz)) return false;
        if (!Checks.areEqual(permissionEntities, entities.permissionEntities)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the clazz hash plus the list hash, so both fields must be non-null
        // whenever hashCode runs.
        int result = clazz.hashCode() * 31;
        return permissionEntities.hashCode() + result;
    }

    @Override
    public String toString() {
        return "ClassEntities(clazz=" + clazz + ", permissionEntities=" + permissionEntities + ")";
    }
}
