/*
 * Plastic window profile whose U value depends on its type. PVC takes the value from the chosen
 * number of chambers, PUR is a fixed 2.8, and any other type throws IllegalArgumentException.
 */
package be.brinonia.epb.library.global.entity;

import javax.persistence.EnumType;
import javax.persistence.Enumerated;

public class PlasticProfile extends AbstractProfile {

    @SuppressWarnings({"FieldCanBeLocal", "UnusedDeclaration"})
    @Enumerated(EnumType.STRING)
    private NumberOfChambers numberOfChambers;

    /**
     * Each constant pairs a display label, returned by toString, with a U value. DEFAULT equals
     * TWO at 2.2, and each extra chamber lowers the value by 0.2, down to 1.6 for FIVE.
     */
    public enum NumberOfChambers {

        DEFAULT("Waarde bij ontstentenis", 2.2),
        TWO("2 kamers in serie met de warmtestroom", 2.2),
        THREE("3 kamers in serie met de warmtestroom", 2.0),
        FOUR("4 kamers in serie met de warmtestroom", 1.8),
        FIVE("5 kamers in serie met de warmtestroom", 1.6);

        private String name;
        private double uValue;

        NumberOfChambers(String name, double uValue) {
            this.name = name;
            this.uValue = uValue;
        }

        @Override
        public String toString() {
            return name;
        }

        public double getUValue() {
            return uValue;
        }

    }

    @Override
    public Double getUValue() {
        switch (getProfileType()) {
            case PVC:
                // Null until a chamber count is chosen; DEFAULT is not applied automatically.
                return numberOfChambers != null
                        ? numberOfChambers.getUValue()
                        : null;
            case PUR:
                return 2.8;
        }
        throw new IllegalArgumentException("Plastic profile has wrong type " + getProfileType());
    }

}
