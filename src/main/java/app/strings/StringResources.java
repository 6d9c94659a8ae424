package app.strings;

import kotlin.Lazy;

import resources.StringResource;

import util.ResourceLoader;

/**
 * Holds one Lazy per loaded entry as static state. Being abstract, the class cannot be
 * instantiated, so callers use only the static fields and getSharedStrings.
 */
public abstract class StringResources {
    /**
     * Every field here is static final, so Java requires each one to be assigned exactly once in
     * the static block below. A field added without an assignment there fails to compile, and so
     * does a second assignment.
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

    public static final Lazy resourceCQuaternary18;

    static {

        // These loads run once, in the written order, when the class is first initialized. All of
        // them run even if a caller touches only one field. If any constructor or load call
        // throws, initialization fails with ExceptionInInitializerError, and every later use of
        // the class throws NoClassDefFoundError. One failing entry therefore makes every field
        // unreachable.
        resourceAPrimary11 = ResourceLoader.load(new StringResourceProvider(11));

        ResourceLoader.load(new StringResourceProvider(13));

        resourceBPrimary25 = ResourceLoader.load(new StringResourceProvider(25));

        // Each field name ends with the number passed to its constructor: resourceAPrimary11 takes
        // 11 and resourceCSecondary7 takes 7. Keep name and argument matched when editing, because
        // the compiler does not check that pairing.
        resourceCSecondary7 = ResourceLoader.load(new StringResourcesA(7));

        resourceDSecondary19 = ResourceLoader.load(new StringResourcesA(19));

        resourceETertiary1 = ResourceLoader.load(new StringResourcesB(1));

        ResourceLoader.load(new StringResourcesB(13));

        resourceFTertiary25 = ResourceLoader.load(new StringResourcesB(25));

        resourceGQuaternary7 = ResourceLoader.load(new StringResourcesC(7));

        resourceHQuaternary19 = ResourceLoader.load(new StringResourcesC(19));

        resourceIPrimary22 = ResourceLoader.load(new StringResourceProvider(22));

        resourceJSecondary3 = ResourceLoader.load(new StringResourcesA(3));

        resourceKSecondary14 = ResourceLoader.load(new StringResourcesA(14));

        ResourceLoader.load(new StringResourcesA(25));

        resourceLTertiary6 = ResourceLoader.load(new StringResourcesB(6));

        resourceMTertiary17 = ResourceLoader.load(new StringResourcesB(17));

        resourceNTertiary28 = ResourceLoader.load(new StringResourcesB(28));

        resourceOQuaternary9 = ResourceLoader.load(new StringResourcesC(9));

        resourcePQuaternary20 = ResourceLoader.load(new StringResourcesC(20));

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

        resourceYTertiary0 = ResourceLoader.load(new StringResourcesB(0));

        resourceZTertiary2 = ResourceLoader.load(new StringResourcesB(2));

        // This field takes StringResourcesB(3), as the other Tertiary-named fields take
        // StringResourcesB arguments. Its name breaks the letter-and-number pattern, so look it up
        // by its constructor argument rather than by its name.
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

        // getSharedStrings reads this field. Renaming it, or assigning it from a different
        // constructor or argument, changes what that method returns.
        resourceKTertiary22 = ResourceLoader.load(new StringResourcesB(22));

        resourceLTertiary23 = ResourceLoader.load(new StringResourcesB(23));

        resourceMTertiary24 = ResourceLoader.load(new StringResourcesB(24));

        resourceNTertiary26 = ResourceLoader.load(new StringResourcesB(26));

        ResourceLoader.load(new StringResourcesB(27));

        resourceOTertiary29 = ResourceLoader.load(new StringResourcesB(29));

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

        resourceCQuaternary18 = ResourceLoader.load(new StringResourcesC(18));
    }

    /**
     * Returns the value held by resourceKTertiary22, cast to StringResource. The cast is checked
     * only at run time. If the Lazy yields another type, this throws ClassCastException. If it
     * yields null, the cast succeeds and null is returned to the caller.
     */
    public static final StringResource getSharedStrings() {
        return (StringResource) resourceKTertiary22.getValue();
    }
}
