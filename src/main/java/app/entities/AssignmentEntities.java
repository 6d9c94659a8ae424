/*
 * Holds an Assignment and a list of learning units as one immutable value. Equality, hashing and
 * the text form are built from both fields.
 */
package app.entities;

import java.util.List;

import model.Assignment;

import runtime.Checks;

public final class AssignmentEntities {

    public final Assignment assignment;

    public final List learningUnits;

    /**
     * Both references are stored as given, with no null check and no copy, so later changes to the
     * passed list show through this object.
     */
    public AssignmentEntities(final Assignment assignment, final List learningUnits) {
        this.assignment = assignment;
        this.learningUnits = learningUnits;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AssignmentEntities)) return false;
        AssignmentEntities entities = (AssignmentEntities) other;
        if (!Checks.areEqual(assignment, entities.assignment)) return false;
        if (!Checks.areEqual(learningUnits, entities.learningUnits)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the assignment hash plus the list hash. Both fields are
        // dereferenced, so hashCode throws NullPointerException if either is null.
        int result = assignment.hashCode() * 31;
        return learningUnits.hashCode() + result;
    }

    @Override
    public String toString() {
        return  "AssignmentEntities(assignment="
                + assignment
                + ", learningUnits="
                + learningUnits
                + ")";
    }
}
