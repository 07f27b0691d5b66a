package cn.draderel.nicetools.weighttracker.util.unit;

import cn.draderel.nicetools.weighttracker.R;

/**
 * Weights are stored in kg; this converts them to and from the unit the user picked.
 */
public class WeightUnitTool {
    private static final float LB_PER_KG = 2.2046226F;

    public enum WeightUnit {
        KG(0, R.string.txt_kg),
        LB(1, R.string.txt_lb);

        public final int code;
        public final int unitStringResId;

        WeightUnit(int code, int unitStringResId) {
            this.code = code;
            this.unitStringResId = unitStringResId;
        }

        /**
         * An unknown code reads as kg, the default unit of a new profile.
         */
        public static WeightUnit fromCode(int code) {
            for (WeightUnit unit : values()) {
                if (unit.code == code) {
                    return unit;
                }
            }
            return KG;
        }
    }

    /**
     * A weight in kg, in the given unit.
     */
    public static float convertWeight(float kg, WeightUnit unit) {
        return unit == WeightUnit.LB ? kg * LB_PER_KG : kg;
    }

    /**
     * A weight in the given unit, in kg.
     */
    public static float toKg(float value, WeightUnit unit) {
        return unit == WeightUnit.LB ? value / LB_PER_KG : value;
    }
}
