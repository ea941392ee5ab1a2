/*
 * Pairs a three-column window table (name, awning, shadowing) with a detail view on its right. The
 * constructor runs initPanels, layoutComponents, createTableAdaptor, createSelectionListeners and
 * createCellListeners in that order. Subclasses override initPanels to supply detailedView and
 * registerWindowApi to set the model's API class. Rows come from a TableAspectAdaptor on the
 * "windows" aspect, edits leave through per-column cell listeners, and row selection feeds the
 * detail view. The awning column gets its editor and renderer only in connectToLibraryAPI, which
 * loads the awning choices from the library.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.conditions.CellEditCondition;
import com.talmerex.epb.conditions.CollectCondition;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.StringCellEditor;
import com.talmerex.epb.binding.table.AwningCellEditor;
import com.talmerex.epb.binding.table.OptionCellEditor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.listeners.ConstructionSelectionHandler;
import com.talmerex.epb.listeners.ShadingTableListener;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.options.Awning;
import com.talmerex.epb.options.Shadowing;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

public abstract class BuildingRelatedAwningInputView extends JPanelView {
	protected static final String WINDOW_NAME = "table.awning.column1";
	protected static final String AWNING_PRESENT = "table.awning.column2b";
	protected static final String SHADOWING = "table.awning.column4";

	protected static final String SHADOW_CHOISE1 = "combo.window.shadow.choise1";
	protected static final String SHADOW_CHOISE2 = "combo.window.shadow.choise2";
	protected static final String AWNING_CHOISE1 = "combo.window.awning.choise1";

	protected TablePanel tablePanel;
	protected JTable table;
	protected ApiTableModel tableModel;
	protected JPanel spacingPanel;

	protected MyTableCellEditor awningEditor;
	protected JComboBox awningCombo;

	protected MyTableCellEditor shadowEditor;
	protected DisplayOptionMapping shadowMapping;
	protected JComboBox shadowCombo;

	protected WindowDetailedInputView detailedView;

	protected MyTableCellEditor nameEditor;

	protected DisplayOptionMapping awningMapping;

	protected StringCellEditor nameListener;
	protected AwningCellEditor awningListener;
	protected OptionCellEditor shadowListener;
	protected ShadingTableListener shadowTableListener;

	protected ConstructionSelectionHandler selectionListener;

	protected TableAspectAdaptor tableAdaptor;

	/**
	 * One name per table column in column order; column 0 uses "setName", which is also the setter
	 * the name-cell listener is given.
	 */
	String[] attributeNames = { "setName", "awning3", "setIsShadowingDefault" };

	/**
	 * These overridable calls run before any subclass constructor body, so overrides may rely only
	 * on fields they assign themselves or on state set up by JPanelView.
	 */
	protected BuildingRelatedAwningInputView(JFrame parent) {
		super(parent);
		initPanels();	
		layoutComponents();
		createTableAdaptor();
		createSelectionListeners();
		createCellListeners();
	}
	/**
	 * detailedView is not created here; a subclass must assign it before calling this, because
	 * layoutComponents adds it next.
	 */
	protected void initPanels() {
		tablePanel = new TablePanel("", createTable());
		spacingPanel = SpacingFactory.createHorizontalSpacingType2();
	}

	// Create Table
	private JTable createTable() {
		table = new DTable();
		// Three columns: 0 is the window name with a text editor, 1 is the awning (its editor is
		// set later in connectToLibraryAPI), and 2 is the shadowing choice with a combo editor.
		tableModel = new ApiTableModel(3);
		table.setModel(tableModel);
		nameEditor = new MyTableCellEditor(new DTextField());
		setColumnEditor(nameEditor, 0, table);
		setColumnHeader(resourceBundle.getString(WINDOW_NAME), 0, table);
		setColumnHeader(resourceBundle.getString(AWNING_PRESENT), 1, table);
		shadowMapping = new DisplayOptionMapping(resourceBundle);
        // The mapping ties resource keys to Shadowing options, so both the combo list and the
        // column renderer show localized labels for the stored option values.
        shadowMapping.addDisplayOptionMapping(SHADOW_CHOISE1, Shadowing.FORFAITAIR);
        shadowMapping.addDisplayOptionMapping(SHADOW_CHOISE2, Shadowing.DETAILED);
		shadowCombo = new DComboBox(Shadowing.validChoises);
		shadowCombo.setRenderer(new MyListCellRenderer(shadowMapping));
		shadowEditor = new MyTableCellEditor(shadowCombo);
        setColumnEditor(shadowEditor, 2, table);
        setColumnRenderer(new OptionMappingRenderer(shadowMapping), 2, table);
		setColumnHeader(resourceBundle.getString(SHADOWING), 2, table);
		tableModel.addCondition(new CellEditCondition(), 2);
		setColumnWidths(table);
		return table;
	}
	/**
	 * Set column widths for the given table
	 * 
	 * @param table
	 */
	private void setColumnWidths(JTable table) {
		// The preferred widths 160 + 192 + 96 add up to 448.
		table.getColumnModel().getColumn(0).setPreferredWidth(160);
		table.getColumnModel().getColumn(1).setPreferredWidth(192);
		table.getColumnModel().getColumn(2).setPreferredWidth(96);
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_448);
	}
	private void layoutComponents() {
		this.setLayout(new GridBagLayout());
		// The table sits at column 0 with an 8-pixel right inset, which separates it from the
		// detail view at column 1.
		GridBagConstraints gbc = ConstraintsFactory.createNewConstraints(0, 0, 1, new Insets(0, 0, 0, 8));
		add(tablePanel, gbc);
		gbc = ConstraintsFactory.createNewConstraints(1, 0, 1);
		add(detailedView, gbc);
	}
	protected void createSelectionListeners() {
		// Row selection changes go to the detail view, and shadowTableListener watches model
		// changes with column 2 and the detail view as its targets.
		selectionListener = new ConstructionSelectionHandler(table, detailedView);
		table.getSelectionModel().addListSelectionListener(selectionListener);
		shadowTableListener = new ShadingTableListener(table, 2, detailedView);
		tableModel.addTableModelListener(shadowTableListener);
	}
	private void createCellListeners() {
		// The name listener targets column 0 with "setName" and hears both editor events and focus
		// changes of the editor component.
		nameListener = new StringCellEditor(parent, resourceBundle, table, nameEditor, "setName", 0);
		nameEditor.addCellEditorListener(nameListener);
		nameEditor.getComponent().addFocusListener(nameListener);
		// the awning editor is only created in connectToLibraryAPI and handed over there
		awningListener = new AwningCellEditor(parent, resourceBundle, table, awningEditor, 1);
		// The shadow listener is wired the same way on column 2.
		shadowListener = new OptionCellEditor(parent, resourceBundle, table, shadowEditor, 2);
		shadowEditor.addCellEditorListener(shadowListener);
		shadowEditor.getComponent().addFocusListener(shadowListener);	
	}
	private void createTableAdaptor() {
		// The adaptor fills the model from the "windows" aspect, reading the attributes named in
		// attributeNames, one per column.
		tableAdaptor = new TableAspectAdaptor(tableModel, "windows", attributeNames);
	}
	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		// Sets the subclass's window API class on the model before the adaptor is registered;
		// selecting the first row comes last, once rows can be present.
		registerWindowApi();
		api.registerDataObserver(tableAdaptor);
		selectFirstRow(table);
	}
	protected abstract void registerWindowApi();
	
	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		// Disconnects all three cell listeners, the table adaptor and also the detail view.
		shadowListener.disconnect();
		awningListener.disconnect();
		nameListener.disconnect();
		tableAdaptor.disconnect();
		detailedView.disconnectToAPI();
	}

	@Override
	public void localeChanged(LocaleChangeEvent evt) {
		// Identity check: an event carrying the current bundle changes nothing.
		if (evt.getResourceBundle() == resourceBundle) 
			return;
		
		resourceBundle = evt.getResourceBundle();
		setColumnHeader(resourceBundle.getString(WINDOW_NAME), 0, table);
		setColumnHeader(resourceBundle.getString(AWNING_PRESENT), 1, table);
		setColumnHeader(resourceBundle.getString(SHADOWING), 2, table);
		// The shadow mapping and the detail view handle the event themselves, while the awning and
		// shadow listeners are given the new bundle directly.
		shadowMapping.localeChanged(evt);
		detailedView.localeChanged(evt);
		awningListener.setResourceBundle(resourceBundle);
		shadowListener.setResourceBundle(resourceBundle);
	}
	@Override
	public void  setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		awningListener.setStatusReporter(statusReporter);
		shadowListener.setStatusReporter(this.statusReporter);
		detailedView.setStatusReporter(statusReporter);
	}
	@Override
	public void connectToLibraryAPI(LibraryAPI libraryAPI) {
		// The mapping is built from the library awnings via "setName" before NO_AWNING is
		// appended, so only NO_AWNING takes its label from the AWNING_CHOISE1 key; with two
		// library awnings the combo lists three entries, NO_AWNING last.
		Vector allAwnings = (Vector)libraryAPI.collect("awning", new CollectCondition());
		awningMapping = createDisplayOptionMapping(allAwnings,"setName");
		allAwnings.add(Awning.NO_AWNING);
		awningMapping.addDisplayOptionMapping(AWNING_CHOISE1, Awning.NO_AWNING);
		awningCombo = new DComboBox(allAwnings);
		awningCombo.setRenderer(new MyListCellRenderer(awningMapping));
		// The editor and awningListener are wired both ways: the listener hears editor events,
		// focus changes and the editor action, and setCellEditor hands it this editor in place of
		// the one it got at construction.
		awningEditor = new MyTableCellEditor(awningCombo);
		setColumnEditor(awningEditor, 1, table);
		awningEditor.addCellEditorListener(awningListener);
		awningEditor.getComponent().addFocusListener(awningListener);
		awningEditor.setAction(awningListener);
		awningListener.setCellEditor(awningEditor);
		setColumnRenderer(new OptionMappingRenderer(awningMapping), 1, table);	
	}
	@Override
	public void disconnectToLibraryAPI() {
		super.disconnectToLibraryAPI();
		// Clears the mapping and the combo contents; the editor and renderer installed on column 1
		// stay in place.
		clearDisplayOptionMapping(awningMapping);
		clearComboBoxValues(awningCombo);
	}
}
