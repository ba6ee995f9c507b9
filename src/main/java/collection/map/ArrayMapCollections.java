/*
 * Adapts the map's storage to the MapCollections hooks. Each call forwards to the map's fields or
 * methods, so every view reads and writes live data rather than a copy.
 */
package collection.map;

import java.util.Map;

/**
 * The MapCollections of an ArrayMap: every answer comes straight from the map's storage.
 */
final class ArrayMapCollections extends MapCollections {
    final ArrayMap map;

    ArrayMapCollections(ArrayMap map) {
        this.map = map;
    }

    @Override
    protected int colGetSize() {
        return this.map.mSize;
    }

    @Override
    protected int colIndexOfKey(Object key) {
        return this.map.indexOfKey(key);
    }

    @Override
    protected int colIndexOfValue(Object value) {
        return this.map.indexOfValue(value);
    }

    @Override
    protected Object colGetEntry(int index, int offset) {
        // Offset 0 reads the key and offset 1 the value; index is not checked against mSize.
        return this.map.mArray[2 * index + offset];
    }

    @Override
    protected Object colSetValue(int index, Object value) {
        return this.map.setValueAt(index, value);
    }

    @Override
    protected void colRemoveAt(int index) {
        this.map.removeAt(index);
    }

    @Override
    protected void colPut(Object key, Object value) {
        // Goes through put, so an existing key has its value replaced.
        this.map.put(key, value);
    }

    @Override
    protected Map colGetMap() {
        return this.map;
    }

    @Override
    protected void colClear() {
        this.map.clear();
    }
}
