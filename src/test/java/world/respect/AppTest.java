/*
 * Checks under Robolectric that the manifest's application class is App, and that starting it
 * leaves a Koin container in GlobalContext.
 */
package world.respect;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void manifestApplicationStartsKoin() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertNotNull(GlobalContext.INSTANCE.getOrNull());
    }
}
