/*
 * Exposes an array-backed map through the standard Map interface, with key, value and entry views
 * that all reach the map through one MapCollections adapter. The adapter is created on first use
 * and each view on its first request, then cached, so repeated calls return the same view objects.
 * The views read and write this map rather than a copy.
 */
package collection.map;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ArrayMap extends ArrayMapBase implements Map {
    MapCollections collections;

    private MapCollections getCollection() {
        if (this.collections == null) {
            this.collections = new ArrayMapCollections(this);
        }
        return this.collections;
    }

    public final boolean retainAll(Collection collection) {
        return MapCollections.retainAllHelper(this, collection);
    }

    @Override
    public Set entrySet() {
        MapCollections collection = getCollection();
        if (collection.mEntrySet == null) {
            collection.mEntrySet = new EntrySetView(collection);
        }
        return collection.mEntrySet;
    }

    @Override
    public Set keySet() {
        MapCollections collection = getCollection();
        if (collection.mKeySet == null) {
            collection.mKeySet = new KeySetView(collection);
        }
        return collection.mKeySet;
    }

    @Override
    public void putAll(Map map) {
        // Reserves room for the case where no incoming key is already present; duplicate keys only
        // leave spare capacity.
        ensureCapacity(this.mSize + map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public Collection values() {
        MapCollections collection = getCollection();
        if (collection.mValues == null) {
            collection.mValues = new MapValuesCollection(collection);
        }
        return collection.mValues;
    }
}
