/*
 * Sets up lazy resource handles once, when the class is first initialized. Five
 * ResourceLoader.lazily calls run in order with ResourceFactory arguments 6 through 10, and three
 * of the results are kept in public fields.
 */
package app.strings;

import core.LazyValue;

import factories.ResourceFactory;

import loading.ResourceLoader;

public abstract class SharedResources {

    public static final LazyValue firstStrings;

    public static final LazyValue secondStrings;

    public static final LazyValue thirdStrings;

    static {
        ResourceLoader.lazily(new ResourceFactory(6));
        firstStrings = ResourceLoader.lazily(new ResourceFactory(7));
        secondStrings = ResourceLoader.lazily(new ResourceFactory(8));
        ResourceLoader.lazily(new ResourceFactory(9));
        thirdStrings = ResourceLoader.lazily(new ResourceFactory(10));
    }
}
