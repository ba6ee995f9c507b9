/*
 * Presents the map's value column as a Collection by delegating to the MapCollections hooks.
 * Queries scan the values, removals delete whole entries at an index, and bulk removals run
 * through a ColumnIterator over offset 1. It holds no state besides the hooks, so the view follows
 * the current map.
 */
package collection.map;

import java.util.Collection;
import java.util.Iterator;

/**
 * Live view of the map's values. Removing a value removes its whole entry from the backing map,
 * and add and addAll throw.
 */
final class MapValuesCollection implements Collection {
    final MapCollections collections;

    MapValuesCollection(MapCollections collections) {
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
        // Clearing the values empties the whole map.
        this.collections.colClear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.collections.colIndexOfValue(obj) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // An empty argument returns true without touching the map.
        for (Object element : collection) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.collections.colGetSize() == 0;
    }

    @Override
    public final Iterator iterator() {
        return new ColumnIterator(this.collections, 1);
    }

    /**
     * Removes the first entry holding the value.
     */
    @Override
    public final boolean remove(Object obj) {
        // The scan returns the lowest matching index, so with values 1, 2, 1 the entry at index 0
        // is the one removed.
        int index = this.collections.colIndexOfValue(obj);
        if (index < 0) {
            return false;
        }
        this.collections.colRemoveAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return removeWhere(collection, true);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        // With an empty collection, every entry is removed.
        return removeWhere(collection, false);
    }

    /**
     * Removes, through the iterator, each entry whose value's membership in the collection equals
     * contained. Returns true if any entry was removed.
     */
    private boolean removeWhere(Collection collection, boolean contained) {
        boolean removed = false;
        // The iterator steps back after each removal, so nothing is skipped. For removeAll of [1]
        // on values 1, 2, 1, it removes index 0, reads 2 at index 0, then removes the 1 that moved
        // to index 1.
        Iterator it = iterator();
        while (it.hasNext()) {
            if (collection.contains(it.next()) == contained) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    @Override
    public final int size() {
        return this.collections.colGetSize();
    }

    /**
     * Offset 1 selects values.
     */
    @Override
    public final Object[] toArray() {
        return this.collections.colToArray(1);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return this.collections.colToArrayTyped(array, 1);
    }
}
