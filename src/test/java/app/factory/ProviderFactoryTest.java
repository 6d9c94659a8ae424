/*
 * Exercises ProviderFactory, which returns a different object for each integer index it is built
 * with. The tests check the type and behaviour of what each index yields. provide() builds a new
 * factory on every call, so a test can compare two results for the same index by identity.
 * Serializer results are round-tripped through Json.Default with the exact encoded text asserted.
 * Other results are probed for field names, emptiness, nullness or the error they throw.
 */
package app.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.activity.ImmLeaksCleaner;
import androidx.compose.runtime.saveable.SaveableStateHolderImpl;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import invite.UserInviteType;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import kotlinx.datetime.DateTimeUnit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.json.Json;
import okio.FileSystem;
import okio.Okio;
import okio.Path;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProviderFactoryTest {

    private static Object provide(int index) {
        // A new factory per call, so repeated calls reveal whether an index returns a shared
        // object or a fresh one.
        return new ProviderFactory(index).invoke();
    }

    @SuppressWarnings("unchecked")
    private static <T> KSerializer<T> serializer(int index) {
        return (KSerializer<T>) provide(index);
    }

    /**
     * Asserts the exact JSON first, then decodes that same text, so both directions are covered by
     * one call.
     */
    private static <T> T roundTrip(KSerializer<T> serializer, T value, String json) {
        String encoded = Json.Default.encodeToString(serializer, value);
        assertEquals(json, encoded);
        return Json.Default.decodeFromString(serializer, encoded);
    }

    @Test
    public void dateTimeUnitSerializersPairEachSubclassWithItsOwnSerializer() {
        // Index 2 is the polymorphic serializer for every DateTimeUnit kind. The "type"
        // discriminator names the concrete subclass, and the single field carries that unit's
        // amount.
        KSerializer<DateTimeUnit> units = serializer(2);
        assertEquals("kotlinx.datetime.DateTimeUnit", units.getDescriptor().getSerialName());
        assertEquals(DateTimeUnit.Companion.getDAY(), roundTrip(units, DateTimeUnit.Companion.getDAY(),
                "{\"type\":\"kotlinx.datetime.DayBased\",\"days\":1}"));
        // YEAR is written as 12 months and HOUR as 3600000000000 nanoseconds, so the encoding
        // stores the unit's underlying measure rather than its name.
        assertEquals(DateTimeUnit.Companion.getYEAR(), roundTrip(units, DateTimeUnit.Companion.getYEAR(),
                "{\"type\":\"kotlinx.datetime.MonthBased\",\"months\":12}"));
        assertEquals(DateTimeUnit.Companion.getHOUR(), roundTrip(units, DateTimeUnit.Companion.getHOUR(),
                "{\"type\":\"kotlinx.datetime.TimeBased\",\"nanoseconds\":3600000000000}"));

        // Index 1 covers the date-based units only: WEEK is written as 7 days and QUARTER as 3
        // months.
        KSerializer<DateTimeUnit> dateBased = serializer(1);
        assertEquals(DateTimeUnit.Companion.getWEEK(), roundTrip(dateBased, DateTimeUnit.Companion.getWEEK(),
                "{\"type\":\"kotlinx.datetime.DayBased\",\"days\":7}"));
        assertEquals(DateTimeUnit.Companion.getQUARTER(), roundTrip(dateBased, DateTimeUnit.Companion.getQUARTER(),
                "{\"type\":\"kotlinx.datetime.MonthBased\",\"months\":3}"));
    }

    @Test
    public void unitDescriptorsHaveTheirNameAndOneElement() {
        // Each row holds the index, the serial name, the sole element name and that element's type
        // name.
        String[][] expected = {
            {"3", "kotlinx.datetime.DayBased", "days", "kotlin.Int"},
            {"4", "kotlinx.datetime.MonthBased", "months", "kotlin.Int"},
            {"5", "kotlinx.datetime.TimeBased", "nanoseconds", "kotlin.Long"},
        };
        for (String[] row : expected) {
            SerialDescriptor descriptor = (SerialDescriptor) provide(Integer.parseInt(row[0]));
            assertEquals(row[1], descriptor.getSerialName());
            assertSame(StructureKind.CLASS.INSTANCE, descriptor.getKind());
            assertEquals(1, descriptor.getElementsCount());
            assertEquals(row[2], descriptor.getElementName(0));
            assertEquals(0, descriptor.getElementIndex(row[2]));
            // -3 is kotlinx.serialization's unknown-name result, so any name other than the single
            // declared element is not found.
            assertEquals(-3, descriptor.getElementIndex("seconds"));
            assertEquals(row[3], descriptor.getElementDescriptor(0).getSerialName());
        }
    }

    @Test
    public void appSerializersEncodeAndDecodeModelValues() {
        // Enum values encode as their bare constant name in quotes.
        KSerializer<UserInviteType> inviteType = serializer(27);
        assertEquals("world.respect.datalayer.respect.model.invite.RespectInviteInfo.UserInviteType",
                inviteType.getDescriptor().getSerialName());
        assertEquals(UserInviteType.TEACHER, roundTrip(inviteType, UserInviteType.TEACHER, "\"TEACHER\""));

        // Index 28 writes an instance as an empty object, and index 25 is a list serializer over
        // the same type.
        KSerializer<mq.t0_2> record = serializer(28);
        assertTrue(roundTrip(record, new mq.t0_2(), "{}") instanceof mq.t0_2);
        KSerializer<List<mq.t0_2>> records = serializer(25);
        List<mq.t0_2> decoded = roundTrip(records, Arrays.asList(new mq.t0_2(), new mq.t0_2()), "[{},{}]");
        assertEquals(2, decoded.size());
        assertTrue(decoded.get(1) instanceof mq.t0_2);
    }

    @Test
    public void activityPieces() {
        // Index 8 yields the cleaner holding three reflected field handles, checked here by their
        // names.
        ImmLeaksCleaner.ValidCleaner cleaner = (ImmLeaksCleaner.ValidCleaner) provide(8);
        assertEquals("mH", cleaner.getHField().getName());
        assertEquals("mServedView", cleaner.getServedViewField().getName());
        assertEquals("mNextServedView", cleaner.getNextServedViewField().getName());

        // The lower bound must hold across 50 calls, not just on one.
        for (int i = 0; i < 50; i++) {
            assertTrue((Integer) provide(18) >= 65536);
        }
        String key = (String) provide(10);
        // Index 10 returns a UUID string in canonical form, and a second call returns a different
        // one.
        assertEquals(key, UUID.fromString(key).toString());
        assertNotEquals(key, provide(10));
        assertNull(provide(11));
        assertNull(provide(12));
    }

    @Test
    public void composeDefaults() {
        // Index 9 yields FALSE, and index 26 a new empty map on every call.
        assertEquals(Boolean.FALSE, provide(9));
        Map<?, ?> map = (Map<?, ?>) provide(26);
        assertTrue(map.isEmpty());
        assertNotSame(map, provide(26));
        // Index 19 builds a holder whose saved-state map starts empty and is not shared between
        // holders.
        SaveableStateHolderImpl holder = (SaveableStateHolderImpl) provide(19);
        assertTrue(holder.getSavedStates().isEmpty());
        assertNotSame(holder.getSavedStates(), ((SaveableStateHolderImpl) provide(19)).getSavedStates());
        for (int index : new int[] {20, 21, 22, 23}) {
            assertNull(provide(index));
        }
        // Index 24 reads the lifecycle-owner local and fails with this message when none is
        // provided.
        assertEquals("CompositionLocal LocalLifecycleOwner not present",
                assertThrows(IllegalStateException.class, () -> provide(24)).getMessage());
        for (int index : new int[] {-1, 29}) {
            // Indexes -1 and 29 both give an observer that has already been started.
            assertTrue(((SnapshotStateObserver) provide(index)).getStarted());
        }
    }

    @Test
    public void infrastructure() throws Exception {
        // Index 13 is an SLF4J logger named after the SaveBody plugin class.
        assertEquals("io.ktor.client.plugins.SaveBody", ((org.slf4j.Logger) provide(13)).getName());

        // Index 17 is the NIO-backed file system; writing and then reading a temp file shows it
        // reaches the real disk.
        FileSystem fileSystem = (FileSystem) provide(17);
        assertEquals("NioSystemFileSystem", fileSystem.getClass().getSimpleName());
        Path file = Path.get(java.io.File.createTempFile("provider", ".txt"));
        try (okio.BufferedSink sink = Okio.buffer(fileSystem.sink(file, false))) {
            sink.writeUtf8("saved");
        }
        try (okio.BufferedSource source = Okio.buffer(fileSystem.source(file))) {
            assertEquals("saved", source.readUtf8());
        }
        // With mustExist set to true, delete throws if the file is already gone.
        fileSystem.delete(file, true);

        List<?> fetchers = (List<?>) provide(14);
        assertEquals(1, fetchers.size());
        assertTrue(fetchers.get(0) instanceof w9.c_2);
        // Index 14 yields a single-element list that rejects removal.
        assertThrows(UnsupportedOperationException.class, () -> fetchers.remove(0));
        List<?> decoders = (List<?>) provide(15);
        assertTrue(decoders.get(0) instanceof aa.b_2);

        // Index 16 returns the shared UnitValue instance, while index 0 wraps a new delegate on
        // each call.
        assertSame(lang.UnitValue.INSTANCE, provide(16));
        oj.s_2 wrapper = (oj.s_2) provide(0);
        assertNotSame(wrapper.getDelegate(), ((oj.s_2) provide(0)).getDelegate());
        // Indexes 6 and 7 yield plain name strings.
        assertEquals("AssignmentRepo.listAsPagingSource", provide(6));
        assertEquals("SchoolAppDataSourceRepository", provide(7));
    }
}
