/*
 * Reflects over each nested class of R and checks its public int fields: every field in a class
 * shares one upper 16-bit block that no other class uses, every top byte is 0x7f, and no value
 * repeats.
 */
package com.ralnerex.science15309;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUniqueAndGroupedByType() throws Exception {
        Set<Integer> blocks = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            int block = -1;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                if (block == -1) {
                    // The first field fixes the class's block, e.g. 0x7f0b001c >>> 16 gives
                    // 0x7f0b.
                    block = id >>> 16;
                    assertTrue(type.getSimpleName(), blocks.add(block));
                }
                assertEquals(field.getName(), block, id >>> 16);
                assertEquals(0x7f, id >>> 24);
                assertTrue(field.getName(), ids.add(id));
            }
        }
        // Classes without fields add no block, so this counts only classes that have fields.
        assertEquals(8, blocks.size());
        assertEquals(0x7f0b001c, R.layout.activity_main);
        assertEquals(0x7f0801e6, R.id.webview);
    }
}
