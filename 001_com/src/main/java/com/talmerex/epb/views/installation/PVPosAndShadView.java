/*
 * Builds a panel with a four-column table for each PV panel set's orientation, slope and place,
 * laid out beside a detailed view that the concrete subclass supplies. The constructor runs a
 * fixed sequence of components, layout, aspect adaptor, edit actions and selection listeners, and
 * each step reads fields that earlier steps filled. Edits to orientation or slope go through a
 * composite holding the value action and a shared W_pv calculation action. Connecting to an API
 * registers the table adaptor as observer and aims the calculation at that API; disconnecting
 * releases the actions, the adaptor and the detailed view.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.actions.CellEditActionComposite;
import com.talmerex.epb.actions.EditDoubleTableValueAction;
import com.talmerex.epb.actions.calculation.Calculate_W_pv_Action;
import com.talmerex.epb.actions.installations.EditPVPanelPlaceAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.PVPanelAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.data.ValidationDates;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.listeners.TableNavigationListener;
import com.talmerex.epb.options.PvPanelPlaceOption;
import com.talmerex.epb.renderers.IndexTableCellRenderer;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.tablemodels.CellEditableCondition;
import com.talmerex.epb.views.application.JPanelView;
import com.talmerex.epb.views.project.project.ProjectInfoViewRequestDateUtils;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Date;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * GUI part of the PV tabbed view regarding the position and shadowing, shared by EPU and EPW.
 */
public abstract class PVPosAndShadView extends JPanelView
{
	// Resource strings the inheriting classes could use as well
	protected static final String COLUMN1 = "table.pvpanel.posnshad.column1";
	protected static final String COLUMN2 = "table.pvpanel.posnshad.column3";
	protected static final String COLUMN3 = "table.pvpanel.posnshad.column4";
	protected static final String COLUMN4 = "table.pvpanel.posnshad.column5";
	
	protected static final String GEBOUWGEBONDEN = "combo.pvpanel.gebouwgebonden";
	protected static final String PERCEELSGEBONDEN = "combo.pvpanel.perceelsgebonden";
	
	// The various GUI components
	protected TablePanel tablePanel;
	protected JTable table;
	protected ApplicationTableModel tableModel;
	// and a few other random components
	protected JPanel space1;
	
	// table cell editors
	protected MyTableCellEditor positioningEditor;
	protected MyTableCellEditor orientEditor;
	protected MyTableCellEditor slopeEditor;
	protected MyTableCellEditor placeEditor;
	// and combo boxes
	protected JComboBox positioningComboBox;
	protected DisplayOptionMapping positioningMapping;
	protected JComboBox placeComboBox;
	protected DisplayOptionMapping placeMapping;
	
	// The detailed view
	protected PVPanelDetailedView detailedView;
	
	// Action listeners
	protected EditDoubleTableValueAction editOrientAction;
	protected EditDoubleTableValueAction editSlopeAction;
	protected EditPVPanelPlaceAction editPlaceAction;
	protected CellEditActionComposite editOrientComposite;
	protected CellEditActionComposite editSlopeComposite;
	protected Calculate_W_pv_Action calculate_W_pv_Action;
	
	// Aspect adaptors
	protected TableAspectAdaptor tableAA;
	/**
	 * Listed in the same order as the four columns built in makeTable: set name, orientation,
	 * slope, place.
	 */
	private String[] tableAspects = new String[]
	{
		"setName",
		"orientation",
		"slope",
		"place"
	};
	
	// Listeners
	protected TableNavigationListener tableSelectionListener;
	
	
	/**
	 * Order matters: layout adds tablePanel, space1 and detailedView, and createActionListeners
	 * needs the editors from makeTable and the detailed view. The abstract makeDetailedView runs
	 * inside this superclass constructor, so the subclass override runs before the subclass
	 * constructor body.
	 */
	protected PVPosAndShadView(JFrame parent)
	{
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
		
		connectAspectAdaptors();
		createActionListeners();
		connectGUIListeners();
	}
	
	
	protected void makeChildComponents()
	{
		makeTable();
		
		// A spacer and the detailed view
		space1 = SpacingFactory.createVerticalSpacingType2();
		// The subclass must assign detailedView here, because layout, the place action and both
		// selection listeners use it.
		makeDetailedView();
	}
	
	
	protected void makeTable()
	{
		// Initialize the table
		table = new DTable();
		// The column indexes 0 to 3 used below for renderers, editors and the editable condition
		// refer to these four columns.
		tableModel = new ApplicationTableModel(4, PVPanelAPI.class, new Integer[]{0});
		
		// Add the editability function for requests before the PV parcel validation date
		// (table cell for out of place PV panels can't be set before this date)
		tableModel.addEditableCondition(new CellEditableCondition()
		{
			// Looks up the request date on the ProjectForm that owns the row's data. Example: a
			// missing date or one on or after PV_PANELS_PARCEL_DATE gives true; any earlier date
			// gives false and locks the place cell.
			@Override
			public boolean apply(ApplicationAPI api)
			{
				// Acquire date of request
				ProjectForm parent = (ProjectForm) FormUtility.getParentOfType(ProjectForm.class, api.getData());
				Date curDate = ProjectInfoViewRequestDateUtils.getRequestDate(parent);
				boolean editable = true;
				if(curDate == null || !curDate.before(ValidationDates.PV_PANELS_PARCEL_DATE))
				{
					// Editable for a missing date or a date on or after the validation date
					editable = true;
				}
				else
					editable = false; // date before the validation date, so, can not edit
				return editable;
			}
		}, 3); // the "situated" (3) column
		
		table.setModel(tableModel);
		tablePanel = new TablePanel("", table);
		
		// Set the first column.
		setTableColumnName(res.getString(COLUMN1), 0, table);
		setTableCellRenderer(new IndexTableCellRenderer(), 0, table);
		
		// And the second
		orientEditor = new MyTableCellEditor(new DTextField());
		setTableCellEditor(orientEditor, 1, table);
		setTableColumnName(res.getString(COLUMN2), 1, table);
		
		// And the third
		slopeEditor = new MyTableCellEditor(new DTextField());
		setTableCellEditor(slopeEditor, 2, table);
		setTableColumnName(res.getString(COLUMN3), 2, table);
		
		// The fourth
		placeMapping = new DisplayOptionMapping(res);
		// One mapping feeds both the combo list renderer and the column 3 cell renderer, so the
		// open list and the shown cell use the same resource text.
		placeMapping.addDisplayOptionMapping(GEBOUWGEBONDEN, PvPanelPlaceOption.GEBOUWGEBONDEN);
		placeMapping.addDisplayOptionMapping(PERCEELSGEBONDEN, PvPanelPlaceOption.PERCEELSGEBONDEN);
		
		ListCellRenderer placeRenderer = new MyListCellRenderer(placeMapping);
		placeComboBox = new DComboBox(PvPanelPlaceOption.validChoises);
		placeComboBox.setRenderer(placeRenderer);
		placeEditor = new MyTableCellEditor(placeComboBox);
		
		setTableCellEditor(placeEditor, 3, table);
		setTableCellRenderer(new OptionMappingRenderer(placeMapping), 3, table);
		setTableColumnName(res.getString(COLUMN4), 3, table);
		
		// Final layout
		setLayoutTable();
	}
	
	
	/**
	 * Preferred widths in pixels give the place column the most room: 156, against 64 each for
	 * orientation and slope and 32 for the index.
	 */
	protected void setLayoutTable()
	{
		table.getColumnModel().getColumn(0).setPreferredWidth(32);
		table.getColumnModel().getColumn(1).setPreferredWidth(64);
		table.getColumnModel().getColumn(2).setPreferredWidth(64);
		table.getColumnModel().getColumn(3).setPreferredWidth(156);
		
		table.setPreferredScrollableViewportSize(new Dimension(288, 208));
	}
	
	
	protected abstract void makeDetailedView();
	
	
	/**
	 * The three calls vary only the first coordinate argument, giving table, spacer and detailed
	 * view three successive grid cells in that order.
	 */
	protected void setLayoutManagerAndConstraints()
	{
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0,0,1);
		
		add(tablePanel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(1,0,1);
		add(space1, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(2,0,1);
		add(detailedView, constraints);
	}
	
	
	protected void connectAspectAdaptors()
	{
		// The adaptor gets data only once connectToAPI registers it as an observer.
		tableAA = new TableAspectAdaptor(tableModel, "pvpanels", tableAspects);
	}
	
	
	protected void createActionListeners()
	{
		// Both composites share this one calculation action, so setTargetAPI and disconnect act on
		// it once for both columns.
		calculate_W_pv_Action = new Calculate_W_pv_Action(res, table);
		
		// Column index and aspect must match the table: orientation is column 1. The composite
		// listens both to the cell editor and to focus on its text field.
		editOrientAction = new EditDoubleTableValueAction(parent, res, table, orientEditor, "orientation", 1);
		editOrientComposite = new CellEditActionComposite();
		editOrientComposite.addAction(editOrientAction);
		editOrientComposite.addAction(calculate_W_pv_Action);
		orientEditor.addCellEditorListener(editOrientComposite);
		orientEditor.getComponent().addFocusListener(editOrientComposite);
		
		editSlopeAction = new EditDoubleTableValueAction(parent, res, table, slopeEditor, "slope", 2);
		editSlopeComposite = new CellEditActionComposite();
		editSlopeComposite.addAction(editSlopeAction);
		editSlopeComposite.addAction(calculate_W_pv_Action);
		slopeEditor.addCellEditorListener(editSlopeComposite);
		slopeEditor.getComponent().addFocusListener(editSlopeComposite);
		
		// Place edits have no composite and so do not run the W_pv calculation; the action gets
		// column 3 and the detailed view.
		editPlaceAction = new EditPVPanelPlaceAction(parent, res, table, placeEditor, 3, detailedView);
		placeEditor.addCellEditorListener(editPlaceAction);
		placeEditor.getComponent().addFocusListener(editPlaceAction);
	}
	
	
	public void connectGUIListeners()
	{
		tableSelectionListener = new TableNavigationListener(table, detailedView);
		table.getSelectionModel().addListSelectionListener(tableSelectionListener);
		
		// De-/Activate the date field based on selected placing
		table.getSelectionModel().addListSelectionListener(new ListSelectionListener()
		{
			
			@Override
			public void valueChanged(ListSelectionEvent e)
			{
				// Find out whether the selection is parcel bound ...
				boolean enable = false;
				// Enabled only when a row is selected and its column 3 value equals
				// PERCEELSGEBONDEN; with no selection getSelectedRow returns -1 and the field is
				// disabled, as it is for GEBOUWGEBONDEN.
				if(table.getSelectedRow() > -1
					&& table.getRowCount() >= table.getSelectedRow()
					&& table.getColumnCount() >= 3
					&& PvPanelPlaceOption.PERCEELSGEBONDEN.equals(tableModel.getValueAt(table.getSelectedRow(), 3)))
						enable = true;
				// and call the method
				detailedView.enableComponent(enable, "date_placement");
			}
		});
	}
	
	
	@Override
	public void connectToAPI(ApplicationAPI api)
	{
		super.connectToAPI(api);
		
		// Registered only here; disconnectToAPI undoes it through tableAA.disconnect.
		api.registerDataObserver(tableAA);
		
		calculate_W_pv_Action.setTargetAPI(api);
		
		// Set the default selection
		setDefaultTableSelection(table);
	}
	
	
	@Override
	public void disconnectToAPI()
	{
		// Releases the shared calculation action, each edit action and the adaptor, then the
		// detailed view.
		super.disconnectToAPI();
		
		calculate_W_pv_Action.disconnect();
		editOrientAction.disconnect();
		editSlopeAction.disconnect();
		editPlaceAction.disconnect();
		
		tableAA.disconnect();
		
		detailedView.disconnectToAPI();
	}
	
	
	@Override
	public void localeChanged(LocalChangeEvent e)
	{ }
	
	
	/**
	 * The edit actions and the detailed view exist from construction, so the reporter can be
	 * forwarded to them at once.
	 */
	@Override
	public void setStatusReporter(StatusReporter statusReporter)
	{
		super.setStatusReporter(statusReporter);
		editOrientAction.setStatusReporter(statusReporter);
		editSlopeAction.setStatusReporter(statusReporter);
		editPlaceAction.setStatusReporter(statusReporter);
		
		detailedView.setStatusReporter(statusReporter);
	}
}
