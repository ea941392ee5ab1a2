/*
 * Builds the read-only library panel of transparent doors: a four-column table of name, U value,
 * surface and calculation method, with add, edit and copy buttons above it. The constructor
 * creates the table and its model, lays out control panel, spacer and table panel, then wires a
 * TableAspectAdaptor that fills the model and the three button actions. Nothing reaches the table
 * until connectToAPI registers the adaptor as a data observer and hands the API to each action;
 * disconnectToAPI undoes both. A single shared instance is handed out through getInstance.
 */
package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.actions.application.CopyAction;
import com.talmerex.epb.actions.library.AddTransparantDoorLibItemAction;
import com.talmerex.epb.actions.library.EditTransparantDoorLibItemAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.TrDoorLibItemAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.renderers.WindowTypeTableCellRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;
import com.talmerex.epb.views.library.LibraryTableControlPanel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

public class TransparantDoorLibraryView extends JPanelView{

    /*  Selected Locale Strings  */
    private static final String TRANSPARANT_DOORS      = "table.lib.transparantdoors.tile";
    private static final String NAME           = "table.lib.windows.column1"; //cross => windows
    private static final String U_VALUE        = "table.lib.windows.column2"; //cross => windows
    private static final String SURFACE        = "table.lib.windows.column3"; //cross => windows
    private static final String CALC_METHOD    = "table.lib.windows.column4"; //cross => windows
    /**
     * Each choice key is paired with one FacadeOpeningCalcMethod constant in
     * makeTransparantDoorsLibTable; only that pairing matters, not the order of these constants.
     */
    private static final String CALCMETHOD_CHOISE1 = "combo.windows.calcmethod.choise1"; //cross => windows
    private static final String CALCMETHOD_CHOISE2 = "combo.windows.calcmethod.choise2"; //cross => windows
    private static final String CALCMETHOD_CHOISE3 = "combo.windows.calcmethod.choise3"; //cross => windows
    private static final String CALCMETHOD_CHOISE4 = "combo.windows.calcmethod.choise4"; //cross => windows

    /*  GUI Child Components */
    private TablePanel doorsLibaryTablePanel;
    private JTable doorsLibaryTable;
    /**
     * Built with 4 columns, one per entry in colAspects and per header set below.
     */
    private ApplicationTableModel doorsLibaryTableModel;
    private LibraryTableControlPanel doorsLibaryTableControlPanel;
    private DisplayOptionMapping calcMethodMapping;
    private JPanel space;

    /* Action Listeners and Aspect Adaptors*/
    private AddTransparantDoorLibItemAction addItemAction;
    private EditTransparantDoorLibItemAction editItemAction;
    private CopyAction copyItemAction;
    private TableAspectAdaptor doorsLibraryTableAA;
    /**
     * One aspect per model column, in column order: entry 0 feeds the name column and entry 3 the
     * calculation method column. Its length must stay equal to the 4 columns the model is built
     * with.
     */
    String[] colAspects = new String[]{"setName",    "get_U_ind",    "get_A_w",  "wt_calcmethod"};

    /**
     * Created lazily by getInstance; later calls reuse it and ignore their parent argument.
     */
    private static TransparantDoorLibraryView instance;

    /**
     * Order matters: the layout adds the components that makeChildComponents creates, and the
     * aspect adaptor and actions need the table and its model to exist already. Swapping these
     * calls would hand null components to add or to the adaptor.
     */
    private TransparantDoorLibraryView(JFrame parent){
        super(parent);
        makeChildComponents();
        setLayoutManagerAndConstraints();
        connectAspectAdaptors();
        connectActionListeners();
    }

    private void makeChildComponents(){
        // The table is built first because TablePanel takes it as its content; the title comes
        // from the bundle current at construction.
        doorsLibaryTablePanel = new TablePanel(res.getString(TRANSPARANT_DOORS),makeTransparantDoorsLibTable());
        space = SpacingFactory.createVerticalSpacingType4();
        doorsLibaryTableControlPanel = new LibraryTableControlPanel();
    }

    private JTable makeTransparantDoorsLibTable(){
        doorsLibaryTable = new DTable();
        // Rows are TrDoorLibItemAPI items. With editing off, cells cannot be changed in place, so
        // changes go through the add, edit and copy actions.
        doorsLibaryTableModel = new ApplicationTableModel(4, TrDoorLibItemAPI.class);
        doorsLibaryTable.setModel(doorsLibaryTableModel);
        doorsLibaryTableModel.setEditable(false);

        //Create the columns
        setTableColumnName(res.getString(NAME), 0, doorsLibaryTable);
        // The name column keeps the table's default renderer; the U value uses the base view's
        // renderer, and the surface column wraps the formatter of another base-view renderer in a
        // WindowTypeTableCellRenderer.
        setTableCellRenderer(DCR_LIB_U_waarde_Wm2K, 1, doorsLibaryTable);
        setTableColumnName(res.getString(U_VALUE), 1, doorsLibaryTable);
        setTableCellRenderer(new WindowTypeTableCellRenderer(DCR_LIB_Oppervlakte_m2.getFormatter()), 2, doorsLibaryTable);
        setTableColumnName(res.getString(SURFACE), 2, doorsLibaryTable);
        // Maps each stored FacadeOpeningCalcMethod value to a resource key, so column 3 shows the
        // localized choice text rather than the raw option. The mapping is built with the bundle
        // current at this moment.
        calcMethodMapping = new DisplayOptionMapping(res);
        calcMethodMapping.addDisplayOptionMapping(CALCMETHOD_CHOISE1,FacadeOpeningCalcMethod.SIMPLIFIED_NO_VENTILATION);
        calcMethodMapping.addDisplayOptionMapping(CALCMETHOD_CHOISE2,FacadeOpeningCalcMethod.SIMPLIFIED_VENTILATION);
        calcMethodMapping.addDisplayOptionMapping(CALCMETHOD_CHOISE3,FacadeOpeningCalcMethod.DEFAULT);
        calcMethodMapping.addDisplayOptionMapping(CALCMETHOD_CHOISE4,FacadeOpeningCalcMethod.EQ);
        setTableCellRenderer(new OptionMappingRenderer(calcMethodMapping), 3, doorsLibaryTable);
        setTableColumnName(res.getString(CALC_METHOD), 3, doorsLibaryTable);

        // Runs after setModel, because JTable builds its column model from the 4-column model;
        // getColumn(0) to getColumn(3) would fail on an empty column model.
        setLayoutAwningLibaryTable(doorsLibaryTable);

        return doorsLibaryTable;
    }

    /**
     * Preferred widths 160 + 128 + 128 + 192 add up to 608 pixels across the four columns.
     */
    private void setLayoutAwningLibaryTable(JTable table) {
    	TableColumn column = table.getColumnModel().getColumn(0);
        column.setPreferredWidth(160);
    	column = table.getColumnModel().getColumn(1);
        column.setPreferredWidth(128);
    	column = table.getColumnModel().getColumn(2);
        column.setPreferredWidth(128);
    	column = table.getColumnModel().getColumn(3);
        column.setPreferredWidth(192);
        table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_608_BIB);
    }

    private void setLayoutManagerAndConstraints() {
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);

        // Only the control panel gets horizontal fill. The first constraint argument steps 0, 1, 2
        // for control panel, spacer and table panel.
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0,0,1);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        add(doorsLibaryTableControlPanel,constraints);
        constraints = ConstraintsFactory.createNewConstraints(1,0, 1);
        add(space,constraints);
        constraints = ConstraintsFactory.createNewConstraints(2, 0, 1);
        add(doorsLibaryTablePanel, constraints);
    }

    /**
     * Each action is bound to its button here but receives no API until connectToAPI calls
     * setTargetAPI. The edit and copy actions also get the table, and the copy tag is the same
     * string the aspect adaptor uses.
     */
    public void connectActionListeners() {
        addItemAction = new AddTransparantDoorLibItemAction(parent, res);
        doorsLibaryTableControlPanel.addActionListenerAddButton(addItemAction);
        editItemAction = new EditTransparantDoorLibItemAction(parent, res, doorsLibaryTable);
        doorsLibaryTableControlPanel.addActionListenerEditButton(editItemAction);
        copyItemAction = new CopyAction(parent,res,doorsLibaryTable,"transparantdoors");
        doorsLibaryTableControlPanel.addActionListenerCopyButton(copyItemAction);
    }

    public void connectAspectAdaptors() {
        // Reads each model column through the matching entry of colAspects for the data under this
        // tag; it gets data only after connectToAPI registers it.
        doorsLibraryTableAA = new TableAspectAdaptor(doorsLibaryTableModel, "transparantdoors", colAspects);
    }

    public static TransparantDoorLibraryView getInstance(JFrame parent){
        if(instance==null){
            instance = new TransparantDoorLibraryView(parent);
        }
        return instance;
    }

    @Override
    public void localeChanged(LocalChangeEvent e) {
        // Identity check: if the same bundle object arrives again, nothing is redone. Otherwise
        // only the table title and the four column headers are refreshed.
        if(e.getResources()==res) return;
        res = e.getResources();
        doorsLibaryTablePanel.setTableTitle(res.getString(TRANSPARANT_DOORS));
        setTableColumnName(res.getString(NAME), 0, doorsLibaryTable);
        setTableColumnName(res.getString(U_VALUE), 1, doorsLibaryTable);
        setTableColumnName(res.getString(SURFACE), 2, doorsLibaryTable);
        setTableColumnName(res.getString(CALC_METHOD), 3, doorsLibaryTable);
    }

    @Override
    public void connectToAPI(ApplicationAPI api) {
        // Must be called before the buttons are used, since the actions are created without a
        // target API.
        super.connectToAPI(api);
        api.registerDataObserver(doorsLibraryTableAA);
        addItemAction.setTargetAPI(api);
        editItemAction.setTargetAPI(api);
        copyItemAction.setTargetAPI(api);
    }

    @Override
    public void disconnectToAPI() {
        // Mirrors connectToAPI: the adaptor and all three actions are disconnected.
        super.disconnectToAPI();
        doorsLibraryTableAA.disconnect();
        addItemAction.disconnect();
        editItemAction.disconnect();
        copyItemAction.disconnect();
    }
}
