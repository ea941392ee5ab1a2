/*
 * Turns a Floor entity into a FloorLibItemADTManager form by adding named elements: the name, the
 * mapped type option and the U value. For a LayeredFloor it then adds the surface resistances,
 * their inverse coefficients and one child form per layer; any other floor is only marked as
 * equivalent. Both setters must run before createLibraryItem, because the finished form goes to
 * the controlling API and each layer goes through the layer factory.
 */
package be.brinonia.epb.library.global.floor;

import be.brinonia.epb.library.global.LibraryItemFactory;
import be.brinonia.epb.library.global.entity.Floor;
import be.brinonia.epb.library.global.entity.Layer;
import be.brinonia.epb.library.global.entity.LayeredFloor;
import be.brinonia.epb.library.global.types.FloorType;

import com.talmerex.epb.adtmanagers.library.FloorLibItemADTManager;
import com.talmerex.epb.adtmanagers.library.WallLayerADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.FloorLibraryItemForm;
import com.talmerex.epb.options.FloorTypeOption;

public class FloorLibraryItemFactory implements
		LibraryItemFactory<Floor, FloorLibItemADTManager> {

	/**
	 * Converts each Layer into a WallLayerADTManager child form; it is used only when a layered
	 * floor has layers.
	 */
	private LibraryItemFactory<Layer, WallLayerADTManager> floorLayerLibraryItemFactory;
	private ApplicationAPI controllingApi;


	public void setFloorLayerLibraryItemFactory(
			LibraryItemFactory<Layer, WallLayerADTManager> floorLayerLibraryItemFactory) {
		this.floorLayerLibraryItemFactory = floorLayerLibraryItemFactory;
	}

	public void setControllingApi(ApplicationAPI controllingApi) {
		this.controllingApi = controllingApi;
	}

	@Override
	public FloorLibItemADTManager createLibraryItem(Floor floor) {

		FloorLibItemADTManager libraryItemForm = new FloorLibItemADTManager();
		try {
			libraryItemForm.addElement("setName", floor.getName());
			setFloorType(libraryItemForm, floor.getFloorType());
			libraryItemForm.addElement("get_U_ind", floor.getUValue());
			if (floor instanceof LayeredFloor) {
				LayeredFloor layeredFloor = (LayeredFloor) floor;
				setThermalResistances(libraryItemForm, layeredFloor);
				// Layered floors get FALSE and also carry resistances and layers; any other Floor
				// gets TRUE and keeps only its name, type and U value.
				libraryItemForm.addElement("setEquivalence", Boolean.FALSE);
				copyLayers(layeredFloor, libraryItemForm);
			}
			else {
				libraryItemForm.addElement("setEquivalence", Boolean.TRUE);
			}
		}
		catch (ConstraintFailedException e) {
			// A rejected element stops the build here, so a form that failed a constraint is never
			// passed to controlData.
			throw new IllegalArgumentException("Invalid floor property.", e);
		}
		// Validation runs once, after every element is in place.
		controllingApi.controlData(libraryItemForm);
		return libraryItemForm;
	}

	private void setThermalResistances(FloorLibItemADTManager form,
			LayeredFloor centralLibraryItem) throws ConstraintFailedException {
		form.addElement("set_R_1_ind", centralLibraryItem.getRsi());
		form.addElement("set_R_2_ind", centralLibraryItem.getRse());
		// The coefficients are the inverses of the resistances, so Rsi 0.17 gives about 5.88 and
		// Rse 0.04 gives 25. A zero resistance gives infinity through double division, and a null
		// one throws NullPointerException.
		form.addElement("get_h_one", 1D/centralLibraryItem.getRsi().doubleValue());
		form.addElement("get_h_two", 1D/centralLibraryItem.getRse().doubleValue());
		
	}

	private void setFloorType(FloorLibItemADTManager form, FloorType type)
			throws ConstraintFailedException {
		// Switching on a null type throws NullPointerException, and a constant not listed leaves
		// the form without a setType element.
		switch (type) {
		case DIRECT_INPUT_FLOOR:
			form.addElement("setType", FloorTypeOption.EQ_FLOOR);
			break;
		case EXTERIOR_FLOOR:
			form.addElement("setType", FloorTypeOption.OUTSIDE);
			break;
		case FLOOR_IN_CONTACT_WITH_GROUND:
			form.addElement("setType", FloorTypeOption.GROUNDED);
			break;
		case INTERIOR_FLOOR:
			form.addElement("setType", FloorTypeOption.HEATED);
			break;
		}

	}

	private void copyLayers(LayeredFloor centralLibraryItem,
			FloorLibraryItemForm form) throws ConstraintFailedException {
		for (Layer layer : centralLibraryItem.getLayers()) {
			WallLayerADTManager wallLayerLibraryItem = floorLayerLibraryItemFactory
					.createLibraryItem(layer);
			// Each layer form points back at the floor form through parent before it is appended
			// to getLayers, in the floor's own layer order.
			wallLayerLibraryItem.addElement("parent", form);
			form.addElement("getLayers", wallLayerLibraryItem);
		}
	}

}
