/*
 * Walks one column of the map by position through the MapCollections hooks. It keeps its own index
 * and a size snapshot so that it can delete entries as it goes.
 */
package collection.map;

import java.util.Iterator;

/**
 * Iterates one column of the map by index: offset 0 the keys, 1 the values.
 */
final class ColumnIterator implements Iterator {
    final MapCollections collections;
    final int offset;
    boolean canRemove;
    /**
     * Read once at construction and lowered by remove, so entries put after the iterator starts
     * are not visited.
     */
    int size;
    int index;

    ColumnIterator(MapCollections collections, int offset) {
        this.collections = collections;
        this.offset = offset;
        this.size = collections.colGetSize();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        Object result = this.collections.colGetEntry(this.index, this.offset);
        this.index++;
        this.canRemove = true;
        return result;
    }

    @Override
    public final void remove() {
        // Removes the element next() returned last; the ones after it move down one index.
        if (!this.canRemove) {
            throw new IllegalStateException();
        }
        // Stepping back makes the next call read the element that shifted into this slot.
        this.index--;
        this.size--;
        this.canRemove = false;
        this.collections.colRemoveAt(this.index);
    }
}
