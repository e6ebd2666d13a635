/*
 * Uses reflection to check that every public static int in each nested class of R has the 0x7f
 * prefix and its class's own type byte in the top 16 bits, that no two classes share a type byte,
 * and that no id repeats.
 */
package cz.norlevia.zavody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachIdLiesInItsOwnTypeRangeOnce() throws Exception {
        Set<Integer> typeBytes = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getFields();
            // The type byte comes from the first field; for example, 0x7f020005 gives 0x02. A
            // nested class with no public fields makes this throw.
            int typeByte = fields[0].getInt(null) >> 16 & 0xff;
            assertTrue(type.getName(), typeBytes.add(typeByte));
            for (Field field : fields) {
                int id = field.getInt(null);
                // An unsigned shift keeps the high half positive, so 0x7f020005 compares as
                // 0x7f02.
                assertEquals(field.toString(), 0x7f00 | typeByte, id >>> 16);
                assertTrue(field.toString(), ids.add(id));
            }
        }
    }
}
