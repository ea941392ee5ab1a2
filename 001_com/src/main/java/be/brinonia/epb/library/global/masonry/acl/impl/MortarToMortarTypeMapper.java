/*
 * Translates the external Mortar option into the library's MortarType, one fixed pair per value;
 * for these five values it is the inverse of MortarTypeToMortarMapper.
 */
package be.brinonia.epb.library.global.masonry.acl.impl;

import be.brinonia.epb.library.global.acl.Mapper;
import be.brinonia.epb.library.global.types.MortarType;

import com.talmerex.epb.options.Mortar;

public class MortarToMortarTypeMapper implements Mapper<Mortar, MortarType> {
	
	@Override
	public MortarType map(final Mortar mortar) {
		if(mortar == Mortar.CEMENT_IN) {
			return MortarType.CONCRETE_FOR_INSIDE;
		}
		
		if(mortar == Mortar.CEMENT_OUT) {
			return MortarType.CONCRETE_FOR_OUTSIDE;
		}
		
		if(mortar == Mortar.GYPSUM_IN) {
			return MortarType.GYPSUM;
		}
		
		if(mortar == Mortar.LIME_IN) {
			return MortarType.LIME_FOR_INSIDE;
		}
		
		if(mortar == Mortar.LIME_OUT) {
			return MortarType.LIME_FOR_OUTSIDE;
		}
		
		// Any other Mortar, including null, reaches here, since == on a null reference does not
		// throw.
		return null;
	}
}
