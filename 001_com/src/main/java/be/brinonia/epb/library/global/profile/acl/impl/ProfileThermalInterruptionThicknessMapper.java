/*
 * Converts central metal-profile thermal interruption thickness buckets into the window profile
 * library's ThermalInterruption options through a fixed lookup of sixteen pairs, DEFAULT plus
 * steps of two from 8 to 36; WindowThermalInterruptionToThermalInterruptionThicknessMapper holds
 * the inverse table.
 */
package be.brinonia.epb.library.global.profile.acl.impl;

import be.brinonia.epb.library.global.acl.Mapper;
import be.brinonia.epb.library.global.entity.MetalProfile;

import com.talmerex.epb.options.ThermalInterruption;

/**
 * Maps thermal interruption thickness values of central profiles to the proper values of
 * the window profile library.
 */
public class ProfileThermalInterruptionThicknessMapper implements Mapper<MetalProfile.ThermalInterruptionThickness, ThermalInterruption> {

    @Override
    public ThermalInterruption map(MetalProfile.ThermalInterruptionThickness thermalInterruptionThickness) {
        // Switching on a null argument throws NullPointerException before any case runs.
        switch (thermalInterruptionThickness){
            // DEFAULT maps to UNKNOWN; every other case keeps its number, e.g. MORE_THAN_24
            // becomes INTERRUPTION_24, and back again through the inverse mapper.
            case DEFAULT: return ThermalInterruption.UNKNOWN;
            case MORE_THAN_8: return ThermalInterruption.INTERRUPTION_8;
            case MORE_THAN_10: return ThermalInterruption.INTERRUPTION_10;
			case MORE_THAN_12: return ThermalInterruption.INTERRUPTION_12;
			case MORE_THAN_14: return ThermalInterruption.INTERRUPTION_14;
			case MORE_THAN_16: return ThermalInterruption.INTERRUPTION_16;
			case MORE_THAN_18: return ThermalInterruption.INTERRUPTION_18;
			case MORE_THAN_20: return ThermalInterruption.INTERRUPTION_20;
			case MORE_THAN_22: return ThermalInterruption.INTERRUPTION_22;
			case MORE_THAN_24: return ThermalInterruption.INTERRUPTION_24;
			case MORE_THAN_26: return ThermalInterruption.INTERRUPTION_26;
            case MORE_THAN_28: return ThermalInterruption.INTERRUPTION_28;
			case MORE_THAN_30: return ThermalInterruption.INTERRUPTION_30;
			case MORE_THAN_32: return ThermalInterruption.INTERRUPTION_32;
			case MORE_THAN_34: return ThermalInterruption.INTERRUPTION_34;
			case MORE_THAN_36: return ThermalInterruption.INTERRUPTION_36;
        }
        // Reached only for a constant with no case above, which yields null instead of an
        // exception.
        return null;
    }
}
