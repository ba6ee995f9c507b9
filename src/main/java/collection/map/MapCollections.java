/*
 * Defines the index-based adapter that the set and collection views use to read and change a map;
 * subclasses supply the abstract col* operations. The three view fields cache one view object of
 * each kind per adapter. Static helpers give a shared retainAll and Set equality. Two copy helpers
 * build an array of one column, where offset 0 reads keys and 1 reads values in the views shown.
 */
package collection.map;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

abstract class MapCollections {
    EntrySetView mEntrySet;
    KeySetView mKeySet;
    MapValuesCollection mValues;

    public static boolean retainAllHelper(Map map, Collection collection) {
        // Removal goes through the key set's iterator so the walk's index stays in step; the
        // result is true when the size shrank.
        int size = map.size();
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) {
            if (!collection.contains(it.next())) {
                it.remove();
            }
        }
        return size != map.size();
    }

    public static boolean equalsSetHelper(Set set, Object obj) {
        boolean result = true;
        // The same object is equal without further checks.
        if (set == obj) {
            result = true;
        } else if (obj instanceof Set) {
            Set otherSet = (Set) obj;
            try {
                // Equal size plus one-way containment decides set equality; a NullPointerException
                // or ClassCastException thrown by containsAll counts as not equal.
                if (set.size() != otherSet.size() || !set.containsAll(otherSet)) {
                    result = false;
                }
            } catch (NullPointerException e) {
                result = false;
            } catch (ClassCastException e) {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    protected abstract int colGetSize();

    protected abstract int colIndexOfKey(Object key);

    protected abstract Object colGetEntry(int index, int offset);

    protected abstract Object colSetValue(int index, Object value);

    protected abstract void colRemoveAt(int index);

    protected abstract void colPut(Object key, Object value);

    public final Object[] colToArrayTyped(Object[] array, int offset) {
        int size = colGetSize();
        // A too-small array is replaced by a new one of the same component type and exact size;
        // length 2 for 5 entries yields a fresh array of length 5.
        if (array.length < size) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        for (int index = 0; index < size; index++) {
            array[index] = colGetEntry(index, offset);
        }
        // When the array is larger, the slot just after the last element is set to null; length 8
        // for size 5 nulls index 5 and leaves 6 and 7 untouched.
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }

    protected abstract int colIndexOfValue(Object value);

    protected abstract Map colGetMap();

    public final Object[] colToArray(int offset) {
        int size = colGetSize();
        Object[] array = new Object[size];
        for (int index = 0; index < size; index++) {
            array[index] = colGetEntry(index, offset);
        }
        return array;
    }

    protected abstract void colClear();
}
