package app.common;

/**
 * Receives the single value an operation ends with: its result, or the error it failed with.
 */
public interface ResultCallback<T> {
    void onResult(T result);
}
