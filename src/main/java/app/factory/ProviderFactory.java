package app.factory;

import android.view.inputmethod.InputMethodManager;

import b.t_2;
import b.u_2;
import b.v_2;

import invite.UserInviteType;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ServiceConfigurationError;
import java.util.UUID;

import jj.l0_2;
import jj.r0_2;

import mq.t0_2;
import mq.x0_2;

import oj.r_2;
import oj.s_2;

import v2.a0_2;
import v2.r2_2;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.sequences.SequencesKt;

import kotlinx.datetime.DateTimeUnit;
import kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer;
import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer;
import kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Each instance is fixed to one index, and a() builds or returns the value for that index on every
 * call; nothing is cached here.
 */
public final class ProviderFactory implements wh.a_2 {

    public final int index;
    public ProviderFactory(int i) {
        this.index = i;
    }
    @Override
    public final Object a() {
        switch (this.index) {
            // Every index without its own case lands here, including negative ones and ones above
            // 28; e() is called before the object is handed out.
            default:
                hi.i provider = new hi.i(12);
                f3.w_2 worker = new f3.w_2(provider);
                worker.e();
                return worker;
            case 28:
                return t0_2.Companion.serializer();
            case 27:
                return EnumsKt.createSimpleEnumSerializer("world.respect.datalayer.respect.model.invite.RespectInviteInfo.UserInviteType", UserInviteType.values());
            case 26:
                return new LinkedHashMap();
            case 25:
                x0_2 elementSerializer;
                elementSerializer = x0_2.a;
                return BuiltinSerializersKt.ListSerializer(elementSerializer);
            case 24:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 23: {
                // Only reads the field so its holder class gets initialised
                r2_2 compositionLocal = g3.g_2.a;
                return null;
            }
            // Cases 22, 21, 20, 12 and 11 follow the pattern of case 23.
            case 22: {
                r2_2 compositionLocal = g3.e_2.a;
                return null;
            }
            case 21: {
                a0_2 compositionLocal = g2.g_2.a;
                return null;
            }
            case 20: {
                r2_2 compositionLocal = e3.j_2.a;
                return null;
            }
            case 19:
                return new e3.f(new LinkedHashMap());
            case 18:
                kotlin.random.Random defaultRandom = kotlin.random.Random.Default;
                // The bound 2147418112 gives 0..2147418111, so adding 65536 yields
                // 65536..2147483647 with no overflow.
                return Integer.valueOf(kotlin.random.Random.Default.nextInt(2147418112) + 65536);
            case 17:
                dj.b_2 instance;
                try {
                    // Only the class's presence matters: 1 is passed when java.nio.file.Files
                    // loads, 0 when it does not.
                    Class.forName("java.nio.file.Files");
                    instance = new dj.b_2(1);
                } catch (ClassNotFoundException e) {
                    instance = new dj.b_2(0);
                }
                return instance;
            case 16:
                return lang.UnitValue.INSTANCE;
            case 15:
                Iterator serviceIterator;
                try {
                    serviceIterator = Arrays.asList(new aa.b_2()).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return Collections.unmodifiableList(SequencesKt.toList(SequencesKt.asSequence(serviceIterator)));
            case 14:
                Iterator otherServiceIterator;
                try {
                    otherServiceIterator = Arrays.asList(new w9.c_2()).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return Collections.unmodifiableList(SequencesKt.toList(SequencesKt.asSequence(otherServiceIterator)));
            case 13:
                return io.ktor.util.logging.KtorSimpleLoggerJvmKt.KtorSimpleLogger("io.ktor.client.plugins.SaveBody");
            case 12: {
                a0_2 compositionLocal = c.i.a;
                return null;
            }
            case 11: {
                a0_2 compositionLocal = c.h_2.a;
                return null;
            }
            case 10:
                // A new random value on every call.
                return UUID.randomUUID().toString();
            case 9:
                return false;
            case 8:
                t_2 cleaner;
                try {
                    // All three hidden fields must resolve; if any is missing, the fallback is
                    // used. Only NoSuchFieldException is caught, so other reflection errors
                    // propagate.
                    Field servedViewField = InputMethodManager.class.getDeclaredField("mServedView");
                    servedViewField.setAccessible(true);
                    Field nextServedViewField = InputMethodManager.class.getDeclaredField("mNextServedView");
                    nextServedViewField.setAccessible(true);
                    Field hField = InputMethodManager.class.getDeclaredField("mH");
                    hField.setAccessible(true);
                    // The argument order (handler field first) differs from the lookup order and
                    // must match what v_2 expects.
                    cleaner = new v_2(hField, servedViewField, nextServedViewField);
                } catch (NoSuchFieldException e) {
                    // Hidden fields are missing on this platform version
                    cleaner = u_2.a;
                }
                return cleaner;
            case 7:
                return "SchoolAppDataSourceRepository";
            case 6:
                return "AssignmentRepo.listAsPagingSource";
            case 5:
                hj.g_2[] timeBasedTypeParameters = new hj.g_2[0];
                // If F accepts the serial name, the descriptor is built; otherwise this case
                // throws.
                if (!gi.n_2.F("kotlinx.datetime.TimeBased")) {
                    hj.a_2 timeBasedBuilder = new hj.a_2("kotlinx.datetime.TimeBased");
                    r0_2 nanosecondsSerializer = r0_2.a;
                    timeBasedBuilder.a("nanoseconds", r0_2.b);
                    // The element count is read after the single field is added, so it is 1.
                    return new hj.h_2("kotlinx.datetime.TimeBased", hj.k_2.b, timeBasedBuilder.c.size(), ih.l_2.H(timeBasedTypeParameters), timeBasedBuilder);
                }
                throw new IllegalArgumentException("Blank serial names are prohibited");
            case 4:
                hj.g_2[] monthBasedTypeParameters = new hj.g_2[0];
                if (!gi.n_2.F("kotlinx.datetime.MonthBased")) {
                    hj.a_2 monthBasedBuilder = new hj.a_2("kotlinx.datetime.MonthBased");
                    l0_2 monthsSerializer = l0_2.a;
                    monthBasedBuilder.a("months", l0_2.b);
                    return new hj.h_2("kotlinx.datetime.MonthBased", hj.k_2.b, monthBasedBuilder.c.size(), ih.l_2.H(monthBasedTypeParameters), monthBasedBuilder);
                }
                throw new IllegalArgumentException("Blank serial names are prohibited");
            case 3:
                hj.g_2[] dayBasedTypeParameters = new hj.g_2[0];
                if (!gi.n_2.F("kotlinx.datetime.DayBased")) {
                    hj.a_2 dayBasedBuilder = new hj.a_2("kotlinx.datetime.DayBased");
                    l0_2 daysSerializer = l0_2.a;
                    dayBasedBuilder.a("days", l0_2.b);
                    return new hj.h_2("kotlinx.datetime.DayBased", hj.k_2.b, dayBasedBuilder.c.size(), ih.l_2.H(dayBasedTypeParameters), dayBasedBuilder);
                }
                throw new IllegalArgumentException("Blank serial names are prohibited");
            case 2:
                // The subclass and serializer arrays are parallel, so their order must match.
                return new SealedClassSerializer("kotlinx.datetime.DateTimeUnit", Reflection.getOrCreateKotlinClass(DateTimeUnit.class), new KClass[]{Reflection.getOrCreateKotlinClass(DateTimeUnit.DayBased.class), Reflection.getOrCreateKotlinClass(DateTimeUnit.MonthBased.class), Reflection.getOrCreateKotlinClass(DateTimeUnit.TimeBased.class)}, new KSerializer[]{DayBasedDateTimeUnitSerializer.INSTANCE, MonthBasedDateTimeUnitSerializer.INSTANCE, TimeBasedDateTimeUnitSerializer.INSTANCE});
            case 1:
                return new SealedClassSerializer("kotlinx.datetime.DateTimeUnit.DateBased", Reflection.getOrCreateKotlinClass(DateTimeUnit.DateBased.class), new KClass[]{Reflection.getOrCreateKotlinClass(DateTimeUnit.DayBased.class), Reflection.getOrCreateKotlinClass(DateTimeUnit.MonthBased.class)}, new KSerializer[]{DayBasedDateTimeUnitSerializer.INSTANCE, MonthBasedDateTimeUnitSerializer.INSTANCE});
            case 0:
                r_2 delegate = new r_2();
                return new s_2(delegate);
        }
    }
}
