/*
 * Presents the map's keys as a Set view that works through a MapCollections adapter. remove and
 * clear write through to the map, while add and addAll throw. Single-key lookups use the adapter's
 * index search, while containsAll, removeAll and retainAll work through the Map from colGetMap.
 * Iteration and toArray both read column 0.
 */
package collection.map;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

final class KeySetView implements Set {
    final MapCollections collections;

    KeySetView(MapCollections collections) {
        this.collections = collections;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.collections.colClear();
    }

    @Override
    public final boolean contains(Object obj) {
        // A negative index means the key is absent.
        return this.collections.colIndexOfKey(obj) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Map map = this.collections.colGetMap();
        for (Object key : collection) {
            if (!map.containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        return MapCollections.equalsSetHelper(this, obj);
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Sums the key hashes, with null counting as 0; keys with hashes 4 and 7 give 11.
        int index = this.collections.colGetSize() - 1;
        while (index >= 0) {
            Object key = this.collections.colGetEntry(index, 0);
            result += key != null ? key.hashCode() : 0;
            index--;
        }
        return result;
    }

    @Override
    public final boolean isEmpty() {
        return this.collections.colGetSize() == 0;
    }

    @Override
    public final Iterator iterator() {
        return new ColumnIterator(this.collections, 0);
    }

    @Override
    public final boolean remove(Object obj) {
        // An absent key returns false and leaves the map unchanged.
        int index = this.collections.colIndexOfKey(obj);
        if (index < 0) {
            return false;
        }
        this.collections.colRemoveAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Map map = this.collections.colGetMap();
        // The result comes from comparing sizes: true when at least one listed key was present; a
        // key listed twice is removed once.
        int size = map.size();
        for (Object key : collection) {
            map.remove(key);
        }
        return size != map.size();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        // The shared helper walks this map's key iterator and drops each key that the collection
        // does not contain.
        return MapCollections.retainAllHelper(this.collections.colGetMap(), collection);
    }

    @Override
    public final int size() {
        return this.collections.colGetSize();
    }

    @Override
    public final Object[] toArray() {
        return this.collections.colToArray(0);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return this.collections.colToArrayTyped(array, 0);
    }
}
