// Stand-in for BooheeRuler (not served here): a ruler the user drags to a value.
package yanzhikai.ruler;

/**
 * Told the ruler's current scale, the count of steps; the value shown is scale times factor.
 */
public interface RulerValueListener {

    void onValueChanged(float value);
}
