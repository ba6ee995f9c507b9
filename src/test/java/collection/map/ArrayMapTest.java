/*
 * Unit tests of ArrayMap and its entry, key and value views. They check that every change made
 * through a view lands in the backing map, and that iterators refuse invalid removes. Maps are
 * built with mapOf, so insertion order is known and view contents can be compared as ordered
 * arrays.
 */
package collection.map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class ArrayMapTest {

    /**
     * Takes alternating keys and values; an odd count would index past the end.
     */
    private static ArrayMap mapOf(Object... keysAndValues) {
        ArrayMap map = new ArrayMap();
        for (int index = 0; index < keysAndValues.length; index += 2) {
            map.put(keysAndValues[index], keysAndValues[index + 1]);
        }
        return map;
    }

    @Test
    public void putGetRemoveWithANullKeyAndPutAll() {
        ArrayMap map = mapOf("a", 1, null, 2);
        // put on an existing key returns the replaced value and leaves the size at 2.
        assertEquals(1, map.put("a", 3));
        assertEquals(2, map.size());
        assertEquals(3, map.get("a"));
        assertEquals(2, map.get(null));
        assertTrue(map.containsKey(null));
        assertTrue(map.containsValue(3));
        assertFalse(map.containsValue(1));
        assertEquals(2, map.remove(null));
        assertFalse(map.containsKey(null));
        assertNull(map.remove("missing"));

        Map other = new HashMap();
        for (int index = 0; index < 10; index++) {
            other.put("k" + index, index);
        }
        map.putAll(other);
        // One original key plus the ten copied ones; "a" keeps its value of 3.
        assertEquals(11, map.size());
        assertEquals(7, map.get("k7"));
        assertEquals(3, map.get("a"));
    }

    @Test
    public void entrySetReadsSetsAndRemovesThroughTheMap() {
        ArrayMap map = mapOf("a", 1, "b", 2, "c", 3);
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if ("b".equals(entry.getKey())) {
                it.remove();
            } else {
                // setValue on an iterated entry writes straight into the map, as the later get
                // calls show.
                entry.setValue((Integer) entry.getValue() * 10);
            }
        }
        assertEquals(2, map.size());
        assertEquals(10, map.get("a"));
        assertEquals(30, map.get("c"));
        assertTrue(map.entrySet().contains(new SimpleEntry("a", 10)));
        assertFalse(map.entrySet().contains(new SimpleEntry("a", 1)));
        // addAll reports true for a new key but false when only an existing key's value changes,
        // though that value is still replaced with 5.
        assertTrue(map.entrySet().addAll(Collections.singletonMap("d", 4).entrySet()));
        assertFalse(map.entrySet().addAll(Collections.singletonMap("d", 5).entrySet()));
        assertEquals(5, map.get("d"));

        Iterator entries = map.entrySet().iterator();
        // The iterator itself is cast to Map.Entry, and reading it before next throws.
        assertThrows(IllegalStateException.class, () -> ((Map.Entry) entries).getKey());
        entries.next();
        entries.remove();
        assertThrows(IllegalStateException.class, entries::remove);
        assertThrows(UnsupportedOperationException.class, () -> map.entrySet().remove("c"));
    }

    @Test
    public void keySetRemovesAndRetainsThroughTheMap() {
        ArrayMap map = mapOf("a", 1, "b", 2, "c", 3, "d", 4);
        Set keys = map.keySet();
        assertTrue(keys.contains("a"));
        assertTrue(keys.remove("a"));
        assertFalse(keys.remove("a"));
        // Returns true because "b" is removed, even though "x" is absent.
        assertTrue(keys.removeAll(Arrays.asList("b", "x")));
        // The key set is live, so a key put afterwards shows up in it.
        map.put("e", 5);
        assertTrue(keys.retainAll(Arrays.asList("c", "e")));
        // The remaining keys keep their insertion order.
        assertArrayEquals(new Object[] {"c", "e"}, keys.toArray());
        assertArrayEquals(new String[] {"c", "e"}, keys.toArray(new String[0]));
        assertTrue(map.retainAll(Collections.singleton("e")));
        assertFalse(map.retainAll(Collections.singleton("e")));
        assertEquals(Collections.singleton("e"), keys);
    }

    @Test
    public void valuesIterateAndRemoveThroughTheMap() {
        ArrayMap map = mapOf("a", 1, "b", 2, "c", 1);
        Collection values = map.values();
        List seen = new ArrayList();
        for (Object value : values) {
            seen.add(value);
        }
        // Duplicate values are each visited, in insertion order.
        assertEquals(Arrays.asList(1, 2, 1), seen);
        assertTrue(values.contains(2));
        // Removes only the first entry holding 1, which is key "a"; "c" stays.
        assertTrue(values.remove(1));
        assertFalse(map.containsKey("a"));
        assertArrayEquals(new Object[] {2, 1}, values.toArray());

        Iterator it = values.iterator();
        assertThrows(IllegalStateException.class, it::remove);
        it.next();
        // Removes the entry holding 2, leaving only c=1.
        it.remove();
        assertThrows(IllegalStateException.class, it::remove);
        assertEquals(Collections.singletonMap("c", 1).entrySet(), map.entrySet());
    }
}
