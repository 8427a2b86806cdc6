/*
 * Checks that building an AdLoader with a null context fails at once with a NullPointerException
 * carrying a fixed message.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class AdLoaderTest {

    @Test
    public void rejectsANullContext() {
        NullPointerException e = assertThrows(NullPointerException.class, () -> new AdLoader(null, "unit"));
        assertEquals("context cannot be null", e.getMessage());
    }
}
