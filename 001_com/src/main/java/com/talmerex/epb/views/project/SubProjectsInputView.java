/*
 * A singleton Swing panel for editing a table of sub-projects with name, code and type columns.
 * The table's model is fed through a TableAspectAdaptor, and buttons and cell editors drive add,
 * remove and edit actions. Two swappable detail panels sit beside the table. The constructor must
 * build the child components first, because the layout, adaptor, actions and selection listener
 * all use the fields they fill. Afterwards, connectToAPI attaches the actions and adaptor to an
 * ApplicationAPI, disconnectToAPI detaches them, and showComponentWithName selects the table row
 * named by a missing-input report.
 */
package com.talmerex.epb.views.project;

import be.brinonia.epb.software.FormAspectPair;
import be.brinonia.epb.software.ui.internal.DeepMarkableComponentPanelView;

import com.talmerex.epb.actions.EditStringTableValueAction;
import com.talmerex.epb.actions.project.AddSubProjectAction;
import com.talmerex.epb.actions.project.EditSubProjectTypeAction;
import com.talmerex.epb.actions.project.RemoveSubProjectAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.project.SubProjectAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TableControlPanel;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.listeners.SubProjectTypeSelectionListener;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.renderers.CodeCellRenderer;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

public class SubProjectsInputView extends DeepMarkableComponentPanelView {

	// Constants
	// ... for the form
	private static final String TITLE = "label.project.subproject.title";
	
	/**
	 * Resource keys for the column headers, at table column indexes 0, 1 and 2, in the same order
	 * as tableColumnAspects.
	 */
	private static final String NAME_COLUMN = "table.project.subproject.column1";
	private static final String CODE_COLUMN = "table.project.subproject.column2";
	private static final String TYPE_COLUMN = "table.project.subproject.column3";
	
	private static final String ADD_SUBPROJECT = "button.project.subproject.addsubproject";
	private static final String REMOVE_SUBPROJECT = "button.project.subproject.removesubproject3";
	
	// ... for the type combo box
	private static final String TYPE_CHOISE1 = "combo.project.type.choise1";
	private static final String TYPE_CHOISE2 = "combo.project.type.choise2";
	private static final String TYPE_CHOISE3 = "combo.project.type.choise3";
	private static final String TYPE_CHOISE4 = "combo.project.type.choise4";
	private static final String TYPE_CHOISE5 = "combo.project.type.choise5";
	private static final String TYPE_CHOISE6 = "combo.project.type.choise6";
	private static final String TYPE_CHOISE7 = "combo.project.type.choise7";
	
	/**
	 * Resource key for the prefix given to the code column's CodeCellRenderer together with "00".
	 */
	private static final String SUBPROJECT_PREFIX = "default.prefix.subproject";
	
	// Child components
	private JLabel titleLabel;
	
	protected JTable subProjectsTable;
	protected ApplicationTableModel subProjectsTableModel;
	
	private TablePanel partProjectsTablePanel;
	private TableControlPanel ppTableControlPanel;
	
	private MyTableCellEditor nameColumnEditor;
	private MyTableCellEditor typeColumnEditor;
	
	private DisplayOptionMapping subProjectTypeMapping;
	private JComboBox subProjectTypes;
	
	private JPanel space1;
	
	private JPanelView detailedStartView;
	private JPanelView detailedView;
	
	// Other pojos
	private TableAspectAdaptor subProjectsAA;
	
	private EditStringTableValueAction editNameAction;
	private EditSubProjectTypeAction editSubProjectTypeAction;
	
	private AddSubProjectAction addSubProjectAction;
	private RemoveSubProjectAction removeSubProjectAction;
	
	private SubProjectTypeSelectionListener subProjectTypeSelectionListener;
	
	/**
	 * Data aspect per table column, in column order, given to the TableAspectAdaptor.
	 * "subprojectname" is also passed to the name edit action for column 0.
	 */
	private String[] tableColumnAspects = {"subprojectname", "code", "type"};
	
	// singleton instance
	private static SubProjectsInputView instance;
	
	
	// METHODS
	
	// Constructor(s) & initialization
	private SubProjectsInputView(JFrame parent) {
		// The superclass supplies parent and res, which every later step reads.
		super(parent);
		
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
		connectGUIActionListeners();
	}

	
	// 1. Construct all (!) child components
	private void makeChildComponents() {
		titleLabel = new JLabel(res.getString(TITLE));
		titleLabel.setPreferredSize(Lab10);
		
		// Both detail slots start with EmptyDetailedView.getInstance(parent). Later they are
		// replaced only through setDetailedStartInputView and setDetailedInputView.
		detailedStartView = EmptyDetailedView.getInstance(parent);
		detailedView = EmptyDetailedView.getInstance(parent);
		
		// makeSubProjectsTable also fills subProjectsTable, subProjectsTableModel, both column
		// editors and the type mapping, which the later constructor steps depend on.
		partProjectsTablePanel = new TablePanel("", makeSubProjectsTable());
		
		space1 = SpacingFactory.createVerticalSpacingType2();
		space1.setPreferredSize(new Dimension(8,20));
		space1.setOpaque(true);
		space1.setBackground(Color.BLUE);
		
		ppTableControlPanel = new TableControlPanel(res.getString(ADD_SUBPROJECT),
				res.getString(REMOVE_SUBPROJECT));
		
	}
	
	
	private JTable makeSubProjectsTable() {
		subProjectsTable = new DTable();
		
		// The first argument, 3, matches the three columns and the three entries of
		// tableColumnAspects.
		subProjectsTableModel = new ApplicationTableModel(3, SubProjectAPI.class, new Integer[]{1});	
		
		subProjectsTable.setModel(subProjectsTableModel);
		
		nameColumnEditor = new MyTableCellEditor(new DTextField());
		setTableCellEditor(nameColumnEditor, 0, subProjectsTable);
		setTableColumnName(res.getString(NAME_COLUMN), 0, subProjectsTable);
		
		setTableColumnName(res.getString(CODE_COLUMN), 1, subProjectsTable);
		// Column 1 gets only a header and a renderer here; no editor is installed for it.
		setTableCellRenderer(new CodeCellRenderer(res.getString(SUBPROJECT_PREFIX), "00"), 1, subProjectsTable);
		
		// Maps resource keys to ProjectType values. The same mapping feeds both the combo's list
		// renderer and the column renderer, so the editor and the shown cell use the same labels.
		subProjectTypeMapping = new DisplayOptionMapping(res);
		subProjectTypeMapping.addDisplayOptionMapping(TYPE_CHOISE1, ProjectType.NEWLY_BUILD);
		subProjectTypeMapping.addDisplayOptionMapping(TYPE_CHOISE2, ProjectType.COMPLETELY_REBUILD);
		subProjectTypeMapping.addDisplayOptionMapping(TYPE_CHOISE3, ProjectType.EXTENSION);
		subProjectTypeMapping.addDisplayOptionMapping(TYPE_CHOISE4, ProjectType.PARTLY_REBUILD);
		subProjectTypeMapping.addDisplayOptionMapping(TYPE_CHOISE5, ProjectType.DISMANTLEMENT);
		subProjectTypeMapping.addDisplayOptionMapping(TYPE_CHOISE6, ProjectType.RENOVATION);
		subProjectTypeMapping.addDisplayOptionMapping(TYPE_CHOISE7, ProjectType.AOR);
		
		// The combo's items come from ProjectType.validChoises, not from the mapping entries
		// above.
		subProjectTypes = new DComboBox(ProjectType.validChoises);
		subProjectTypes.setRenderer(new MyListCellRenderer(subProjectTypeMapping));
		// This combo inside a cell editor is what column 2 edits with. connectActionListeners
		// attaches the type edit action to this editor.
		typeColumnEditor = new MyTableCellEditor(subProjectTypes);
		
		setTableCellEditor(typeColumnEditor, 2, subProjectsTable);
		setTableCellRenderer(new OptionMappingRenderer(subProjectTypeMapping), 2, subProjectsTable);
		setTableColumnName(res.getString(TYPE_COLUMN), 2, subProjectsTable);
		
		setLayoutPartProjectTable(subProjectsTable);
		
		return subProjectsTable;
	}
	
	
	private void setLayoutPartProjectTable(JTable table) {
		// The three preferred widths add up to 384 (160 + 64 + 160).
		table.getColumnModel().getColumn(0).setPreferredWidth(160);
		table.getColumnModel().getColumn(1).setPreferredWidth(64);
		table.getColumnModel().getColumn(2).setPreferredWidth(160);
		
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_384_UP);
	}

	// 2. Set layout manager for (all!) container components & set their constraints
	private void setLayoutManagerAndConstraints() {
		// setDetailedStartInputView and setDetailedInputView re-add their views with the same
		// constraints used here, (1,1,1) and (1,2,1), so a replacement takes the slot of the view
		// it removed.
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(titleLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1, new Insets(0,0,0,8));
		add(partProjectsTablePanel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(1, 1, 1);
		add(detailedStartView, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(1, 2, 1);
		add(detailedView, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		add(ppTableControlPanel, constraints);
	}
	
	// 3. Connect AspectAdaptor(s)
	private void connectAspectAdaptors() {
		// The adaptor is only created here. It becomes an observer of the data in connectToAPI.
		subProjectsAA = new TableAspectAdaptor(subProjectsTableModel, "subprojects", tableColumnAspects);	
	}
	
	// 4. Connect GUI (!) ActionListener(s)
	private void connectGUIActionListeners() {
		// The listener is given this view and column index 2, the type column, and reacts to row
		// selection changes of the table.
		subProjectTypeSelectionListener = new SubProjectTypeSelectionListener(subProjectsTable, this, 2);
		subProjectsTable.getSelectionModel().addListSelectionListener(subProjectTypeSelectionListener);
	}
	
	// 5. Connect ActionListener(s)
	private void connectActionListeners() {
		// The add action receives no table, while the remove action receives the table and parent.
		// Both get their target API later, in connectToAPI.
		addSubProjectAction = new AddSubProjectAction(res);
		ppTableControlPanel.addActionListenerButton1(addSubProjectAction);
		
		removeSubProjectAction = new RemoveSubProjectAction(subProjectsTable, res, parent);
		ppTableControlPanel.addActionListenerButton2(removeSubProjectAction);
		
		// Each edit action is registered both as a cell-editor listener and as a focus listener on
		// the editor component. It is therefore notified when editing stops or is cancelled and
		// when the editor gains or loses focus.
		editNameAction = new EditStringTableValueAction(parent, res, subProjectsTable, nameColumnEditor, "subprojectname", 0);
		nameColumnEditor.addCellEditorListener(editNameAction);
		nameColumnEditor.getComponent().addFocusListener(editNameAction);
		
		editSubProjectTypeAction = new EditSubProjectTypeAction(parent, res, subProjectsTable, typeColumnEditor, 2);
		typeColumnEditor.addCellEditorListener(editSubProjectTypeAction);
		typeColumnEditor.getComponent().addFocusListener(editSubProjectTypeAction);
	}
	
	// METHODS
	public static SubProjectsInputView getInstance(JFrame parent) {
		// The parent only matters on the first call. Later calls return the existing view whatever
		// parent they pass.
		if (instance == null)
			instance = new SubProjectsInputView(parent);
		
		return instance;
	}
	
	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		// Forwards the reporter to the add, remove and name actions and to the detail views
		// installed at the time of the call.
		super.setStatusReporter(statusReporter);
		
		addSubProjectAction.setStatusReporter(statusReporter);
		removeSubProjectAction.setStatusReporter(statusReporter);
		editNameAction.setStatusReporter(statusReporter);
		
		detailedStartView.setStatusReporter(statusReporter);
		detailedView.setStatusReporter(statusReporter);
	}

	
	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		
		// The listener clears the detail view before the new API's data is attached.
		subProjectTypeSelectionListener.clearDetailedView();
		
		addSubProjectAction.setTargetAPI(api);
		removeSubProjectAction.setTargetAPI(api);
		
		// Registering the adaptor ties the table model to this API's "subprojects" data.
		api.registerDataObserver(subProjectsAA);
		
		// Selection is set only after the adaptor is registered, as the last step.
		setDefaultTableSelection(subProjectsTable);
	}
	
	@Override
	public void disconnectToAPI() {
		// Detaches, in turn, the two edit actions, the adaptor, both current detail views and the
		// selection listener.
		super.disconnectToAPI();
		
		editNameAction.disconnect();
		editSubProjectTypeAction.disconnect();
		
		subProjectsAA.disconnect();
		
		detailedStartView.disconnectToAPI();
		detailedView.disconnectToAPI();
		
		subProjectTypeSelectionListener.disconnect();
	}

	
	@Override
	public void localeChanged(LocalChangeEvent e) {
		// Compares by identity. When the same resources object arrives again, nothing is
		// forwarded. Otherwise res is stored and the event is passed to both detail views.
		if (e.getResources() == res)
			return;
		
		res = e.getResources();
		
		detailedStartView.localeChanged(e);
		detailedView.localeChanged(e);
	}

	
	//	METHODS
	public void setDetailedStartInputView(JPanelView view) {
		// Replacement happens only for a different object. The old view is removed and
		// disconnected, and the new one is sent a locale event with the current res so it matches
		// this panel's language. updateUI then refreshes the panel.
		if (detailedStartView != view) {
			remove(detailedStartView);
			detailedStartView.disconnectToAPI();
			
			detailedStartView = view;
			detailedStartView.localeChanged(new LocalChangeEvent(this, res));
			
			GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(1, 1, 1);
			add(detailedStartView, constraints);
			updateUI();
		}
	}
	
	/**
	 * Same steps as setDetailedStartInputView, for the second detail slot.
	 */
	public void setDetailedInputView(JPanelView view) {
		if (detailedView != view) {
			remove(detailedView);
			detailedView.disconnectToAPI();
			
			detailedView = view;
			detailedView.localeChanged(new LocalChangeEvent(this, res));
			
			GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(1, 2, 1);
			add(detailedView, constraints);
			updateUI();
		}
	}
	
	@Override
	public void showComponentWithName(FormAspectPair missingInput) {
		super.showComponentWithName(missingInput);
		// Start and end are the same index, so exactly one row is selected. For a row index of 3
		// this calls setSelectionInterval(3, 3), which replaces any earlier selection with row 3.
		subProjectsTable.getSelectionModel().setSelectionInterval(missingInput.getTableRowIndex(),missingInput.getTableRowIndex());
	}
}
