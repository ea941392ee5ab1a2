package com.talmerex.epb.views.ukvcp;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.actions.construction.EditAdjacentSpaceAction;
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
		initSubclassComponents();
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.views.construction.FacadesInputView#makeChildComponents()
	 */
	protected void makeChildComponents() {
		// Runs first so the panel is built before its title is replaced with the UKVCP key.
		super.makeChildComponents();
		
		facadesTablePanel.setTableTitle(res.getString(TABLE_TITLE));
	}
	
	/**
	 * Registers the facade table model with an aspectObservable API class.
	 */
	protected void initSubclassComponents() {
		// Looked up by name once, then cached in the static field for every later instance.
		facadesTableModel.setAPIType(facadeApiClass != null ? facadeApiClass : (facadeApiClass = loadClass("com.talmerex.epb.apis.construction.FacadeAPI_EPU")));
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
	protected void loadAORsAndVolumes(ApplicationAPI application) {
		// Every BoundaryType.validChoises entry becomes a combo item, in array order; an empty
		// array leaves the combo with no items.
		Vector choices = new Vector();
		
		for (int i = 0; i < BoundaryType.validChoises.length; i++) {
			choices.add(BoundaryType.validChoises[i]);
		}
		
		//Add to the mapping of valid options for the combo box
		ARMapping = new DisplayOptionMapping(res);
		// Only these seven values get a display key; a choice not mapped here has no label key of
		// its own.
		ARMapping.addDisplayOptionMapping("combo.facade.as.choise3", BoundaryType.AVR);
		ARMapping.addDisplayOptionMapping("combo.facade.as.choise4", BoundaryType.OUTSIDE);
		ARMapping.addDisplayOptionMapping("combo.facade.as.choise5", BoundaryType.GROUND);
		ARMapping.addDisplayOptionMapping("combo.adjacentspace.basement_closed", BoundaryType.BASEMENT_CLOSED);
		ARMapping.addDisplayOptionMapping("combo.adjacentspace.basement_notclosed", BoundaryType.BASEMENT_NOT_CLOSED);
		ARMapping.addDisplayOptionMapping("combo.adjacentspace.basement_ventilated", BoundaryType.BASEMENT_WELL_VENTILATED);
		ARMapping.addDisplayOptionMapping("combo.adjacentspace.basement_notventilated", BoundaryType.BASEMENT_NOT_VENTILATED);
		
		//Create the combo box and register it as the editor for the second column.
		adjacentSpaces = new DComboBox(choices);
		
		//setting the renderer of the combo box on the option mappings so the display values come up correctly
		adjacentSpaces.setRenderer(new MyListCellRenderer(ARMapping));
		
		// Column 1 takes its editor and its renderer from the same mapping, so edited and
		// displayed values use the same labels.
		adjecentSpaceColumnEditor = new MyTableCellEditor(adjacentSpaces);
		setTableCellEditor(adjecentSpaceColumnEditor, 1, facadesTable);
		setTableCellRenderer(new OptionMappingRenderer(ARMapping), 1, facadesTable);
		
		// The listener watches both editing events and focus changes of the combo, and is given
		// column 1 to match the editor.
		editFacadeAdjacentSpaceAction = new EditAdjacentSpaceAction(parent, res, facadesTable, adjecentSpaceColumnEditor, 1);
		adjecentSpaceColumnEditor.addCellEditorListener(editFacadeAdjacentSpaceAction);
		adjecentSpaceColumnEditor.getComponent().addFocusListener(editFacadeAdjacentSpaceAction);
	}

}
