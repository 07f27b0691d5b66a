/*
 * Empty abstract base that the app's service classes extend.
 */
package app.weighttracker.core;

public abstract class BaseService {
}
