/*
 * Adds a check-box column for new windows, making five columns: name, function, new windows, kind
 * and area. The kind and area columns, and the conditions tied to them, shift one position right
 * to make room. A BooleanCellEditor listener handles the check box under the same property name
 * listed at index 2 of createAdaptor. It joins the status-reporter, bind and unbind chains after
 * the inherited controllers.
 */
package com.talmerex.epb.views.ventilation.epb;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.BooleanCellEditor;
import com.talmerex.epb.conditions.LivingSpaceCheck;
import com.talmerex.epb.conditions.ResidentialFunctionCheck;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.event.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.renderers.CheckBoxTableCellRenderer;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JTable;

public class Spaces4InputView extends Spaces3InputView {
	/** Nytillkomna fönster */
	protected static final String SPACE_NEWWINDOWS = "table.space.newwindows";
	protected MyTableCellEditor newWindowsEditor;
	protected BooleanCellEditor newWindowsController;
	
	protected Spaces4InputView(JFrame parent) {
		super(parent);
	}
	
	//================================================

	protected JTable createSpaceTable() {
		createTable();
		
		// Create table model
		this.model = new ApiTableModel(5);
		table.setModel(this.model);
		this.model.setApiClass(SpaceAPI.class);
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_1088_DUBBLE);
		
		//Column 0 = plattysnamn
		initNameColumn();
			
		//Column 1 = Rummets funktion
		addSpaceFunctionColumn(1);
		
		//Column 2 = Nytillkomna fönster
		addNewWindowsColumn(2);

		//Column 3 = Rumstyp
		addSpaceKindColumn(3);
		// Indices 3 and 4 here correspond to 2 and 3 in the four-column layout. A condition left
		// at the old index would apply to the wrong column.
		model.addCondition(new ResidentialFunctionCheck(), 3);

		//Column 4 = Stegets area
		initSurfaceColumn(4);
		model.addCondition(new LivingSpaceCheck(), 4);
		return table;
	}
	
	protected void addNewWindowsColumn(int column) {
		JCheckBox newWindowsCheck = new JCheckBox();
		// The same JCheckBox instance serves as the editor component, so the alignment set on the
		// next line applies while editing.
		newWindowsEditor = new MyTableCellEditor(newWindowsCheck);
		newWindowsCheck.setHorizontalAlignment(JCheckBox.CENTER);
		setColumnRenderer(new CheckBoxTableCellRenderer(),column,table);
		setColumnEditor(newWindowsEditor,column,table);
		setColumnHeader(resourceBundle.getString(SPACE_NEWWINDOWS),column,table);
		table.getColumnModel().getColumn(column).setPreferredWidth(224);
		// The controller takes the property name and the column index directly, so both must stay
		// in step with the "setHasNewWindows" entry at index 2 of createAdaptor. Unlike the combo
		// columns, only a cell-editor listener is registered here, with no focus listener.
		newWindowsController = new BooleanCellEditor(parent, resourceBundle, table, newWindowsEditor,
				"setHasNewWindows",column);
		newWindowsEditor.addCellEditorListener(newWindowsController);
	}
	
	//==================LAYOUT RELATED ===================
	/** No special layout, same as super class.*/

	
	//================================================
	
	//Initiate the controllers 
	public void setStatusReporter(StatusReporter reporter) {
		// newWindowsController exists only after createSpaceTable has called addNewWindowsColumn,
		// so the table must be built before a reporter is set.
		super.setStatusReporter(reporter);
		newWindowsController.setStatusReporter(reporter);
	}
	
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		newWindowsController.bind(api);
	}

	public void disconnectToAPI() {
		super.disconnectToAPI();
		newWindowsController.unbind();
	}

	public void localeChanged(LocaleChangeEvent e) {
		/* Do nothing */
	}
	
	protected void createAdaptor() {
		tableAdaptor = new TableAspectAdaptor(model,"spaces",new String [] {
				"setName", "setFunction", "setHasNewWindows", "kind", "set_A_f_rmr"
		});
	}
	
}
