/*
 * Subclass of FacadesInputView that overrides loadAORsAndVolumes to build the choices for column 1
 * of facadesTable. The choices are every fixed BoundaryType.validChoises entry, followed by the
 * "volume" Form of each entry in the api's "aors" collection. ARMapping gives each choice its
 * display text. A combobox, a cell editor, a renderer and an EditAdjacentSpaceAction are then set
 * up on that same column.
 */
package com.talmerex.epb.views.ukcp;

import com.talmerex.epb.actions.construction.EditAdjacentSpaceAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.options.BoundaryType;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.views.construction.FacadesInputView;

import java.util.Iterator;
import java.util.Vector;

import javax.swing.JFrame;

public class FacadesCPInputView extends FacadesInputView {

	/*****************************************************
	 * Constructor
	 ****************************************************/
	public FacadesCPInputView() {
		// Delegates with a null parent frame.
		this(null);
	}

	public FacadesCPInputView(JFrame parent) {
		super(parent);
	}

	@Override
	protected void loadAORsAndVolumes(ApplicationAPI api) {
		
		Vector<Object> v = new Vector<Object>();
		
		// Copies validChoises in array order, so the fixed choices come before the volumes; for
		// example, n fixed entries and 2 AORs give a combobox of n+2 items with the two volumes
		// last.
		for(int i = 0 ; i < BoundaryType.validChoises.length ; i++){
			v.add(BoundaryType.validChoises[i]);
		}

		// We like different display values than we use as a data value:
		// Use a displayOptionMapping
		ARMapping = new DisplayOptionMapping(res);
		// Seven fixed BoundaryType values get resource keys here; any validChoises entry not
		// listed here gets no display mapping from this method.
		ARMapping.addDisplayOptionMapping("combo.facade.as.choise3", BoundaryType.AVR);
		ARMapping.addDisplayOptionMapping("combo.facade.as.choise4", BoundaryType.OUTSIDE);
		ARMapping.addDisplayOptionMapping("combo.facade.as.choise5", BoundaryType.GROUND);
		ARMapping.addDisplayOptionMapping("combo.adjacentspace.basement_closed", BoundaryType.BASEMENT_CLOSED);
		ARMapping.addDisplayOptionMapping("combo.adjacentspace.basement_notclosed", BoundaryType.BASEMENT_NOT_CLOSED);
		ARMapping.addDisplayOptionMapping("combo.adjacentspace.basement_ventilated", BoundaryType.BASEMENT_WELL_VENTILATED);
		ARMapping.addDisplayOptionMapping("combo.adjacentspace.basement_notventilated", BoundaryType.BASEMENT_NOT_VENTILATED);
		
		
		// Each element is cast to Form and must hold a "volume" Form; a non-Form element or a
		// missing volume fails here with an exception.
		Iterator<Object> AORsIterator = api.getData().findCollectionIterator("aors");
		while (AORsIterator.hasNext()) {
			Form aor = (Form) AORsIterator.next();
			Form volume = (Form) aor.getElement("volume");
			// The volume's "setName" value is passed where the fixed entries pass a resource key,
			// and the volume Form itself is the data value.
			ARMapping.addDisplayOptionMapping((String) volume.getElement("setName"), volume);
			v.add(volume);
		}

		// use list of AORs to construct combobox...
		adjacentSpaces = new DComboBox(v);
		// we use list renderer with map for 'translating' data options to
		// correct view
		adjacentSpaces.setRenderer(new MyListCellRenderer(ARMapping));
		// make a celleditor that uses this combobox to edit table element:
		adjecentSpaceColumnEditor = new MyTableCellEditor(adjacentSpaces);
		// Column 1 must match the column given to EditAdjacentSpaceAction below, so that the
		// editor, the renderer and the action all act on the same cells.
		setTableCellEditor(adjecentSpaceColumnEditor, 1, facadesTable);
		setTableCellRenderer(new OptionMappingRenderer(ARMapping), 1, facadesTable);

		editFacadeAdjacentSpaceAction = new EditAdjacentSpaceAction(parent, res, facadesTable,
				adjecentSpaceColumnEditor, 1);
		// The action listens both to cell-editor events and to focus events of the editor's
		// component.
		adjecentSpaceColumnEditor.addCellEditorListener(editFacadeAdjacentSpaceAction);
		adjecentSpaceColumnEditor.getComponent().addFocusListener(editFacadeAdjacentSpaceAction);

		
	}
}
