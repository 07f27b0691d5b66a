/*
 * A callback with no arguments that reports a failed operation.
 */
package app.weighttracker.core;

public interface OnFailureListener {
    void onFailure();
}
