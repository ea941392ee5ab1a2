/*
 * Builds a panel with a four-column tube segment table (name, length, environment, resistance)
 * above an add and remove button bar. The constructor creates the components, lays them out, wires
 * the add, remove and edit actions to the buttons and column editors, then creates a table aspect
 * adaptor on the table model. Each step uses fields set by the one before it. Connecting to an
 * application hands the actions their target and registers the adaptor as a data observer;
 * disconnecting detaches both again. One shared instance is handed out by getInstance.
 */
package com.talmerex.epb.views.tapwater;

import com.talmerex.epb.actions.EditDoubleTableValueAction;
import com.talmerex.epb.actions.RemoveTableElementAction;
import com.talmerex.epb.actions.tapwater.AddTubeSegmentAction;
import com.talmerex.epb.actions.tapwater.EditEnvironmentAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.tapwater.TubeSegmentAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.NumberTableCellEditor;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TableControlPanel;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.options.AdjacentSpace;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.NumberInputCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.tablemodels.ConnectionTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * res, parent and INDEX_RENDERER come from JPanelView. res is replaced in localeChanged, so every
 * text lookup below uses whichever resources are current.
 */
public class CirculationLineView extends JPanelView
{
    //Translatable text, Segment Table
    private static final String TUBE_SEGMENTs = "table.segment.title";
    /**
     * These are resource keys, not display text. Each is resolved through res when a component is
     * built, and again in localeChanged.
     */
    private static final String ADD_SEGMENT = "button.addsegment";
    private static final String REMOVE_SEGMENT = "button.removesegment";
    
    private static final String SEGMENT_NAME = "table.segment.column1";
    private static final String SEGMENT_LENGTH = "table.segment.column2";
    private static final String SEGMENT_RESISTANCE = "table.segment.column3";
    private static final String SEGMENT_ENVIRONMENT = "table.segment.column4";
    
    /**
     * These keys are paired with AdjacentSpace values in environmentMapping, so the dropdown and
     * the cell renderer show translated labels for the same stored values.
     */
    private static final String ENVIRONMENT_CHOISE1 = "combo.segment.env.choise1";
	private static final String ENVIRONMENT_CHOISE2 = "combo.segment.env.choise2";
	private static final String ENVIRONMENT_CHOISE3 = "combo.segment.env.choise3";
    
    private TablePanel segmentsTablePanel;
    private JTable segmentsTable;
    private ConnectionTableModel segmentsTableModel;
    private JComboBox environments;
    private DisplayOptionMapping environmentMapping;
    private TableControlPanel segmentsTableControlPanel;

    //EditTableAspectActions, handles all events for table elements.
    private NumberTableCellEditor lengthColumnEditor;
    private NumberTableCellEditor resistanceColumnEditor;
    private MyTableCellEditor environmentColumnEditor;
    
    private AddTubeSegmentAction addSegmentAction;
    private RemoveTableElementAction removeSegmentAction;
    private EditDoubleTableValueAction editLengthAction;
    private EditDoubleTableValueAction editResitance;
    private EditEnvironmentAction editEnvironment;
    
    private TableAspectAdaptor segmentsTableAA;
    
    /**
     * One aspect per column, in column order 0 to 3. "setLength" and "setResistence" are also
     * passed to the length and resistance edit actions together with columns 1 and 3, so
     * reordering this array means matching those calls too.
     */
    String[] columnAspects = {
            "setName", //Print sorted list number
            "setLength",
            "environment",
            "setResistence"        
    };
    
    /**
     * Created on the first getInstance call and not reset anywhere in this class.
     */
    private static CirculationLineView instance;
/**
 * Default constructor, sets up the child components, layout, actions and aspect adaptors.
 * @param parent 
 */
protected CirculationLineView(JFrame parent) {
	super(parent);
    // The order of these calls matters. Action wiring reads the table, editors and control panel
    // made here, and the aspect adaptor needs the table model, so the four calls cannot be
    // reordered.
    makeChildComponents();
    setLayoutManagerAndConstraints();
    connectActionListeners();
    connectAspectAdaptors();
}

private void makeChildComponents()
{
	// makeFansTable also assigns segmentsTable, segmentsTableModel and the column editors as side
	// effects, and connectActionListeners relies on them later.
	segmentsTablePanel = new TablePanel(res.getString(TUBE_SEGMENTs), makeFansTable());
    segmentsTableControlPanel = new TableControlPanel(res.getString(ADD_SEGMENT), res.getString(REMOVE_SEGMENT));
}
/**
 * This method sets up a layout of the panel
 */
private void setLayoutManagerAndConstraints()
{
	GridBagLayout layout = new GridBagLayout();
	setLayout(layout);
	GridBagConstraints constraints;
	constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
	add(segmentsTablePanel, constraints);
	constraints = ConstraintsFactory.createNewConstraints(0, 2,1);
	add(segmentsTableControlPanel, constraints);
}

private JTable makeFansTable(){

    segmentsTable = new DTable();
    
    //Model set with Id aspect set
    segmentsTableModel = new ConnectionTableModel(4,TubeSegmentAPI.class, new int[]{0});
    // The 4 matches the four columns configured below. A new column needs a larger count here,
    // plus new entries in columnAspects and setLayoutFacadesTable.
    segmentsTable.setModel(segmentsTableModel);
    
    //Editors and renderers added. 4 Columns
    setTableColumnName(res.getString(SEGMENT_NAME),0,segmentsTable);
    // Column 0 gets only a renderer and no editor, unlike the other three columns.
    setTableCellRenderer(INDEX_RENDERER,0,segmentsTable);
    
//  Length, Number field
    lengthColumnEditor = new NumberTableCellEditor(new DTextField());
    setTableCellEditor(lengthColumnEditor, 1, segmentsTable);
    setTableCellRenderer(new NumberInputCellRenderer(), 1, segmentsTable);
	setTableColumnName(res.getString(SEGMENT_LENGTH), 1, segmentsTable);
	
//  Environment, dropdown
	
	environmentMapping = new DisplayOptionMapping(res);
	environmentMapping.addDisplayOptionMapping(ENVIRONMENT_CHOISE1, AdjacentSpace.INSIDE);
	environmentMapping.addDisplayOptionMapping(ENVIRONMENT_CHOISE2, AdjacentSpace.OUTSIDE);
	environmentMapping.addDisplayOptionMapping(ENVIRONMENT_CHOISE3, AdjacentSpace.AOR);

	environments = new DComboBox(AdjacentSpace.validChoises);
	// The list renderer gets the same mapping as the column 2 renderer below, so the open dropdown
	// and the closed cell label each value the same way.
	environments.setRenderer(new MyListCellRenderer(environmentMapping));

	environmentColumnEditor = new MyTableCellEditor(environments);
	setTableCellEditor(environmentColumnEditor,2, segmentsTable);
    setTableCellRenderer(new OptionMappingRenderer(environmentMapping),2, segmentsTable);
    
    setTableColumnName(res.getString(SEGMENT_ENVIRONMENT),2, segmentsTable);


// End environment
    
//  Resistance, Number field
    resistanceColumnEditor = new NumberTableCellEditor(new DTextField());
    setTableCellEditor(resistanceColumnEditor, 3, segmentsTable);
    setTableCellRenderer(new NumberInputCellRenderer(), 3, segmentsTable);
	setTableColumnName(res.getString(SEGMENT_RESISTANCE), 3, segmentsTable);
    setLayoutFacadesTable(segmentsTable);
    // In Swing, turning this off keeps the configured columns when the model reports a structure
    // change. Otherwise the editors, renderers, names and widths set above would be replaced by
    // default columns.
    segmentsTable.setAutoCreateColumnsFromModel(false);
    return segmentsTable;
}
//TODO update if more columns added.
private void setLayoutFacadesTable(JTable facadesTable){
    // Assumes exactly the four columns set up above, since getColumn throws for a missing index.
    // The widths add up to 32 + 128 + 224 + 128 = 512.
    facadesTable.getColumnModel().getColumn(0).setPreferredWidth(32); //Name
    facadesTable.getColumnModel().getColumn(1).setPreferredWidth(128); //Length
    facadesTable.getColumnModel().getColumn(2).setPreferredWidth(224); //Environment
    facadesTable.getColumnModel().getColumn(3).setPreferredWidth(128); //Resistance
    facadesTable.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_512_DUBBLE);
}

private void connectActionListeners() {
    addSegmentAction = new AddTubeSegmentAction(res);
    segmentsTableControlPanel.addActionListenerButton1(addSegmentAction);
    
    // Removal works from the table itself rather than from a column editor.
    removeSegmentAction = new RemoveTableElementAction(res,segmentsTable);
    segmentsTableControlPanel.addActionListenerButton2(removeSegmentAction);
    
    // Each edit action is bound to one editor, the aspect name it writes and its column index. It
    // listens both for the editor's stop and cancel events and for focus changes on the editing
    // component.
    editLengthAction = new EditDoubleTableValueAction(parent,res,segmentsTable,lengthColumnEditor,"setLength",1);
    lengthColumnEditor.addCellEditorListener(editLengthAction);
    lengthColumnEditor.getComponent().addFocusListener(editLengthAction);
    
    editResitance = new EditDoubleTableValueAction(parent,res,segmentsTable,resistanceColumnEditor,"setResistence",3);
    resistanceColumnEditor.addCellEditorListener(editResitance);
    resistanceColumnEditor.getComponent().addFocusListener(editResitance);
    
    // Unlike the two number columns, the environment action gets no aspect name, only the editor
    // and column 2.
    editEnvironment = new EditEnvironmentAction(parent,res,segmentsTable,environmentColumnEditor,2);
    environmentColumnEditor.addCellEditorListener(editEnvironment);
    environmentColumnEditor.getComponent().addFocusListener(editEnvironment);
    
}
/**
 * This method handles the tracking of data altering events, and the following update of the table model.
 * 
 */
private void connectAspectAdaptors() {
    //A table aspect adaptor combined with the columnAspects keeps the table model in sync with the tube segments.
    segmentsTableAA = new TableAspectAdaptor(segmentsTableModel,"tubesegments",columnAspects);
}
/**
 * Returns the shared instance, creating it on first use.
 */
public static CirculationLineView getInstance(JFrame parent)
{
	// The parent is used only on the first call. Later calls return the existing view, whatever
	// frame is passed.
	if (instance == null)
		instance = new CirculationLineView(parent);
	return instance;
}

@Override
public void setStatusReporter(StatusReporter reporter){
	// The reporter is forwarded to each action created in connectActionListeners, so those actions
	// must exist before this runs. The constructor guarantees that.
	super.setStatusReporter(reporter);
    editLengthAction.setStatusReporter(reporter);
    editResitance.setStatusReporter(reporter);
    editEnvironment.setStatusReporter(reporter);
    addSegmentAction.setStatusReporter(reporter);
    removeSegmentAction.setStatusReporter(reporter);
}
@Override
public void connectToAPI(ApplicationAPI api) {
    super.connectToAPI(api);
    // Each action gets the application API as its target here and gives it up in disconnectToAPI.
    addSegmentAction.setTargetAPI(api);
    editEnvironment.setTargetAPI(api);
    editLengthAction.setTargetAPI(api);
    editResitance.setTargetAPI(api);
    api.registerDataObserver(segmentsTableAA); //Register listens to the data model of the application.
	// Runs last, after the actions and the observer are attached to the new API.
	setDefaultTableSelection(segmentsTable);
}
@Override
public void disconnectToAPI() {
	super.disconnectToAPI();
    addSegmentAction.disconnect();
    editLengthAction.disconnect();
    editResitance.disconnect();
    editEnvironment.disconnect();
    // Detaching the adaptor stops the table model from following data changes after disconnect.
    segmentsTableAA.disconnect();
}
@Override
public void localeChanged(LocalChangeEvent e) {
    // This compares references: if the same resources object arrives again, nothing is reloaded.
    if (e.getResources() == res)
        return;
   
    res = e.getResources();

	segmentsTableControlPanel.setTextButton1(res.getString(ADD_SEGMENT));
	segmentsTableControlPanel.setTextButton2(res.getString(REMOVE_SEGMENT));
    // Headers are set again by index, in the same 0 to 3 order used in makeFansTable.
    setTableColumnName(res.getString(SEGMENT_NAME),0,segmentsTable);
	setTableColumnName(res.getString(SEGMENT_LENGTH),1, segmentsTable);
    setTableColumnName(res.getString(SEGMENT_ENVIRONMENT),2, segmentsTable);
    setTableColumnName(res.getString(SEGMENT_RESISTANCE),3, segmentsTable);

	// The mapping gets the same event, so environment labels in the cells and the dropdown switch
	// language along with the headers.
	environmentMapping.localeChanged(e);

//  update Table Actions
    addSegmentAction.updateLocale(res);
    // Each listed action is given the new resources so its own texts follow the locale change.
    removeSegmentAction.updateLocale(res);
    editLengthAction.updateLocale(res);
    editEnvironment.updateLocale(res);

}
}
