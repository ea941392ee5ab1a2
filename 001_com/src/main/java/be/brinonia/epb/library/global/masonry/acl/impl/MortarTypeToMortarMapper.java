/*
 * Maps each of the five library MortarType values to its Mortar option, mirroring
 * MortarToMortarTypeMapper.
 */
package be.brinonia.epb.library.global.masonry.acl.impl;

import be.brinonia.epb.library.global.acl.Mapper;
import be.brinonia.epb.library.global.types.MortarType;

import com.talmerex.epb.options.Mortar;

public class MortarTypeToMortarMapper implements Mapper<MortarType, Mortar> {
	
	@Override
	public Mortar map(final MortarType mortarType) {
		// Must come first, because a switch on a null enum throws NullPointerException.
		if(mortarType == null) {
			return null;
		}
		
		switch(mortarType) {
		case CONCRETE_FOR_INSIDE:
			return Mortar.CEMENT_IN;
		case CONCRETE_FOR_OUTSIDE:
			return Mortar.CEMENT_OUT;
		case GYPSUM:
			return Mortar.GYPSUM_IN;
		case LIME_FOR_INSIDE:
			return Mortar.LIME_IN;
		case LIME_FOR_OUTSIDE:
			return Mortar.LIME_OUT;
		// Reached by any MortarType constant not listed above.
		default:
			return null;
		}
	}
}
