/*
 * Checks by reflection that each nested class of R holds only ids whose top byte is 0x7f, that one
 * class's ids share a second byte no other class uses, and that no id repeats.
 */
package com.ralnerex.science14252;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsFollowThePackageTypeEntryScheme() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> typeBytes = new HashSet<>();
        Class<?>[] types = R.class.getDeclaredClasses();
        assertTrue(types.length > 0);
        for (Class<?> type : types) {
            int typeByte = -1;
            for (Field field : type.getDeclaredFields()) {
                String name = "R." + type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                // Bits 16 to 23 give the type byte, so 0x7f020001 yields 0x02.
                int idType = (id >> 16) & 0xff;
                assertEquals(name, 0x7f, id >>> 24);
                // The first field seen in each class fixes that class's type byte.
                if (typeByte < 0) {
                    typeByte = idType;
                    assertTrue(name + " reuses another type's byte", typeBytes.add(typeByte));
                }
                assertEquals(name, typeByte, idType);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
    }
}
