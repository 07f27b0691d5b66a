/*
 * Declares Marker, an empty interface with no methods or constants.
 */
package app.weighttracker.core;

public interface Marker
{
}
