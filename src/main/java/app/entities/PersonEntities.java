/*
 * Groups a Person with two lists, its role entities and its related person entities, into one
 * immutable value. Two instances are equal only when all three fields match, and the hash folds in
 * all three in the same order.
 */
package app.entities;

import java.util.List;

import model.Person;

import runtime.Checks;

import util.Helpers;

public final class PersonEntities {

    public final Person personEntity;

    public final List personRoleEntities;

    public final List relatedPersonEntities;

    /**
     * All three references are stored without checks or copies, so the caller's lists stay shared
     * with this object.
     */
    public PersonEntities(final Person personEntity, final List personRoleEntities,
                          final List relatedPersonEntities) {
        this.personEntity = personEntity;
        this.personRoleEntities = personRoleEntities;
        this.relatedPersonEntities = relatedPersonEntities;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PersonEntities)) return false;
        PersonEntities entities = (PersonEntities) other;
        if (!Checks.areEqual(personEntity, entities.personEntity)) return false;
        if (!Checks.areEqual(personRoleEntities, entities.personRoleEntities)) return false;
        if (!Checks.areEqual(relatedPersonEntities, entities.relatedPersonEntities)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from 31 times the person hash, then lets Helpers.addHash fold in
        // personRoleEntities with the multiplier 31, then adds the related list hash. personEntity
        // and relatedPersonEntities are dereferenced here, so both must be non-null.
        int result = personEntity.hashCode() * 31;
        result = Helpers.addHash(personRoleEntities, result, 31);
        return relatedPersonEntities.hashCode() + result;
    }

    @Override
    public String toString() {
        return  "PersonEntities(personEntity="
                + personEntity
                + ", personRoleEntities=" +
                personRoleEntities
                + ", relatedPersonEntities="
                + relatedPersonEntities + ")";
    }
}
