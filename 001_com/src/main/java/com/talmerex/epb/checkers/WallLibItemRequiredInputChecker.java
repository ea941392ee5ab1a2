package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.LayerForm;
import com.talmerex.epb.forms.library.WallLibraryItemForm;
import com.talmerex.epb.options.WallTypeOption;

import java.util.Vector;

/**
 * This class checks for missing required input for wall objects
 * The required input for a wall are:
 * <ul>
 * <li> The wall must have at least one layer
 * <li> The name should be defined
 * <li> If the wall is buried, the depth must be defined
 * <li> Each layer must have the material group or manufacturer, the material
 * or product ID and the thickness defined
 * <li> If the wall is mechanically attached the following must be defined :
 * <ul>
 * <li> The lambda of the insulation, the length of the mechanical fixing and
 * the effective thickness of the insulation
 * <li> For the detailed method also the area, the number and the lambda
 * of the fixings
 * </ul>
 * </ul>
 */
public class WallLibItemRequiredInputChecker extends MissingInputChecker {
	/** The element names to check to determine if an
	 * instance of a WallLibItemForm has missing input. */
	private static final String[] requiredInputFromWallLibItem =
		new String[] { "setName" };
	/** As above but for buried walls */
	private static final String[] requiredInputFromBuriedWallLibItem =
		new String[] { "set_z" };
	/** As above but for wall layers */
	private static final String[] requiredInputFromWallLayer =
		new String[] { "setMatgroupOrManufacturer", "setMatOrProductID", "set_d" };
	/** As above but for mechanically attached walls */
	private static final String[] requiredInputFromWallLibItemMechAttachedDefault =
		new String[] { "set_lambda_insulation", "set_l_mech", "set_d_eff_insulation" };
	/** As above but for mechanically attached walls which used
	 * the detailed calculation method */
	private static final String[] requiredInputFromWallLibItemMechAttachedDetailed =
		new String[] { "set_A_f", "set_n_f", "set_lambda_f" };

	/**
	 * Finds and returns instances of {@link Form} which have
	 * missing or incorrect input.
	 * <p>
	 * @param libItem The {@link Form} to check
	 * @return A {@link Vector} with all {@link Form}s having
	 * incorrect input.
	 */
	@Override
	public Vector checkRequiredInput(Form libItem) {
		// The result vector is this checker's own field, so it is emptied first and a later call
		// empties it again; copy it to keep it.
		this.incompleteForms.clear();
		/* A layer is checked through its parent wall. */
		if (libItem instanceof LayerForm) {
			// A layer is swapped for its parent wall; if that yields null, nothing is visited and
			// an empty vector comes back.
			libItem = (Form) libItem.getElement("parent");
		}
		if (libItem != null) {
			libItem.accept(this);
		}
		return this.incompleteForms;
	}

	@Override
	public void visitWallLibraryItemForm(WallLibraryItemForm form) {
		// This runs before the layer test, so it still runs for a wall with no layers.
		visitWallLibraryItemFormDown(form);
		Vector layers = (Vector) form.getElement("getLayers");
		// A wall with no layers is reported once, and none of its other fields, not even the name,
		// are checked.
		if (layers.size() == 0) {
			this.incompleteForms.add(form);
			return;
		}
		
		// Check buried
		Object type = form.getElement("setType");
		// Depth is required only for the buried type; any other or unset type skips it.
		if (type == WallTypeOption.BURIED_WALL)
			this.check(form, requiredInputFromBuriedWallLibItem);
		
		Boolean mechAttached = (Boolean) form.getElement("setIsMechAttached");
		// The detailed fields are only required, and the detailed flag only read, when the wall is
		// mechanically attached.
		if (mechAttached) {
			this.check(form, requiredInputFromWallLibItemMechAttachedDefault);
			Boolean isDetailed = (Boolean) form.getElement("setIsCalcMethodDetailed");
			if (isDetailed)
				this.check(form, requiredInputFromWallLibItemMechAttachedDetailed);
		}

		// The name is checked for every wall that has at least one layer, after the conditional
		// checks.
		this.check(form, requiredInputFromWallLibItem);
	}
	@Override
	public void visitWallLayerForm(LayerForm form) {
		// Every layer needs all three fields, whatever the wall type.
		this.check(form, requiredInputFromWallLayer);
	}
}
