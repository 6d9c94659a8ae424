/*
 * Loads the strings data file into FILE once, when the class initialises, and turns a
 * StringResource's single byte range into its text. The range must begin with "string|<name>|",
 * and the rest is decoded as Base64 and then as strict UTF-8.
 */
package app.strings;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import items.ResourceItem;

/** Reads a string resource's line out of the strings data file on the class path. */
final class StringsFixture {
    static final byte[] FILE = read();

    private StringsFixture() {
    }

    private static byte[] read() {
        // The file's class-path location comes from the item of StringResourcesA case 0, and every
        // other resource is read against these same bytes.
        ResourceItem item = ((StringResource) new StringResourcesA(0).invoke()).getItems().iterator().next();
        try (InputStream in = StringsFixture.class.getClassLoader().getResourceAsStream(item.getPath())) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Asserts that the resource's range holds its own key's line and returns the line's text. */
    static String textOf(StringResource resource) {
        assertEquals(1, resource.getItems().size());
        ResourceItem item = resource.getItems().iterator().next();
        int from = (int) item.getOffset();
        String line = new String(Arrays.copyOfRange(FILE, from, from + (int) item.getSize()), StandardCharsets.US_ASCII);
        String head = "string|" + resource.getKey().substring("string:".length()) + "|";
        // Only the first head.length characters are compared, and the min keeps a line shorter
        // than the header from throwing before the assert can fail.
        assertEquals(head, line.substring(0, Math.min(head.length(), line.length())));
        try {
            // A decoder from newDecoder throws on malformed bytes where new String would
            // substitute them; that error and bad Base64 both become one AssertionError naming the
            // key and the raw line.
            return StandardCharsets.UTF_8.newDecoder()
                    .decode(ByteBuffer.wrap(Base64.getDecoder().decode(line.substring(head.length())))).toString();
        } catch (CharacterCodingException | IllegalArgumentException e) {
            throw new AssertionError(resource.getKey() + ": " + line, e);
        }
    }
}
