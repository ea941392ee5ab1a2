/*
 * Metal window profile whose U value depends on its profile type. With thermal interruption the
 * value comes from the chosen interruption thickness class; without it the value is a fixed 9.0.
 */
package be.brinonia.epb.library.global.entity;

import javax.persistence.EnumType;
import javax.persistence.Enumerated;

public class MetalProfile extends AbstractProfile {

    @SuppressWarnings({"FieldCanBeLocal", "UnusedDeclaration"})
    @Enumerated(EnumType.STRING)
    private ThermalInterruptionThickness thermalInterruptionThickness;

    /**
     * Each constant pairs a display label, returned by toString, with a U value. The values fall
     * as the class rises, from 4.51 at ≥ 8 to 2.93 at ≥ 36, and DEFAULT carries 5.9, above every
     * class.
     */
    public enum ThermalInterruptionThickness {

        DEFAULT("Waarde bij ontstentenis", 5.9),
        MORE_THAN_8("\u2265 8", 4.51),
        MORE_THAN_10("\u2265 10", 4.19),
        MORE_THAN_12("\u2265 12", 3.91),
        MORE_THAN_14("\u2265 14", 3.76),
        MORE_THAN_16("\u2265 16", 3.59),
        MORE_THAN_18("\u2265 18", 3.43),
        MORE_THAN_20("\u2265 20", 3.28),
        MORE_THAN_22("\u2265 22", 3.21),
        MORE_THAN_24("\u2265 24", 3.07),
        MORE_THAN_26("\u2265 26", 3.04),
        MORE_THAN_28("\u2265 28", 3.0),
        MORE_THAN_30("\u2265 30", 2.97),
        MORE_THAN_32("\u2265 32", 2.96),
        MORE_THAN_34("\u2265 34", 2.95),
        MORE_THAN_36("\u2265 36", 2.93);

        private String name;
        private double uValue;

        ThermalInterruptionThickness(String name, double uValue) {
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
            case METAL_WITH_TERMAL_INTERRUPTION:
                // Null until a thickness class is chosen; DEFAULT is not applied automatically.
                return thermalInterruptionThickness != null
                        ? thermalInterruptionThickness.getUValue()
                        : null;
            case METAL_WITHOUT_TERMAL_INTERRUPTION:
                return 9.0;
        }
        // Reached for any other profile type; a null type throws NullPointerException at the
        // switch instead.
        throw new IllegalArgumentException("Metal profile has wrong type " +
                getProfileType());
    }

}
