/*
 * Defines the eight BMI bands in ascending order. Each band has a lower and upper bound, a
 * relative arc weight, a text resource and a colour resource. calcBMI turns a WeightRecord into a
 * BMI value and fromBMI maps that value to its band. The adapters and the gauge view read the band
 * fields directly and rely on the declaration order matching the ascending ranges.
 */
package cn.draderel.nicetools.weighttracker.page.bmi;

import cn.draderel.nicetools.weighttracker.R;
import cn.draderel.nicetools.weighttracker.bean.WeightRecord;

import java.util.Arrays;
import java.util.List;

public enum BMIItem {

    /*
        Range Classification
    <15     Very Serious Underweight
    15-16   Severe Underweight
    16-18.5 Underweight
    18.5-25 Healthy Weight
    25-30   Overweight
    30-35   Moderate Obesity
    35-40   Severe Obesity
    >40     Very Serious Obesity
     */
    VERY_SERIOUS_UNDERWEIGHT(1, 0, 15, R.string.txt_very_serious_underweight, R.color.color_very_serious_underweight),
    SEVERE_UNDERWEIGHT(1, 15, 16, R.string.txt_severe_underweight, R.color.color_severe_underweight),
    UNDERWEIGHT(1, 16, 18.5f, R.string.txt_underweight, R.color.color_underweight),
    HEALTHY_WEIGHT(2, 18.5f, 25, R.string.txt_healthy_weight, R.color.color_healthy_weight),
    OVERWEIGHT(1, 25, 30, R.string.txt_overweight, R.color.color_overweight),
    MODERATE_OBESITY(1, 30, 35, R.string.txt_moderate_obesity, R.color.color_moderate_obesity),
    SEVERE_OBESITY(1, 35, 40, R.string.txt_severe_obesity, R.color.color_severe_obesity),
    /**
     * The 80 upper bound only closes the gauge scale; fromBMI sends any value at or above it to
     * this band.
     */
    VERY_SERIOUS_OBESITY(1, 40, 80, R.string.txt_very_serious_obesity, R.color.color_very_serious_obesity);

    /**
     * size factor of the bmi range
     */
    public int gravity;
    /**
     * item bmi range
     */
    public float minBMI;
    /**
     * Upper bound, exclusive in the lookups, equal to the next band's minBMI so that the bands
     * leave no gap.
     */
    public float maxBMI;
    /**
     * des resource id
     */
    public int desRes;
    /**
     * Colour resource used for the legend swatch, the gauge arc, the pointer and the state text.
     */
    public int tintRes;

    BMIItem(int gravity, float minBMI, float maxBMI, int desRes, int tintRes) {
        this.gravity = gravity;
        this.minBMI = minBMI;
        this.maxBMI = maxBMI;
        this.desRes = desRes;
        this.tintRes = tintRes;
    }

    public static List<BMIItem> getOrderItems() {
        return Arrays.asList(BMIItem.values());
    }

    /**
     * Bounds are lower-inclusive and upper-exclusive: 25.0 gives OVERWEIGHT and 18.5 gives
     * HEALTHY_WEIGHT. A negative value, which a negative weight would produce, throws.
     */
    public static BMIItem fromBMI(float bmi) {
        if (bmi < 0) {
            throw new IllegalArgumentException("bmi is illegal!!");
        }

        if (bmi >= VERY_SERIOUS_OBESITY.maxBMI) {
            return VERY_SERIOUS_OBESITY;
        }
        for (BMIItem item : BMIItem.values()) {
            if (bmi >= item.minBMI && bmi < item.maxBMI) {
                return item;
            }
        }
        // Falls through to null when no band's comparison holds.
        return null;
    }

    public static float calcBMI(WeightRecord record) {
        // Height is scaled by 0.01 before squaring; 70 with 175 gives 70 / 3.0625 ≈ 22.9. A zero
        // height with a positive weight yields an infinite float, which fromBMI puts in the top
        // band.
        return record.getWeight() / ((record.getHeight() * 0.01f) * record.getHeight() * 0.01f);
    }
}
