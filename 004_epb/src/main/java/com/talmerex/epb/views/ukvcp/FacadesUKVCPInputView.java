package com.talmerex.epb.views.ukvcp;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.binding.table.AdjacentSpaceCellListener;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.options.BoundaryType;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.views.construction.FacadesInputView;

import java.util.Vector;

import javax.swing.JFrame;

public class FacadesUKVCPInputView extends FacadesInputView{
	
	private static final String TABLE_TITLE = "table.ukvcp.facade.title";
	
	public FacadesUKVCPInputView(JFrame parent){
		super(parent);
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.views.construction.FacadesInputView#createPanels()
	 */
	protected void createPanels() {
		// Runs first so the panel is built before its title is replaced with the UKVCP key.
		super.createPanels();
		
		facadeTablePanel.setTableTitle(res.getString(TABLE_TITLE));
	}
	
	/**
	 * Registers the facade table model with an aspectObservable API class.
	 */
	protected void initSubclassComponents() {
		// Looked up by name once, then cached in the static field for every later instance.
		facadeTableModel.setApiClass(facadeApiClass != null ? facadeApiClass : (facadeApiClass = loadClass("com.talmerex.epb.apis.construction.FacadeAPI_EPU")));
	}

	/**
	 * @return the Singleton instance of the given class.
	 */
	public static FacadesUKVCPInputView getInstance(JFrame parent) {
		// The frame given on the first call is kept; later arguments are ignored.
		if (facadesUkvcpView== null){
			facadesUkvcpView = new FacadesUKVCPInputView(parent);
		}
		return facadesUkvcpView;
	}
	
	
	private static FacadesUKVCPInputView facadesUkvcpView = null;
	
	static Class facadeApiClass;
	
	/**
	 * A missing class becomes an unchecked NoClassDefFoundError with the original exception as its
	 * cause.
	 */
	static Class loadClass(final String name) {
      try {
			return Class.forName(name);
      } catch (final ClassNotFoundException e) {
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
		}
   }

	/**
	 * Creates the option mapping for the adjacent space combo box
	 */
	protected void populateAdjacentSpaceChoices(ApplicationAPI application) {
		// Every BoundaryType.validChoises entry becomes a combo item, in array order; an empty
		// array leaves the combo with no items.
		Vector choices = new Vector();
		
		for (int i = 0; i < BoundaryType.validChoises.length; i++) {
			choices.add(BoundaryType.validChoises[i]);
		}
		
		//Add to the mapping of valid options for the combo box
		displayOptionMapping = new DisplayOptionMapping(res);
		// Only these seven values get a display key; a choice not mapped here has no label key of
		// its own.
		displayOptionMapping.addDisplayOptionMapping("combo.facade.as.choise3", BoundaryType.AVR);
		displayOptionMapping.addDisplayOptionMapping("combo.facade.as.choise4", BoundaryType.OUTSIDE);
		displayOptionMapping.addDisplayOptionMapping("combo.facade.as.choise5", BoundaryType.GROUND);
		displayOptionMapping.addDisplayOptionMapping("combo.adjacentspace.basement_closed", BoundaryType.BASEMENT_CLOSED);
		displayOptionMapping.addDisplayOptionMapping("combo.adjacentspace.basement_notclosed", BoundaryType.BASEMENT_NOT_CLOSED);
		displayOptionMapping.addDisplayOptionMapping("combo.adjacentspace.basement_ventilated", BoundaryType.BASEMENT_WELL_VENTILATED);
		displayOptionMapping.addDisplayOptionMapping("combo.adjacentspace.basement_notventilated", BoundaryType.BASEMENT_NOT_VENTILATED);
		
		//Create the combo box and register it as the editor for the second column.
		adjacentSpaceComboBox = new DComboBox(choices);
		
		//setting the renderer of the combo box on the option mappings so the display values come up correctly
		adjacentSpaceComboBox.setRenderer(new MyListCellRenderer(displayOptionMapping));
		
		// Column 1 takes its editor and its renderer from the same mapping, so edited and
		// displayed values use the same labels.
		adjacentSpaceEditor = new MyTableCellEditor(adjacentSpaceComboBox);
		setTableCellEditor(adjacentSpaceEditor, 1, facadeTable);
		setTableCellRenderer(new OptionMappingRenderer(displayOptionMapping), 1, facadeTable);
		
		// The listener watches both editing events and focus changes of the combo, and is given
		// column 1 to match the editor.
		adjacentSpaceListener = new AdjacentSpaceCellListener(parent, res, facadeTable, adjacentSpaceEditor, 1);
		adjacentSpaceEditor.addCellEditorListener(adjacentSpaceListener);
		adjacentSpaceEditor.getComponent().addFocusListener(adjacentSpaceListener);
	}

}
