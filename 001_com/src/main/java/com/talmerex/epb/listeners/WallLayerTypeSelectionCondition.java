/*
 * Supplies the options a table cell may offer, based on the material group stored in another
 * column of the same row. A masonry or heterogeneous-layer group returns the matching library
 * passed in. Each other known group returns its option type's fixed choices, and a plain String is
 * taken as a manufacturer and filters the opaque-material library by it. The editor framework
 * calls getValidChoised each time it needs the options for a row.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.editors.RowOptionsFilter;
import com.talmerex.epb.options.CavityOption;
import com.talmerex.epb.options.GypsumType;
import com.talmerex.epb.options.HeavyConcreteType;
import com.talmerex.epb.options.InsulationType;
import com.talmerex.epb.options.LightConcreteType;
import com.talmerex.epb.options.MaterialGroupOption;
import com.talmerex.epb.options.MetalType;
import com.talmerex.epb.options.ModerateVentilatedCavityType;
import com.talmerex.epb.options.NaturalStoneType;
import com.talmerex.epb.options.NonIsotropeType;
import com.talmerex.epb.options.NonVentilatedCavityType;
import com.talmerex.epb.options.OtherMaterialGroupType;
import com.talmerex.epb.options.PURType;
import com.talmerex.epb.options.PlasterType;
import com.talmerex.epb.options.WoodType;
import com.talmerex.epb.tablemodels.ApplicationTableModel;

import java.util.Iterator;
import java.util.Vector;

import javax.swing.JTable;

public class WallLayerTypeSelectionCondition implements RowOptionsFilter {
	
	private ApplicationTableModel tableModel;

	private int column;
	private Vector masonryLibrary;
	private Vector heterogeneLayerLibrary;
	private Vector opaqMatsLibrary;

	public WallLayerTypeSelectionCondition(JTable tableView, int column, 
			Vector masonryLibrary,Vector heterogeneLayerLibrary, Vector opaqMatsLibrary) {
		this.masonryLibrary = masonryLibrary;
		this.heterogeneLayerLibrary = heterogeneLayerLibrary;
		this.opaqMatsLibrary = opaqMatsLibrary;

		// The table's model must be an ApplicationTableModel; any other model makes the
		// constructor throw a ClassCastException.
		tableModel = (ApplicationTableModel) tableView.getModel();
		this.column = column;
	}// constructor

	/**
	 * The groups are tested in a fixed order with equals. The two library cases return a fresh
	 * array made by Vector.toArray, while the other groups return their validChoises arrays as
	 * they are, not copied.
	 */
	@Override
	public Object[] getValidChoised(int row) {
		
		// The value read from the configured column of the same row decides the options; the cell
		// being edited is not read.
		Object choise = tableModel.getValueAt(row, column);

		//create list
		if (choise != null) {
			if (choise.equals(MaterialGroupOption.MASONRY))
				return masonryLibrary.toArray();

			if (choise.equals(MaterialGroupOption.HETEROGENE_LAYER))
				return heterogeneLayerLibrary.toArray();

			if (choise.equals(MaterialGroupOption.INDOOR_INSULATION))
				return InsulationType.validChoises;

			if (choise.equals(MaterialGroupOption.NATURAL_STONE))
				return NaturalStoneType.validChoises;

			if (choise.equals(MaterialGroupOption.HEAVY_NORMAL_CONCRETE))
				return HeavyConcreteType.validChoises;

			if (choise.equals(MaterialGroupOption.LIGHT_CONCRETE_SLAB_OR_LAYER))
				return LightConcreteType.validChoises;

			if (choise.equals(MaterialGroupOption.GYPSUM_WITH_OR_WITHOUT_GRANUL))
				return GypsumType.validChoises;

			if (choise.equals(MaterialGroupOption.PLASTER))
				return PlasterType.validChoises;

			if (choise.equals(MaterialGroupOption.WOOD_OR_DERIVATIVE))
				return WoodType.validChoises;

			if (choise.equals(MaterialGroupOption.METALS))
				return MetalType.validChoises;

			if (choise.equals(MaterialGroupOption.PUR_SQUIRTED_AT_LOCATION))
				return PURType.validChoises;

			if (choise.equals(MaterialGroupOption.NONVENTILATED_AIR_LAYER))
				return NonVentilatedCavityType.validChoises;

			if (choise.equals(MaterialGroupOption.MODVENTILATED_AIR_LAYER))
				return ModerateVentilatedCavityType.validChoises;

			if (choise.equals(MaterialGroupOption.NON_ISOTROPE))
				return NonIsotropeType.validChoises;

			if (choise.equals(MaterialGroupOption.CAVITIES))
				return CavityOption.validChoises;

			if (choise.equals(MaterialGroupOption.OTHER))
				return OtherMaterialGroupType.validChoises;

			// A String that matches none of the groups above is treated as a manufacturer name.
			// For example, a value "X" returns every opaque-material form whose "setManufacturer"
			// element equals "X", and an empty array if no form matches.
			if (choise instanceof String) {
				//create list of opaque materials with this manufacturer 

				 Vector<Form> newContent = new Vector<Form>();

				Form form = null;
				Iterator iter = opaqMatsLibrary.iterator();

				while (iter.hasNext()) {
					// Every entry of the opaque-material library must be a Form, or the cast
					// throws.
					form = (Form) iter.next();
					if (choise.equals(form.getElement("setManufacturer"))) {
						newContent.add(form);
					}// if
				}// while

				return newContent.toArray();
			}// if
				
		}
		
		// A null value, or a non-String that matches no group, gives a one-element array holding
		// null.
		return new Object[1];//default: a single empty entry

	}// getValidChoises

}// class
