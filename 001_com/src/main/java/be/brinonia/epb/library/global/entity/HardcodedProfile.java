/*
 * Embeddable window-frame profile whose U value comes from built-in tables rather than stored
 * numbers. The profile type picks the source. Soft and hard wood index one of two arrays by
 * average thickness, and PVC maps chamber counts. Metal with thermal interruption maps break
 * thickness, while PUR and metal without interruption return constants. Only the detail field that
 * matches the profile type is read, so the others may stay null.
 */
package be.brinonia.epb.library.global.entity;

import be.brinonia.epb.library.global.types.ProfileType;

import javax.persistence.Embeddable;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Transient;

@Embeddable
public class HardcodedProfile implements IProfile {

    /**
     * Must be set before getUValue is called, because switching on a null enum throws
     * NullPointerException.
     */
    @Enumerated( EnumType.STRING )
    private ProfileType profileType;

    /**
     * Read only for SOFT_WOOD and HARD_WOOD, and stored by constant name.
     */
    @Enumerated( EnumType.STRING )
    private WoodenProfile.AverageThickness averageThickness;

    @Enumerated( EnumType.STRING )
    private PlasticProfile.NumberOfChambers numberOfChambers;

    @Enumerated( EnumType.STRING )
    private MetalProfile.ThermalInterruptionThickness thermalInterruptionThickness;




    /**
     * Indexed by AverageThickness ordinal less one, with 11 entries, so DEFAULT and MORE_THAN_50
     * share the first; the constants' order must match this table and the softwood one. Values
     * fall as the ordinal rises.
     */
    @Transient
    private static double[] U_f_hardwood = { 2.36, 2.2, 2.08, 1.96, 1.86, 1.75, 1.68, 1.58,
            1.5, 1.4, 1.34 };

    /**
     * Uses the same indexing as the hardwood table with a lower value at each step; for example
     * ordinal 3 reads index 2 and gives 1.78.
     */
    @Transient
    private static double[] U_f_softwood= { 2.0, 1.93, 1.78, 1.67, 1.58, 1.48, 1.4, 1.32, 1.25,
            1.18, 1.12 };

    public void setProfileType( ProfileType profileType ) {
        this.profileType = profileType;
    }

    @Override
    public ProfileType getProfileType() {
        return profileType;
    }

    public void setAverageThickness( WoodenProfile.AverageThickness wpDetails ) {
        this.averageThickness = wpDetails;
    }

    public WoodenProfile.AverageThickness getAverageThickness() {
        return averageThickness;
    }

    public void setNumberOfChambers( PlasticProfile.NumberOfChambers c ) {
        this.numberOfChambers = c;
    }

    public PlasticProfile.NumberOfChambers getNumberOfChambers() {
        return numberOfChambers;
    }

    public void setThermalInterruptionThickness( MetalProfile.ThermalInterruptionThickness t ) {
        this.thermalInterruptionThickness = t;
    }

    public MetalProfile.ThermalInterruptionThickness getThermalInterruptionThickness() {
        return thermalInterruptionThickness;
    }

    @Override
    public Double getUValue() {

        // A profile type without a case falls to default and returns null.
        switch ( this.profileType ) {
        case SOFT_WOOD:
            return getUValueForSoftWoodWithAverageThickness( averageThickness );
        case HARD_WOOD:
            return getUValueForHardWoodWithAverageThickness( averageThickness );
        case PVC:
            return getUValueForNumberOfChambers( numberOfChambers );
        // PUR and metal without thermal interruption return constants that ignore every detail
        // field.
        case PUR:
            return 2.8;
        case METAL_WITH_TERMAL_INTERRUPTION:
            return getUValueForThermalInterruptionThickness( thermalInterruptionThickness );
        case METAL_WITHOUT_TERMAL_INTERRUPTION:
            return 9.0D;
        default:
            break;
        }

        return null;

    }

    /**
     * Ordinals 0 and 1 give 2.36 here, while the softwood table gives 2.0 for them.
     */
    private Double getUValueForHardWoodWithAverageThickness( WoodenProfile.AverageThickness averageThickness ) {
        // Ordinal 5 reads index 4 and gives 1.86. The enum may hold at most 12 constants for every
        // ordinal to stay within the table, and a null thickness throws NullPointerException.
        return U_f_hardwood[Math.max( averageThickness.ordinal() - 1, 0 )];
    }

    private Double getUValueForSoftWoodWithAverageThickness( WoodenProfile.AverageThickness averageThickness ) {
        return U_f_softwood[Math.max( averageThickness.ordinal() - 1, 0 )];
    }

    private Double getUValueForNumberOfChambers( PlasticProfile.NumberOfChambers numberOfChambers ) {
        // DEFAULT falls through to TWO and gets 2.2, and each extra chamber lowers the value by
        // 0.2, down to 1.6 for FIVE. A null count throws NullPointerException.
        switch ( numberOfChambers ) {
        case DEFAULT:
        case TWO:
            return 2.2;
        case THREE:
            return 2.0;
        case FOUR:
            return 1.8;
        case FIVE:
            return 1.6;
        default:
            break;
        }
        return null;
    }

    private Double getUValueForThermalInterruptionThickness( MetalProfile.ThermalInterruptionThickness thermalInterruptionThickness ) {


        // Values fall as the break gets thicker, from 4.51 for MORE_THAN_8 to 2.93 for
        // MORE_THAN_36. DEFAULT shares 4.19 with MORE_THAN_10, and any constant without a case
        // yields null.
        switch ( thermalInterruptionThickness ) {
        case MORE_THAN_8:
            return 4.51;
        case MORE_THAN_10:
        case DEFAULT:
            return 4.19;
        case MORE_THAN_12:
            return 3.91;
        case MORE_THAN_14:
            return 3.76;
        case MORE_THAN_16:
            return 3.59;
        case MORE_THAN_18:
            return 3.43;
        case MORE_THAN_20:
            return 3.28;
        case MORE_THAN_22:
            return 3.21;
        case MORE_THAN_24:
            return 3.07;
        case MORE_THAN_26:
            return 3.04;
        case MORE_THAN_28:
            return 3.0;
        case MORE_THAN_30:
            return 2.97;
        case MORE_THAN_32:
            return 2.96;
        case MORE_THAN_34:
            return 2.95;
        case MORE_THAN_36:
            return 2.93;
        default:
            break;
        }

        return null;

    }

}
