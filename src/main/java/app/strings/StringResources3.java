package app.strings;

import resources.StringResource;
import util.ResourceLoader;
import values.LazyValue;

/**
 * Static handles to string resources. Each is made by passing a provider with a fixed index to
 * ResourceLoader.load, and the getters cast the stored value to StringResource.
 */
public abstract class StringResources3 {
    /**
     * Fields with an initializer here are assigned before the static block runs, because Java runs
     * static initializers and static blocks in textual order. Moving one into the block changes
     * when its load call happens relative to the others.
     */
    public static final LazyValue onboardingString11 = ResourceLoader.load(new OnboardingStrings(11));
    public static final LazyValue onboardingString13 = ResourceLoader.load(new OnboardingStrings(13));
    public static final LazyValue onboardingString25 = ResourceLoader.load(new OnboardingStrings(25));
    public static final LazyValue stringEntryA7 = ResourceLoader.load(new StringEntriesA(7));
    /**
     * Each blank final below must be assigned exactly once in the static block. Leaving one
     * unassigned, or assigning it twice, is a compile error.
     */
    public static final LazyValue stringEntryB1;
    public static final LazyValue stringEntryB13;
    public static final LazyValue stringEntryB25;
    public static final LazyValue parent;
    public static final LazyValue parentsOnly;
    public static final LazyValue onboardingString22;
    public static final LazyValue stringEntryA3;
    public static final LazyValue stringEntryA14;
    public static final LazyValue stringEntryA25;
    public static final LazyValue stringEntryB6;
    public static final LazyValue stringEntryB17;
    public static final LazyValue stringEntryB28;
    public static final LazyValue passkeyQ1;
    public static final LazyValue passkeyQ2;
    public static final LazyValue onboardingString12;
    public static final LazyValue onboardingString14;
    public static final LazyValue onboardingString15;
    public static final LazyValue onboardingString17;
    public static final LazyValue onboardingString18;
    public static final LazyValue onboardingString23;
    public static final LazyValue onboardingString24;
    public static final LazyValue onboardingString26;
    public static final LazyValue onboardingString27;
    public static final LazyValue onboardingString28;
    public static final LazyValue onboardingString29;
    public static final LazyValue stringEntryA0;
    public static final LazyValue stringEntryA5;
    public static final LazyValue stringEntryA6;
    public static final LazyValue stringEntryA9;
    public static final LazyValue stringEntryA10;
    public static final LazyValue stringEntryA11;
    public static final LazyValue stringEntryA12;
    public static final LazyValue stringEntryA16;
    public static final LazyValue stringEntryA17;
    public static final LazyValue stringEntryA18;
    public static final LazyValue stringEntryA20;
    public static final LazyValue stringEntryA21;
    public static final LazyValue stringEntryA22;
    public static final LazyValue stringEntryA24;
    public static final LazyValue stringEntryA26;
    public static final LazyValue stringEntryA27;
    public static final LazyValue stringEntryA28;
    public static final LazyValue stringEntryA29;
    public static final LazyValue stringEntryB2;
    public static final LazyValue stringEntryB4;
    public static final LazyValue stringEntryB5;
    public static final LazyValue stringEntryB8;
    public static final LazyValue stringEntryB10;
    public static final LazyValue stringEntryB12;
    public static final LazyValue stringEntryB15;
    public static final LazyValue stringEntryB19;
    public static final LazyValue stringEntryB20;
    public static final LazyValue stringEntryB21;
    public static final LazyValue stringEntryB26;
    public static final LazyValue stringEntryB27;
    public static final LazyValue stringEntryB29;
    public static final LazyValue respectIsOpenSource;
    public static final LazyValue revokeBadge;
    public static final LazyValue role;
    public static final LazyValue save;
    public static final LazyValue saved;
    public static final LazyValue scanQrCode;
    public static final LazyValue scanQrCodeBadge;
    public static final LazyValue school;
    public static final LazyValue schoolDirectories;
    public static final LazyValue schoolDirectory;
    public static final LazyValue schoolName;
    public static final LazyValue schoolNamePlaceholder;
    public static final LazyValue schoolNotFound;
    public static final LazyValue schoolServerUrl;

    static {
        // These calls run top to bottom, once, when the class is initialized. If any of them
        // throws, initialization fails, and every later use of this class throws
        // NoClassDefFoundError.
        ResourceLoader.load(new StringEntriesA(19));
        stringEntryB1 = ResourceLoader.load(new StringEntriesB(1));
        stringEntryB13 = ResourceLoader.load(new StringEntriesB(13));
        stringEntryB25 = ResourceLoader.load(new StringEntriesB(25));
        // The index picks the case in ResourceEntryProvider: 7 gives string:parent and 19 gives
        // string:parents_only. These numbers must change together with that switch.
        parent = ResourceLoader.load(new ResourceEntryProvider(7));
        parentsOnly = ResourceLoader.load(new ResourceEntryProvider(19));
        onboardingString22 = ResourceLoader.load(new OnboardingStrings(22));
        stringEntryA3 = ResourceLoader.load(new StringEntriesA(3));
        stringEntryA14 = ResourceLoader.load(new StringEntriesA(14));
        stringEntryA25 = ResourceLoader.load(new StringEntriesA(25));
        stringEntryB6 = ResourceLoader.load(new StringEntriesB(6));
        stringEntryB17 = ResourceLoader.load(new StringEntriesB(17));
        stringEntryB28 = ResourceLoader.load(new StringEntriesB(28));
        // 9 and 20 map to passkey_q1 and passkey_q2, which are not adjacent in the provider's case
        // list.
        passkeyQ1 = ResourceLoader.load(new ResourceEntryProvider(9));
        passkeyQ2 = ResourceLoader.load(new ResourceEntryProvider(20));
        onboardingString12 = ResourceLoader.load(new OnboardingStrings(12));
        onboardingString14 = ResourceLoader.load(new OnboardingStrings(14));
        onboardingString15 = ResourceLoader.load(new OnboardingStrings(15));
        ResourceLoader.load(new OnboardingStrings(16));
        onboardingString17 = ResourceLoader.load(new OnboardingStrings(17));
        onboardingString18 = ResourceLoader.load(new OnboardingStrings(18));
        ResourceLoader.load(new OnboardingStrings(19));
        ResourceLoader.load(new OnboardingStrings(20));
        ResourceLoader.load(new OnboardingStrings(21));
        onboardingString23 = ResourceLoader.load(new OnboardingStrings(23));
        onboardingString24 = ResourceLoader.load(new OnboardingStrings(24));
        onboardingString26 = ResourceLoader.load(new OnboardingStrings(26));
        onboardingString27 = ResourceLoader.load(new OnboardingStrings(27));
        onboardingString28 = ResourceLoader.load(new OnboardingStrings(28));
        onboardingString29 = ResourceLoader.load(new OnboardingStrings(29));
        stringEntryA0 = ResourceLoader.load(new StringEntriesA(0));
        ResourceLoader.load(new StringEntriesA(1));
        ResourceLoader.load(new StringEntriesA(2));
        ResourceLoader.load(new StringEntriesA(4));
        stringEntryA5 = ResourceLoader.load(new StringEntriesA(5));
        stringEntryA6 = ResourceLoader.load(new StringEntriesA(6));
        ResourceLoader.load(new StringEntriesA(8));
        stringEntryA9 = ResourceLoader.load(new StringEntriesA(9));
        stringEntryA10 = ResourceLoader.load(new StringEntriesA(10));
        stringEntryA11 = ResourceLoader.load(new StringEntriesA(11));
        stringEntryA12 = ResourceLoader.load(new StringEntriesA(12));
        ResourceLoader.load(new StringEntriesA(13));
        ResourceLoader.load(new StringEntriesA(15));
        stringEntryA16 = ResourceLoader.load(new StringEntriesA(16));
        stringEntryA17 = ResourceLoader.load(new StringEntriesA(17));
        stringEntryA18 = ResourceLoader.load(new StringEntriesA(18));
        stringEntryA20 = ResourceLoader.load(new StringEntriesA(20));
        stringEntryA21 = ResourceLoader.load(new StringEntriesA(21));
        stringEntryA22 = ResourceLoader.load(new StringEntriesA(22));
        ResourceLoader.load(new StringEntriesA(23));
        stringEntryA24 = ResourceLoader.load(new StringEntriesA(24));
        stringEntryA26 = ResourceLoader.load(new StringEntriesA(26));
        stringEntryA27 = ResourceLoader.load(new StringEntriesA(27));
        stringEntryA28 = ResourceLoader.load(new StringEntriesA(28));
        stringEntryA29 = ResourceLoader.load(new StringEntriesA(29));
        ResourceLoader.load(new StringEntriesB(0));
        stringEntryB2 = ResourceLoader.load(new StringEntriesB(2));
        ResourceLoader.load(new StringEntriesB(3));
        stringEntryB4 = ResourceLoader.load(new StringEntriesB(4));
        stringEntryB5 = ResourceLoader.load(new StringEntriesB(5));
        ResourceLoader.load(new StringEntriesB(7));
        stringEntryB8 = ResourceLoader.load(new StringEntriesB(8));
        ResourceLoader.load(new StringEntriesB(9));
        stringEntryB10 = ResourceLoader.load(new StringEntriesB(10));
        ResourceLoader.load(new StringEntriesB(11));
        stringEntryB12 = ResourceLoader.load(new StringEntriesB(12));
        ResourceLoader.load(new StringEntriesB(14));
        stringEntryB15 = ResourceLoader.load(new StringEntriesB(15));
        ResourceLoader.load(new StringEntriesB(16));
        ResourceLoader.load(new StringEntriesB(18));
        stringEntryB19 = ResourceLoader.load(new StringEntriesB(19));
        stringEntryB20 = ResourceLoader.load(new StringEntriesB(20));
        stringEntryB21 = ResourceLoader.load(new StringEntriesB(21));
        ResourceLoader.load(new StringEntriesB(22));
        ResourceLoader.load(new StringEntriesB(23));
        ResourceLoader.load(new StringEntriesB(24));
        stringEntryB26 = ResourceLoader.load(new StringEntriesB(26));
        stringEntryB27 = ResourceLoader.load(new StringEntriesB(27));
        stringEntryB29 = ResourceLoader.load(new StringEntriesB(29));
        // Indexes 0 to 18 follow ResourceEntryProvider's cases one by one. Any index of 29 or
        // above would fall to its default case and give send_usage_stats_and_crash_reports.
        respectIsOpenSource = ResourceLoader.load(new ResourceEntryProvider(0));
        ResourceLoader.load(new ResourceEntryProvider(1));
        revokeBadge = ResourceLoader.load(new ResourceEntryProvider(2));
        role = ResourceLoader.load(new ResourceEntryProvider(3));
        save = ResourceLoader.load(new ResourceEntryProvider(4));
        ResourceLoader.load(new ResourceEntryProvider(5));
        ResourceLoader.load(new ResourceEntryProvider(6));
        saved = ResourceLoader.load(new ResourceEntryProvider(8));
        scanQrCode = ResourceLoader.load(new ResourceEntryProvider(10));
        scanQrCodeBadge = ResourceLoader.load(new ResourceEntryProvider(11));
        school = ResourceLoader.load(new ResourceEntryProvider(12));
        schoolDirectories = ResourceLoader.load(new ResourceEntryProvider(13));
        schoolDirectory = ResourceLoader.load(new ResourceEntryProvider(14));
        schoolName = ResourceLoader.load(new ResourceEntryProvider(15));
        schoolNamePlaceholder = ResourceLoader.load(new ResourceEntryProvider(16));
        schoolNotFound = ResourceLoader.load(new ResourceEntryProvider(17));
        schoolServerUrl = ResourceLoader.load(new ResourceEntryProvider(18));
    }

    /**
     * The cast is checked on every call. If the provider produced anything other than a
     * StringResource, this throws ClassCastException here rather than at load time.
     */
    public static final StringResource getOnboardingString17() {
        return (StringResource) onboardingString17.getValue();
    }

    public static final StringResource getStringEntryB12() {
        return (StringResource) stringEntryB12.getValue();
    }

    public static final StringResource getStringEntryB26() {
        return (StringResource) stringEntryB26.getValue();
    }

    public static final StringResource getStringEntryB27() {
        return (StringResource) stringEntryB27.getValue();
    }

    /**
     * Role is index 3 of ResourceEntryProvider, whose create builds a StringResource for every
     * index, so the cast matches what that provider makes.
     */
    public static final StringResource getRole() {
        return (StringResource) role.getValue();
    }

    /**
     * Save is index 4, the range at 19312 with length 20.
     */
    public static final StringResource getSave() {
        return (StringResource) save.getValue();
    }

    /**
     * A document's category is labelled by the role it stands for, so the label shown and the role
     * helpers.CategoryRoles picks always agree.
     */
    public static final app.strings.StringResource of(identity.DocumentCategory category) {
        return util.StringResources2.of(helpers.CategoryRoles.roleOf(category));
    }
}
