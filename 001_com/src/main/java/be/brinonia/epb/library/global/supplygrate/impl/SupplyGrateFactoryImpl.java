/*
 * Maps a supply grate type to a new, empty entity: FIXED_SIZE yields a FixedSizeSupplyGrate and
 * VARIABLE_SIZE a VariableSizeSupplyGrate.
 */
package be.brinonia.epb.library.global.supplygrate.impl;

import be.brinonia.epb.library.global.entity.FixedSizeSupplyGrate;
import be.brinonia.epb.library.global.entity.SupplyGrate;
import be.brinonia.epb.library.global.entity.VariableSizeSupplyGrate;
import be.brinonia.epb.library.global.supplygrate.SupplyGrateFactory;
import be.brinonia.epb.library.global.types.SupplyGrateType;

public class SupplyGrateFactoryImpl implements SupplyGrateFactory {

    @Override
    public SupplyGrate createSupplyGrate( SupplyGrateType supplyGrateType ) {
        // A null type returns null rather than throwing, since switching on a null enum raises a
        // NullPointerException.
        if ( supplyGrateType == null ) {
            return null;
        } else {
            switch ( supplyGrateType ) {
            case FIXED_SIZE:
                return new FixedSizeSupplyGrate();
            case VARIABLE_SIZE:
                return new VariableSizeSupplyGrate();
            // Any enum constant other than the two above also yields null, so callers must check
            // the result.
            default:
                return null;
            }
        }
    }

}
