/*
 * Holds a length as a whole number of feet plus inches, read through getters only; no
 * normalisation is done, so inch is kept as given.
 */
package app.weighttracker.core;

public class EnglishLength {

    private int feet;

    private int inch;

    /**
     * Leaves both feet and inch at zero.
     */
    public EnglishLength() {
    }

    public EnglishLength(int feet, int inch) {
        this.feet = feet;
        this.inch = inch;
    }

    public int getFeet() {
        return feet;
    }

    public int getInch() {
        return inch;
    }

    @Override
    public String toString() {
        return "EnglishLength{" +
                "feet=" + feet +
                ", inch=" + inch +
                '}';
    }
}
