package app.strings;

import util.ResourceLoader;

import resources.StringResource;

import values.LazyValue;

// Lazily created string resources; some initializers are created without being kept.
public abstract class StringResources2 {

    /**
     * Assigned at its declaration, so it is set before the static block runs. Java runs static
     * field initializers and static blocks in text order.
     */
    public static final LazyValue stringD21 = ResourceLoader.lazy(new StringResourcesC(21));
    /**
     * Declared without a value. Each such final field must be assigned exactly once in the static
     * block below, or the class does not compile.
     */
    public static final LazyValue stringF5;
    public static final LazyValue stringF17;
    public static final LazyValue stringG11;
    public static final LazyValue stringG23;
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
        // The LazyValue built here is stored in no field, so this entry cannot be read through
        // this class. The same holds for every bare lazy call below. All initializer objects are
        // constructed together when the class is first initialized.
        ResourceLoader.lazy(new StringResourcesC(23));
        stringF5 = ResourceLoader.lazy(new StringEntriesPartOne(5));
        stringF17 = ResourceLoader.lazy(new StringEntriesPartOne(17));
        ResourceLoader.lazy(new StringEntriesPartOne(29));
        stringG11 = ResourceLoader.lazy(new StringEntriesPartTwo(11));
        stringG23 = ResourceLoader.lazy(new StringEntriesPartTwo(23));
        ResourceLoader.lazy(new StringResourceProviderH(5));
        copyLink = ResourceLoader.lazy(new StringResourceProviderH(17));
        // StringResourceProviderH has no case 29, so this falls to its default, copy_of_playlist.
        // Changing that default changes what this field yields.
        copyOfPlaylist = ResourceLoader.lazy(new StringResourceProviderH(29));
        stringF2 = ResourceLoader.lazy(new StringEntriesPartOne(2));
        stringF13 = ResourceLoader.lazy(new StringEntriesPartOne(13));
        stringF24 = ResourceLoader.lazy(new StringEntriesPartOne(24));
        stringG5 = ResourceLoader.lazy(new StringEntriesPartTwo(5));
        ResourceLoader.lazy(new StringEntriesPartTwo(16));
        ResourceLoader.lazy(new StringEntriesPartTwo(27));
        createdBy = ResourceLoader.lazy(new StringResourceProviderH(8));
        ResourceLoader.lazy(new StringResourceProviderH(19));
        // Index 0 of StringResourceProviderI gives custom_date_range. No other index of that
        // provider is used in this class.
        customDateRange = ResourceLoader.lazy(new StringResourceProviderI(0));
        stringD22 = ResourceLoader.lazy(new StringResourcesC(22));
        ResourceLoader.lazy(new StringResourcesC(24));
        stringD25 = ResourceLoader.lazy(new StringResourcesC(25));
        stringD26 = ResourceLoader.lazy(new StringResourcesC(26));
        stringD27 = ResourceLoader.lazy(new StringResourcesC(27));
        stringD28 = ResourceLoader.lazy(new StringResourcesC(28));
        stringD29 = ResourceLoader.lazy(new StringResourcesC(29));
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
        ResourceLoader.lazy(new StringResourceProviderH(0));
        // Field names match the key each StringResourceProviderH index returns. Renumbering a case
        // there would pair this field with a different string without any compile error.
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
        ResourceLoader.lazy(new StringResourceProviderH(28));
    }

    /**
     * The cast holds only if the initializer behind the field returns a StringResource. Otherwise
     * reading the value throws ClassCastException here.
     */
    public static final StringResource getStringF24() {
        return (StringResource) stringF24.getValue();
    }

    public static final StringResource getStringF0() {
        return (StringResource) stringF0.getValue();
    }

    public static final StringResource getStringF4() {
        return (StringResource) stringF4.getValue();
    }

    public static final StringResource getStringF12() {
        return (StringResource) stringF12.getValue();
    }

    public static final StringResource getStringF20() {
        return (StringResource) stringF20.getValue();
    }

    /**
     * Backed by StringResourceProviderH(10), whose case returns first_name as a StringResource, so
     * this cast cannot fail.
     */
    public static final StringResource getFirstName() {
        return (StringResource) firstName.getValue();
    }

    /**
     * Backed by StringResourceProviderH(22), the home key. Moving that case index would make this
     * getter return another string.
     */
    public static final StringResource getHome() {
        return (StringResource) home.getValue();
    }
}
