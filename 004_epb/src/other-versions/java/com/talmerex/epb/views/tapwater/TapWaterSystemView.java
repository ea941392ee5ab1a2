/*
 * Builds a Swing panel that stacks two editable tables, each above its own add and remove buttons:
 * tap nodes with a name and a type column, and circulation lines with a name column. The
 * constructor creates components, lays them out, builds aspect adaptors and then wires listeners,
 * and each step uses fields set by the one before. connectToAPI binds the add listeners and
 * registers both table adaptors as data observers of the API, and disconnectToAPI undoes these
 * bindings. Status reporters and locale changes are pushed down to the listeners, and one shared
 * instance is handed out through getInstance.
 */
package com.talmerex.epb.views.tapwater;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.tapwater.CirculationLineAPI;
import com.talmerex.epb.apis.tapwater.TapNodeAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.RemoveRowAction;
import com.talmerex.epb.binding.StringCellEditor;
import com.talmerex.epb.binding.tapwater.AddCirculationLineListener;
import com.talmerex.epb.binding.tapwater.AddTapNodeListener;
import com.talmerex.epb.binding.tapwater.RemoveCirculationLineListener;
import com.talmerex.epb.binding.tapwater.TapNodeTypeEditorListener;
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
import com.talmerex.epb.framework.event.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.options.TapNodeType;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

public class TapWaterSystemView extends JPanelView {

    // translation keys for the tap nodes table
    private static final String TAP_NODES = "table.tapnodes.title";
    private static final String ADD_TAP_NODE = "button.addtapnode";
    private static final String REMOVE_TAP_NODE = "button.removetapnode";
    private static final String TAP_NODE_NAME = "table.tapnode.column1";
    private static final String TAP_NODE_TYPE = "table.tapnode.column2";
    /**
     * Keys for the translated labels of the two tap node types; createTapNodesTable maps them to
     * TapNodeType.BATH and TapNodeType.SINK.
     */
    private static final String TYPE_CHOISE1 = "combo.tapnode.type.choise1";
    private static final String TYPE_CHOISE2 = "combo.tapnode.type.choise2";    
    // translation keys for the circulation lines table
    private static final String CIRC_LINES = "table.circlines.title";
    private static final String ADD_CIRC_LINE = "button.addcircline";
    private static final String REMOVE_CIRC_LINE = "button.removecircline";
    private static final String CIRC_LINE_NAME = "table.circlines.column1";

    // ---------------------------- view components for the tap nodes panel
    private TablePanel tapNodesPanel;
    private JTable tapNodesTable;
    /**
     * Two-column model backed by TapNodeAPI: column 0 holds the name and column 1 the type.
     */
    private ApiTableModel tapNodesModel;
    private TableControlPanel tapNodesControls;
    private MyTableCellEditor tapNodeNameEditor;
    private MyTableCellEditor tapNodeTypeEditor;
    /**
     * Combo box that is the editing component of the type column's cell editor.
     */
    private JComboBox tapNodeTypeCombo;
    /**
     * Links each TapNodeType value to its translated label; both the combo's list renderer and the
     * type column renderer use it, so a cell shows the same text while editing and while idle.
     */
    private DisplayOptionMapping typeOptionMapping;
    private JPanel tapNodesSpacer;
    // ---------------------------- view components for the circ lines panel
    private TablePanel circLinesPanel;
    private JTable circLinesTable;
    private ApiTableModel circLinesModel;
    private TableControlPanel circLinesControls;
    private MyTableCellEditor circLineNameEditor;

    // ---------------------------- listeners for the tap nodes panel
    private AddTapNodeListener addTapNodeListener;
    private RemoveRowAction removeTapNodeListener;
    private StringCellEditor tapNodeNameListener;
    private TapNodeTypeEditorListener tapNodeTypeListener;
    // ---------------------------- listeners for the circulation line panel
    private AddCirculationLineListener addCircLineListener;
    private RemoveCirculationLineListener removeCircLineListener;
    private StringCellEditor circLineNameListener;

    // ---------------------------- aspect adaptors
    private TableAspectAdaptor tapNodesAdaptor;
    private TableAspectAdaptor circLinesAdaptor;

    // ---------------------------- the api property names shown for the tap nodes panel
    String[] tapNodeAspectNames = {"setName", "type"};
    // ---------------------------- the api property names shown for the circulation panel
    String[] circLineAspectNames = {"setName"};

    /**
     * Shared view returned by getInstance; stays null until the first call.
     */
    private static TapWaterSystemView instance;

    /**
     * The order matters: createAspectAdaptors needs the models made in createComponents, and
     * connectActionListeners needs the control panels and cell editors from that same step.
     */
    private TapWaterSystemView(JFrame parentFrame) {
        super(parentFrame);
        createComponents();
        layoutComponents();
        createAspectAdaptors();
        connectActionListeners();
    }

    /**
     * Each table is built inside the TablePanel constructor call, so the table, model and editor
     * fields are set as a side effect of this method.
     */
    private void createComponents() {

        //constructing the tap nodes panel components

        tapNodesPanel = new TablePanel(resourceBundle.getString(TAP_NODES),
                createTapNodesTable());

        tapNodesControls = new TableControlPanel(resourceBundle.getString(ADD_TAP_NODE),
                resourceBundle.getString(REMOVE_TAP_NODE));

        // Spacer that sits in grid row 2 and separates the tap nodes block from the circulation
        // lines block.
        tapNodesSpacer = SpacingFactory.createHorizontalSpacingType4();


        //constructing the circulation lines panel components

        circLinesPanel = new TablePanel(
                resourceBundle.getString(CIRC_LINES), createCircLinesTable());

        circLinesControls = new TableControlPanel(
                resourceBundle.getString(ADD_CIRC_LINE),
                resourceBundle.getString(REMOVE_CIRC_LINE));

    }

    private void layoutComponents() {

        this.setLayout(new GridBagLayout());

        GridBagConstraints c;

        // Five rows in column 0, each one cell wide: tap nodes table, its buttons, spacer,
        // circulation lines table, its buttons.
        c = ConstraintsFactory.createNewConstraints(0, 0, 1);
        this.add(tapNodesPanel, c);

        c = ConstraintsFactory.createNewConstraints(0, 1, 1);
        this.add(tapNodesControls, c);

        c = ConstraintsFactory.createNewConstraints(0, 2, 1);
        this.add(tapNodesSpacer, c);

        c = ConstraintsFactory.createNewConstraints(0, 3, 1);
        this.add(circLinesPanel, c);

        c = ConstraintsFactory.createNewConstraints(0, 4, 1);
        this.add(circLinesControls, c);
    }

    private JTable createTapNodesTable() {
        tapNodesTable = new DTable();
        tapNodesModel =
                new ApiTableModel(2, TapNodeAPI.class);
        tapNodesTable.setModel(tapNodesModel);

        // Setting up the editor for the tap node name column
        tapNodeNameEditor = new MyTableCellEditor(new DTextField());
        setColumnEditor(tapNodeNameEditor, 0, tapNodesTable);
        setColumnHeader(resourceBundle.getString(TAP_NODE_NAME), 0, tapNodesTable);

        // Setting up the editor for the tap node type column
        typeOptionMapping = new DisplayOptionMapping(resourceBundle);
        typeOptionMapping.addDisplayOptionMapping(TYPE_CHOISE1, TapNodeType.BATH);
        typeOptionMapping.addDisplayOptionMapping(TYPE_CHOISE2, TapNodeType.SINK);
        // The combo lists the TapNodeType.validChoises values, and its renderer shows each one's
        // translated label instead of the raw value.
        tapNodeTypeCombo = new DComboBox(TapNodeType.validChoises);
        tapNodeTypeCombo.setRenderer(new MyListCellRenderer(typeOptionMapping));
        tapNodeTypeEditor = new MyTableCellEditor(tapNodeTypeCombo);
        setColumnEditor(tapNodeTypeEditor, 1, tapNodesTable);
        // Non-editing cells of column 1 use the same mapping as the combo's renderer.
        setColumnRenderer(new OptionMappingRenderer(typeOptionMapping), 1, tapNodesTable);
        setColumnHeader(resourceBundle.getString(TAP_NODE_TYPE), 1, tapNodesTable);

        setTapNodesTableLayout(tapNodesTable);

        return tapNodesTable;
    }

    private void setTapNodesTableLayout(JTable table) {
        // Both columns are 160 wide, 320 in total, and the scroll viewport is sized with
        // GuiDimensions.TABLE_DIM_320.
        table.getColumnModel().getColumn(0).setPreferredWidth(160);
        table.getColumnModel().getColumn(1).setPreferredWidth(160);
        table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_320);
    }

    private JTable createCircLinesTable() {
        circLinesTable = new DTable();
        // Single name column backed by CirculationLineAPI.
        circLinesModel = new ApiTableModel(1, CirculationLineAPI.class);
        circLinesTable.setModel(circLinesModel);

        circLineNameEditor = new MyTableCellEditor(new DTextField());
        setColumnEditor(circLineNameEditor, 0, circLinesTable);
        setColumnHeader(resourceBundle.getString(CIRC_LINE_NAME), 0, circLinesTable);

        setCircLinesTableLayout(circLinesTable);

        return circLinesTable;
    }

    private void setCircLinesTableLayout(JTable table) {
        // One 160-wide column, so the viewport uses GuiDimensions.TABLE_DIM_160.
        table.getColumnModel().getColumn(0).setPreferredWidth(160);
        table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_160);
    }

    /**
     * Each adaptor ties a model to a data key, "tapnodes" or "circlines", and to its aspect names;
     * it starts receiving data only after connectToAPI registers it with the API.
     */
    private void createAspectAdaptors() {
        tapNodesAdaptor = new TableAspectAdaptor(tapNodesModel,
                "tapnodes", tapNodeAspectNames);
        circLinesAdaptor = new TableAspectAdaptor(circLinesModel,
                "circlines", circLineAspectNames);
    }

    /**
     * The constructor already calls this; each call builds new listener objects and overwrites the
     * listener fields.
     */
    public void connectActionListeners() {

        // Connection to the tap nodes panels controls
        addTapNodeListener = new AddTapNodeListener(resourceBundle);
        tapNodesControls.addActionListenerButton1(addTapNodeListener);
        // The remove action acts on the table held by tapNodesPanel.
        removeTapNodeListener = new RemoveRowAction(resourceBundle, tapNodesPanel.getTable());
        tapNodesControls.addActionListenerButton2(removeTapNodeListener);

        // Connection to the cells editors of the tap nodes table
        tapNodeNameListener = new StringCellEditor(parent, resourceBundle, tapNodesTable, tapNodeNameEditor, "setName", 0);
        tapNodeNameEditor.addCellEditorListener(tapNodeNameListener);
        tapNodeNameEditor.getComponent().addFocusListener(tapNodeNameListener);
        // Handles edits to the type column, index 1, with the same pair of editor and focus
        // registrations.
        tapNodeTypeListener = new TapNodeTypeEditorListener(parent, resourceBundle, tapNodesTable, tapNodeTypeEditor, 1);
        tapNodeTypeEditor.addCellEditorListener(tapNodeTypeListener);
        tapNodeTypeEditor.getComponent().addFocusListener(tapNodeTypeListener);

        // Connection to the circulation panels controls
        addCircLineListener = new AddCirculationLineListener(resourceBundle);
        circLinesControls.addActionListenerButton1(addCircLineListener);
        // Unlike the tap node remove action, this listener also receives the parent frame.
        removeCircLineListener = new RemoveCirculationLineListener(resourceBundle, circLinesTable, parent);
        circLinesControls.addActionListenerButton2(removeCircLineListener);

        // Connection to the cells editors of the circulation lines table
        circLineNameListener = new StringCellEditor(parent, resourceBundle, circLinesTable, circLineNameEditor, "setName", 0);
        circLineNameEditor.addCellEditorListener(circLineNameListener);
        circLineNameEditor.getComponent().addFocusListener(circLineNameListener);

    }

    /**
     * Lazy single instance; parentFrame counts only on the first call.
     */
    public static TapWaterSystemView getInstance(JFrame parentFrame) {
        if (instance == null)
            instance = new TapWaterSystemView(parentFrame);

        return instance;
    }

    /**
     * The add listeners are bound to api so that new rows go to it; once both adaptors are
     * registered as data observers, the first row of each table is selected.
     */
    public void connectToAPI(ApplicationAPI api) {
        super.connectToAPI(api);
        addTapNodeListener.bind(api);
        addCircLineListener.bind(api);
        api.registerDataObserver(tapNodesAdaptor);
        api.registerDataObserver(circLinesAdaptor);
        selectFirstRow(tapNodesTable);
        selectFirstRow(circLinesTable);        
    }

    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        super.setStatusReporter(statusReporter);
        tapNodeTypeListener.setStatusReporter(statusReporter);
        tapNodeNameListener.setStatusReporter(statusReporter);
        addTapNodeListener.setStatusReporter(statusReporter);
        removeTapNodeListener.setStatusReporter(statusReporter);
        circLineNameListener.setStatusReporter(statusReporter);
        addCircLineListener.setStatusReporter(statusReporter);
        removeCircLineListener.setStatusReporter(statusReporter);
    }

    /**
     * Unbinds the two add listeners and the three cell editor listeners, then disconnects both
     * adaptors from the data.
     */
    public void disconnectToAPI() {
        super.disconnectToAPI();
        addTapNodeListener.unbind();
        addCircLineListener.unbind();
        tapNodeNameListener.unbind();
        circLineNameListener.unbind();
        tapNodeTypeListener.unbind();
        tapNodesAdaptor.disconnect();
        circLinesAdaptor.disconnect();
    }

    /**
     * Compares bundles by reference and returns early when the event carries the bundle already in
     * use. Otherwise it refreshes table titles, button texts and column headers, and passes the
     * new bundle to the four tap node listeners.
     */
    public void localeChanged(LocaleChangeEvent evt) {
        if (evt.getResourceBundle() == resourceBundle)
            return;
        resourceBundle = evt.getResourceBundle();

        tapNodesPanel.setTableTitle(resourceBundle.getString(TAP_NODES));
        tapNodesControls.setTextButton1(resourceBundle.getString(ADD_TAP_NODE));
        tapNodesControls.setTextButton2(resourceBundle.getString(REMOVE_TAP_NODE));
        setColumnHeader(resourceBundle.getString(TAP_NODE_NAME), 0, tapNodesTable);
        setColumnHeader(resourceBundle.getString(TAP_NODE_TYPE), 1, tapNodesTable);

        circLinesPanel.setTableTitle(resourceBundle.getString(CIRC_LINES));
        circLinesControls.setTextButton1(resourceBundle.getString(ADD_CIRC_LINE));
        circLinesControls.setTextButton2(resourceBundle.getString(REMOVE_CIRC_LINE));
        setColumnHeader(resourceBundle.getString(CIRC_LINE_NAME), 0, circLinesTable);

        removeTapNodeListener.setResourceBundle(resourceBundle);
        addTapNodeListener.setResourceBundle(resourceBundle);
        tapNodeNameListener.setResourceBundle(resourceBundle);
        tapNodeTypeListener.setResourceBundle(resourceBundle);
    }

}
