/*
 * Works as one indexed factory whose construction-time id decides what each invoke() call
 * produces. It can give string entries from the shared strings resource, objects taken from or
 * built around the running Koin container, a constant, or kotlinx.serialization ObjectSerializer
 * instances for two navigation singletons. Two Koin branches refer back to this class: ids 23 and
 * 24 build providers with ids 26 and 25. Those inner ids must therefore keep returning the Koin
 * instance and its root scope.
 */
package app.strings;

import kotlin.jvm.functions.Function0;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.ObjectSerializer;

import navigation.AccountList;
import navigation.AssignmentList;

import items.ResourceItems;

import resource.StringResource;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

/**
 * The result type depends on the id. Ids 0 to 21 give string entries, 22 gives a new object, and
 * 23 to 26 give Koin objects or wrappers around them. 27 gives a Long, and 28 and the default give
 * navigation descriptors. Since invoke() returns Object, callers must know what each id yields.
 */
public final class MixedResourceProvider implements Function0<Object> {
    /**
     * Compared in invoke() on every call. Any value outside 0 to 28 takes the default branch, so a
     * mistyped id returns a serializer instead of failing.
     */
    public final int id;

    /**
     * Only stores the id and never touches Koin. Because of this, the nested providers built
     * inside cases 23 and 24 cost nothing until they are invoked themselves.
     */
    public MixedResourceProvider(int id) {
        this.id = id;
    }

    /**
     * Branches 25 and 26 return objects that Koin already holds. The other branches build their
     * result during the call. A caller casting the Object result must match the type its id
     * yields, or the cast fails at run time.
     */
    @Override
    public final Object invoke() {
        switch (this.id) {
            // Ids 0 to 21 follow the same pattern as the other string providers: the shared
            // resource path, a key and two literal numbers. The keys run from username_label to
            // your_name_label, with select_picture_from_files placed first at id 0.
            case 0:
                return new StringResource("string:select_picture_from_files", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 20525L, 69L));
            case 1:
                return new StringResource("string:username_label", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 24731L, 34L));
            case 2:
                return new StringResource("string:your_note", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 25520L, 69L));
            case 3:
                return new StringResource("string:username_starts_with_number", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 24766L, 83L));
            case 4:
                return new StringResource("string:your_profile_title", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 25590L, 42L));
            case 5:
                return new StringResource("string:username_too_long", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 24850L, 81L));
            case 6:
                return new StringResource("string:username_too_short", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 24932L, 78L));
            case 7:
                return new StringResource("string:value", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 25011L, 21L));
            case 8:
                return new StringResource("string:waiting_for_approval_to_join", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 25033L, 80L));
            case 9:
                return new StringResource("string:waiting_title", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 25114L, 49L));
            case 10:
                return new StringResource("string:weekly", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 25164L, 22L));
            case 11:
                return new StringResource("string:weeks", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 25187L, 21L));
            case 12:
                return new StringResource("string:who_can_view", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 25246L, 36L));
            case 13:
                return new StringResource("string:who_can_edit", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 25209L, 36L));
            case 14:
                return new StringResource("string:x_axis", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 25283L, 22L));
            case 15:
                return new StringResource("string:y_axis", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 25306L, 22L));
            case 16:
                return new StringResource("string:year", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 25374L, 20L));
            case 17:
                return new StringResource("string:yearly", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 25329L, 22L));
            case 18:
                return new StringResource("string:years", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 25352L, 21L));
            case 19:
                return new StringResource("string:your_dob_label", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 25395L, 46L));
            case 20:
                return new StringResource("string:your_gender_label", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 25442L, 41L));
            case 21:
                return new StringResource("string:your_name_label", ResourceItems.of("composeResources/world.respect.shared.generated.resources/values/strings.commonMain.cvr", 25484L, 35L));
            case 22:
                return new sg.e_2();
            case 23: {
                // The global is read when invoke() runs, not in the constructor. Instances made before
                // Koin starts therefore work once it has started, but calling invoke() earlier throws
                // IllegalStateException.
                Koin koin = GlobalContext.INSTANCE.getOrNull();
                // The same check is repeated in each of the four Koin branches. Each id therefore
                // fails on its own with one clear message, instead of a NullPointerException from
                // calling getScopeRegistry() on null.
                if (koin == null) {
                    throw new IllegalStateException("KoinApplication has not been started");
                }
                // The provider for id 26 reads the global again only when it is invoked, and
                // returns whatever Koin is current at that time. The wrapper thus gets the
                // container both directly and as a deferred producer.
                return new wk.a_2(koin, new MixedResourceProvider(26));
            }
            case 24: {
                Koin koin = GlobalContext.INSTANCE.getOrNull();
                if (koin == null) {
                    throw new IllegalStateException("KoinApplication has not been started");
                }
                // The same pairing one level down: provider 25 returns Koin's root scope, the object passed
                // first.
                return new wk.a_2(koin.getScopeRegistry().getRootScope(), new MixedResourceProvider(25));
            }
            case 25: {
                Koin koin = GlobalContext.INSTANCE.getOrNull();
                if (koin == null) {
                    throw new IllegalStateException("KoinApplication has not been started");
                }
                // The root scope is fetched from the scope registry on every call rather than
                // held. After a Koin restart, this branch yields the new container's root scope.
                return koin.getScopeRegistry().getRootScope();
            }
            case 26: {
                Koin koin = GlobalContext.INSTANCE.getOrNull();
                if (koin == null) {
                    throw new IllegalStateException("KoinApplication has not been started");
                }
                // Returning the container itself lets id 26 act as the deferred source paired with
                // it in branch 23.
                return koin;
            }
            // Returns the same value on every call and does not consult Koin, so this branch works
            // even before Koin starts.
            case 27: {
                el.a_2 instance = wl.i.a;
                // Boxed to Long because invoke() returns Object.
                return 100000000L;
            }
            case 28:
                // When decoding, an ObjectSerializer returns the instance it was given, here
                // AccountList.INSTANCE, instead of creating a new object. Identity checks against
                // the singleton still hold after a round trip. The empty array means no
                // annotations are attached.
                return new ObjectSerializer("world.respect.shared.navigation.AccountList", AccountList.INSTANCE, new Annotation[0]);
            // Every id outside 0 to 28, negatives included, lands here. For example, new
            // MixedResourceProvider(29).invoke() gives the AssignmentList serializer rather than
            // an error.
            default:
                return new ObjectSerializer("world.respect.shared.navigation.AssignmentList", AssignmentList.INSTANCE, new Annotation[0]);
        }
    }
}
