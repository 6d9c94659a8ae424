/*
 * Checks, under Robolectric once the app start has begun Koin, that MixedResourceProvider case 26
 * returns that exact Koin and case 25 its root scope, while cases 23 and 24 return wk.a_2 wrappers
 * whose getValue and getProvider().invoke() both give back those same instances.
 */
package app.strings;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;
import org.robolectric.RobolectricTestRunner;

/** The app's start (world.respect.App) begins Koin; cases 23 to 26 read that Koin. */
@RunWith(RobolectricTestRunner.class)
public class MixedKoinTest {

    @Test
    public void koinCasesReturnTheStartedKoinItsRootScopeAndTheirWrappers() {
        Koin koin = GlobalContext.INSTANCE.get();
        Scope root = koin.getScopeRegistry().getRootScope();

        // assertSame, not assertEquals: the cases must hand out the running instances, not equal
        // copies.
        assertSame(koin, new MixedResourceProvider(26).invoke());
        assertSame(root, new MixedResourceProvider(25).invoke());

        wk.a_2 koinWrapper = (wk.a_2) new MixedResourceProvider(23).invoke();
        assertSame(koin, koinWrapper.getValue());
        assertSame(koin, koinWrapper.getProvider().invoke());
        wk.a_2 scopeWrapper = (wk.a_2) new MixedResourceProvider(24).invoke();
        assertSame(root, scopeWrapper.getValue());
        assertSame(root, scopeWrapper.getProvider().invoke());
    }
}
