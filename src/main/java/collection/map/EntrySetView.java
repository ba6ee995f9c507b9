/*
 * Presents the map's key/value pairs as a Set view that keeps no data of its own and works through
 * a MapCollections adapter. Queries, clear and addAll pass to the adapter, and iteration hands out
 * EntryIterator objects. add, remove, removeAll, retainAll and both toArray forms throw
 * UnsupportedOperationException.
 */
package collection.map;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

final class EntrySetView implements Set {
    final MapCollections collections;

    EntrySetView(MapCollections collections) {
        this.collections = collections;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Change is detected by comparing sizes, so the result is true only if some key was new;
        // replacing the value of an existing key leaves the size unchanged and reports false.
        int oldSize = this.collections.colGetSize();
        // Every element must be a Map.Entry, otherwise the cast in the loop throws
        // ClassCastException.
        for (Map.Entry entry : (Collection<Map.Entry>) collection) {
            this.collections.colPut(entry.getKey(), entry.getValue());
        }
        return oldSize != this.collections.colGetSize();
    }

    @Override
    public final void clear() {
        this.collections.colClear();
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        // Looks up by key first, then compares the stored value (offset 1) with the entry's value,
        // so a matching key with a different value gives false.
        int index = this.collections.colIndexOfKey(entry.getKey());
        if (index >= 0) {
            return ContainerHelpers.equal(this.collections.colGetEntry(index, 1), entry.getValue());
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        for (Object element : collection) {
            if (!contains(element)) {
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
        // Sums each entry's key-hash XOR value-hash, so order does not matter; entries with hash
        // pairs (3,5) and (2,2) give 6 + 0 = 6.
        int index = this.collections.colGetSize() - 1;
        while (index >= 0) {
            Object key = this.collections.colGetEntry(index, 0);
            Object value = this.collections.colGetEntry(index, 1);
            int entryHash = (key != null ? key.hashCode() : 0) ^ (value != null ? value.hashCode() : 0);
            index--;
            result += entryHash;
        }
        return result;
    }

    @Override
    public final boolean isEmpty() {
        return this.collections.colGetSize() == 0;
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(this.collections);
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int size() {
        return this.collections.colGetSize();
    }

    @Override
    public final Object[] toArray() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray(Object[] array) {
        throw new UnsupportedOperationException();
    }
}
