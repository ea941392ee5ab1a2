/*
 * Converts a BoundaryType constant into a fixed label string for the adjacent space. Each of the
 * seven known constants has its own label. Any other value returns null and is logged at info
 * level.
 */
package com.talmerex.epb.declaration.generator.mapper;

import com.talmerex.epb.options.BoundaryType;

import org.apache.log4j.Logger;

public class AdjacentSpaceTypeMapper implements IAdjacentSpaceTypeMapper {
	private static Logger logger = Logger
			.getLogger(AdjacentSpaceTypeMapper.class);

	/**
	 * These strings are returned verbatim by map, so editing one changes the mapped value for its
	 * boundary type.
	 */
	private static final String TYPE_AVR = "Aangrenzende verwarmde ruimte";
	private static final String TYPE_BASEMENT_CLOSED = "Kelderruimte, zonder venster of deur";
	private static final String TYPE_BASEMENT_NOT_CLOSED = "Kelderruimte, met venster of deur";
	private static final String TYPE_BASEMENT_NOT_VENTILATED = "Kruipruimte, niet of zwak geventileerd";
	private static final String TYPE_BASEMENT_WELL_VENTILATED = "Kruipruimte, sterk geventileerd";
	private static final String TYPE_GROUND = "Grond";
	private static final String TYPE_OUTSIDE = "Buitenomgeving";

	@Override
    public String map(Object boundaryType) {
		if (logger.isDebugEnabled()) {
			logger.debug("Mapping AdjacentSpaceType for (boundaryType="
					+ boundaryType + ")");
		}
		String adjacentSpaceType = null;

		// Because equals is called on the constant, a null or non-BoundaryType argument falls
		// through to the else branch without throwing.
		if (BoundaryType.AVR.equals(boundaryType)) {
			adjacentSpaceType = TYPE_AVR;
		} else if (BoundaryType.BASEMENT_CLOSED.equals(boundaryType)) {
			adjacentSpaceType = TYPE_BASEMENT_CLOSED;
		} else if (BoundaryType.BASEMENT_NOT_CLOSED.equals(boundaryType)) {
			adjacentSpaceType = TYPE_BASEMENT_NOT_CLOSED;
		} else if (BoundaryType.BASEMENT_NOT_VENTILATED.equals(boundaryType)) {
			adjacentSpaceType = TYPE_BASEMENT_NOT_VENTILATED;
		} else if (BoundaryType.BASEMENT_WELL_VENTILATED.equals(boundaryType)) {
			adjacentSpaceType = TYPE_BASEMENT_WELL_VENTILATED;
		} else if (BoundaryType.GROUND.equals(boundaryType)) {
			adjacentSpaceType = TYPE_GROUND;
		} else if (BoundaryType.OUTSIDE.equals(boundaryType)) {
			adjacentSpaceType = TYPE_OUTSIDE;
		} else {
			logger.info("Could not map '" + boundaryType
					+ "' to a AdjacentSpaceType.");
		}
		if (logger.isDebugEnabled()) {
			logger.debug("AdjacentSpaceType: " + adjacentSpaceType);
		}
		return adjacentSpaceType;
	}

}
