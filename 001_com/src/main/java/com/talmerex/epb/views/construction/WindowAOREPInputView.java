/*
 * Builds a two-column table for editing windows, where column 0 holds a name typed into a text
 * field and column 1 holds an opposite window picked from a combo box. The constructor creates the
 * table and lays it out. It binds the model to the "windows" element through a table aspect
 * adaptor and wires the name-edit action. connectToAPI runs after construction: the subclass sets
 * the model's API type, the adaptor is registered as a data observer, and the column 1 combo is
 * filled from the windows of each facade of the "adjacentspace" form, but only when that form is
 * an AORForm. disconnectToAPI detaches the actions and the adaptor and clears the mapping and
 * combo values.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.actions.EditStringTableValueAction;
import com.talmerex.epb.actions.construction.EditOppositeWindowAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.AORForm;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;

public abstract class WindowAOREPInputView extends JPanelView
{
	/**
	 * Resource keys for the two column headers and for the label of the empty opposite-window
	 * option, looked up through res at build time and again on a locale change.
	 */
	private static final String COLUMN0 = "table.window.column1";
	private static final String COLUMN1 = "table.window.aor.column2";
	private static final String NONE = "combo.window.none";
	/** Window components. */
	protected TablePanel windowsTablePanel;
	protected JTable windowsTable;
	protected ApplicationTableModel windowsTableModel;
	protected JComboBox windows;
	
	protected DisplayOptionMapping windowNameMapping;
	protected MyTableCellEditor windowsNameColumnEditor;
	protected MyTableCellEditor oppositeWindowColumnEditor;
	protected EditStringTableValueAction editWindowNameAction;
	protected EditOppositeWindowAction editWindowTypeAction;
	protected TableAspectAdaptor windowsTableAA;
	
	/**
	 * Setter aspect names in column order, so the adaptor maps column 0 to "setName" and column 1
	 * to "setOppositeWindow".
	 */
	String[] windowsColumnAspects = new String[] {"setName","setOppositeWindow" };
	
	/**
	 * Combo box and display mapping used only by the library connection, which fills column 1 from
	 * the "awning" library content.
	 */
	private DComboBox choises;
	private DisplayOptionMapping awningMapping;
	
	protected WindowAOREPInputView(JFrame parent)
	{
		super(parent);
		
		// The order matters: the adaptor and the name action use windowsTable, windowsTableModel
		// and windowsNameColumnEditor, which makeChildComponents creates first.
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
	}
	
	private void makeChildComponents()
	{
		windowsTablePanel = new TablePanel("", makeTransparantSCsTable());
	}
	
	private JTable makeTransparantSCsTable() {
		windowsTable = new DTable();
		windowsTableModel = new ApplicationTableModel(2);
		windowsTable.setModel(windowsTableModel);
		windowsNameColumnEditor = new MyTableCellEditor(new DTextField());
		// Only column 0 gets an editor here; the column 1 editor is installed later by
		// loadAORWindows or connectToLibraryAPI.
		setTableCellEditor(windowsNameColumnEditor, 0, windowsTable);
		setTableColumnName(res.getString(COLUMN0), 0, windowsTable);
		setTableColumnName(res.getString(COLUMN1), 1, windowsTable);
		setLayoutWindowsTable(windowsTable);
		return windowsTable;
	}
	
	/**
	 * Sets the column widths and the viewport size of the table.
	 * @param transparantSCsTable
	 */
	private void setLayoutWindowsTable(JTable transparantSCsTable) {
		// The two preferred widths sum to 192 + 256 = 448.
		transparantSCsTable.getColumnModel().getColumn(0).setPreferredWidth(192);
		transparantSCsTable.getColumnModel().getColumn(1).setPreferredWidth(256);
		transparantSCsTable.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_448);
	}
	
	private void setLayoutManagerAndConstraints()
	{
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0,0,1);
		add(windowsTablePanel,constraints);
	}
	
	private void connectActionListeners()
	{
		// Connect window name
		editWindowNameAction = new EditStringTableValueAction(parent,res,
				windowsTable,
				windowsNameColumnEditor,
				"setName",
				0);
		// The name action is registered both as a cell editor listener and as a focus listener on
		// the editor's text field, so it is told about both editing events and focus changes.
		windowsNameColumnEditor.addCellEditorListener(editWindowNameAction);
		windowsNameColumnEditor.getComponent().addFocusListener(editWindowNameAction);	
	}
	
	private void connectAspectAdaptors() {

		windowsTableAA = new TableAspectAdaptor(windowsTableModel, "windows", windowsColumnAspects);
	}
	
	// JPanelView
	
	@Override
	public void setStatusReporter(StatusReporter statusReporter)
	{
		super.setStatusReporter(statusReporter);
		// editWindowNameAction always exists here because the constructor creates it; the
		// opposite-window action is not given the reporter.
		editWindowNameAction.setStatusReporter(statusReporter);
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);		
		// setTableElementAPIs runs first, so the model has its API type before the adaptor is
		// registered as a data observer and before the default selection is applied.
		setTableElementAPIs();
		api.registerDataObserver(windowsTableAA);
		setDefaultTableSelection(windowsTable);
		loadAORWindows(api);
	}

	/**
	 * Fills the opposite window column editor with all windows of the adjacent space.
	 * @param api
	 */
	private void loadAORWindows(ApplicationAPI api) {
		// Nothing is built unless "adjacentspace" is an AORForm; otherwise editWindowTypeAction
		// stays null and column 1 gets no editor from this method.
		Form facadeForm = api.getData();
		Object object = facadeForm.getElement("adjacentspace");
		if (object instanceof AORForm)
		{
			Vector windowAPIs = new Vector();
			// The mapping starts with the "none" label mapped to null, then adds one entry per
			// window keyed by its "setName" value. Example: facades holding windows A, B and C
			// give the mapping none, A, B, C and the combo list A, B, C, null.
			windowNameMapping = new DisplayOptionMapping(res);
			windowNameMapping.addDisplayOptionMapping(res.getString(NONE),null);
			AORForm aorForm = (AORForm) object;
			Vector facades = (Vector) aorForm.getElement("facades");
			Iterator iter = facades.iterator();
			while (iter.hasNext())
			{
				Form aorFacadeForm = (Form) iter.next();
				// This local Vector hides the windows field only inside the outer loop, so the
				// assignment below still sets the field.
				Vector windows = (Vector) aorFacadeForm.getElement("windows");
				Iterator iter2 = windows.iterator();
				while (iter2.hasNext())
				{
					Form window = (Form) iter2.next();
					windowNameMapping.addDisplayOptionMapping(
							(String) window.getElement("setName"),window);
					windowAPIs.add(window);
				}
			}
			// null entry stands for the "none" option
			windowAPIs.add(null);
			windows = new DComboBox(windowAPIs);
			windows.setRenderer(new MyListCellRenderer(windowNameMapping));
			// The new editor replaces any earlier column 1 editor. The renderer uses the same
			// mapping, so cells show window names and a null value shows the "none" label.
			oppositeWindowColumnEditor = new MyTableCellEditor(windows);
			setTableCellEditor(oppositeWindowColumnEditor, 1, windowsTable);
			setTableCellRenderer(new OptionMappingRenderer(windowNameMapping),1,windowsTable);
			editWindowTypeAction =
				new EditOppositeWindowAction(parent, res, windowsTable, oppositeWindowColumnEditor, 1);
			
			oppositeWindowColumnEditor.addCellEditorListener(editWindowTypeAction);
			oppositeWindowColumnEditor.getComponent().addFocusListener(editWindowTypeAction);
		}
	}
	
	/**
	 * Subclasses set windowsTableModel's API type to their window API class; connectToAPI calls
	 * this first.
	 */
	protected abstract void setTableElementAPIs();
	
	@Override
	public void disconnectToAPI() {
		editWindowNameAction.disconnect();
		// The action is null when the adjacent space was not an AORForm, because loadAORWindows
		// then never creates it.
		if (editWindowTypeAction!=null)
			editWindowTypeAction.disconnect();
		windowsTableAA.disconnect();
		// Clears the mapping and combo built by loadAORWindows before the base class disconnects.
		clearDisplayOptionMapping(windowNameMapping);
		clearComboBoxValues(windows);
		
		//Other elements of disconnectToAPI()
		super.disconnectToAPI();
	}

	@Override
	public void localeChanged(LocalChangeEvent e) {
		// The same resources object means nothing changed; otherwise the headers and both actions
		// are given the new resources.
		if (e.getResources() == res) { 
			return;
		}
		res = e.getResources();
		setTableColumnName(res.getString(COLUMN0),0,windowsTable);
		setTableColumnName(res.getString(COLUMN1),1,windowsTable);

		editWindowNameAction.updateLocale(res);
		if (editWindowTypeAction!=null)
			editWindowTypeAction.updateLocale(res);
		}
	
	@Override
	@Deprecated
	public void connectToLibraryAPI(LibraryAPI library)
	{
		super.connectToLibraryAPI(library);
		// The "awning" library content fills the column 1 combo, and its display names come from
		// each item's "setName" value.
		Vector awningLibrary = library.getLibaryContent("awning");
		awningMapping = createLibraryItemMapping(
				awningLibrary,
				"setName");
		choises=new DComboBox(awningLibrary);
		choises.setRenderer(new MyListCellRenderer(awningMapping));
		// This replaces the column 1 editor, and no edit action is attached to it here.
		oppositeWindowColumnEditor = new MyTableCellEditor(choises);
		setTableCellEditor(oppositeWindowColumnEditor,1,windowsTable);
		setTableCellRenderer(new OptionMappingRenderer(awningMapping),1,windowsTable);
	}
	public void disconnectToLibraryAPI(LibraryAPI library)
	{
		super.disconnectToLibraryAPI();
		// Clears the awning mapping and combo created by connectToLibraryAPI.
		clearDisplayOptionMapping(awningMapping);
		clearComboBoxValues(choises);
	}
}
