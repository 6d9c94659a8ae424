/*
 * Checks the value semantics of the entity group holders, of GetListCommonParams and of
 * ThisLambda's receiver check. Equality, hashCode and toString are asserted against values built
 * by hand. The hash tests write out the multiply-by-31 formula each holder uses, so a change in
 * field order or null handling shows up as a wrong number.
 */
package app.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import app.functions.ThisLambda;
import app.params.GetListCommonParams;
import model.Assignment;
import model.Clazz;
import model.Person;
import scope.BuilderScope;
import time.Timestamp;

public class ValueTypesTest {

    @Test
    public void entityGroupsCompareByContentAndHashAsWritten() {
        Assignment assignment = new Assignment(1, "Maths");
        List<String> units = Arrays.asList("u1", "u2");
        AssignmentEntities first = new AssignmentEntities(assignment, units);
        // Equality goes by content: new Assignment and list instances holding the same values
        // compare equal.
        assertEquals(first, new AssignmentEntities(new Assignment(1, "Maths"), Arrays.asList("u1", "u2")));
        assertEquals(first.hashCode(), new AssignmentEntities(new Assignment(1, "Maths"), units).hashCode());
        assertNotEquals(first, new AssignmentEntities(assignment, Collections.singletonList("u1")));
        // toString prints the nested assignment through its own toString and the list in standard
        // List form.
        assertEquals("AssignmentEntities(assignment=" + assignment + ", learningUnits=[u1, u2])", first.toString());

        Clazz clazz = new Clazz(2, "Class A");
        ClassEntities classEntities = new ClassEntities(clazz, units);
        assertEquals(classEntities, new ClassEntities(new Clazz(2, "Class A"), units));
        assertNotEquals(classEntities, new ClassEntities(new Clazz(3, "Class A"), units));
        // ClassEntities labels its list permissionEntities in toString, whatever the list holds.
        assertEquals("ClassEntities(clazz=" + clazz + ", permissionEntities=[u1, u2])", classEntities.toString());

        Person person = new Person(3, "Ada", "Lovelace");
        PersonEntities personEntities = new PersonEntities(person, units, Collections.emptyList());
        assertEquals(personEntities, new PersonEntities(new Person(3, "Ada", "Lovelace"), units, Collections.emptyList()));
        // A null role list makes a value distinct from one with a non-null list.
        assertNotEquals(personEntities, new PersonEntities(person, null, Collections.emptyList()));
        assertEquals("PersonEntities(personEntity=" + person + ", personRoleEntities=[u1, u2], relatedPersonEntities=[])",
                personEntities.toString());
    }

    @Test
    public void entityHashesFollowTheComments() {
        // hashCode calls the first field's hashCode without a null guard, so a null assignment
        // throws.
        assertThrows(NullPointerException.class, new AssignmentEntities(null, null)::hashCode);
        // first * 31 + second, as in the comments' 2 * 31 + 5 = 67.
        Assignment assignment = new Assignment(2, "x");
        List<String> units = Collections.singletonList("u");
        assertEquals(assignment.hashCode() * 31 + units.hashCode(), new AssignmentEntities(assignment, units).hashCode());
        Clazz clazz = new Clazz(3, "y");
        assertEquals(clazz.hashCode() * 31 + units.hashCode(), new ClassEntities(clazz, units).hashCode());
        // PersonEntities folds the role list in between, a null role list adding 0.
        Person person = new Person(1, "a", "b");
        // An empty list hashes to 1, so after the second multiply by 31 the related-persons term
        // adds 1.
        assertEquals((person.hashCode() * 31 + units.hashCode()) * 31 + 1,
                new PersonEntities(person, units, Collections.emptyList()).hashCode());
        // The null role list contributes 0, leaving person.hashCode() * 31 * 31 + 1.
        assertEquals(person.hashCode() * 31 * 31 + 1, new PersonEntities(person, null, Collections.emptyList()).hashCode());
    }

    @Test
    public void listParamsMaskCopyEqualityAndHash() {
        Timestamp since = new Timestamp(10, 0);
        Timestamp other = new Timestamp(20, 0);
        // With the trailing int 5, this constructor leaves guid, since and includeDeleted null and
        // keeps only the third timestamp. With 2, the guid is kept.
        GetListCommonParams masked = new GetListCommonParams("g", since, other, 5);
        assertNull(masked.guid);
        assertNull(masked.since);
        assertEquals(other, masked.sinceIfPermissionsNotChangedSince);
        assertNull(masked.includeDeleted);
        assertEquals("g", new GetListCommonParams("g", since, other, 2).guid);

        GetListCommonParams full = new GetListCommonParams("g", since, other, Boolean.FALSE);
        // withDeletedIncluded returns a copy with includeDeleted set to TRUE; the source still
        // holds FALSE afterwards.
        GetListCommonParams withDeleted = GetListCommonParams.withDeletedIncluded(full);
        assertEquals(new GetListCommonParams("g", since, other, Boolean.TRUE), withDeleted);
        assertEquals(Boolean.FALSE, full.includeDeleted);
        assertNotEquals(full, withDeleted);
        // since and sinceIfPermissionsNotChangedSince are separate fields, so swapping their
        // values changes both equality and the hash.
        assertNotEquals(new GetListCommonParams("g", since, other, Boolean.TRUE),
                new GetListCommonParams("g", other, since, Boolean.TRUE));
        assertNotEquals(new GetListCommonParams("g", since, other, Boolean.TRUE).hashCode(),
                new GetListCommonParams("g", other, since, Boolean.TRUE).hashCode());

        // 1231 is Boolean.TRUE.hashCode(). Every other field is null and adds 0, so the whole hash
        // reduces to the includeDeleted term.
        assertEquals(1231, GetListCommonParams.withDeletedIncluded(new GetListCommonParams(null, null, null, 0)).hashCode());
        // searchQuery is printed even though this constructor takes no value for it, and it stays
        // null.
        assertEquals("GetListCommonParams(guid=null, searchQuery=null, since=null, "
                + "sinceIfPermissionsNotChangedSince=null, includeDeleted=true)",
                GetListCommonParams.withDeletedIncluded(new GetListCommonParams(null, null, null, 15)).toString());
    }

    @Test
    public void thisLambdaChecksItsReceiver() {
        // Any BuilderScope receiver yields the shared NoResult instance.
        assertSame(core.NoResult.INSTANCE, ThisLambda.INSTANCE.invoke(new BuilderScope() { }));
        // A null receiver is rejected with a NullPointerException whose message names <this>. A
        // non-scope argument fails the cast instead.
        NullPointerException error = assertThrows(NullPointerException.class, () -> ThisLambda.INSTANCE.invoke(null));
        assertEquals(true, error.getMessage().contains("<this>"));
        assertThrows(ClassCastException.class, () -> ThisLambda.INSTANCE.invoke("not a scope"));
    }
}
