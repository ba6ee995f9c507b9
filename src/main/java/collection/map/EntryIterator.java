/*
 * Walks the map's entries by index through a MapCollections adapter. The iterator itself is the
 * Map.Entry that next() returns, so a returned entry always reflects the current position rather
 * than a snapshot. canRemove also marks that an entry is current. The entry accessors and remove()
 * need a prior next() that has not been followed by remove(). Removing shifts later entries down,
 * so index and lastIndex both step back.
 */
package collection.map;

import java.util.Iterator;
import java.util.Map;

final class EntryIterator implements Iterator, Map.Entry {
    final MapCollections collections;
    boolean canRemove;
    /**
     * Highest index still to visit, taken from the size at construction; only remove() adjusts it,
     * so other changes to the map during the walk are not tracked.
     */
    int lastIndex;
    int index;

    EntryIterator(MapCollections collections) {
        this.collections = collections;
        this.canRemove = false;
        this.lastIndex = collections.colGetSize() - 1;
        // Starts before the first entry, so the first next() moves to index 0.
        this.index = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this.canRemove) {
            if (obj instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) obj;
                if (ContainerHelpers.equal(entry.getKey(), this.collections.colGetEntry(this.index, 0))) {
                    if (ContainerHelpers.equal(entry.getValue(), this.collections.colGetEntry(this.index, 1))) {
                        return true;
                    }
                }
            }
            return false;
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    @Override
    public final Object getKey() {
        if (this.canRemove) {
            return this.collections.colGetEntry(this.index, 0);
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    @Override
    public final Object getValue() {
        if (this.canRemove) {
            return this.collections.colGetEntry(this.index, 1);
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    @Override
    public final boolean hasNext() {
        // With size 3, lastIndex is 2, so hasNext is true while index is -1, 0 or 1.
        return this.index < this.lastIndex;
    }

    @Override
    public final int hashCode() {
        int valueHash = 0;
        if (this.canRemove) {
            int keyHash;
            Object key = this.collections.colGetEntry(this.index, 0);
            Object value = this.collections.colGetEntry(this.index, 1);
            if (key == null) {
                keyHash = 0;
            } else {
                keyHash = key.hashCode();
            }
            if (value != null) {
                valueHash = value.hashCode();
            }
            // Uses key hash XOR value hash, with null counting as 0; EntrySetView.hashCode sums
            // this same value.
            return keyHash ^ valueHash;
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    @Override
    public final Object next() {
        this.index++;
        this.canRemove = true;
        return this;
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            this.collections.colRemoveAt(this.index);
            // After removing at index 1, the old entry 2 now sits at 1; stepping index back to 0
            // makes the next next() land on it, and lastIndex drops to match the smaller size.
            this.index--;
            this.lastIndex--;
            // Blocks a second remove() and entry access until next() is called again.
            this.canRemove = false;
            return;
        }
        throw new IllegalStateException();
    }

    @Override
    public final Object setValue(Object obj) {
        if (this.canRemove) {
            return this.collections.colSetValue(this.index, obj);
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
