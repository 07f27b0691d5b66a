package app.weighttracker.core;

import yanzhikai.ruler.RulerValueListener;

/**
 * A ruler callback for the screens. A screen overrides onScaleChanged or onValueChanged; either
 * receives the ruler's scale.
 */
public abstract class RulerListener implements RulerValueListener {

    public void onScaleChanged(float scale) {
    }

    @Override
    public void onValueChanged(float value) {
        onScaleChanged(value);
    }
}
