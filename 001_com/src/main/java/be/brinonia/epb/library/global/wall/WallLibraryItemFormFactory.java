/*
 * Converts a wall entity into a wall library item form. The form is handed to the controlling API
 * before it is filled, and that API's U calculation runs once every element is set. Layered walls
 * also get surface resistances, heat transfer coefficients, their converted layers and perforation
 * settings, while other walls are marked as equivalent. Layer conversion is delegated to the
 * injected layer factory. Any ConstraintFailedException becomes an IllegalArgumentException.
 */
package be.brinonia.epb.library.global.wall;

import be.brinonia.epb.library.global.LibraryItemFactory;
import be.brinonia.epb.library.global.entity.Layer;
import be.brinonia.epb.library.global.entity.LayeredWall;
import be.brinonia.epb.library.global.entity.Wall;
import be.brinonia.epb.library.global.types.WallType;

import com.talmerex.epb.adtmanagers.library.WallLayerADTManager;
import com.talmerex.epb.adtmanagers.library.WallLibraryItemADTManager;
import com.talmerex.epb.apis.library.OpaqueConstructionAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.WallLibraryItemForm;
import com.talmerex.epb.options.WallTypeOption;

public class WallLibraryItemFormFactory implements LibraryItemFactory<Wall, WallLibraryItemADTManager> {
	private LibraryItemFactory<Layer, WallLayerADTManager> wallLayerLibraryItemFactory;
	private OpaqueConstructionAPI controllingApi;
	
	public void setWallLayerLibraryItemFactory(LibraryItemFactory<Layer, WallLayerADTManager> wallLayerLibraryItemFactory) {
		this.wallLayerLibraryItemFactory = wallLayerLibraryItemFactory;
	}
	
	public void setControllingApi(OpaqueConstructionAPI controllingApi) {
		this.controllingApi = controllingApi;
	}

	@Override
	public WallLibraryItemADTManager createLibraryItem(Wall wall) {
		WallLibraryItemADTManager wallLibraryItemForm = new WallLibraryItemADTManager();
		// Both injected collaborators must be set before this is called.
		controllingApi.controlData(wallLibraryItemForm);
		try {
			wallLibraryItemForm.addElement("setName", (wall.getName()));
			setWallType(wallLibraryItemForm, wall.getWallType());
			wallLibraryItemForm.addElement("get_U_ind", (wall.getUValue()));
			
			if (wall instanceof LayeredWall) {
				LayeredWall detailedWall = (LayeredWall) wall;
				setThermalResistances(wallLibraryItemForm, detailedWall);
				wallLibraryItemForm.addElement("setEquivalence", (false));
				copyLayers(detailedWall, wallLibraryItemForm);
			} else {
				wallLibraryItemForm.addElement("setEquivalence", (true));
			}
		} catch (ConstraintFailedException e) {
			throw new IllegalArgumentException("Invalid wall property.", e);
		}
		controllingApi.calculate_U();
		return wallLibraryItemForm;
	}

	private void setThermalResistances(
			WallLibraryItemADTManager wallLibraryItemForm,
			LayeredWall centralLibraryItem) throws ConstraintFailedException {
		wallLibraryItemForm.addElement("set_R_1_ind", (centralLibraryItem.getRsi()));
		wallLibraryItemForm.addElement("set_R_2_ind", (centralLibraryItem.getRse()));		
		// The coefficients are the inverses of the resistances, so an Rsi of 0.13 gives an h_one
		// of about 7.69.
		wallLibraryItemForm.addElement("get_h_one", (1.0 / centralLibraryItem.getRsi()));		
		wallLibraryItemForm.addElement("get_h_two", (1.0 / centralLibraryItem.getRse()));		
	}

	private void setWallType(WallLibraryItemADTManager wallLibraryItemForm,
			WallType wallType) throws ConstraintFailedException {
		// The wall type must not be null, since a switch on a null enum throws. Unlisted types
		// leave setType unset.
		switch (wallType) {
		case EXTERIOR_WALL:
			wallLibraryItemForm.addElement("setType", (WallTypeOption.EXTERIOR_WALL));
			break;
		case INTERIOR_WALL:
			wallLibraryItemForm.addElement("setType", (WallTypeOption.INTERIOR_WALL));
			break;
		case BURRIED_WALL:
			wallLibraryItemForm.addElement("setType", (WallTypeOption.BURIED_WALL));
			break;
		default:
			break;
		}
	}

	private void copyLayers(LayeredWall wall,	WallLibraryItemForm wallForm) throws ConstraintFailedException {
		for (Layer layer: wall.getLayers()) {
			WallLayerADTManager wallLayerLibraryItem = wallLayerLibraryItemFactory.createLibraryItem(layer);
			// Each layer item points back to the wall form and is appended to its layer list.
			wallLayerLibraryItem.addElement("parent", wallForm);
			wallForm.addElement("getLayers", wallLayerLibraryItem);
			// These wall-level values sit inside the loop, so they are written once per layer with
			// the same values. A wall without layers gets none of them.
			if (wall.hasPerforatedLayer()) {
				wallForm.addElement("setIsMechAttached", (true));
				// The detailed-method flag is true exactly when the perforation calculation is not
				// the default.
				controllingApi.editBooleanValue(!wall.isPerforationCalculationDefault(), "setIsCalcMethodDetailed");
				if (!wall.isPerforationCalculationDefault()) {
					wallForm.addElement("set_lambda_f", (wall.getPerforationLambdaValue()));
					wallForm.addElement("set_A_f", (wall.getPerforationSection()));
					wallForm.addElement("set_n_f", (wall.getPerforationCount()));
					wallForm.addElement("set_l_mech", (wall.getPerforationLength()));
				}
				// Only the layer equal to the wall's perforated layer is marked as drilled.
				if (layer.equals(wall.getPerforatedLayer())) {
					controllingApi.editDrilledLayer(wallLayerLibraryItem);
				}
			}
		}
	}
}
