/*
 * Facades input view that keeps the inherited facade table but gives it FacadeAPI_EPU as its API
 * class through the initSubclassComponents hook. populateAdjacentSpaceChoices builds the
 * adjacent-space column (index 1): a combo of every BoundaryType.validChoises value, shown with
 * translated labels, plus a listener that handles edits. getInstance hands out one shared
 * instance.
 */
package com.talmerex.epb.views.ukcp;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.FacadeAPI_EPU;
import com.talmerex.epb.binding.construction.AdjacentSpaceCellListener;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.options.BoundaryType;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.views.construction.FacadesInputView;

import java.util.Vector;

import javax.swing.JFrame;

public class FacadesCPInputView extends FacadesInputView {
	
	
	
	private static FacadesCPInputView instance;
	
	/**
	 * The constructor is public, so code can create instances that bypass the getInstance
	 * singleton.
	 */
	public FacadesCPInputView(JFrame parentFrame) {
		super(parentFrame);
	}

	@Override
	protected void initSubclassComponents() {
		// Sets the API class that the inherited facade table model works with.
		facadeTableModel.setApiClass(FacadeAPI_EPU.class);
	}

	public static FacadesCPInputView getInstance(JFrame parentFrame) {
		if (instance == null)
			instance = new FacadesCPInputView(parentFrame);

		return instance;
	}
	
	/**
	 * Copies the BoundaryType.validChoises array into a Vector for the combo, then maps seven
	 * BoundaryType values to translation keys. The same mapping drives both the combo list and the
	 * column 1 renderer, so a cell shows the same label in both modes.
	 */
	protected void populateAdjacentSpaceChoices( ApplicationAPI api) {
		Vector<Object> validChoises = new Vector<Object>();
		for (int i = 0; i < BoundaryType.validChoises.length; i++) {
			validChoises.add(BoundaryType.validChoises[i]);
		}
		// Each call builds a new mapping and replaces the inherited field.
		displayOptionMapping = new DisplayOptionMapping(resourceBundle);
		displayOptionMapping.addDisplayOptionMapping("combo.facade.as.choise3", BoundaryType.AVR);
		displayOptionMapping.addDisplayOptionMapping("combo.facade.as.choise4", BoundaryType.OUTSIDE);
		displayOptionMapping.addDisplayOptionMapping("combo.facade.as.choise5", BoundaryType.GROUND);
		displayOptionMapping.addDisplayOptionMapping("combo.adjacentspace.basement_closed", BoundaryType.BASEMENT_CLOSED);
		displayOptionMapping.addDisplayOptionMapping("combo.adjacentspace.basement_notclosed", BoundaryType.BASEMENT_NOT_CLOSED);
		displayOptionMapping.addDisplayOptionMapping("combo.adjacentspace.basement_ventilated", BoundaryType.BASEMENT_WELL_VENTILATED);
		displayOptionMapping.addDisplayOptionMapping("combo.adjacentspace.basement_notventilated", BoundaryType.BASEMENT_NOT_VENTILATED);
				
		adjacentSpaceComboBox = new DComboBox(validChoises);
		adjacentSpaceComboBox.setRenderer(new MyListCellRenderer(displayOptionMapping));
		adjacentSpaceEditor = new MyTableCellEditor(adjacentSpaceComboBox);
		setColumnEditor(adjacentSpaceEditor, 1, facadeTable);
		setColumnRenderer(new OptionMappingRenderer(displayOptionMapping), 1, facadeTable);
		// The listener works on column 1 and is registered for both cell editor events and focus
		// events on the combo.
		adjacentSpaceListener = new AdjacentSpaceCellListener(parent, resourceBundle, facadeTable,
				adjacentSpaceEditor, 1);
		adjacentSpaceEditor.addCellEditorListener(adjacentSpaceListener);
		adjacentSpaceEditor.getComponent().addFocusListener(adjacentSpaceListener);

	}
}
