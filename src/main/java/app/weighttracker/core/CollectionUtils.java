/*
 * Null-safe emptiness check: a null collection counts as empty, as does size zero.
 */
package app.weighttracker.core;

import java.util.Collection;

public class CollectionUtils {
    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.size() <= 0;
    }
}
