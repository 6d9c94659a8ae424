/*
 * Holds, as static final fields, the wrappers that ResourceLoader returns for many index-based
 * providers, and exposes a few of them through getters that cast the wrapped value to a
 * StringResource. Three static blocks, interleaved with field initializers, run in text order
 * during class initialization. The first and third groups call ResourceLoader.load, and the second
 * calls ResourceLoader.lazy. Most provider classes are passed every index from 0 to 29 once, and
 * some only a subrange; when a result is not needed, the call is still made but its result is not
 * stored. The final method maps a document category to a role label without reading any of these
 * fields.
 */
package app.strings;

import kotlin.Lazy;

import resources.StringResource;

import util.ResourceLoader;

import values.LazyValue;

/**
 * Holds one Lazy per loaded entry as static state. Being abstract, the class cannot be
 * instantiated, so callers use only the static fields and getters.
 */
public abstract class StringResources {
    /**
     * First of the fields filled by ResourceLoader.load in the first static block. Each field name
     * ends in the index given to its provider: Primary fields come from StringResourceProvider,
     * Secondary from StringResourcesA, Tertiary from StringResourcesB and Quaternary from
     * StringResourcesC. So resourceAPrimary11 holds the wrapper for StringResourceProvider(11).
     * The one exception is primaryStringsHolder.
     */
    public static final Lazy resourceAPrimary11;

    public static final Lazy resourceBPrimary25;

    public static final Lazy resourceCSecondary7;

    public static final Lazy resourceDSecondary19;

    public static final Lazy resourceETertiary1;

    public static final Lazy resourceFTertiary25;

    public static final Lazy resourceGQuaternary7;

    public static final Lazy resourceHQuaternary19;

    public static final Lazy resourceIPrimary22;

    public static final Lazy resourceJSecondary3;

    public static final Lazy resourceKSecondary14;

    public static final Lazy resourceLTertiary6;

    public static final Lazy resourceMTertiary17;

    public static final Lazy resourceNTertiary28;

    public static final Lazy resourceOQuaternary9;

    public static final Lazy resourcePQuaternary20;

    public static final Lazy resourceQPrimary12;

    public static final Lazy resourceRPrimary15;

    public static final Lazy resourceSPrimary16;

    public static final Lazy resourceTPrimary17;

    public static final Lazy resourceUPrimary18;

    public static final Lazy resourceVPrimary19;

    public static final Lazy resourceWPrimary20;

    public static final Lazy resourceXPrimary21;

    public static final Lazy resourceYPrimary23;

    public static final Lazy resourceZPrimary24;

    public static final Lazy resourceAPrimary27;

    public static final Lazy resourceBPrimary28;

    public static final Lazy resourceCPrimary29;

    public static final Lazy resourceDSecondary0;

    public static final Lazy resourceESecondary1;

    public static final Lazy resourceFSecondary8;

    public static final Lazy resourceGSecondary9;

    public static final Lazy resourceHSecondary10;

    public static final Lazy resourceISecondary11;

    public static final Lazy resourceJSecondary12;

    public static final Lazy resourceKSecondary13;

    public static final Lazy resourceLSecondary15;

    public static final Lazy resourceMSecondary16;

    public static final Lazy resourceNSecondary17;

    public static final Lazy resourceOSecondary18;

    public static final Lazy resourcePSecondary20;

    public static final Lazy resourceQSecondary21;

    public static final Lazy resourceRSecondary22;

    public static final Lazy resourceSSecondary23;

    public static final Lazy resourceTSecondary24;

    public static final Lazy resourceUSecondary26;

    public static final Lazy resourceVSecondary27;

    public static final Lazy resourceWSecondary28;

    public static final Lazy resourceXSecondary29;

    public static final Lazy resourceYTertiary0;

    public static final Lazy resourceZTertiary2;

    /**
     * Despite its name, this field is assigned from StringResourcesB(3) in the first static block,
     * like the Tertiary fields. It is the only field in this group whose name carries no index.
     */
    public static final Lazy primaryStringsHolder;

    public static final Lazy resourceB0Tertiary4;

    public static final Lazy resourceCTertiary12;

    public static final Lazy resourceDTertiary14;

    public static final Lazy resourceETertiary15;

    public static final Lazy resourceFTertiary16;

    public static final Lazy resourceGTertiary18;

    public static final Lazy resourceHTertiary19;

    public static final Lazy resourceITertiary20;

    public static final Lazy resourceJTertiary21;

    /**
     * Read by getSharedStrings; holds the wrapper for StringResourcesB(22).
     */
    public static final Lazy resourceKTertiary22;

    public static final Lazy resourceLTertiary23;

    public static final Lazy resourceMTertiary24;

    public static final Lazy resourceNTertiary26;

    public static final Lazy resourceOTertiary29;

    public static final Lazy resourcePQuaternary0;

    public static final Lazy resourceQQuaternary1;

    public static final Lazy resourceRQuaternary2;

    public static final Lazy resourceSQuaternary4;

    public static final Lazy resourceTQuaternary5;

    public static final Lazy resourceUQuaternary6;

    public static final Lazy resourceVQuaternary8;

    public static final Lazy resourceWQuaternary11;

    public static final Lazy resourceXQuaternary12;

    public static final Lazy resourceYQuaternary13;

    public static final Lazy resourceZQuaternary15;

    public static final Lazy resourceAQuaternary16;

    public static final Lazy resourceBQuaternary17;

    /**
     * Last Quaternary field. StringResourcesC indexes 0 to 20 go through load in the first block,
     * while indexes 21 to 29 go through ResourceLoader.lazy further down, into the stringD fields.
     */
    public static final Lazy resourceCQuaternary18;

    static {

        // Every blank final field above must be assigned exactly once in this block, or javac
        // rejects the class. The block runs once, at class initialization. If any load call
        // throws, initialization fails with ExceptionInInitializerError, and later uses of the
        // class fail with NoClassDefFoundError.
        resourceAPrimary11 = ResourceLoader.load(new StringResourceProvider(11));

        // The result is not stored. The call still runs at this point in the sequence, but no
        // field or getter here can reach the wrapper for StringResourceProvider(13).
        ResourceLoader.load(new StringResourceProvider(13));

        resourceBPrimary25 = ResourceLoader.load(new StringResourceProvider(25));

        // StringResourcesA is passed every index from 0 to 29 exactly once in this block, whether
        // or not the result is kept.
        resourceCSecondary7 = ResourceLoader.load(new StringResourcesA(7));

        resourceDSecondary19 = ResourceLoader.load(new StringResourcesA(19));

        // StringResourcesB is likewise passed each index from 0 to 29 once in this block; the
        // results for 13, 5, 7 to 11 and 27 are dropped.
        resourceETertiary1 = ResourceLoader.load(new StringResourcesB(1));

        ResourceLoader.load(new StringResourcesB(13));

        resourceFTertiary25 = ResourceLoader.load(new StringResourcesB(25));

        resourceGQuaternary7 = ResourceLoader.load(new StringResourcesC(7));

        resourceHQuaternary19 = ResourceLoader.load(new StringResourcesC(19));

        // StringResourceProvider only gets indexes 11 to 29 here, each once; 13, 14 and 26 are the
        // ones whose results are not kept.
        resourceIPrimary22 = ResourceLoader.load(new StringResourceProvider(22));

        resourceJSecondary3 = ResourceLoader.load(new StringResourcesA(3));

        resourceKSecondary14 = ResourceLoader.load(new StringResourcesA(14));

        // Dropped like the index 13 call above. StringResourcesA indexes 2, 4, 5, 6 and 25 are the
        // ones whose wrappers are not stored.
        ResourceLoader.load(new StringResourcesA(25));

        resourceLTertiary6 = ResourceLoader.load(new StringResourcesB(6));

        resourceMTertiary17 = ResourceLoader.load(new StringResourcesB(17));

        resourceNTertiary28 = ResourceLoader.load(new StringResourcesB(28));

        resourceOQuaternary9 = ResourceLoader.load(new StringResourcesC(9));

        resourcePQuaternary20 = ResourceLoader.load(new StringResourcesC(20));

        // After a first pass that picks a few indexes per provider, the block fills in the
        // remaining indexes of each provider in ascending order, one provider after another.
        // Moving a line changes when its load call runs relative to the others, not which index
        // its field receives.
        resourceQPrimary12 = ResourceLoader.load(new StringResourceProvider(12));

        ResourceLoader.load(new StringResourceProvider(14));

        resourceRPrimary15 = ResourceLoader.load(new StringResourceProvider(15));

        resourceSPrimary16 = ResourceLoader.load(new StringResourceProvider(16));

        resourceTPrimary17 = ResourceLoader.load(new StringResourceProvider(17));

        resourceUPrimary18 = ResourceLoader.load(new StringResourceProvider(18));

        resourceVPrimary19 = ResourceLoader.load(new StringResourceProvider(19));

        resourceWPrimary20 = ResourceLoader.load(new StringResourceProvider(20));

        resourceXPrimary21 = ResourceLoader.load(new StringResourceProvider(21));

        resourceYPrimary23 = ResourceLoader.load(new StringResourceProvider(23));

        resourceZPrimary24 = ResourceLoader.load(new StringResourceProvider(24));

        ResourceLoader.load(new StringResourceProvider(26));

        resourceAPrimary27 = ResourceLoader.load(new StringResourceProvider(27));

        resourceBPrimary28 = ResourceLoader.load(new StringResourceProvider(28));

        resourceCPrimary29 = ResourceLoader.load(new StringResourceProvider(29));

        // StringResourcesA now runs upward from 0. Indexes 0 and 1 are kept, then 2, 4, 5 and 6
        // are dropped around 3, which was loaded in the first pass.
        resourceDSecondary0 = ResourceLoader.load(new StringResourcesA(0));

        resourceESecondary1 = ResourceLoader.load(new StringResourcesA(1));

        ResourceLoader.load(new StringResourcesA(2));

        ResourceLoader.load(new StringResourcesA(4));

        ResourceLoader.load(new StringResourcesA(5));

        ResourceLoader.load(new StringResourcesA(6));

        resourceFSecondary8 = ResourceLoader.load(new StringResourcesA(8));

        resourceGSecondary9 = ResourceLoader.load(new StringResourcesA(9));

        resourceHSecondary10 = ResourceLoader.load(new StringResourcesA(10));

        resourceISecondary11 = ResourceLoader.load(new StringResourcesA(11));

        resourceJSecondary12 = ResourceLoader.load(new StringResourcesA(12));

        resourceKSecondary13 = ResourceLoader.load(new StringResourcesA(13));

        resourceLSecondary15 = ResourceLoader.load(new StringResourcesA(15));

        resourceMSecondary16 = ResourceLoader.load(new StringResourcesA(16));

        resourceNSecondary17 = ResourceLoader.load(new StringResourcesA(17));

        resourceOSecondary18 = ResourceLoader.load(new StringResourcesA(18));

        resourcePSecondary20 = ResourceLoader.load(new StringResourcesA(20));

        resourceQSecondary21 = ResourceLoader.load(new StringResourcesA(21));

        resourceRSecondary22 = ResourceLoader.load(new StringResourcesA(22));

        resourceSSecondary23 = ResourceLoader.load(new StringResourcesA(23));

        resourceTSecondary24 = ResourceLoader.load(new StringResourcesA(24));

        resourceUSecondary26 = ResourceLoader.load(new StringResourcesA(26));

        resourceVSecondary27 = ResourceLoader.load(new StringResourcesA(27));

        resourceWSecondary28 = ResourceLoader.load(new StringResourcesA(28));

        resourceXSecondary29 = ResourceLoader.load(new StringResourcesA(29));

        // StringResourcesB now runs upward from 0, skipping 1, 6, 13, 17, 25 and 28, which were
        // already loaded in the first pass.
        resourceYTertiary0 = ResourceLoader.load(new StringResourcesB(0));

        resourceZTertiary2 = ResourceLoader.load(new StringResourcesB(2));

        primaryStringsHolder = ResourceLoader.load(new StringResourcesB(3));

        resourceB0Tertiary4 = ResourceLoader.load(new StringResourcesB(4));

        ResourceLoader.load(new StringResourcesB(5));

        ResourceLoader.load(new StringResourcesB(7));

        ResourceLoader.load(new StringResourcesB(8));

        ResourceLoader.load(new StringResourcesB(9));

        ResourceLoader.load(new StringResourcesB(10));

        ResourceLoader.load(new StringResourcesB(11));

        resourceCTertiary12 = ResourceLoader.load(new StringResourcesB(12));

        resourceDTertiary14 = ResourceLoader.load(new StringResourcesB(14));

        resourceETertiary15 = ResourceLoader.load(new StringResourcesB(15));

        resourceFTertiary16 = ResourceLoader.load(new StringResourcesB(16));

        resourceGTertiary18 = ResourceLoader.load(new StringResourcesB(18));

        resourceHTertiary19 = ResourceLoader.load(new StringResourcesB(19));

        resourceITertiary20 = ResourceLoader.load(new StringResourcesB(20));

        resourceJTertiary21 = ResourceLoader.load(new StringResourcesB(21));

        resourceKTertiary22 = ResourceLoader.load(new StringResourcesB(22));

        resourceLTertiary23 = ResourceLoader.load(new StringResourcesB(23));

        resourceMTertiary24 = ResourceLoader.load(new StringResourcesB(24));

        resourceNTertiary26 = ResourceLoader.load(new StringResourcesB(26));

        ResourceLoader.load(new StringResourcesB(27));

        resourceOTertiary29 = ResourceLoader.load(new StringResourcesB(29));

        // StringResourcesC runs from 0 to 20 here; indexes 3, 10 and 14 are loaded but not kept.
        resourcePQuaternary0 = ResourceLoader.load(new StringResourcesC(0));

        resourceQQuaternary1 = ResourceLoader.load(new StringResourcesC(1));

        resourceRQuaternary2 = ResourceLoader.load(new StringResourcesC(2));

        ResourceLoader.load(new StringResourcesC(3));

        resourceSQuaternary4 = ResourceLoader.load(new StringResourcesC(4));

        resourceTQuaternary5 = ResourceLoader.load(new StringResourcesC(5));

        resourceUQuaternary6 = ResourceLoader.load(new StringResourcesC(6));

        resourceVQuaternary8 = ResourceLoader.load(new StringResourcesC(8));

        ResourceLoader.load(new StringResourcesC(10));

        resourceWQuaternary11 = ResourceLoader.load(new StringResourcesC(11));

        resourceXQuaternary12 = ResourceLoader.load(new StringResourcesC(12));

        resourceYQuaternary13 = ResourceLoader.load(new StringResourcesC(13));

        ResourceLoader.load(new StringResourcesC(14));

        resourceZQuaternary15 = ResourceLoader.load(new StringResourcesC(15));

        resourceAQuaternary16 = ResourceLoader.load(new StringResourcesC(16));

        resourceBQuaternary17 = ResourceLoader.load(new StringResourcesC(17));

        // Last load call of this block; after it, every Lazy field declared above is assigned.
        resourceCQuaternary18 = ResourceLoader.load(new StringResourcesC(18));
    }

    /**
     * Casts the value of resourceKTertiary22, the StringResourcesB(22) wrapper; if that value is
     * not a resources.StringResource, the cast throws ClassCastException. If this is the first use
     * of the class, every load and lazy call in the file runs before it returns.
     */
    public static final StringResource getSharedStrings() {
        return (StringResource) resourceKTertiary22.getValue();
    }

    // Lazily created string resources; some initializers are created without being kept.
    /**
     * Assigned at its declaration, so it is set before the static block below runs. Java runs static
     * field initializers and static blocks in text order.
     */
    public static final LazyValue stringD21 = ResourceLoader.lazy(new StringResourcesC(21));
    /**
     * First of the fields set in the second static block through ResourceLoader.lazy. stringF
     * fields take StringEntriesPartOne and stringG fields take StringEntriesPartTwo, with the
     * index in their name. stringD fields take StringResourcesC, and the named fields take
     * StringResourceProviderH, except customDateRange, which takes StringResourceProviderI(0).
     */
    public static final LazyValue stringF5;
    public static final LazyValue stringF17;
    public static final LazyValue stringG11;
    public static final LazyValue stringG23;
    /**
     * copyLink is bound to StringResourceProviderH(17), copyOfPlaylist to H(29) and createdBy to
     * H(8). The index, not the field name, decides which entry each one holds.
     */
    public static final LazyValue copyLink;
    public static final LazyValue copyOfPlaylist;
    public static final LazyValue stringF2;
    public static final LazyValue stringF13;
    public static final LazyValue stringF24;
    public static final LazyValue stringG5;
    public static final LazyValue createdBy;
    public static final LazyValue customDateRange;
    public static final LazyValue stringD22;
    public static final LazyValue stringD25;
    public static final LazyValue stringD26;
    public static final LazyValue stringD27;
    public static final LazyValue stringD28;
    public static final LazyValue stringD29;
    public static final LazyValue stringF0;
    public static final LazyValue stringF1;
    public static final LazyValue stringF3;
    public static final LazyValue stringF4;
    public static final LazyValue stringF6;
    public static final LazyValue stringF8;
    public static final LazyValue stringF9;
    public static final LazyValue stringF10;
    public static final LazyValue stringF12;
    public static final LazyValue stringF14;
    public static final LazyValue stringF15;
    public static final LazyValue stringF18;
    public static final LazyValue stringF19;
    public static final LazyValue stringF20;
    public static final LazyValue stringF21;
    public static final LazyValue stringF22;
    public static final LazyValue stringF25;
    public static final LazyValue stringF26;
    public static final LazyValue stringF28;
    public static final LazyValue stringG0;
    public static final LazyValue stringG1;
    public static final LazyValue stringG2;
    public static final LazyValue stringG3;
    public static final LazyValue stringG4;
    public static final LazyValue stringG7;
    public static final LazyValue stringG8;
    public static final LazyValue stringG9;
    public static final LazyValue stringG10;
    public static final LazyValue stringG12;
    public static final LazyValue stringG13;
    public static final LazyValue stringG14;
    public static final LazyValue stringG17;
    public static final LazyValue stringG18;
    public static final LazyValue stringG19;
    public static final LazyValue stringG20;
    public static final LazyValue stringG21;
    public static final LazyValue stringG25;
    public static final LazyValue stringG26;
    public static final LazyValue stringG28;
    public static final LazyValue stringG29;
    /**
     * From externalLink down to iHaveAnInviteCode, the fields follow StringResourceProviderH
     * indexes 1 to 27 in ascending order. They skip the indexes whose results are dropped or
     * already kept in the earlier named fields.
     */
    public static final LazyValue externalLink;
    public static final LazyValue familyMember;
    public static final LazyValue familyMembers;
    public static final LazyValue female;
    public static final LazyValue field;
    public static final LazyValue fieldRequiredPrompt;
    public static final LazyValue filters;
    public static final LazyValue firstName;
    public static final LazyValue firstNames;
    public static final LazyValue from;
    public static final LazyValue gender;
    public static final LazyValue genderLiteral;
    public static final LazyValue getStarted;
    public static final LazyValue gradeLevel;
    public static final LazyValue greater;
    public static final LazyValue greaterOrEqual;
    public static final LazyValue home;
    public static final LazyValue hourUnit;
    public static final LazyValue howPasskeyWorks;
    public static final LazyValue iHaveAnInviteCode;

    static {
        // Uses ResourceLoader.lazy rather than load, unlike the first block, and the result for
        // StringResourcesC(23) is not kept. Because stringD21 was assigned by its initializer just
        // above, this block starts with C(21) already assigned.
        ResourceLoader.lazy(new StringResourcesC(23));
        // Each of StringEntriesPartOne and StringEntriesPartTwo is passed every index from 0 to 29
        // exactly once in this block. PartOne(5) is the case keyed string:condition, and
        // PartOne(17) is string:confirm.
        stringF5 = ResourceLoader.lazy(new StringEntriesPartOne(5));
        stringF17 = ResourceLoader.lazy(new StringEntriesPartOne(17));
        // StringEntriesPartOne(29) falls to that class's default case, the string:congratulation
        // entry. The wrapper is dropped, so no field here exposes that key.
        ResourceLoader.lazy(new StringEntriesPartOne(29));
        // StringEntriesPartTwo(11) is the case keyed string:continue_using_fingerprint_or.
        stringG11 = ResourceLoader.lazy(new StringEntriesPartTwo(11));
        stringG23 = ResourceLoader.lazy(new StringEntriesPartTwo(23));
        // StringResourceProviderH is also passed each index from 0 to 29 once in this block; the
        // results for 0, 5, 18, 19, 25, 26 and 28 are dropped.
        ResourceLoader.lazy(new StringResourceProviderH(5));
        copyLink = ResourceLoader.lazy(new StringResourceProviderH(17));
        copyOfPlaylist = ResourceLoader.lazy(new StringResourceProviderH(29));
        stringF2 = ResourceLoader.lazy(new StringEntriesPartOne(2));
        stringF13 = ResourceLoader.lazy(new StringEntriesPartOne(13));
        stringF24 = ResourceLoader.lazy(new StringEntriesPartOne(24));
        stringG5 = ResourceLoader.lazy(new StringEntriesPartTwo(5));
        // PartTwo(16) is string:created and PartTwo(27) is string:created_at; neither wrapper is
        // stored.
        ResourceLoader.lazy(new StringEntriesPartTwo(16));
        ResourceLoader.lazy(new StringEntriesPartTwo(27));
        createdBy = ResourceLoader.lazy(new StringResourceProviderH(8));
        ResourceLoader.lazy(new StringResourceProviderH(19));
        // The only use of StringResourceProviderI in the file, with index 0.
        customDateRange = ResourceLoader.lazy(new StringResourceProviderI(0));
        // stringD22 and stringD25 to stringD29 follow stringD21. StringResourcesC(24) is the other
        // dropped call besides 23.
        stringD22 = ResourceLoader.lazy(new StringResourcesC(22));
        ResourceLoader.lazy(new StringResourcesC(24));
        stringD25 = ResourceLoader.lazy(new StringResourcesC(25));
        stringD26 = ResourceLoader.lazy(new StringResourcesC(26));
        stringD27 = ResourceLoader.lazy(new StringResourcesC(27));
        stringD28 = ResourceLoader.lazy(new StringResourcesC(28));
        stringD29 = ResourceLoader.lazy(new StringResourcesC(29));
        // The remaining StringEntriesPartOne indexes now run in ascending order. Indexes 7, 11,
        // 16, 23 and 27 are dropped, so string:device_settings, string:dob_label, string:drag,
        // string:edit_directory and string:edit_mapping get no field.
        stringF0 = ResourceLoader.lazy(new StringEntriesPartOne(0));
        stringF1 = ResourceLoader.lazy(new StringEntriesPartOne(1));
        stringF3 = ResourceLoader.lazy(new StringEntriesPartOne(3));
        stringF4 = ResourceLoader.lazy(new StringEntriesPartOne(4));
        stringF6 = ResourceLoader.lazy(new StringEntriesPartOne(6));
        ResourceLoader.lazy(new StringEntriesPartOne(7));
        stringF8 = ResourceLoader.lazy(new StringEntriesPartOne(8));
        stringF9 = ResourceLoader.lazy(new StringEntriesPartOne(9));
        stringF10 = ResourceLoader.lazy(new StringEntriesPartOne(10));
        ResourceLoader.lazy(new StringEntriesPartOne(11));
        stringF12 = ResourceLoader.lazy(new StringEntriesPartOne(12));
        stringF14 = ResourceLoader.lazy(new StringEntriesPartOne(14));
        stringF15 = ResourceLoader.lazy(new StringEntriesPartOne(15));
        ResourceLoader.lazy(new StringEntriesPartOne(16));
        stringF18 = ResourceLoader.lazy(new StringEntriesPartOne(18));
        stringF19 = ResourceLoader.lazy(new StringEntriesPartOne(19));
        stringF20 = ResourceLoader.lazy(new StringEntriesPartOne(20));
        stringF21 = ResourceLoader.lazy(new StringEntriesPartOne(21));
        stringF22 = ResourceLoader.lazy(new StringEntriesPartOne(22));
        ResourceLoader.lazy(new StringEntriesPartOne(23));
        stringF25 = ResourceLoader.lazy(new StringEntriesPartOne(25));
        stringF26 = ResourceLoader.lazy(new StringEntriesPartOne(26));
        ResourceLoader.lazy(new StringEntriesPartOne(27));
        stringF28 = ResourceLoader.lazy(new StringEntriesPartOne(28));
        // The remaining StringEntriesPartTwo indexes run in ascending order. Indexes 6, 15, 22 and
        // 24 are dropped: string:empty_list_description, string:enter_roll_number,
        // string:error_unexpected_result_type and string:error_unknown.
        stringG0 = ResourceLoader.lazy(new StringEntriesPartTwo(0));
        stringG1 = ResourceLoader.lazy(new StringEntriesPartTwo(1));
        stringG2 = ResourceLoader.lazy(new StringEntriesPartTwo(2));
        stringG3 = ResourceLoader.lazy(new StringEntriesPartTwo(3));
        stringG4 = ResourceLoader.lazy(new StringEntriesPartTwo(4));
        ResourceLoader.lazy(new StringEntriesPartTwo(6));
        stringG7 = ResourceLoader.lazy(new StringEntriesPartTwo(7));
        stringG8 = ResourceLoader.lazy(new StringEntriesPartTwo(8));
        stringG9 = ResourceLoader.lazy(new StringEntriesPartTwo(9));
        stringG10 = ResourceLoader.lazy(new StringEntriesPartTwo(10));
        stringG12 = ResourceLoader.lazy(new StringEntriesPartTwo(12));
        stringG13 = ResourceLoader.lazy(new StringEntriesPartTwo(13));
        stringG14 = ResourceLoader.lazy(new StringEntriesPartTwo(14));
        ResourceLoader.lazy(new StringEntriesPartTwo(15));
        stringG17 = ResourceLoader.lazy(new StringEntriesPartTwo(17));
        stringG18 = ResourceLoader.lazy(new StringEntriesPartTwo(18));
        stringG19 = ResourceLoader.lazy(new StringEntriesPartTwo(19));
        stringG20 = ResourceLoader.lazy(new StringEntriesPartTwo(20));
        stringG21 = ResourceLoader.lazy(new StringEntriesPartTwo(21));
        ResourceLoader.lazy(new StringEntriesPartTwo(22));
        ResourceLoader.lazy(new StringEntriesPartTwo(24));
        stringG25 = ResourceLoader.lazy(new StringEntriesPartTwo(25));
        stringG26 = ResourceLoader.lazy(new StringEntriesPartTwo(26));
        stringG28 = ResourceLoader.lazy(new StringEntriesPartTwo(28));
        stringG29 = ResourceLoader.lazy(new StringEntriesPartTwo(29));
        // StringResourceProviderH indexes now run upward from 0, and the result for 0 itself is
        // dropped.
        ResourceLoader.lazy(new StringResourceProviderH(0));
        externalLink = ResourceLoader.lazy(new StringResourceProviderH(1));
        familyMember = ResourceLoader.lazy(new StringResourceProviderH(2));
        familyMembers = ResourceLoader.lazy(new StringResourceProviderH(3));
        female = ResourceLoader.lazy(new StringResourceProviderH(4));
        field = ResourceLoader.lazy(new StringResourceProviderH(6));
        fieldRequiredPrompt = ResourceLoader.lazy(new StringResourceProviderH(7));
        filters = ResourceLoader.lazy(new StringResourceProviderH(9));
        firstName = ResourceLoader.lazy(new StringResourceProviderH(10));
        firstNames = ResourceLoader.lazy(new StringResourceProviderH(11));
        from = ResourceLoader.lazy(new StringResourceProviderH(12));
        gender = ResourceLoader.lazy(new StringResourceProviderH(13));
        genderLiteral = ResourceLoader.lazy(new StringResourceProviderH(14));
        getStarted = ResourceLoader.lazy(new StringResourceProviderH(15));
        gradeLevel = ResourceLoader.lazy(new StringResourceProviderH(16));
        ResourceLoader.lazy(new StringResourceProviderH(18));
        greater = ResourceLoader.lazy(new StringResourceProviderH(20));
        greaterOrEqual = ResourceLoader.lazy(new StringResourceProviderH(21));
        home = ResourceLoader.lazy(new StringResourceProviderH(22));
        hourUnit = ResourceLoader.lazy(new StringResourceProviderH(23));
        howPasskeyWorks = ResourceLoader.lazy(new StringResourceProviderH(24));
        ResourceLoader.lazy(new StringResourceProviderH(25));
        ResourceLoader.lazy(new StringResourceProviderH(26));
        iHaveAnInviteCode = ResourceLoader.lazy(new StringResourceProviderH(27));
        // Final call of this block; its result, for StringResourceProviderH(28), is not kept.
        ResourceLoader.lazy(new StringResourceProviderH(28));
    }

    /**
     * Casts the value of the stringF24 wrapper, which was built from StringEntriesPartOne(24);
     * that provider's provideEntry returns the string:create_account entry.
     */
    public static final StringResource getStringF24() {
        return (StringResource) stringF24.getValue();
    }

    /**
     * stringF0 was built from StringEntriesPartOne(0), the case keyed string:delete.
     */
    public static final StringResource getStringF0() {
        return (StringResource) stringF0.getValue();
    }

    /**
     * Index 4 of StringEntriesPartOne is the string:description case.
     */
    public static final StringResource getStringF4() {
        return (StringResource) stringF4.getValue();
    }

    /**
     * Index 12 of StringEntriesPartOne is the string:done case.
     */
    public static final StringResource getStringF12() {
        return (StringResource) stringF12.getValue();
    }

    /**
     * Index 20 of StringEntriesPartOne is the string:edit case, not string:edit_assignment, which
     * is index 21.
     */
    public static final StringResource getStringF20() {
        return (StringResource) stringF20.getValue();
    }

    /**
     * firstName holds the StringResourceProviderH(10) wrapper. As with every getter here, a value
     * that is not a resources.StringResource makes the cast throw ClassCastException.
     */
    public static final StringResource getFirstName() {
        return (StringResource) firstName.getValue();
    }

    /**
     * home holds the StringResourceProviderH(22) wrapper.
     */
    public static final StringResource getHome() {
        return (StringResource) home.getValue();
    }

    /**
     * Fields with an initializer here are assigned before the static block below runs, because Java runs
     * static initializers and static blocks in textual order. Moving one into the block changes
     * when its load call happens relative to the others.
     */
    public static final LazyValue onboardingString11 = ResourceLoader.load(new OnboardingStrings(11));
    /**
     * OnboardingStrings only receives indexes 11 to 29 in this file, each once, the same range
     * StringResourceProvider gets in the first block.
     */
    public static final LazyValue onboardingString13 = ResourceLoader.load(new OnboardingStrings(13));
    public static final LazyValue onboardingString25 = ResourceLoader.load(new OnboardingStrings(25));
    /**
     * StringEntriesA gets every index from 0 to 29 once across this initializer and the block
     * below; the results for 1, 2, 4, 8, 13, 15, 19 and 23 are dropped.
     */
    public static final LazyValue stringEntryA7 = ResourceLoader.load(new StringEntriesA(7));
    /**
     * Assigned in the block below rather than here. Each blank final must get exactly one
     * assignment there, or the class does not compile.
     */
    public static final LazyValue stringEntryB1;
    public static final LazyValue stringEntryB13;
    public static final LazyValue stringEntryB25;
    /**
     * parent and parentsOnly hold ResourceEntryProvider(7) and (19), and passkeyQ1 and passkeyQ2
     * hold indexes 9 and 20. The index, not the name, ties each field to its entry.
     */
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
    /**
     * From respectIsOpenSource to schoolServerUrl, the fields follow ResourceEntryProvider indexes
     * 0 to 18 upward. They skip 1, 5 and 6, which are dropped, and 7 and 9, which are held in
     * earlier fields.
     */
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
        // Runs after the four initializers above; its result for StringEntriesA(19) is not kept.
        ResourceLoader.load(new StringEntriesA(19));
        // StringEntriesB gets each index from 0 to 29 once in this block; the results for 0, 3, 7,
        // 9, 11, 14, 16, 18, 22, 23 and 24 are dropped.
        stringEntryB1 = ResourceLoader.load(new StringEntriesB(1));
        stringEntryB13 = ResourceLoader.load(new StringEntriesB(13));
        stringEntryB25 = ResourceLoader.load(new StringEntriesB(25));
        // ResourceEntryProvider only receives indexes 0 to 20 here, each once, the same range
        // StringResourcesC gets through load in the first block.
        parent = ResourceLoader.load(new ResourceEntryProvider(7));
        parentsOnly = ResourceLoader.load(new ResourceEntryProvider(19));
        // onboardingString22 is loaded here, among the StringEntriesA and StringEntriesB calls,
        // not in the ascending OnboardingStrings run further down.
        onboardingString22 = ResourceLoader.load(new OnboardingStrings(22));
        stringEntryA3 = ResourceLoader.load(new StringEntriesA(3));
        stringEntryA14 = ResourceLoader.load(new StringEntriesA(14));
        stringEntryA25 = ResourceLoader.load(new StringEntriesA(25));
        stringEntryB6 = ResourceLoader.load(new StringEntriesB(6));
        stringEntryB17 = ResourceLoader.load(new StringEntriesB(17));
        stringEntryB28 = ResourceLoader.load(new StringEntriesB(28));
        passkeyQ1 = ResourceLoader.load(new ResourceEntryProvider(9));
        passkeyQ2 = ResourceLoader.load(new ResourceEntryProvider(20));
        // The remaining OnboardingStrings indexes now run upward from 12; the results for 16, 19,
        // 20 and 21 are dropped.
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
        // The remaining StringEntriesA indexes follow in ascending order, then StringEntriesB from
        // 0, then ResourceEntryProvider from 0.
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
        // StringEntriesB now runs upward from 0. The results for 0 and 3 are dropped, while 1 was
        // loaded earlier in this block.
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
        // ResourceEntryProvider now runs upward from 0; 7, 9, 19 and 20 were already loaded
        // earlier in this block.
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
        // Last load call of the file. Once it returns, class initialization is complete and every
        // blank final above is set.
        schoolServerUrl = ResourceLoader.load(new ResourceEntryProvider(18));
    }

    /**
     * Casts the value of the OnboardingStrings(17) wrapper. Calling any getter, or reading any of
     * these fields, is what first triggers class initialization, so the first call pays for all
     * three static blocks. Other threads that reach the class meanwhile wait for initialization to
     * finish.
     */
    public static final StringResource getOnboardingString17() {
        return (StringResource) onboardingString17.getValue();
    }

    /**
     * Backed by the StringEntriesB(12) wrapper.
     */
    public static final StringResource getStringEntryB12() {
        return (StringResource) stringEntryB12.getValue();
    }

    /**
     * Backed by the StringEntriesB(26) wrapper.
     */
    public static final StringResource getStringEntryB26() {
        return (StringResource) stringEntryB26.getValue();
    }

    /**
     * Backed by the StringEntriesB(27) wrapper.
     */
    public static final StringResource getStringEntryB27() {
        return (StringResource) stringEntryB27.getValue();
    }

    /**
     * role holds the ResourceEntryProvider(3) wrapper.
     */
    public static final StringResource getRole() {
        return (StringResource) role.getValue();
    }

    /**
     * save holds the ResourceEntryProvider(4) wrapper. Like the other getters, this only reads a
     * field set at class initialization and may be called any number of times.
     */
    public static final StringResource getSave() {
        return (StringResource) save.getValue();
    }

    /**
     * A document's category is labelled by the role it stands for, so the label shown and the role
     * helpers.CategoryRoles picks always agree.
     */
    public static final app.strings.StringResource of(identity.DocumentCategory category) {
        // Performs two lookups with no caching here: CategoryRoles.roleOf turns the category into
        // a role, and RoleLabels.of turns that role into a label. The result type is
        // app.strings.StringResource, not the resources.StringResource the other getters return.
        // None of this class's fields are read.
        return util.RoleLabels.of(helpers.CategoryRoles.roleOf(category));
    }
}
