/*
 * Shows a five-column walls table (name, type, U value, surface, slope) with add and remove
 * buttons, and binds it to building data through a TableAspectAdaptor over the "walls" collection.
 * The constructor builds the table, lays it out, creates the adaptor and wires the editor
 * listeners. Subclasses choose the row API class, which is set on the model in connectToAPI.
 * connectToAPI must run before connectToLibraryAPI, because it stores the adjacent space that
 * decides which library walls, doors, roofs and floors the type column offers. typeListener exists
 * only after connectToLibraryAPI, and setStatusReporter, disconnectToAPI and localeChanged all
 * call it.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.actions.calculation.Calculate_U_Wall_Action;
import com.talmerex.epb.actions.construction.AddWallAction;
import com.talmerex.epb.actions.construction.EditWallTypeAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.WallAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.CellEditorListenerMulticaster;
import com.talmerex.epb.binding.DoubleCellEditor;
import com.talmerex.epb.binding.RemoveRowAction;
import com.talmerex.epb.binding.StringCellEditor;
import com.talmerex.epb.conditions.OptionMatchCondition;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.forms.construction.VolumeForm;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TableControlPanel;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.options.ApplicationOption;
import com.talmerex.epb.options.BoundaryType;
import com.talmerex.epb.options.FloorTypeOption;
import com.talmerex.epb.options.RoofNCeilingTypeOption;
import com.talmerex.epb.options.WallTypeOption;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;

public abstract class PlanesInputView extends JPanelView {
	/**
	 * Resource keys for the two button labels. They are looked up in res at construction and again
	 * on each locale change.
	 */
	private static final String ADD_WALL = "button.addwall";
	private static final String REMOVE_WALL = "button.removewall";

	/**
	 * Resource keys for the headers of columns 0 to 4, in column order.
	 */
	private static final String WALL_NAME = "table.wall.column1";
	private static final String WALL_TYPE = "table.wall.column2";
	private static final String WALL_U = "table.wall.column3";
	private static final String WALL_SURFACE = "table.wall.column4";
	private static final String WALL_SLOPE = "table.wall.column5";

	protected TablePanel tablePanel;
	protected JTable wallTable;
	protected ApplicationTableModel wallTableModel;
	/**
	 * Starts empty. connectToLibraryAPI later puts libraryComboBox in its place as the type column
	 * editor.
	 */
	protected JComboBox wallTypeComboBox;
	/**
	 * The first mapping is built from res alone. connectToLibraryAPI replaces it with one built
	 * from library items.
	 */
	protected DisplayOptionMapping displayOptionMapping;

	protected TableControlPanel tableControlPanel;

	protected MyTableCellEditor nameEditor;
	protected MyTableCellEditor typeEditor;
	protected MyTableCellEditor surfaceEditor;
	protected MyTableCellEditor slopeEditor;

	protected AddWallAction addWallAction;
	protected RemoveRowAction removeWallAction;

	protected StringCellEditor nameListener;
	protected DoubleCellEditor surfaceListener;

	protected DoubleCellEditor slopeListener;

	/**
	 * Reached only through compositeListener, so it fires on slope edits.
	 */
	protected Calculate_U_Wall_Action wallTableListener;
	protected CellEditorListenerMulticaster compositeListener;
	/**
	 * Assigned only in connectToLibraryAPI, which makes a new one on every call.
	 */
	protected EditWallTypeAction typeListener;

	protected TableAspectAdaptor aspectAdaptor;
	/**
	 * One entry per table column, by index: setters for the editable columns, and getResult_U for
	 * column 2, which has no editor.
	 */
	String aspectMethodNames[] = {
			"setName",
			"setType",
			"getResult_U",
			"setSurface",
			"set_theta_In_Degrees"
	};
	
	/**
	 * createPanels must come first, because it creates wallTableModel and the editors that
	 * createAspectAdaptor and createListeners use.
	 */
	protected PlanesInputView(JFrame parent){
		super(parent);
		createPanels();
		layoutPanels();
		createAspectAdaptor();
		createListeners();
	}
	
	private void createPanels(){
		tablePanel = new TablePanel("", createTable());
		tableControlPanel = new TableControlPanel(res.getString(ADD_WALL), res.getString(REMOVE_WALL));		
	}
	
	private JTable createTable(){
		wallTable = new DTable();
		// Five columns, one per aspectMethodNames entry. Column 2 gets a renderer below but no
		// cell editor.
		wallTableModel = new ApplicationTableModel(5, new int[]{2});
		wallTable.setModel(wallTableModel);

		nameEditor = new MyTableCellEditor(new DTextField());
		setTableCellEditor(nameEditor, 0, wallTable);
		setTableColumnName(res.getString(WALL_NAME), 0, wallTable);

		displayOptionMapping = new DisplayOptionMapping(res);
		
		// Empty combo box for now; connectToLibraryAPI replaces it with one filled from the library
        wallTypeComboBox = new DComboBox(new Vector());
        wallTypeComboBox.setRenderer(new MyListCellRenderer(displayOptionMapping));
		
		// This editor and renderer use the empty placeholder combo box and mapping.
		// connectToLibraryAPI installs new ones on column 1.
		typeEditor = new MyTableCellEditor(wallTypeComboBox);
		setTableCellEditor(typeEditor, 1, wallTable);
		setTableCellRenderer(new OptionMappingRenderer(displayOptionMapping), 1, wallTable);		
		setTableColumnName(res.getString(WALL_TYPE), 1, wallTable);

		// U value column: display only, drawn with the base view's U value renderer.
		setTableCellRenderer(DCR_PRO_U_waarde_Wm2K, 2, wallTable);
		setTableColumnName(res.getString(WALL_U), 2, wallTable);

		surfaceEditor = new MyTableCellEditor(new DTextField());
		setTableCellEditor(surfaceEditor, 3, wallTable);
		setTableColumnName(res.getString(WALL_SURFACE), 3, wallTable);

		slopeEditor = new MyTableCellEditor(new DTextField());
		setTableCellEditor(slopeEditor, 4, wallTable);
		setTableColumnName(res.getString(WALL_SLOPE), 4, wallTable);
		setColumnWidths(wallTable);
		return wallTable;
	}
	
	/**
	 * Sets widths on the wallTable field. The only caller passes wallTable, so it is the same
	 * table. The five widths add up to 160 + 160 + 64 + 96 + 64 = 544 pixels.
	 */
	private void setColumnWidths(JTable pWallTable) {
		wallTable.getColumnModel().getColumn(0).setPreferredWidth(160);
		wallTable.getColumnModel().getColumn(1).setPreferredWidth(160);
		wallTable.getColumnModel().getColumn(2).setPreferredWidth(64);
		wallTable.getColumnModel().getColumn(3).setPreferredWidth(96);
		wallTable.getColumnModel().getColumn(4).setPreferredWidth(64);
		wallTable.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_544);
	}
	
	
	/**
	 * The table panel goes at grid row 0 and the buttons at row 2, both with constraints from
	 * ConstraintsFactory.
	 */
	private void layoutPanels() {
		setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints;
		gridBagConstraints = ConstraintsFactory.createNewConstraints(0,0,1);
		add(tablePanel, gridBagConstraints);
		gridBagConstraints = ConstraintsFactory.createNewConstraints(0,2,1);
		add(tableControlPanel, gridBagConstraints);
	}
	
	private void createListeners(){
        //addwall
		addWallAction = new AddWallAction(res);
		// Button 1 adds a wall. Its target API is set only in connectToAPI.
		tableControlPanel.addActionListenerButton1(addWallAction);
		
		//removewall
		removeWallAction = new RemoveRowAction(res, tablePanel.getTable());
		// Button 2 removes rows from the table held by tablePanel, which is wallTable.
		tableControlPanel.addActionListenerButton2(removeWallAction);
	
		//edit name
		nameListener = new StringCellEditor(parent, res, wallTable, nameEditor, "setName", 0);
		// Name edits in column 0 go through setName. The listener also watches the text field's
		// focus.
		nameEditor.addCellEditorListener(nameListener);
		nameEditor.getComponent().addFocusListener(nameListener);
		
		//edit surface
		surfaceListener = new DoubleCellEditor(parent, res, wallTable, surfaceEditor, "setSurface", 3);
		// Surface edits in column 3 go through setSurface, the same way as names.
		surfaceEditor.addCellEditorListener(surfaceListener);
		surfaceEditor.getComponent().addFocusListener(surfaceListener);
		
		//edit slope
		slopeListener = new DoubleCellEditor(parent, res, wallTable, slopeEditor, "set_theta_In_Degrees", 4);
		wallTableListener = new Calculate_U_Wall_Action(res, wallTable);
		// One multicaster carries slope edits to both the slope listener and the
		// Calculate_U_Wall_Action. It is registered as both the cell editor listener and the focus
		// listener, so a slope change also triggers that action. Name and surface edits do not.
		compositeListener = new CellEditorListenerMulticaster();
		compositeListener.addEditorListener(slopeListener);
		compositeListener.addEditorListener(wallTableListener);
		slopeEditor.addCellEditorListener(compositeListener);
		slopeEditor.getComponent().addFocusListener(compositeListener);
		
	}
	
	private void createAspectAdaptor(){
		// Binds the model to the "walls" collection using aspectMethodNames. It receives data only
		// after connectToAPI registers it as an observer.
		aspectAdaptor = new TableAspectAdaptor(wallTableModel, "walls", aspectMethodNames);
	}
	
	/**
	 * Passes the reporter on to each action and listener. typeListener must already exist, so
	 * connectToLibraryAPI has to have run.
	 */
	public void setStatusReporter(StatusReporter reporter){
		super.setStatusReporter(reporter);
		surfaceListener.setStatusReporter(reporter);
		nameListener.setStatusReporter(reporter);
		typeListener.setStatusReporter(reporter);
		slopeListener.setStatusReporter(reporter);
		addWallAction.setStatusReporter(reporter);
		removeWallAction.setStatusReporter(reporter);
	}
	
	public void connectToAPI(ApplicationAPI pBuildingAPI){
		super.connectToAPI(pBuildingAPI);
		// The subclass sets the model's row API class before the adaptor is registered and before
		// the rows below are read.
		registerWallApiClass();
		addWallAction.setTargetAPI(pBuildingAPI);
		
		//Register AspectAdaptor
		pBuildingAPI.registerDataObserver(aspectAdaptor);
		setDefaultTableSelection(wallTable);
		
		// Recomputes U for every loaded wall, so column 2 shows current values. The row count is
		// read once into j. With no rows the loop does nothing.
		for (int i=0, j=wallTable.getRowCount(); i<j; i++){
			WallAPI wapi = (WallAPI)wallTableModel.getRowAPI(i);
			wapi.calculate_U();
		}
		setDefaultTableSelection(wallTable);
        
		// Stored for connectToLibraryAPI, which filters library items by this value. Only
		// disconnectToLibraryAPI resets it to null.
		adjacentSpace = pBuildingAPI.getData().getElement("adjacentspace");
        
	}
	
	protected abstract void registerWallApiClass();
	
	/**
	 * typeListener must exist here as well. adjacentSpace is kept until disconnectToLibraryAPI.
	 */
	public void disconnectToAPI(){
		super.disconnectToAPI();
		addWallAction.disconnect();
		wallTableListener.disconnect(); 
		typeListener.disconnect();
		nameListener.unbind();
		surfaceListener.unbind();
		slopeListener.unbind();
		aspectAdaptor.disconnect();
	}
	
	public void localeChanged(LocalChangeEvent lce){
		// The bundle has not changed, so nothing is relabelled.
		if (lce.getResources() == res)
			return;
		
		res = lce.getResources();

		tableControlPanel.setTextButton1(res.getString(ADD_WALL));
		tableControlPanel.setTextButton2(res.getString(REMOVE_WALL));

		setTableColumnName(res.getString(WALL_NAME), 0, wallTable);
		setTableColumnName(res.getString(WALL_TYPE), 1, wallTable);
		setTableColumnName(res.getString(WALL_U), 2, wallTable);
		setTableColumnName(res.getString(WALL_SURFACE), 3, wallTable);
		setTableColumnName(res.getString(WALL_SLOPE), 4, wallTable);

		surfaceListener.setResourceBundle(res);
		typeListener.updateLocale(res);
		slopeListener.setResourceBundle(res);
	}
	
	 
    /**
     * This filter is used first for walls. It is then replaced by a new one for roofs, which is
     * retargeted for floors.
     */
    private OptionMatchCondition libraryItemFilter;
	private Object adjacentSpace;
	/**
	 * Type options allowed for each library collection, chosen from adjacentSpace. Roofs get a
	 * zero-length array where no roof type applies.
	 */
	private ApplicationOption[] wallTypeOptions;
	private ApplicationOption[] floorTypeOptions;
	private ApplicationOption[] roofTypeOptions;
	private DComboBox libraryComboBox;

	/**
	 * Builds the type column's choices from the library according to adjacentSpace, then installs
	 * a new combo box, editor, renderer and typeListener on column 1. Example: with
	 * BoundaryType.OUTSIDE the list holds walls of type EXTERIOR_WALL, every opaque door, roofs of
	 * type ROOF and floors of type OUTSIDE. With adjacentSpace null the list stays empty and the
	 * combo box has no items.
	 */
	public void connectToLibraryAPI(LibraryAPI pLibraryAPI){
		Vector lData = new Vector();
		if (adjacentSpace != null) {
			// Zone volumes, AOR forms and the AVR boundary: interior wall, heated floor and
			// ceiling.
			if ((adjacentSpace instanceof VolumeForm)||(adjacentSpace instanceof AORForm)||(adjacentSpace == BoundaryType.AVR)){
				wallTypeOptions = new ApplicationOption[1];
				wallTypeOptions[0] = WallTypeOption.INTERIOR_WALL;
				floorTypeOptions = new ApplicationOption[1];
				floorTypeOptions[0] = FloorTypeOption.HEATED;
				roofTypeOptions = new ApplicationOption[1];
				roofTypeOptions[0] = RoofNCeilingTypeOption.CEILING;	
			}else if (adjacentSpace == BoundaryType.OUTSIDE){
				// Outside: exterior wall, outside floor and roof.
				wallTypeOptions = new ApplicationOption[1];
				wallTypeOptions[0] = WallTypeOption.EXTERIOR_WALL;
				floorTypeOptions = new ApplicationOption[1];
				floorTypeOptions[0] = FloorTypeOption.OUTSIDE;
				roofTypeOptions = new ApplicationOption[1];
				roofTypeOptions[0] = RoofNCeilingTypeOption.ROOF;
			}else if (adjacentSpace == BoundaryType.GROUND){
				// Ground: buried wall and grounded floor, with no roof options.
				wallTypeOptions = new ApplicationOption[1];
				wallTypeOptions[0] = WallTypeOption.BURIED_WALL;
				floorTypeOptions = new ApplicationOption[1];
				floorTypeOptions[0] = FloorTypeOption.GROUNDED;
				roofTypeOptions = new ApplicationOption[0];
			}else if (((adjacentSpace == BoundaryType.BASEMENT_CLOSED)
					|(adjacentSpace == BoundaryType.BASEMENT_NOT_CLOSED)
					|(adjacentSpace == BoundaryType.BASEMENT_WELL_VENTILATED)
					|(adjacentSpace == BoundaryType.BASEMENT_NOT_VENTILATED))) {
				// Any of the four basement boundaries: interior wall and heated floor, with no
				// roof options. The single | on booleans tests all four, with the same result as
				// ||.
				wallTypeOptions = new ApplicationOption[1];
				wallTypeOptions[0] = WallTypeOption.INTERIOR_WALL;
				floorTypeOptions = new ApplicationOption[1];
				floorTypeOptions[0] = FloorTypeOption.HEATED;   
				roofTypeOptions = new ApplicationOption[0];
			}
			    
			//Collect the walls
			libraryItemFilter = new OptionMatchCondition("setType", wallTypeOptions);
			lData.addAll((Vector)pLibraryAPI.collect("walllibraryitems", libraryItemFilter));
			
			//Collect the doors if required
			if (((adjacentSpace != BoundaryType.GROUND)&
					(adjacentSpace != BoundaryType.AVR)&
					!(adjacentSpace instanceof VolumeForm))){
				// Doors are added unfiltered for every boundary except ground, AVR and zone
				// volumes, so outside, basement and AOR boundaries get them.
				lData.addAll(pLibraryAPI.getLibaryContent("opaquedoors"));
			}
			    
			//Collect the roofs or external ceilings
			libraryItemFilter = new OptionMatchCondition("setType", roofTypeOptions);
			lData.addAll((Vector)pLibraryAPI.collect("roofsnceilings", libraryItemFilter));
			//Collect the floors
			libraryItemFilter.setElementName("setType");
			libraryItemFilter.setOptions(floorTypeOptions);
			lData.addAll((Vector)pLibraryAPI.collect("floors", libraryItemFilter));
			
		}
		
		// Display names come from each item's setName element. This replaces the placeholder
		// mapping made in createTable.
		displayOptionMapping = createLibraryItemMapping(lData, "setName");
	    libraryComboBox = new DComboBox(lData);
	    libraryComboBox.setRenderer(new MyListCellRenderer(displayOptionMapping));
	    typeEditor = new MyTableCellEditor(libraryComboBox);
	    setTableCellEditor(typeEditor, 1, wallTable);
		setTableCellRenderer(new OptionMappingRenderer(displayOptionMapping), 1, wallTable);
		
		//edit type
		typeListener = new EditWallTypeAction(parent, res, wallTable, typeEditor, 1);
		typeEditor.addCellEditorListener(typeListener);
		typeEditor.getComponent().addFocusListener(typeListener);
		
	}
	
	/**
	 * Clears the library combo box and mapping and forgets adjacentSpace. A later
	 * connectToLibraryAPI without a new connectToAPI therefore builds an empty list.
	 */
	public void disconnectToLibraryAPI(){
		super.disconnectToLibraryAPI();
	    clearComboBoxValues(libraryComboBox);
	    clearDisplayOptionMapping(displayOptionMapping);
	    adjacentSpace = null;
	    libraryItemFilter = null;

	}
}
