/*
 * Checks that ids outside each provider's cases fall back to a default entry. It also checks that
 * MixedResourceProvider builds fresh objects, a Long and navigation serializers, and that its
 * cases 23 to 26 throw Koin's not-started error.
 */
package app.strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.StructureKind;

/** Plain JUnit: Koin is not started here. */
public class UnheldProvidersTest {

    @Test
    public void idsOutsideTheCasesYieldTheDefaultEntries() {
        assertEquals("string:time", key(new AdminStringsProvider(29).invoke()));
        // An id past the last case and a negative id both reach the same fallback.
        assertEquals("string:time", key(new AdminStringsProvider(-1).invoke()));
        assertEquals("string:select_all", key(new ReportStringsProvider(1000).invoke()));
        assertEquals("string:section_name", key(new SharedResourceEntryProvider(-7).create()));
        assertEquals("string:send_usage_stats_and_crash_reports", key(new ResourceEntryProvider(30).create()));
        assertEquals("string:after", key(new StringResourceProvider(0).invoke()));
        // The fallback's text decodes to the expected sentence, so its file range is right as well
        // as its key.
        assertEquals("Send usage statistics and crash reports to help improve it",
                StringsFixture.textOf((StringResource) new ResourceEntryProvider(30).create()));
    }

    @Test
    public void mixedProviderGivesObjectsCountAndDestinationSerializers() {
        Object made = new MixedResourceProvider(22).invoke();
        assertTrue(made instanceof sg.e_2);
        // Two invocations of case 22 give two distinct objects, so nothing is cached there.
        assertNotSame(made, new MixedResourceProvider(22).invoke());
        // Case 27 comes back boxed as a Long, so the expected value must be a long literal for
        // assertEquals(Object, Object) to match.
        assertEquals(100000000L, new MixedResourceProvider(27).invoke());
        assertDestination("world.respect.shared.navigation.AccountList", new MixedResourceProvider(28).invoke());
        assertDestination("world.respect.shared.navigation.AssignmentList", new MixedResourceProvider(29).invoke());
        assertDestination("world.respect.shared.navigation.AssignmentList", new MixedResourceProvider(-1).invoke());
    }

    @Test
    public void koinCasesThrowBeforeKoinStarts() {
        for (int id = 23; id <= 26; id++) {
            try {
                new MixedResourceProvider(id).invoke();
                fail("case " + id);
            } catch (IllegalStateException e) {
                // The message is compared exactly, so each case must reach Koin's global context
                // rather than fail earlier for another reason.
                assertEquals("KoinApplication has not been started", e.getMessage());
            }
        }
    }

    private static String key(Object resource) {
        return ((StringResource) resource).getKey();
    }

    private static void assertDestination(String name, Object serializer) {
        KSerializer<?> destination = (KSerializer<?>) serializer;
        assertEquals(name, destination.getDescriptor().getSerialName());
        // Each destination serializer must describe an object kind and carry the serial name of
        // its navigation class.
        assertEquals(StructureKind.OBJECT.INSTANCE, destination.getDescriptor().getKind());
    }
}
