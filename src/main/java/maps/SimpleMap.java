/*
 * Adds only a copying constructor to androidx SimpleArrayMap, with raw key and value types.
 */
package maps;

import androidx.collection.SimpleArrayMap;

public class SimpleMap extends SimpleArrayMap {
    /**
     * A copy of the given map; a null map gives an empty one.
     */
    public SimpleMap(SimpleMap map) {
        super(map);
    }
}
