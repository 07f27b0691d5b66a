package app.weighttracker.core;

/**
 * A value paired with the date it belongs to; the value may be null for a day without one.
 */
public class DatedValue<K, V> {
    private final K key;
    private final V value;

    public DatedValue(K key, V value) {
        this.key = key;
        this.value = value;
    }

    public K getKey() {
        return key;
    }

    public V getValue() {
        return value;
    }
}
