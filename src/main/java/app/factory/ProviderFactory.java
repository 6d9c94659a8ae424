/*
 * Maps a small integer to one of many unrelated values and builds that value on request. These
 * include kotlinx serialization serializers and class descriptors for the datetime unit types,
 * Compose saveable state holders, a started snapshot observer, an okio file system, random numbers
 * and ids, fixed strings, and a reflection-based input method cleaner. A caller constructs an
 * instance with an index and then calls invoke(). The index is the only state, and it is never
 * shared between instances. Several indices return null after touching a field, and index 24
 * always throws.
 */
package app.factory;

import android.view.inputmethod.InputMethodManager;

import androidx.activity.ImmLeaksCleaner;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.saveable.SaveableStateHolderImpl;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import invite.UserInviteType;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ServiceConfigurationError;
import java.util.UUID;

import mq.t0_2;

import oj.r_2;
import oj.s_2;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import kotlinx.datetime.DateTimeUnit;
import kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer;
import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer;
import kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;

import okio.FileSystem;
import okio.JvmSystemFileSystem;
import okio.NioSystemFileSystem;

/**
 * Each instance is fixed to one index, and invoke() builds or returns the value for that index on every
 * call; nothing is cached here.
 */
public final class ProviderFactory implements Function0<Object> {

    /**
     * Selects the branch of invoke(). Any int is accepted, and because the field is final, the
     * choice cannot change after construction.
     */
    public final int index;
    public ProviderFactory(int i) {
        this.index = i;
    }
    @Override
    public final Object invoke() {
        // The return type depends entirely on the index, so callers must know which type each
        // index yields. Null is a normal result for 11, 12 and 20 through 23.
        switch (this.index) {
            // Every index without its own case lands here, including negative ones and ones above
            // 28; start() is called before the object is handed out.
            default:
                hi.i provider = new hi.i(12);
                // A fresh observer is built around a new hi.i(12) on each call and started before
                // it is returned. Stopping it is left to whoever receives it.
                SnapshotStateObserver worker = new SnapshotStateObserver(provider);
                worker.start();
                return worker;
            case 28:
                return t0_2.Companion.serializer();
            case 27:
                // Constant names come from UserInviteType.values(), while this string, not the
                // Java class name, is the serial name of the enum.
                return EnumsKt.createSimpleEnumSerializer("world.respect.datalayer.respect.model.invite.RespectInviteInfo.UserInviteType", UserInviteType.values());
            case 26:
                // Returns a new, empty, insertion-ordered mutable map on each call.
                return new LinkedHashMap();
            case 25:
                // Wraps the same element serializer that case 28 returns in a list serializer.
                return BuiltinSerializersKt.ListSerializer(t0_2.Companion.serializer());
            case 24:
                // Always throws, so this index never yields a value.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 23: {
                // Only reads the field so its holder class gets initialised
                StaticProvidableCompositionLocal compositionLocal = g3.g_2.a;
                return null;
            }
            case 22: {
                StaticProvidableCompositionLocal compositionLocal = g3.e_2.a;
                return null;
            }
            case 21: {
                DynamicProvidableCompositionLocal compositionLocal = g2.g_2.a;
                return null;
            }
            case 20: {
                // As in cases 21 to 23, the value read is discarded and null is returned.
                StaticProvidableCompositionLocal compositionLocal = SaveableStateRegistryKt.LocalSaveableStateRegistry;
                return null;
            }
            case 19:
                // Each holder gets its own empty backing map, so saved state is not shared between
                // holders from separate calls.
                return new SaveableStateHolderImpl(new LinkedHashMap());
            case 18:
                // nextInt(2147418112) yields 0 through 2147418111. Adding 65536 gives 65536
                // through 2147483647, so the result is never below 65536 and the sum never
                // overflows past Integer.MAX_VALUE.
                return Integer.valueOf(kotlin.random.Random.Default.nextInt(2147418112) + 65536);
            case 17:
                FileSystem instance;
                try {
                    // Only the class's presence matters: the java.nio.file variant is made when
                    // java.nio.file.Files loads, the java.io one when it does not.
                    Class.forName("java.nio.file.Files");
                    instance = new NioSystemFileSystem();
                } catch (ClassNotFoundException e) {
                    // The fallback when java.nio.file.Files is absent from the runtime.
                    instance = new JvmSystemFileSystem();
                }
                return instance;
            case 16:
                // Returns the same singleton on every call rather than a new object.
                return lang.UnitValue.INSTANCE;
            case 15:
                Iterator serviceIterator;
                try {
                    // Any Throwable thrown while constructing the single element is rethrown as
                    // ServiceConfigurationError. That is the type ServiceLoader raises, so callers
                    // can treat both failures alike.
                    serviceIterator = Arrays.asList(new aa.b_2()).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                // The result is an unmodifiable one-element list, and any attempt to add to it
                // throws UnsupportedOperationException.
                return Collections.unmodifiableList(SequencesKt.toList(SequencesKt.asSequence(serviceIterator)));
            case 14:
                Iterator otherServiceIterator;
                try {
                    // Follows the same pattern as case 15, with a different single element.
                    otherServiceIterator = Arrays.asList(new w9.c_2()).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return Collections.unmodifiableList(SequencesKt.toList(SequencesKt.asSequence(otherServiceIterator)));
            case 13:
                return io.ktor.util.logging.KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.client.plugins.SaveBody");
            case 12: {
                DynamicProvidableCompositionLocal compositionLocal = c.i.a;
                return null;
            }
            case 11: {
                DynamicProvidableCompositionLocal compositionLocal = c.h_2.a;
                return null;
            }
            case 10:
                // Returns a new random UUID as a 36-character string: five hex groups of 8, 4, 4,
                // 4 and 12 digits joined by hyphens.
                return UUID.randomUUID().toString();
            case 9:
                // Autoboxed to Boolean.FALSE.
                return false;
            case 8:
                ImmLeaksCleaner.Cleaner cleaner;
                try {
                    // If any one of the three hidden fields is missing, NoSuchFieldException skips
                    // the constructor and no partly built cleaner escapes. Only that exception is
                    // caught, so a failure from setAccessible propagates.
                    Field servedViewField = InputMethodManager.class.getDeclaredField("mServedView");
                    servedViewField.setAccessible(true);
                    Field nextServedViewField = InputMethodManager.class.getDeclaredField("mNextServedView");
                    nextServedViewField.setAccessible(true);
                    Field hField = InputMethodManager.class.getDeclaredField("mH");
                    hField.setAccessible(true);
                    // The argument order (handler field first) differs from the lookup order and
                    // must match what ValidCleaner expects.
                    cleaner = new ImmLeaksCleaner.ValidCleaner(hField, servedViewField, nextServedViewField);
                } catch (NoSuchFieldException e) {
                    // Hidden fields are missing on this platform version
                    cleaner = ImmLeaksCleaner.FailedInitialization.INSTANCE;
                }
                return cleaner;
            case 7:
                // A fixed string returned unchanged.
                return "SchoolAppDataSourceRepository";
            case 6:
                // A fixed string returned unchanged.
                return "AssignmentRepo.listAsPagingSource";
            case 5:
                SerialDescriptor[] timeBasedTypeParameters = new SerialDescriptor[0];
                // If the serial name is not blank, the descriptor is built; otherwise this case
                // throws.
                if (!StringsKt.isBlank("kotlinx.datetime.TimeBased")) {
                    ClassSerialDescriptorBuilder timeBasedBuilder = new ClassSerialDescriptorBuilder("kotlinx.datetime.TimeBased");
                    // Adds one required element: the trailing false is isOptional and the
                    // annotation list is empty. The element count passed below is therefore 1.
                    timeBasedBuilder.element("nanoseconds", LongSerializer.INSTANCE.getDescriptor(), Collections.emptyList(), false);
                    // The type-parameter array is empty, so the descriptor gets an empty
                    // type-parameter list.
                    return new SerialDescriptorImpl("kotlinx.datetime.TimeBased", StructureKind.CLASS.INSTANCE, timeBasedBuilder.getElementNames$kotlinx_serialization_core().size(), ArraysKt.toList(timeBasedTypeParameters), timeBasedBuilder);
                }
                throw new IllegalArgumentException("Blank serial names are prohibited");
            case 4:
                SerialDescriptor[] monthBasedTypeParameters = new SerialDescriptor[0];
                if (!StringsKt.isBlank("kotlinx.datetime.MonthBased")) {
                    ClassSerialDescriptorBuilder monthBasedBuilder = new ClassSerialDescriptorBuilder("kotlinx.datetime.MonthBased");
                    // Has the same shape as case 5, but the single element is an Int named months
                    // instead of a Long.
                    monthBasedBuilder.element("months", IntSerializer.INSTANCE.getDescriptor(), Collections.emptyList(), false);
                    return new SerialDescriptorImpl("kotlinx.datetime.MonthBased", StructureKind.CLASS.INSTANCE, monthBasedBuilder.getElementNames$kotlinx_serialization_core().size(), ArraysKt.toList(monthBasedTypeParameters), monthBasedBuilder);
                }
                throw new IllegalArgumentException("Blank serial names are prohibited");
            case 3:
                SerialDescriptor[] dayBasedTypeParameters = new SerialDescriptor[0];
                if (!StringsKt.isBlank("kotlinx.datetime.DayBased")) {
                    ClassSerialDescriptorBuilder dayBasedBuilder = new ClassSerialDescriptorBuilder("kotlinx.datetime.DayBased");
                    // Again one required element, an Int named days, so the element count is 1.
                    dayBasedBuilder.element("days", IntSerializer.INSTANCE.getDescriptor(), Collections.emptyList(), false);
                    return new SerialDescriptorImpl("kotlinx.datetime.DayBased", StructureKind.CLASS.INSTANCE, dayBasedBuilder.getElementNames$kotlinx_serialization_core().size(), ArraysKt.toList(dayBasedTypeParameters), dayBasedBuilder);
                }
                throw new IllegalArgumentException("Blank serial names are prohibited");
            case 2:
                // The KClass array and the serializer array pair up by position: DayBased with the
                // day-based serializer, MonthBased with the month-based one, and TimeBased with
                // the time-based one. Reordering one array without the other would bind a subclass
                // to the wrong serializer.
                return new SealedClassSerializer("kotlinx.datetime.DateTimeUnit", Reflection.getOrCreateKotlinClass(DateTimeUnit.class), new KClass[]{Reflection.getOrCreateKotlinClass(DateTimeUnit.DayBased.class), Reflection.getOrCreateKotlinClass(DateTimeUnit.MonthBased.class), Reflection.getOrCreateKotlinClass(DateTimeUnit.TimeBased.class)}, new KSerializer[]{DayBasedDateTimeUnitSerializer.INSTANCE, MonthBasedDateTimeUnitSerializer.INSTANCE, TimeBasedDateTimeUnitSerializer.INSTANCE});
            case 1:
                // Registers only the two date-based subclasses. TimeBased is not registered here,
                // so the library rejects it when this serializer is used.
                return new SealedClassSerializer("kotlinx.datetime.DateTimeUnit.DateBased", Reflection.getOrCreateKotlinClass(DateTimeUnit.DateBased.class), new KClass[]{Reflection.getOrCreateKotlinClass(DateTimeUnit.DayBased.class), Reflection.getOrCreateKotlinClass(DateTimeUnit.MonthBased.class)}, new KSerializer[]{DayBasedDateTimeUnitSerializer.INSTANCE, MonthBasedDateTimeUnitSerializer.INSTANCE});
            case 0:
                // A new delegate is created on each call and wrapped, so two calls never share an
                // r_2.
                r_2 delegate = new r_2();
                return new s_2(delegate);
        }
    }
}
