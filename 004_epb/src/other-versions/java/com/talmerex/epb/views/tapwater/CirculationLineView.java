/*
 * Edits the tube segments of a circulation line in a four-column table of index, length, adjacent
 * environment chosen from a combo, and resistance, with add and remove buttons below it.
 * getInstance keeps one shared instance, and the constructor builds the table, layout, listeners
 * and adaptor in that order. Edits reach the api through listener objects bound in connectToAPI
 * and unbound in disconnectToAPI, while a TableAspectAdaptor observes the "tubesegments" data for
 * the table model. A locale change pushes the new resources to the buttons, headers, option
 * mapping and every listener.
 */
package com.talmerex.epb.views.tapwater;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.tapwater.TubeSegmentAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.DoubleCellEditor;
import com.talmerex.epb.binding.RemoveRowAction;
import com.talmerex.epb.binding.segment.AddSegmentAction;
import com.talmerex.epb.binding.segment.SegmentEnvironmentListener;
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
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.model.FormTable;
import com.talmerex.epb.options.AdjacentSpace;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.NumberInputCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * View of a circulation line system.
 */

public class CirculationLineView extends JPanelView {

	/**
	 * Keys for the title and button texts; the button texts are re-read in localeChanged.
	 */
	private static final String TUBE_SEGMENTs = "table.segment.title";
	private static final String ADD_SEGMENT = "button.addsegment";
	private static final String REMOVE_SEGMENT = "button.removesegment";

	private static final String SEGMENT_NAME = "table.segment.column1";
	private static final String SEGMENT_LENGTH = "table.segment.column2";
	private static final String SEGMENT_RESISTANCE = "table.segment.column3";
	private static final String SEGMENT_ENVIRONMENT = "table.segment.column4";
	/**
	 * Paired with AdjacentSpace values in optionMapping, which the combo list and the column 2
	 * renderer both use.
	 */
	private static final String ENVIRONMENT_CHOISE1 = "combo.segment.env.choise1";
	private static final String ENVIRONMENT_CHOISE2 = "combo.segment.env.choise2";
	private static final String ENVIRONMENT_CHOISE3 = "combo.segment.env.choise3";

	private TablePanel tablePanel;
	private JTable table;
	private FormTable tableModel;
	private JComboBox environmentCombo;
	private DisplayOptionMapping optionMapping;
	private TableControlPanel controlPanel;
	private NumberTableCellEditor lengthEditor;
	private NumberTableCellEditor resistanceEditor;
	private MyTableCellEditor environmentEditor;
	private AddSegmentAction addListener;
	private RemoveRowAction removeListener;
	private DoubleCellEditor lengthListener;
	private DoubleCellEditor resistanceListener;
	private SegmentEnvironmentListener environmentListener;
	private TableAspectAdaptor tableAdaptor;
	/**
	 * Method names the table adaptor observes; "setLength" and "setResistence" are also the names
	 * handed to the two DoubleCellEditor listeners.
	 */
	String[] observedMethodNames = new String[]{
			"setName", //$NON-NLS-1$
			"setLength", //$NON-NLS-1$
			"environment", //$NON-NLS-1$
			"setResistence" //$NON-NLS-1$
	};

	/**
	 * Created lazily by getInstance.
	 */
	private static CirculationLineView instance;

	/**
	 * createListeners needs the editors and controlPanel made by createComponents, and
	 * createAdaptor needs tableModel, so this order is required.
	 */
	private CirculationLineView(JFrame parent) {
		super(parent);
		createComponents();
		layoutComponents();
		createListeners();
		createAdaptor();
	}

	private void createComponents() {
		// createTable runs before controlPanel is created, inside this call.
		tablePanel = new TablePanel(E.getString(TUBE_SEGMENTs),
				createTable());
		controlPanel = new TableControlPanel(E
				.getString(ADD_SEGMENT), E.getString(REMOVE_SEGMENT));
	}

	private void layoutComponents() {
		setLayout(new GridBagLayout());
		// Table at row 0 and control panel at row 2; row 1 is left empty.
		GridBagConstraints c = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(tablePanel, c);

		c = ConstraintsFactory.createNewConstraints(0, 2, 1);
		add(controlPanel, c);
	}

	private JTable createTable() {
		table = new DTable();
		final int NUMBER_OF_COLUMNS = 4;
		tableModel = new FormTable(NUMBER_OF_COLUMNS, TubeSegmentAPI.class,
				new int[] { 0 });
		table.setModel(tableModel);

		// Add segment name column
		setColumnHeader(E.getString(SEGMENT_NAME), 0, table);
		// Column 0 gets the index renderer and no editor.
		setColumnRenderer(INDEX_RENDERER, 0, table);

		// Each numeric column has its own NumberTableCellEditor, so a separate listener can be
		// attached to each in createListeners.
		lengthEditor = new NumberTableCellEditor(new DTextField());
		setColumnEditor(lengthEditor, 1, table);
		setColumnRenderer(new NumberInputCellRenderer(), 1, table);
		setColumnHeader(E.getString(SEGMENT_LENGTH), 1, table);

		optionMapping = new DisplayOptionMapping(E);
		optionMapping.addDisplayOptionMapping(ENVIRONMENT_CHOISE1, AdjacentSpace.INSIDE);
		optionMapping.addDisplayOptionMapping(ENVIRONMENT_CHOISE2, AdjacentSpace.OUTSIDE);
		optionMapping.addDisplayOptionMapping(ENVIRONMENT_CHOISE3, AdjacentSpace.AOR);

		// The combo offers AdjacentSpace.validChoises and draws them through the same mapping as
		// the column renderer, so the list and the cell show the same text.
		environmentCombo = new DComboBox(AdjacentSpace.validChoises);
		environmentCombo.setRenderer(new MyListCellRenderer(optionMapping));

		environmentEditor = new MyTableCellEditor(environmentCombo);

		setColumnEditor(environmentEditor, 2, table);
		setColumnRenderer(new OptionMappingRenderer(optionMapping), 2, table);
		setColumnHeader(E.getString(SEGMENT_ENVIRONMENT), 2, table);

		resistanceEditor = new NumberTableCellEditor(new DTextField());
		setColumnEditor(resistanceEditor, 3, table);
		setColumnRenderer(new NumberInputCellRenderer(), 3, table);
		setColumnHeader(E
				.getString(SEGMENT_RESISTANCE), 3, table);
		setColumnWidths(table);

		// Stops JTable from rebuilding its columns when the model structure changes, which would
		// drop the editors, renderers, headers and widths set above.
		table.setAutoCreateColumnsFromModel(false);

		return table;
	}

	private void setColumnWidths(JTable columnWidths) {

		// Widths 32 + 128 + 224 + 128 give 512 pixels in all.
		columnWidths.getColumnModel().getColumn(0).setPreferredWidth(32);
		columnWidths.getColumnModel().getColumn(1).setPreferredWidth(128);
		columnWidths.getColumnModel().getColumn(2).setPreferredWidth(224);
		columnWidths.getColumnModel().getColumn(3).setPreferredWidth(128);

		columnWidths.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_512);
	}

	private void createListeners() {
		addListener = new AddSegmentAction(E);
		controlPanel.addActionListenerButton1(addListener);

		// The remove action receives the table as well as the resources.
		removeListener = new RemoveRowAction(E, table);
		controlPanel.addActionListenerButton2(removeListener);

		// Each numeric listener gets the api method name and column index, and it is added both as
		// a cell-editor listener and as a focus listener on the editor's component, so it hears
		// stop-editing events and focus changes alike.
		lengthListener = new DoubleCellEditor(
				parent, E, table, lengthEditor, "setLength", 1);
		lengthEditor.addCellEditorListener(lengthListener);
		lengthEditor.getComponent().addFocusListener(lengthListener);

		resistanceListener = new DoubleCellEditor(
				parent, E, table, resistanceEditor, "setResistence", 3);
		resistanceEditor.addCellEditorListener(resistanceListener);
		resistanceEditor.getComponent().addFocusListener(resistanceListener);

		environmentListener = new SegmentEnvironmentListener(
				parent, E, table, environmentEditor, 2);
		environmentEditor.addCellEditorListener(environmentListener);
		environmentEditor.getComponent().addFocusListener(environmentListener);

	}

	private void createAdaptor() {
		tableAdaptor = new TableAspectAdaptor(tableModel, "tubesegments", observedMethodNames);
	}
	
	public static CirculationLineView getInstance(JFrame parent) {
		// Not synchronized; the parent argument counts only on the first call, and later calls
		// return the existing view.
		if (instance == null) {
			instance = new CirculationLineView(parent);
		}
		return instance;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setStatusReporter(StatusReporter statusReporter) {
		// Forwards the reporter to all five listeners, so their status messages reach the same
		// reporter as the view's.
		super.setStatusReporter(statusReporter);
		lengthListener.setStatusReporter(statusReporter);
		resistanceListener.setStatusReporter(statusReporter);
		environmentListener.setStatusReporter(statusReporter);
		addListener.setStatusReporter(statusReporter);
		removeListener.setStatusReporter(statusReporter);
	}

	/**
	 * {@inheritDoc} Connects the view to the api.
	 */
	public void connectToAPI(ApplicationAPI epb) {
		super.connectToAPI(epb);
		// The listeners are bound before the adaptor is registered, and the first row is selected
		// last.
		addListener.bind(epb);
		environmentListener.bind(epb);
		lengthListener.bind(epb);
		resistanceListener.bind(epb);
		epb.registerDataObserver(tableAdaptor);
		selectFirstRow(table);
	}

	/**
	 * {@inheritDoc}
	 */
	public void disconnectToAPI() {
		// Unbinds the four listeners bound in connectToAPI and disconnects the adaptor.
		super.disconnectToAPI();
		addListener.unbind();
		lengthListener.unbind();
		resistanceListener.unbind();
		environmentListener.unbind();
		tableAdaptor.disconnect();
	}

	/**
	 * {@inheritDoc}
	 */
	public void localeChanged(LocaleChangeEvent event) {
		// Identity check: if the event brings the same bundle, nothing is refreshed.
		if (event.getResourceBundle() == this.E)
			return;

		this.E = event.getResourceBundle();
		controlPanel.setTextButton1(E.getString(ADD_SEGMENT));
		controlPanel.setTextButton2(E.getString(REMOVE_SEGMENT));
		setColumnHeader(E.getString(SEGMENT_NAME), 0, table);
		setColumnHeader(E.getString(SEGMENT_LENGTH), 1, table);
		setColumnHeader(E.getString(SEGMENT_ENVIRONMENT), 2, table);
		setColumnHeader(E.getString(SEGMENT_RESISTANCE), 3, table);
		// The mapping is updated too, so the combo entries and column 2 cells show the new
		// language.
		optionMapping.localeChanged(event);
		addListener.setResourceBundle(E);
		removeListener.setResourceBundle(E);
		lengthListener.setResourceBundle(E);
		resistanceListener.setResourceBundle(E);
		environmentListener.setResourceBundle(E);

	}
}
