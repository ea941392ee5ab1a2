/*
 * Maps a FloorCreationMethod to a new, empty LayeredFloor subtype. The direct-input, exterior and
 * earth-contact methods all give a GroundFloor, the interior method gives an InteriorFloor, and
 * null input gives null.
 */
package be.brinonia.epb.library.global.floor;

import be.brinonia.epb.library.global.entity.GroundFloor;
import be.brinonia.epb.library.global.entity.InteriorFloor;
import be.brinonia.epb.library.global.entity.LayeredFloor;
import be.brinonia.epb.library.global.types.FloorCreationMethod;

public class FloorFactory {
	public static LayeredFloor createFloor(FloorCreationMethod floorCreationMethod) {
		if (floorCreationMethod == null) {
			return null;
		}
		switch (floorCreationMethod) {
		case DIRECT_INPUT_FLOOR:
		case EXTERIOR_FLOOR:
		case FLOOR_IN_CONTACT_WITH_EARTH:
			return new GroundFloor();
		case INTERIOR_FLOOR:
			return new InteriorFloor();
		}

		// Reached for any constant the switch does not list, so callers must expect null here as
		// well as for null input.
		return null;

	}
}
