/*
 * Turns the window library's thermal interruption options back into central metal-profile
 * thickness buckets, inverting ProfileThermalInterruptionThicknessMapper for its sixteen pairs by
 * testing each known constant in turn and returning at the first match.
 */
package be.brinonia.epb.library.global.profile.acl.impl;

import be.brinonia.epb.library.global.acl.Mapper;
import be.brinonia.epb.library.global.entity.MetalProfile;

import com.talmerex.epb.options.ThermalInterruption;

/**
 * Maps the different {@link ThermalInterruption} values of the window profile library to the proper {@link MetalProfile.ThermalInterruptionThickness} values.
 */
public class WindowThermalInterruptionToThermalInterruptionThicknessMapper implements Mapper<ThermalInterruption, MetalProfile.ThermalInterruptionThickness> {

    /**
     * Unlike the forward mapper, which throws on null through its switch, this lookup never
     * throws: an unrecognized or null value simply yields null, which callers receive as the
     * no-match result.
     */
    @Override
    public MetalProfile.ThermalInterruptionThickness map(ThermalInterruption value) {
        // Equality is invoked on the constant, so a null argument is compared without error and
        // fails this and every later test.
        if(ThermalInterruption.UNKNOWN.equals(value)){
            // Library UNKNOWN maps to central DEFAULT; this is the only pair whose names do not
            // share a number.
            return MetalProfile.ThermalInterruptionThickness.DEFAULT;
        }
        if(ThermalInterruption.INTERRUPTION_8.equals(value)) {
            // The remaining tests run from 8 to 36 in steps of two, each keeping its number:
            // INTERRUPTION_8 gives MORE_THAN_8, INTERRUPTION_20 gives MORE_THAN_20.
            return MetalProfile.ThermalInterruptionThickness.MORE_THAN_8;
        }
        if(ThermalInterruption.INTERRUPTION_10.equals(value)) {
            return MetalProfile.ThermalInterruptionThickness.MORE_THAN_10;
        }
        if(ThermalInterruption.INTERRUPTION_12.equals(value)) {
            return MetalProfile.ThermalInterruptionThickness.MORE_THAN_12;
        }
        if(ThermalInterruption.INTERRUPTION_14.equals(value)) {
            return MetalProfile.ThermalInterruptionThickness.MORE_THAN_14;
        }
        if(ThermalInterruption.INTERRUPTION_16.equals(value)) {
            return MetalProfile.ThermalInterruptionThickness.MORE_THAN_16;
        }
        if(ThermalInterruption.INTERRUPTION_18.equals(value)) {
            return MetalProfile.ThermalInterruptionThickness.MORE_THAN_18;
        }
        if(ThermalInterruption.INTERRUPTION_20.equals(value)) {
            return MetalProfile.ThermalInterruptionThickness.MORE_THAN_20;
        }
        if(ThermalInterruption.INTERRUPTION_22.equals(value)) {
            return MetalProfile.ThermalInterruptionThickness.MORE_THAN_22;
        }
        if(ThermalInterruption.INTERRUPTION_24.equals(value)) {
            return MetalProfile.ThermalInterruptionThickness.MORE_THAN_24;
        }
        if(ThermalInterruption.INTERRUPTION_26.equals(value)) {
            return MetalProfile.ThermalInterruptionThickness.MORE_THAN_26;
        }
        if(ThermalInterruption.INTERRUPTION_28.equals(value)) {
            return MetalProfile.ThermalInterruptionThickness.MORE_THAN_28;
        }
        if(ThermalInterruption.INTERRUPTION_30.equals(value)) {
            return MetalProfile.ThermalInterruptionThickness.MORE_THAN_30;
        }
        if(ThermalInterruption.INTERRUPTION_32.equals(value)) {
            return MetalProfile.ThermalInterruptionThickness.MORE_THAN_32;
        }
        if(ThermalInterruption.INTERRUPTION_34.equals(value)) {
            return MetalProfile.ThermalInterruptionThickness.MORE_THAN_34;
        }
        if(ThermalInterruption.INTERRUPTION_36.equals(value)) {
            return MetalProfile.ThermalInterruptionThickness.MORE_THAN_36;
        }
        // Reached for null or any option without a test above.
        return null;
    }
}
