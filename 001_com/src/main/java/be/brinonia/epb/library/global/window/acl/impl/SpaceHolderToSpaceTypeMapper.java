/*
 * Converts a form spacer option to the library spacer type by matching constants.
 */
package be.brinonia.epb.library.global.window.acl.impl;

import be.brinonia.epb.library.global.acl.Mapper;
import be.brinonia.epb.library.global.types.SpacerType;

import com.talmerex.epb.options.SpaceHolder;

public class SpaceHolderToSpaceTypeMapper implements
		Mapper<SpaceHolder, SpacerType> {

	@Override
	public SpacerType map(SpaceHolder spaceHolder) {
		// Because the comparison uses ==, a null option or any other option falls through to a
		// null result without throwing.
		if (spaceHolder == SpaceHolder.ALUMINIUM_AND_STEEL){
			return SpacerType.ALUMINIUM_AND_STEEL;
		}
		if (spaceHolder == SpaceHolder.THERMALLY_IMPROVED){
			return SpacerType.THERMALLY_IMPROVED;
		}
		return null;
	}

}
