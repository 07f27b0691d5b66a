package cn.draderel.nicetools.weighttracker.util.unit;

import app.weighttracker.core.EnglishLength;

import cn.draderel.nicetools.weighttracker.R;

/**
 * Lengths are stored in cm; this converts them to and from feet and inches.
 */
public class LengthUnitTool {
    private static final float CM_PER_INCH = 2.54F;
    private static final int INCHES_PER_FOOT = 12;

    public enum LengthUnit {
        CM(0, R.string.txt_cm),
        IN(1, R.string.txt_in),
        FT(2, R.string.txt_ft);

        public final int code;
        public final int unitStringResId;

        LengthUnit(int code, int unitStringResId) {
            this.code = code;
            this.unitStringResId = unitStringResId;
        }

        /**
         * An unknown code reads as cm, the default unit of a new profile.
         */
        public static LengthUnit fromCode(int code) {
            for (LengthUnit unit : values()) {
                if (unit.code == code) {
                    return unit;
                }
            }
            return CM;
        }
    }

    public static float ftInToCm(int feet, int inches) {
        return (feet * INCHES_PER_FOOT + inches) * CM_PER_INCH;
    }

    /**
     * Rounded to the nearest whole inch.
     */
    public static EnglishLength cmToEnglishLength(float cm) {
        int inches = Math.round(cm / CM_PER_INCH);
        return new EnglishLength(inches / INCHES_PER_FOOT, inches % INCHES_PER_FOOT);
    }
}
