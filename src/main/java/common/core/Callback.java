package common.core;

/**
 * A step to run once an operation has ended.
 */
public interface Callback {
    void invoke();
}
