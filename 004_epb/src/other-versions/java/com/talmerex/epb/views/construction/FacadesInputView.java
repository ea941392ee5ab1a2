/*
 * Shows a four-column facades table (name, adjacent space, orientation, slope) with add and remove
 * buttons, bound to the building's "facades" collection through a TableAspectAdaptor. The
 * constructor builds and lays out the panels, lets the subclass add its components, then creates
 * the adaptor and the cell listeners. The adjacent-space column gets its editor, renderer, display
 * mapping and listener only in connectToAPI. These are built from fixed boundary types plus the
 * building's zones and claims. Because of that, setStatusReporter and localeChanged expect
 * connectToAPI to have run first.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.construction.AddFacadeAction;
import com.talmerex.epb.binding.construction.AdjacentSpaceCellListener;
import com.talmerex.epb.binding.construction.OrientationCellListener;
import com.talmerex.epb.binding.construction.RemoveFacadeAction;
import com.talmerex.epb.binding.construction.SlopeCellListener;
import com.talmerex.epb.binding.StringCellEditor;
import com.talmerex.epb.forms.Form;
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
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.options.BoundaryType;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;

public abstract class FacadesInputView extends JPanelView{
	/**
	 * Resource keys for the table title and the two button labels, read again on each locale
	 * change.
	 */
	protected static final String TABLE_TITLE = "table.facade.title";
	protected static final String ADD_FACADE = "button.addfacade";
	protected static final String REMOVE_FACADE = "button.removefacade";
	
	/**
	 * Header keys for columns 0 to 3, in column order.
	 */
	protected static final String FACADE_NAME = "table.facade.column1";
	protected static final String FACADE_BOUND = "table.facade.column2";
	protected static final String FACADE_ORIENTATION = "table.facade.column3";
	protected static final String FACADE_SLOPE = "table.facade.column4";
	
	/**
	 * Display keys for the seven fixed boundary choices. populateAdjacentSpaceChoices pairs each
	 * one with a BoundaryType value.
	 */
	protected static final String ADJACENT_SPACE_CHOISE3 = "combo.facade.as.choise3";
	protected static final String ADJACENT_SPACE_CHOISE4 = "combo.facade.as.choise4";
	protected static final String ADJACENT_SPACE_CHOISE5 = "combo.facade.as.choise5";
	protected static final String ADJACENT_SPACE_CHOISE6 = "combo.adjacentspace.basement_closed";
	protected static final String ADJACENT_SPACE_CHOISE7 = "combo.adjacentspace.basement_notclosed";
	protected static final String ADJACENT_SPACE_CHOISE8 = "combo.adjacentspace.basement_ventilated";
	protected static final String ADJACENT_SPACE_CHOISE9 = "combo.adjacentspace.basement_notventilated";

	protected static final String ADJACENT_SPACE_WARNING = "warning.editboundary.msg";
	
	protected TablePanel facadeTablePanel;
	protected JTable facadeTable;
	
		
	protected ApiTableModel facadeTableModel;
	/**
	 * Built again on every connectToAPI from the current building's zones and claims.
	 */
	protected JComboBox adjacentSpaceComboBox;
	protected DisplayOptionMapping displayOptionMapping;
	
	protected TableControlPanel tableControlPanel;
	
	protected MyTableCellEditor nameEditor;
	protected MyTableCellEditor adjacentSpaceEditor;
	protected MyTableCellEditor orientationEditor;
	protected MyTableCellEditor slopeEditor;
	
	protected AddFacadeAction addFacadeAction;
	protected RemoveFacadeAction removeFacadeAction;
	protected StringCellEditor nameListener;
	protected OrientationCellListener orientationListener;
	protected SlopeCellListener slopeListener;
	
	/**
	 * Created in populateAdjacentSpaceChoices, not in the constructor.
	 */
	protected AdjacentSpaceCellListener adjacentSpaceListener;
	
	protected TableAspectAdaptor aspectAdaptor;
	/**
	 * One entry per column, by index. Column 1 uses the element name adjacentspace rather than a
	 * setter.
	 */
	String aspectMethodNames[] = {
			"setName",
			"adjacentspace",
			"setOrientationInDegrees",
			"setSlopeInDegrees"
	};
		
	
	
	/**
	 * The adaptor and listeners are made after initSubclassComponents, and createPanels runs
	 * before all of them because it creates the model and editors they use.
	 */
	protected FacadesInputView(JFrame parent){
		super(parent);
		createPanels();
		layoutPanels();
		initSubclassComponents();
		createAspectAdaptor();
		createListeners();
	}
	
	/**
	 * The base constructor calls this first. It must leave facadeTablePanel and tableControlPanel
	 * set, because layoutPanels and createListeners use them.
	 */
	protected void createPanels(){
		facadeTablePanel = new TablePanel(resourceBundle.getString(TABLE_TITLE), createTable());
		
		tableControlPanel = new TableControlPanel(resourceBundle.getString(ADD_FACADE), resourceBundle.getString(REMOVE_FACADE));		
	}
	
	private void layoutPanels(){
		setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints;
		gridBagConstraints = ConstraintsFactory.createNewConstraints(0,0,1);
		add(facadeTablePanel, gridBagConstraints);
		gridBagConstraints = ConstraintsFactory.createNewConstraints(0,2,1);
		add(tableControlPanel, gridBagConstraints);
	}
	
	private JTable createTable(){
		facadeTable = new DTable();
		
		// Four columns, one per aspectMethodNames entry.
		facadeTableModel = new ApiTableModel(4);  
		facadeTable.setModel(facadeTableModel);
		
		nameEditor = new MyTableCellEditor(new DTextField());
		setColumnEditor(nameEditor, 0, facadeTable);
		setColumnHeader(resourceBundle.getString(FACADE_NAME), 0, facadeTable);
		
		// Column 1 gets only a header here. Its editor and renderer are added in
		// populateAdjacentSpaceChoices.
		setColumnHeader(resourceBundle.getString(FACADE_BOUND), 1, facadeTable);
		
		
		orientationEditor = new MyTableCellEditor(new DTextField());
		setColumnEditor(orientationEditor, 2, facadeTable);
		setColumnHeader(resourceBundle.getString(FACADE_ORIENTATION), 2, facadeTable);
		
		slopeEditor = new MyTableCellEditor(new DTextField());
		setColumnEditor(slopeEditor, 3, facadeTable);
		setColumnHeader(resourceBundle.getString(FACADE_SLOPE), 3, facadeTable);
		
		setColumnWidths(facadeTable);
		return facadeTable;
	}
	
	/**
	 * The widths add up to 160 + 256 + 96 + 96 = 608 pixels.
	 */
	private void setColumnWidths(JTable pFacadeTable){
		pFacadeTable.getColumnModel().getColumn(0).setPreferredWidth(160);
		pFacadeTable.getColumnModel().getColumn(1).setPreferredWidth(256);
		pFacadeTable.getColumnModel().getColumn(2).setPreferredWidth(96);
		pFacadeTable.getColumnModel().getColumn(3).setPreferredWidth(96);
		pFacadeTable.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_608);
	}

	/**
	 * No adjacent-space listener is made here, because column 1 has no editor yet. The remove
	 * action also gets the parent frame.
	 */
	private void createListeners(){
		addFacadeAction = new AddFacadeAction(resourceBundle);
		tableControlPanel.addActionListenerButton1(addFacadeAction);
		
		removeFacadeAction = new RemoveFacadeAction(resourceBundle, facadeTablePanel.getTable(), parent);
		tableControlPanel.addActionListenerButton2(removeFacadeAction);
		
		nameListener = new StringCellEditor(parent, resourceBundle, facadeTable, nameEditor, "setName", 0);
		nameEditor.addCellEditorListener(nameListener);
		nameEditor.getComponent().addFocusListener(nameListener);
		
		// Orientation edits in column 2 and slope edits in column 3. Each listener is registered
		// as both a cell editor listener and a focus listener.
		orientationListener = new OrientationCellListener(parent, resourceBundle, facadeTable, orientationEditor, 2);
		orientationEditor.addCellEditorListener(orientationListener);
		orientationEditor.getComponent().addFocusListener(orientationListener);
		
		slopeListener = new SlopeCellListener(parent, resourceBundle, facadeTable, slopeEditor, 3);
		slopeEditor.addCellEditorListener(slopeListener);
		slopeEditor.getComponent().addFocusListener(slopeListener);
	}
	
	private void createAspectAdaptor(){
		aspectAdaptor = new TableAspectAdaptor(facadeTableModel, "facades", aspectMethodNames);
	}
	
	/**
	 * adjacentSpaceListener is assigned only in populateAdjacentSpaceChoices, so this must follow
	 * connectToAPI.
	 */
	public void setStatusReporter(StatusReporter reporter){
		super.setStatusReporter(reporter);
		addFacadeAction.setStatusReporter(reporter);
		removeFacadeAction.setStatusReporter(reporter);
		orientationListener.setStatusReporter(reporter);
		slopeListener.setStatusReporter(reporter);
		nameListener.setStatusReporter(reporter);
		adjacentSpaceListener.setStatusReporter(reporter);
	}
	
	// Called from the base constructor, before subclass field initialisers run.
	protected abstract void initSubclassComponents();
	
	/**
	 * Binds the add action and registers the adaptor, so the table fills from the building's
	 * facades. It then selects the first row and builds the adjacent-space choices for this
	 * building.
	 */
	public void connectToAPI(ApplicationAPI buildingAPI){
		super.connectToAPI(buildingAPI);
		addFacadeAction.bind(buildingAPI);
		//Register AspectAdaptor
		buildingAPI.registerDataObserver(aspectAdaptor);
		selectFirstRow(facadeTable);
		
		populateAdjacentSpaceChoices(buildingAPI);
	}
	
	

	/**
	 * Builds the choice list in this order: every BoundaryType.validChoises entry, then each zone
	 * volume from "aors", then claim volumes other than this form and its grandparent. Each call
	 * makes a new mapping, combo box, editor, renderer and listener.
	 */
	protected void populateAdjacentSpaceChoices(ApplicationAPI buildingAPI){
		//Add basic choises first
		Vector adjacentSpaceChoizes = new Vector();
		int j = BoundaryType.validChoises.length;
		for (int i=0; i<j; i++)
			adjacentSpaceChoizes.add(BoundaryType.validChoises[i]);
		
		// disconnectToAPI clears this mapping.
		displayOptionMapping = new DisplayOptionMapping(resourceBundle);
		displayOptionMapping.addDisplayOptionMapping(ADJACENT_SPACE_CHOISE3, BoundaryType.AVR);
		displayOptionMapping.addDisplayOptionMapping(ADJACENT_SPACE_CHOISE4, BoundaryType.OUTSIDE);
		displayOptionMapping.addDisplayOptionMapping(ADJACENT_SPACE_CHOISE5, BoundaryType.GROUND);
		displayOptionMapping.addDisplayOptionMapping(ADJACENT_SPACE_CHOISE6, BoundaryType.BASEMENT_CLOSED);
		displayOptionMapping.addDisplayOptionMapping(ADJACENT_SPACE_CHOISE7, BoundaryType.BASEMENT_NOT_CLOSED);
		displayOptionMapping.addDisplayOptionMapping(ADJACENT_SPACE_CHOISE8, BoundaryType.BASEMENT_WELL_VENTILATED);
		displayOptionMapping.addDisplayOptionMapping(ADJACENT_SPACE_CHOISE9, BoundaryType.BASEMENT_NOT_VENTILATED );
		
		Form volumeForm;
		
		//Add piped zones
		Iterator zoneIterator = buildingAPI.getData().findCollectionIterator("aors");
		while (zoneIterator.hasNext()) {
			// Each aors item contributes its volume form, shown by that volume's setName element.
			Form zoneItem = (Form)zoneIterator.next();
			volumeForm = (Form)zoneItem.getElement("volume");
			displayOptionMapping.addDisplayOptionMapping((String)volumeForm.getElement("setName"), volumeForm);
			adjacentSpaceChoizes.add(volumeForm);
		}
		
		//Add claims
		Iterator claimIterator = buildingAPI.getData().findCollectionIterator("claims");
		while (claimIterator.hasNext()){
			Form claimItem = (Form)claimIterator.next();
			volumeForm = (Form)claimItem.getElement("volume");
			
			// A claim volume is left out if it is the current data form or the parent of its
			// parent. Example: for data D with parent P whose parent is V, claims pointing at D or
			// V are skipped and all others are listed, shown through toString.
			boolean isThisVolume = (buildingAPI.getData() == volumeForm);
			boolean isPipedVolume = ( ((Form)buildingAPI.getData().getElement("parent")).getElement("parent") == volumeForm);
			if (!isThisVolume & !isPipedVolume){
				displayOptionMapping.addDisplayOptionMapping(volumeForm.toString(), volumeForm);
				adjacentSpaceChoizes.add(volumeForm);
			}
		}
		
		// Only now does column 1 get an editor, renderer and listener.
		adjacentSpaceComboBox = new DComboBox(adjacentSpaceChoizes);
		adjacentSpaceComboBox.setRenderer(new MyListCellRenderer(displayOptionMapping));
		adjacentSpaceEditor = new MyTableCellEditor(adjacentSpaceComboBox);
		setColumnEditor(adjacentSpaceEditor, 1, facadeTable);
		setColumnRenderer(new OptionMappingRenderer(displayOptionMapping), 1, facadeTable);
		adjacentSpaceListener = new AdjacentSpaceCellListener(parent, resourceBundle, facadeTable, adjacentSpaceEditor, 1);
		adjacentSpaceEditor.addCellEditorListener(adjacentSpaceListener);
		adjacentSpaceEditor.getComponent().addFocusListener(adjacentSpaceListener);
		
		
		
	}
	
	/**
	 * Unbinds the listeners and adaptor, then empties the mapping and combo box. The next
	 * connectToAPI builds new ones.
	 */
	public void disconnectToAPI(){
		super.disconnectToAPI();
		addFacadeAction.unbind();
		orientationListener.unbind();
		slopeListener.unbind();
		nameListener.unbind();
		adjacentSpaceListener.unbind();
		aspectAdaptor.disconnect();
		clearDisplayOptionMapping(displayOptionMapping);
		clearComboBoxValues(adjacentSpaceComboBox);
	}
	
	public void localeChanged(LocaleChangeEvent lce){
		// The bundle has not changed, so nothing is relabelled.
		if (lce.getResourceBundle() == resourceBundle)
			return;
		
		resourceBundle = lce.getResourceBundle();

		facadeTablePanel.setTableTitle(resourceBundle.getString(TABLE_TITLE));

		tableControlPanel.setTextButton1(resourceBundle.getString(ADD_FACADE));
		tableControlPanel.setTextButton2(resourceBundle.getString(REMOVE_FACADE));

		setColumnHeader(resourceBundle.getString(FACADE_NAME), 0, facadeTable);
		setColumnHeader(resourceBundle.getString(FACADE_BOUND), 1, facadeTable);
		setColumnHeader(resourceBundle.getString(FACADE_ORIENTATION), 2, facadeTable);
		setColumnHeader(resourceBundle.getString(FACADE_SLOPE), 3, facadeTable);

		// The mapping receives the event itself. It exists only after connectToAPI.
		displayOptionMapping.localeChanged(lce);
		addFacadeAction.setResourceBundle(resourceBundle);
		removeFacadeAction.setResourceBundle(resourceBundle);
		nameListener.setResourceBundle(resourceBundle);
		adjacentSpaceListener.setResourceBundle(resourceBundle);
		orientationListener.setResourceBundle(resourceBundle);
		slopeListener.setResourceBundle(resourceBundle);
	}

}
