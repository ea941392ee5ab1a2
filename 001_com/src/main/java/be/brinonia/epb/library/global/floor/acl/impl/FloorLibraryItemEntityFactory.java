/*
 * Builds a LayeredFloor entity from a FloorLibraryItemForm. Forms marked as equivalent are
 * rejected first. The setType option is then mapped to a FloorType, and only the ground and
 * interior types give an entity. Layers and perforation are copied by the opaque-construction
 * helper, which must be injected through the setter, and the name is set last.
 */
package be.brinonia.epb.library.global.floor.acl.impl;

import be.brinonia.epb.library.global.LibraryItemFactory;
import be.brinonia.epb.library.global.entity.GroundFloor;
import be.brinonia.epb.library.global.entity.InteriorFloor;
import be.brinonia.epb.library.global.entity.LayeredFloor;
import be.brinonia.epb.library.global.types.FloorType;
import be.brinonia.epb.library.global.wall.acl.impl.OpaqueConstructionLibraryItemEntityFactory;

import com.talmerex.epb.forms.library.FloorLibraryItemForm;
import com.talmerex.epb.options.FloorTypeOption;

public class FloorLibraryItemEntityFactory implements
		LibraryItemFactory<FloorLibraryItemForm, LayeredFloor> {

	OpaqueConstructionLibraryItemEntityFactory<LayeredFloor> opaqueConstructionLibraryItemEntityFactory;

	@Override
	public LayeredFloor createLibraryItem(FloorLibraryItemForm form) {

		if (form.hasPropertySatisfied("setEquivalence")) {
			throw new UnsupportedOperationException(
					"Unsupported floor type 'direct input'");
		}
		FloorType determineFloorType = determineFloorType((FloorTypeOption) form.getElement("setType"));

		LayeredFloor layeredFloor;
		switch (determineFloorType) {
		case FLOOR_IN_CONTACT_WITH_GROUND:
			layeredFloor = new GroundFloor();
			break;
		case INTERIOR_FLOOR:
			layeredFloor = new InteriorFloor();
			break;
		// Exterior and direct-input types end here, while a null from determineFloorType makes the
		// switch throw NullPointerException instead.
		default:
			throw new UnsupportedOperationException("Unsupported floor type"
					+ determineFloorType);
		}

		opaqueConstructionLibraryItemEntityFactory
				.copyLayersAndPerforation(form, layeredFloor);

		layeredFloor.setName((String) form.getElement("setName"));

		return layeredFloor;

	}

	/**
	 * Returns null for an option not listed, and throws NullPointerException for a null option
	 * because equals is called on it.
	 */
	private FloorType determineFloorType(FloorTypeOption floorTypeOption) {
		if (floorTypeOption.equals(FloorTypeOption.GROUNDED)) {
			return FloorType.FLOOR_IN_CONTACT_WITH_GROUND;
		}
		else if (floorTypeOption.equals(FloorTypeOption.HEATED)) {
			return FloorType.INTERIOR_FLOOR;
		}
		else if (floorTypeOption.equals(FloorTypeOption.OUTSIDE)) {
			return FloorType.EXTERIOR_FLOOR;
		}
		else if (floorTypeOption.equals(FloorTypeOption.EQ_FLOOR)) {
			return FloorType.DIRECT_INPUT_FLOOR;
		}
		return null;
	}

	public void setOpaqueConstructionLibraryItemEntityFactory(
			OpaqueConstructionLibraryItemEntityFactory<LayeredFloor> opaqueConstructionLibraryItemEntityFactory) {
		this.opaqueConstructionLibraryItemEntityFactory = opaqueConstructionLibraryItemEntityFactory;
	}
}
