/*
 * Checks the string holders against the raw data file that StringsFixture reads. The first test
 * maps each expected key to the getter that should return it, then checks the key, identity on a
 * repeat call and decodable text. The second sorts the 521 entries of SharedResources.firstStrings
 * by file offset and walks them, so any gap, overlap or missing newline between lines fails.
 */
package app.strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.Test;

import items.ResourceItem;

public class StringHoldersTest {

    @Test
    public void everyGetterHandsOutItsKeysResourceOnceAndTheFileHoldsItsLine() {
        // LinkedHashMap keeps the listed order, so the getters run in the order written.
        Map<String, Supplier<Object>> getters = new LinkedHashMap<>();
        getters.put("string:cancel", StringResources::getSharedStrings);
        getters.put("string:about", StringResources.resourceAPrimary11::getValue);
        getters.put("string:after", StringResources.resourceCPrimary29::getValue);
        getters.put("string:create_account", StringResources::getStringF24);
        getters.put("string:delete", StringResources::getStringF0);
        getters.put("string:description", StringResources::getStringF4);
        getters.put("string:done", StringResources::getStringF12);
        getters.put("string:edit", StringResources::getStringF20);
        getters.put("string:first_name", StringResources::getFirstName);
        getters.put("string:home", StringResources::getHome);
        getters.put("string:password_label", StringResources::getOnboardingString17);
        getters.put("string:remove", StringResources::getStringEntryB12);
        getters.put("string:required", StringResources::getStringEntryB26);
        getters.put("string:required_field", StringResources::getStringEntryB27);
        getters.put("string:role", StringResources::getRole);
        getters.put("string:save", StringResources::getSave);
        getters.put("string:more_options", StringKeys::getStringA);
        getters.put("string:move", StringKeys::getStringB);
        getters.put("string:next", StringKeys::getStringC);
        for (Map.Entry<String, Supplier<Object>> getter : getters.entrySet()) {
            StringResource resource = (StringResource) getter.getValue().get();
            assertEquals(getter.getKey(), resource.getKey());
            // A second call must return the same object, so each holder must keep one resource
            // instead of building a new one per call.
            assertSame(resource, getter.getValue().get());
            assertFalse(StringsFixture.textOf(resource).isEmpty());
        }
        // Two spot checks compare decoded text to exact words, which a wrong slice that merely
        // decodes would not pass.
        assertEquals("Save", StringsFixture.textOf(StringResources.getSave()));
        assertEquals("More options", StringsFixture.textOf(StringKeys.getStringA()));
    }

    /** Every provider's entry, gathered by SharedResources, reads back as its key, and the lines tile the file. */
    @Test
    public void sharedStringsCoverTheWholeDataFileLineByLine() {
        // The map is keyed by the name without its "string:" prefix, and the second map is
        // expected to hold nothing.
        Map<?, ?> strings = (Map<?, ?>) SharedResources.firstStrings.getValue();
        assertEquals(521, strings.size());
        assertTrue(((Map<?, ?>) SharedResources.secondStrings.getValue()).isEmpty());
        List<StringResource> byOffset = new ArrayList<>();
        for (Map.Entry<?, ?> entry : strings.entrySet()) {
            StringResource resource = (StringResource) entry.getValue();
            assertEquals("string:" + entry.getKey(), resource.getKey());
            byOffset.add(resource);
        }
        // Map order need not follow the file, so the walk below first needs the entries in offset
        // order.
        byOffset.sort((a, b) -> Long.compare(item(a).getOffset(), item(b).getOffset()));
        long next = 0;
        for (StringResource resource : byOffset) {
            ResourceItem item = item(resource);
            assertEquals(resource.getKey(), next, item.getOffset());
            assertFalse(StringsFixture.textOf(resource).isBlank());
            // Each range must be followed by exactly one newline: an entry at offset 0 with size
            // 20 needs FILE[20] to be a newline, and the next entry must then start at 21.
            next = item.getOffset() + item.getSize();
            assertEquals('\n', StringsFixture.FILE[(int) next]);
            next++;
        }
        // After the last entry, next equals the bytes walked, so matching the file length shows
        // that no bytes lie beyond the final newline.
        assertEquals(25633, next);
        assertEquals(25633, StringsFixture.FILE.length);
    }

    private static ResourceItem item(StringResource resource) {
        return resource.getItems().iterator().next();
    }
}
