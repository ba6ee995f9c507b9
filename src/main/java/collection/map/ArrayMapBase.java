/*
 * Stores a small map as key/value pairs in one flat array, with mSize counting the pairs in use,
 * and every lookup is a linear scan using ContainerHelpers.equal. New keys are appended, so
 * entries keep their insertion order. The view classes work on these same fields.
 */
package collection.map;

import java.util.Arrays;

/**
 * Array storage for ArrayMap: key i at mArray[2 * i] and its value at mArray[2 * i + 1]. Keys are
 * found by a linear search, and removal keeps the order of the entries after it, which the views'
 * iterators rely on. A null key and null values are allowed.
 */
public class ArrayMapBase {
    /**
     * Slots from 2 * mSize upward are kept null: removeAt and clear null them, and Arrays.copyOf
     * pads new room with null.
     */
    Object[] mArray = new Object[0];
    int mSize;

    /**
     * Grows the storage to hold at least the given number of entries.
     */
    public void ensureCapacity(int minimumCapacity) {
        if (this.mArray.length < minimumCapacity * 2) {
            this.mArray = Arrays.copyOf(this.mArray, minimumCapacity * 2);
        }
    }

    int indexOfKey(Object key) {
        return indexOf(key, 0);
    }

    int indexOfValue(Object value) {
        return indexOf(value, 1);
    }

    private int indexOf(Object element, int offset) {
        for (int index = 0; index < this.mSize; index++) {
            if (ContainerHelpers.equal(element, this.mArray[2 * index + offset])) {
                return index;
            }
        }
        return -1;
    }

    Object setValueAt(int index, Object value) {
        Object oldValue = this.mArray[2 * index + 1];
        this.mArray[2 * index + 1] = value;
        return oldValue;
    }

    Object removeAt(int index) {
        Object oldValue = this.mArray[2 * index + 1];
        // Moves the later pairs down by one pair. With 3 entries, removing index 0 copies 4 slots
        // from position 2 to position 0, and the duplicated last pair is then nulled below.
        System.arraycopy(this.mArray, 2 * index + 2, this.mArray, 2 * index, 2 * (this.mSize - index - 1));
        this.mSize--;
        this.mArray[2 * this.mSize] = null;
        this.mArray[2 * this.mSize + 1] = null;
        return oldValue;
    }

    public Object put(Object key, Object value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            // A known key keeps its place, and the old value is returned, which may itself be
            // null.
            return setValueAt(index, value);
        }
        // Doubles the room when full, so a run of puts copies the storage only a few times.
        if (2 * this.mSize == this.mArray.length) {
            // From empty this grows to 4 entries (8 slots), then to 8 entries, then 16, and so on.
            ensureCapacity(Math.max(4, this.mSize * 2));
        }
        this.mArray[2 * this.mSize] = key;
        this.mArray[2 * this.mSize + 1] = value;
        this.mSize++;
        return null;
    }

    public Object get(Object key) {
        int index = indexOfKey(key);
        // Null means either a missing key or a null value; containsKey tells the two apart.
        return index >= 0 ? this.mArray[2 * index + 1] : null;
    }

    public Object remove(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? removeAt(index) : null;
    }

    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public boolean containsValue(Object value) {
        return indexOfValue(value) >= 0;
    }

    public void clear() {
        // The array length is kept for reuse, and only the references are dropped.
        Arrays.fill(this.mArray, null);
        this.mSize = 0;
    }

    public int size() {
        return this.mSize;
    }

    public boolean isEmpty() {
        return this.mSize == 0;
    }
}
