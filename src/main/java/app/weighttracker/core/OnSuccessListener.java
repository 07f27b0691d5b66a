/*
 * A callback that receives the result of type T from a successful operation.
 */
package app.weighttracker.core;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
