/*
 * Abstract base for the space tables. It builds a three-column table of name, space kind and area,
 * backed by an ApiTableModel of SpaceAPI rows. addSpaceKindColumn takes its target column as a
 * parameter so subclasses can reuse it at other positions, and it creates the kind editor,
 * renderer and controller together. That controller then joins setStatusReporter, connectToAPI and
 * disconnectToAPI, each of which calls the superclass first. createAdaptor maps each column to a
 * property name.
 */
package com.talmerex.epb.views.ventilation.epb;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.spacekind.SpaceKindTableController;
import com.talmerex.epb.conditions.LivingSpaceCheck;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.event.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.options.SpaceKind;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.views.construction.SpaceInputView;

import javax.swing.JFrame;
import javax.swing.JTable;

public abstract class Spaces5InputView extends SpaceInputView {
	//rumstyper
	protected static final String SPACE_KIND = "tabel.space.type";
	protected static final String LIVING = "tabel.space.type.living";
	protected static final String RECREATION = "tabel.space.type.recreation";
	protected static final String KITCHEN = "tabel.space.type.kitchen";
	protected static final String OPEN_KITCH = "tabel.space.type.openkitchen";
	protected static final String BATH = "tabel.space.type.bath";
	protected static final String TOILET = "tabel.space.type.toilet";
	protected static final String HALL = "tabel.space.type.hall";
	protected static final String STORAGE = "tabel.space.type.storage";
	protected static final String ATTIC = "tabel.space.type.attic";
	protected static final String GARAGE = "tabel.space.type.garage";
	protected static final String SPECIAL = "tabel.space.type.special";
	protected static final String OTHER = "tabel.space.type.other";
	
	protected MyTableCellEditor spaceKindEditor;
	protected DisplayOptionMapping spaceKindMapping;
	protected SpaceKindTableController spaceKindController;
	
	protected Spaces5InputView(JFrame parent) {
		super(parent);
	}

	protected JTable createSpaceTable() {
		createTable();
		
		// Create table model
		this.model = new ApiTableModel(3);
		table.setModel(this.model);
		this.model.setApiClass(SpaceAPI.class);
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_736_DUBBLE);
		
		//Column 0 = plattysnamn
		initNameColumn();
			
		//Column 1 = Rumstyp
		addSpaceKindColumn(1);
		
		//Column 2 = Stegets area
		initSurfaceColumn(2);
		// LivingSpaceCheck is tied to the area column by index, and subclasses that insert columns
		// reattach it at their own area index (3 or 4).
		model.addCondition(new LivingSpaceCheck(), 2);
		
		return table;
	}

	protected void addSpaceKindColumn(int column) {
		//Rumstyp [Comboruta]
		spaceKindMapping = new DisplayOptionMapping(resourceBundle);
		spaceKindMapping.addDisplayOptionMapping(LIVING, SpaceKind.LIVING_ROOM);
		spaceKindMapping.addDisplayOptionMapping(RECREATION, SpaceKind.RECREATION_ROOM);
		spaceKindMapping.addDisplayOptionMapping(KITCHEN, SpaceKind.KITCHEN);
		spaceKindMapping.addDisplayOptionMapping(OPEN_KITCH, SpaceKind.OPEN_KITCHEN);
		spaceKindMapping.addDisplayOptionMapping(BATH, SpaceKind.BATH_ROOM);
		spaceKindMapping.addDisplayOptionMapping(TOILET, SpaceKind.TOILET);
		spaceKindMapping.addDisplayOptionMapping(HALL, SpaceKind.HALL);
		spaceKindMapping.addDisplayOptionMapping(STORAGE, SpaceKind.STORAGE);
		spaceKindMapping.addDisplayOptionMapping(ATTIC, SpaceKind.ATTIC);
		spaceKindMapping.addDisplayOptionMapping(GARAGE, SpaceKind.GARAGE);
		spaceKindMapping.addDisplayOptionMapping(SPECIAL, SpaceKind.SPECIAL_ROOM);
		spaceKindMapping.addDisplayOptionMapping(OTHER, SpaceKind.OTHER);
		DComboBox spaceKindCombo = new DComboBox(SpaceKind.validChoises);
		// The same mapping drives both the dropdown list and the cell renderer below, so a kind
		// value shows the same text whether or not its cell is being edited.
		spaceKindCombo.setRenderer(new MyListCellRenderer(spaceKindMapping));
		spaceKindEditor = new MyTableCellEditor(spaceKindCombo);
		setColumnEditor(spaceKindEditor,column,table);
		setColumnRenderer(new OptionMappingRenderer(spaceKindMapping),column,table);
		setColumnHeader(resourceBundle.getString(SPACE_KIND),column,table);
		table.getColumnModel().getColumn(column).setPreferredWidth(416);
		
		
		// Created inside this method, so spaceKindController stays null until createSpaceTable has
		// run. setStatusReporter, connectToAPI and disconnectToAPI depend on that order.
		spaceKindController = new SpaceKindTableController(
				parent,resourceBundle,table,spaceKindEditor, column);
		spaceKindEditor.addCellEditorListener(spaceKindController);
		spaceKindEditor.getComponent().addFocusListener(spaceKindController);
	}
	
	//========================================================

	protected void initSpaceControllers() {
		// The superclass setup runs first, then the inherited spaceCountController and
		// spaceTableController are attached to the control panel's first and second buttons.
		super.initSpaceControllers();
		//Extra space-controllers
		controlPanel.addActionListenerButton1(spaceCountController);
		controlPanel.addActionListenerButton2(spaceTableController);
	}

	public void setStatusReporter(StatusReporter reporter) {
		super.setStatusReporter(reporter);
		//Extra status reporters
		spaceKindController.setStatusReporter(reporter);
	}
	
	public void connectToAPI(ApplicationAPI api) {
		// Base connections happen before the kind controller binds, and in disconnectToAPI the
		// base disconnects before the controller unbinds.
		super.connectToAPI(api); //Basic input view connections
		spaceKindController.bind(api);  //Space Type Input View component connections
	}

	public void disconnectToAPI() {
		super.disconnectToAPI(); //Basic input view disconnections
		spaceKindController.unbind(); //Space Type Input View component disconnections
	}
	
	protected void createAdaptor() {
		// Three names, one per column in order: index 1, "kind", pairs with the column from
		// addSpaceKindColumn(1). Subclasses replace the whole array when they add columns.
		tableAdaptor = new TableAspectAdaptor(model,"spaces",new String [] {
				"setName", "kind", "set_A_f_rmr"
		});
	}
	
	/**
	 * Empty, so the headers and kind labels keep the language of the bundle used at construction.
	 */
	public void localeChanged(LocaleChangeEvent e) {
		/* Do nothing */
	}
}
