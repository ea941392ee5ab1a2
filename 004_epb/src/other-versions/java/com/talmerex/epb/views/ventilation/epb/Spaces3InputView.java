/*
 * Extends the space table with a space-function combo column, giving four columns: name, function,
 * kind and area. It redefines createSpaceTable, reusing the inherited helpers for name, kind and
 * area but placing kind and area one position further right. The function column gets its own
 * controller, which joins the status-reporter, bind and unbind chains after the superclass's
 * controllers. createAdaptor lists one property name per column in column order, so that array and
 * the columns must change together.
 */
package com.talmerex.epb.views.ventilation.epb;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.spacefunction.SpaceFunctionTableController;
import com.talmerex.epb.conditions.LivingSpaceCheck;
import com.talmerex.epb.conditions.ResidentialFunctionCheck;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.event.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;

import javax.swing.JFrame;
import javax.swing.JTable;

public abstract class Spaces3InputView extends Spaces5InputView {//It is assumed that this class will be extended later

	//Space Function
	protected static final String SPACE_FUNCTION = "table.space.function";
	protected static final String SPACE_CHOISE1 = "combo.space.function.choise1";
	protected static final String SPACE_CHOISE2 = "combo.space.function.choise2";
	protected MyTableCellEditor spaceFunctionEditor;
	protected DisplayOptionMapping spaceFunctionMapping;
	/**
	 * Created only inside addSpaceFunctionColumn, so setStatusReporter, connectToAPI and
	 * disconnectToAPI need createSpaceTable to have run first.
	 */
	protected SpaceFunctionTableController spaceFunctionController;

	
	protected Spaces3InputView(JFrame parent) {
		super(parent);
	}

	//================== Table Related====================

	protected JTable createSpaceTable() {
		createTable();
		
		// Create table model
		this.model = new ApiTableModel(4);
		// The column count passed to ApiTableModel, 4, must match the four columns configured
		// below and the four names in createAdaptor.
		table.setModel(this.model);
		this.model.setApiClass(SpaceAPI.class);
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_864_DUBBLE);
		
		//Column 0 = plattysnamn
		initNameColumn();
			
		//Column 1 = Rummets funktion
		addSpaceFunctionColumn(1);
		
		//Column 2 = Rumstyp
		addSpaceKindColumn(2);
		// Conditions are attached by column index, so this must follow the kind column: it is 2
		// here but 1 in the three-column superclass layout.
		model.addCondition(new ResidentialFunctionCheck(), 2);

		//Column 3 = Stegets area
		initSurfaceColumn(3);
		model.addCondition(new LivingSpaceCheck(), 3);
		
		return table;
	}
	
	protected void addSpaceFunctionColumn(int column) {
		spaceFunctionMapping = new DisplayOptionMapping(resourceBundle);
		spaceFunctionMapping.addDisplayOptionMapping(SPACE_CHOISE1, SpaceFunction.RESIDENTIAL);
		spaceFunctionMapping.addDisplayOptionMapping(SPACE_CHOISE2, SpaceFunction.NONRESIDENTIAL);
		// The items come from SpaceFunction.validChoises, and the renderer shows each one through
		// spaceFunctionMapping, whose keys are resolved with resourceBundle.
		DComboBox spaceFunctionCombo = new DComboBox(SpaceFunction.validChoises);
		spaceFunctionCombo.setRenderer(new MyListCellRenderer(spaceFunctionMapping));
		spaceFunctionEditor = new MyTableCellEditor(spaceFunctionCombo);
		setColumnEditor(spaceFunctionEditor,column,table);
		setColumnRenderer(new OptionMappingRenderer(spaceFunctionMapping),column,table);
		setColumnHeader(resourceBundle.getString(SPACE_FUNCTION),column,table);
		table.getColumnModel().getColumn(column).setPreferredWidth(128);
		
		// The controller listens both for stopped or cancelled edits and for focus changes on the
		// combo component, so it reacts to committed edits and to the editor gaining or losing
		// focus.
		spaceFunctionController = new SpaceFunctionTableController(
				parent,resourceBundle,table,spaceFunctionEditor, column);
		spaceFunctionEditor.addCellEditorListener(spaceFunctionController);
		spaceFunctionEditor.getComponent().addFocusListener(spaceFunctionController);
	}
	
	//==================LAYOUT RELATED ===================
	/** No special layout, same as super class.*/

	
	//==================================================
	
	//Initiate the controllers 
	public void setStatusReporter(StatusReporter reporter) {
		super.setStatusReporter(reporter);
		spaceFunctionController.setStatusReporter(reporter);
	}
	
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		spaceFunctionController.bind(api);
	}

	public void disconnectToAPI() {
		super.disconnectToAPI();
		spaceFunctionController.unbind();
	}

	protected void createAdaptor() {
		// Entry i names the property for column i. For example, index 1 is setFunction, which
		// pairs with the column built by addSpaceFunctionColumn(1).
		tableAdaptor = new TableAspectAdaptor(model,"spaces",new String [] {
				"setName", "setFunction", "kind", "set_A_f_rmr"
		});
	}
	
	/**
	 * Empty, so the headers and combo text keep the language of the bundle used at construction.
	 */
	public void localeChanged(LocaleChangeEvent e) {
		/* Do nothing */
	}
}
