/*
 * At class initialization, builds one lazy value per index for four index-based entry types. It
 * passes each new StringEntryProvider, StringEntrySupplier, StringEntryFactory or
 * StringEntrySource to ResourceLoader.createLazy. Supplier and Factory cover indices 0 to 29,
 * Provider 1 to 29 and Source 0 to 10. Most results go into public static final fields named by
 * type and index, and the rest are dropped. Three getters cast FactoryEntry5, FactoryEntry6 and
 * FactoryEntry14 to StringResource, relying on the static block having run first, which Java
 * ensures.
 */
package app.strings;

import loading.ResourceLoader;

import resource.StringResource;

// Lazily created string resources; some lazies are created without being kept.
public abstract class StringKeys {

	/**
	 * These fields are blank finals, so the compiler requires each to be assigned exactly once in
	 * the static block below; a field added without an assignment there will not compile.
	 */
	public static final values.LazyValue ProviderEntry1;

	public static final values.LazyValue ProviderEntry3;

	public static final values.LazyValue ProviderEntry27;

	/**
	 * Factory fields are declared out of index order (3, 15, 27, then 7, 18, 29); declaration
	 * order has no effect on which lazy a field gets, since that is set by its assignment below.
	 */
	public static final values.LazyValue FactoryEntry3;

	public static final values.LazyValue FactoryEntry15;

	public static final values.LazyValue FactoryEntry27;

	/**
	 * SourceEntry9 is declared apart from SourceEntry2 to 8; Source 10, 0 and 1 have no field at
	 * all, so those lazies are not reachable through this class.
	 */
	public static final values.LazyValue SourceEntry9;

	public static final values.LazyValue ProviderEntry12;

	public static final values.LazyValue ProviderEntry23;

	public static final values.LazyValue FactoryEntry7;

	public static final values.LazyValue FactoryEntry18;

	public static final values.LazyValue FactoryEntry29;

	public static final values.LazyValue ProviderEntry2;

	public static final values.LazyValue ProviderEntry5;

	public static final values.LazyValue ProviderEntry7;

	public static final values.LazyValue ProviderEntry8;

	public static final values.LazyValue ProviderEntry9;

	public static final values.LazyValue ProviderEntry10;

	public static final values.LazyValue ProviderEntry11;

	public static final values.LazyValue ProviderEntry13;

	public static final values.LazyValue ProviderEntry14;

	public static final values.LazyValue ProviderEntry16;

	public static final values.LazyValue ProviderEntry17;

	public static final values.LazyValue ProviderEntry19;

	public static final values.LazyValue ProviderEntry22;

	public static final values.LazyValue ProviderEntry24;

	public static final values.LazyValue ProviderEntry26;

	public static final values.LazyValue ProviderEntry28;

	public static final values.LazyValue ProviderEntry29;

	/**
	 * Supplier fields skip 2, 4, 5, 9, 15, 21, 25, 26 and 27, matching the indices whose lazies
	 * the static block discards.
	 */
	public static final values.LazyValue SupplierEntry0;

	public static final values.LazyValue SupplierEntry1;

	public static final values.LazyValue SupplierEntry3;

	public static final values.LazyValue SupplierEntry6;

	public static final values.LazyValue SupplierEntry7;

	public static final values.LazyValue SupplierEntry8;

	public static final values.LazyValue SupplierEntry10;

	public static final values.LazyValue SupplierEntry11;

	public static final values.LazyValue SupplierEntry12;

	public static final values.LazyValue SupplierEntry13;

	public static final values.LazyValue SupplierEntry14;

	public static final values.LazyValue SupplierEntry16;

	public static final values.LazyValue SupplierEntry17;

	public static final values.LazyValue SupplierEntry18;

	public static final values.LazyValue SupplierEntry19;

	public static final values.LazyValue SupplierEntry20;

	public static final values.LazyValue SupplierEntry22;

	public static final values.LazyValue SupplierEntry23;

	public static final values.LazyValue SupplierEntry24;

	public static final values.LazyValue SupplierEntry28;

	public static final values.LazyValue SupplierEntry29;

	/**
	 * Together with the six Factory fields declared earlier, these leave indices 12, 16, 20, 21,
	 * 22, 24, 26 and 28 without a field.
	 */
	public static final values.LazyValue FactoryEntry0;

	public static final values.LazyValue FactoryEntry1;

	public static final values.LazyValue FactoryEntry2;

	public static final values.LazyValue FactoryEntry4;

	/**
	 * Read by getStringA; FactoryEntry6 and FactoryEntry14 back getStringB and getStringC, and no
	 * other field has a getter in this class.
	 */
	public static final values.LazyValue FactoryEntry5;

	public static final values.LazyValue FactoryEntry6;

	public static final values.LazyValue FactoryEntry8;

	public static final values.LazyValue FactoryEntry9;

	public static final values.LazyValue FactoryEntry10;

	public static final values.LazyValue FactoryEntry11;

	public static final values.LazyValue FactoryEntry13;

	public static final values.LazyValue FactoryEntry14;

	public static final values.LazyValue FactoryEntry17;

	public static final values.LazyValue FactoryEntry19;

	public static final values.LazyValue FactoryEntry23;

	public static final values.LazyValue FactoryEntry25;

	/**
	 * Source fields run 2 to 8 here, with 9 declared earlier; Source stops at index 10, below the
	 * 29 reached by the other three types.
	 */
	public static final values.LazyValue SourceEntry2;

	public static final values.LazyValue SourceEntry3;

	public static final values.LazyValue SourceEntry4;

	public static final values.LazyValue SourceEntry5;

	public static final values.LazyValue SourceEntry6;

	public static final values.LazyValue SourceEntry7;

	public static final values.LazyValue SourceEntry8;

	static {
		// Each statement pairs one index with one type and hands the new object straight to
		// createLazy; the returned LazyValue is the only handle this class keeps.
		ProviderEntry1 = ResourceLoader.createLazy(new StringEntryProvider(1));
		ProviderEntry3 = ResourceLoader.createLazy(new StringEntryProvider(3));
		// The result is discarded: no field refers to Provider 15's lazy, so its only effect here
		// is the createLazy call itself.
		ResourceLoader.createLazy(new StringEntryProvider(15));
		ProviderEntry27 = ResourceLoader.createLazy(new StringEntryProvider(27));
		ResourceLoader.createLazy(new StringEntrySupplier(9));
		ResourceLoader.createLazy(new StringEntrySupplier(21));
		// Statement order sets the order of the createLazy calls, not of the fields; FactoryEntry3
		// is made before FactoryEntry0.
		FactoryEntry3 = ResourceLoader.createLazy(new StringEntryFactory(3));
		FactoryEntry15 = ResourceLoader.createLazy(new StringEntryFactory(15));
		FactoryEntry27 = ResourceLoader.createLazy(new StringEntryFactory(27));
		SourceEntry9 = ResourceLoader.createLazy(new StringEntrySource(9));
		ProviderEntry12 = ResourceLoader.createLazy(new StringEntryProvider(12));
		ProviderEntry23 = ResourceLoader.createLazy(new StringEntryProvider(23));
		ResourceLoader.createLazy(new StringEntrySupplier(4));
		ResourceLoader.createLazy(new StringEntrySupplier(15));
		ResourceLoader.createLazy(new StringEntrySupplier(26));
		FactoryEntry7 = ResourceLoader.createLazy(new StringEntryFactory(7));
		FactoryEntry18 = ResourceLoader.createLazy(new StringEntryFactory(18));
		FactoryEntry29 = ResourceLoader.createLazy(new StringEntryFactory(29));
		// Source 10 is dropped like Provider 15, even though Source 9 just above is kept.
		ResourceLoader.createLazy(new StringEntrySource(10));
		ProviderEntry2 = ResourceLoader.createLazy(new StringEntryProvider(2));
		ResourceLoader.createLazy(new StringEntryProvider(4));
		ProviderEntry5 = ResourceLoader.createLazy(new StringEntryProvider(5));
		ResourceLoader.createLazy(new StringEntryProvider(6));
		ProviderEntry7 = ResourceLoader.createLazy(new StringEntryProvider(7));
		ProviderEntry8 = ResourceLoader.createLazy(new StringEntryProvider(8));
		ProviderEntry9 = ResourceLoader.createLazy(new StringEntryProvider(9));
		ProviderEntry10 = ResourceLoader.createLazy(new StringEntryProvider(10));
		ProviderEntry11 = ResourceLoader.createLazy(new StringEntryProvider(11));
		ProviderEntry13 = ResourceLoader.createLazy(new StringEntryProvider(13));
		ProviderEntry14 = ResourceLoader.createLazy(new StringEntryProvider(14));
		ProviderEntry16 = ResourceLoader.createLazy(new StringEntryProvider(16));
		ProviderEntry17 = ResourceLoader.createLazy(new StringEntryProvider(17));
		ResourceLoader.createLazy(new StringEntryProvider(18));
		ProviderEntry19 = ResourceLoader.createLazy(new StringEntryProvider(19));
		ResourceLoader.createLazy(new StringEntryProvider(20));
		ResourceLoader.createLazy(new StringEntryProvider(21));
		ProviderEntry22 = ResourceLoader.createLazy(new StringEntryProvider(22));
		ProviderEntry24 = ResourceLoader.createLazy(new StringEntryProvider(24));
		ResourceLoader.createLazy(new StringEntryProvider(25));
		ProviderEntry26 = ResourceLoader.createLazy(new StringEntryProvider(26));
		ProviderEntry28 = ResourceLoader.createLazy(new StringEntryProvider(28));
		ProviderEntry29 = ResourceLoader.createLazy(new StringEntryProvider(29));
		// Supplier indices start at 0, while the Provider run above started at 1; there is no
		// ProviderEntry0 and no createLazy call for Provider 0.
		SupplierEntry0 = ResourceLoader.createLazy(new StringEntrySupplier(0));
		SupplierEntry1 = ResourceLoader.createLazy(new StringEntrySupplier(1));
		ResourceLoader.createLazy(new StringEntrySupplier(2));
		SupplierEntry3 = ResourceLoader.createLazy(new StringEntrySupplier(3));
		ResourceLoader.createLazy(new StringEntrySupplier(5));
		SupplierEntry6 = ResourceLoader.createLazy(new StringEntrySupplier(6));
		SupplierEntry7 = ResourceLoader.createLazy(new StringEntrySupplier(7));
		SupplierEntry8 = ResourceLoader.createLazy(new StringEntrySupplier(8));
		SupplierEntry10 = ResourceLoader.createLazy(new StringEntrySupplier(10));
		SupplierEntry11 = ResourceLoader.createLazy(new StringEntrySupplier(11));
		SupplierEntry12 = ResourceLoader.createLazy(new StringEntrySupplier(12));
		SupplierEntry13 = ResourceLoader.createLazy(new StringEntrySupplier(13));
		SupplierEntry14 = ResourceLoader.createLazy(new StringEntrySupplier(14));
		SupplierEntry16 = ResourceLoader.createLazy(new StringEntrySupplier(16));
		SupplierEntry17 = ResourceLoader.createLazy(new StringEntrySupplier(17));
		SupplierEntry18 = ResourceLoader.createLazy(new StringEntrySupplier(18));
		SupplierEntry19 = ResourceLoader.createLazy(new StringEntrySupplier(19));
		SupplierEntry20 = ResourceLoader.createLazy(new StringEntrySupplier(20));
		SupplierEntry22 = ResourceLoader.createLazy(new StringEntrySupplier(22));
		SupplierEntry23 = ResourceLoader.createLazy(new StringEntrySupplier(23));
		SupplierEntry24 = ResourceLoader.createLazy(new StringEntrySupplier(24));
		ResourceLoader.createLazy(new StringEntrySupplier(25));
		ResourceLoader.createLazy(new StringEntrySupplier(27));
		SupplierEntry28 = ResourceLoader.createLazy(new StringEntrySupplier(28));
		SupplierEntry29 = ResourceLoader.createLazy(new StringEntrySupplier(29));
		// Factory indices 5, 6 and 14 assigned in this run are the ones the getters below read.
		FactoryEntry0 = ResourceLoader.createLazy(new StringEntryFactory(0));
		FactoryEntry1 = ResourceLoader.createLazy(new StringEntryFactory(1));
		FactoryEntry2 = ResourceLoader.createLazy(new StringEntryFactory(2));
		FactoryEntry4 = ResourceLoader.createLazy(new StringEntryFactory(4));
		FactoryEntry5 = ResourceLoader.createLazy(new StringEntryFactory(5));
		FactoryEntry6 = ResourceLoader.createLazy(new StringEntryFactory(6));
		FactoryEntry8 = ResourceLoader.createLazy(new StringEntryFactory(8));
		FactoryEntry9 = ResourceLoader.createLazy(new StringEntryFactory(9));
		FactoryEntry10 = ResourceLoader.createLazy(new StringEntryFactory(10));
		FactoryEntry11 = ResourceLoader.createLazy(new StringEntryFactory(11));
		ResourceLoader.createLazy(new StringEntryFactory(12));
		FactoryEntry13 = ResourceLoader.createLazy(new StringEntryFactory(13));
		FactoryEntry14 = ResourceLoader.createLazy(new StringEntryFactory(14));
		ResourceLoader.createLazy(new StringEntryFactory(16));
		FactoryEntry17 = ResourceLoader.createLazy(new StringEntryFactory(17));
		FactoryEntry19 = ResourceLoader.createLazy(new StringEntryFactory(19));
		ResourceLoader.createLazy(new StringEntryFactory(20));
		ResourceLoader.createLazy(new StringEntryFactory(21));
		ResourceLoader.createLazy(new StringEntryFactory(22));
		FactoryEntry23 = ResourceLoader.createLazy(new StringEntryFactory(23));
		ResourceLoader.createLazy(new StringEntryFactory(24));
		FactoryEntry25 = ResourceLoader.createLazy(new StringEntryFactory(25));
		ResourceLoader.createLazy(new StringEntryFactory(26));
		ResourceLoader.createLazy(new StringEntryFactory(28));
		// Source 0 and 1 are created and discarded, so only Source 2 to 9 are kept in fields.
		ResourceLoader.createLazy(new StringEntrySource(0));
		ResourceLoader.createLazy(new StringEntrySource(1));
		SourceEntry2 = ResourceLoader.createLazy(new StringEntrySource(2));
		SourceEntry3 = ResourceLoader.createLazy(new StringEntrySource(3));
		SourceEntry4 = ResourceLoader.createLazy(new StringEntrySource(4));
		SourceEntry5 = ResourceLoader.createLazy(new StringEntrySource(5));
		SourceEntry6 = ResourceLoader.createLazy(new StringEntrySource(6));
		SourceEntry7 = ResourceLoader.createLazy(new StringEntrySource(7));
		// Last statement of the block; every final field is assigned by this point.
		SourceEntry8 = ResourceLoader.createLazy(new StringEntrySource(8));
	}

	/**
	 * Casts whatever FactoryEntry5.getValue returns to StringResource; a value of another type
	 * throws ClassCastException, and a null value passes through as null.
	 */
	public static final StringResource getStringA() {
		return (StringResource)FactoryEntry5.getValue();
	}

	/**
	 * Same pattern over FactoryEntry6; how often the value is computed is up to LazyValue, not
	 * this method.
	 */
	public static final StringResource getStringB() {
		return (StringResource)FactoryEntry6.getValue();
	}

	/**
	 * Reads FactoryEntry14. Calling any getter forces class initialization first, so every lazy in
	 * the static block exists before this value is requested.
	 */
	public static final StringResource getStringC() {
		return (StringResource)FactoryEntry14.getValue();
	}
}
