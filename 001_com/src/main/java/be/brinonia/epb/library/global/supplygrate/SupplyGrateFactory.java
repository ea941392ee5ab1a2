/*
 * Declares creation of a SupplyGrate entity for a given supply grate type.
 */
package be.brinonia.epb.library.global.supplygrate;

import be.brinonia.epb.library.global.entity.SupplyGrate;
import be.brinonia.epb.library.global.types.SupplyGrateType;

public interface SupplyGrateFactory {
	
	SupplyGrate createSupplyGrate(SupplyGrateType supplyGrateType);

}
