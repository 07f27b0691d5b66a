/*
 * Estimates body fat from weight and waistline: computeFatMass applies a linear formula with a
 * constant chosen by sex, and getBodyFatRatio divides that mass by the weight.
 */
package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.bean.BodyFatRecord;

public class BodyFatCalculator {


    public static double getFatMass(BodyFatRecord record) {
        return computeFatMass(record.getWeight(), record.getHeight(), record.getWaistline(), record.getSex());
    }

    public static double computeFatMass(float weight, float height, float waistline, int sex) {
        // Example for sex 1 (not 2), waistline 80 and weight 60: 59.2 − (44.74 + 4.92) = 9.54, a
        // ratio of about 0.159.
        if (sex == 2){
            return waistline * 0.74 - (34.89 + weight * 0.082);

        }
        return waistline * 0.74 - (44.74 + weight * 0.082);
    }
    public static double getBodyFatRatio(BodyFatRecord record) {
        double m = getFatMass(record);
        double w = record.getWeight();
        return m/w;
    }

}
