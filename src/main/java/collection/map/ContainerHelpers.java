/*
 * An equality test that accepts null, used by the map's key and value scans.
 */
package collection.map;

final class ContainerHelpers {
    /**
     * Equality that allows null on either side.
     */
    static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
