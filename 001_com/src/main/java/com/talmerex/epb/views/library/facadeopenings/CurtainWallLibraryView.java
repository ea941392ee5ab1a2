/*
 * Shows the curtain-wall library as a four-column table next to a control panel with add, edit and
 * copy buttons, and keeps one shared instance created through getInstance. Construction builds the
 * table and control panel, lays them out in one row, creates a TableAspectAdaptor that links the
 * table model to the "curtainwalls" data through the colAspects names, and wires the three actions
 * to the buttons. connectToAPI hands the API to the actions and registers the adaptor as data
 * observer, while disconnectToAPI detaches the adaptor and all three actions again. localeChanged
 * relabels the title, the headers, the control panel and the actions when a different bundle
 * arrives.
 */
package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.actions.application.CopyAction;
import com.talmerex.epb.actions.library.AddCurtainWallLibItemAction;
import com.talmerex.epb.actions.library.EditCurtainWallLibItemAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.CurtainWallLibItemAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;
import com.talmerex.epb.views.library.LibraryTableControlPanel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

public class CurtainWallLibraryView extends JPanelView{

    private static final String TITLE = "libs.table.curtainwall.title";
    private static final String COLUMN1 = "libs.table.curtainwall.column1";
    private static final String COLUMN2 = "libs.table.curtainwall.column2";
    private static final String COLUMN3 = "libs.table.curtainwall.column3";
    private static final String COLUMN4 = "libs.table.curtainwall.column4";

    private TablePanel libaryTablePanel;
    private DTable libaryTable;
    private ApplicationTableModel libaryTableModel;
    private LibraryTableControlPanel libaryTableControlPanel;
    private JPanel space;

    private AddCurtainWallLibItemAction addAction;
    private EditCurtainWallLibItemAction editAction;
    private CopyAction copyAction;
    private TableAspectAdaptor libraryTableAA;

    /**
     * One aspect name per table column, in column order; the array is passed to the adaptor
     * together with the four-column model, so its length must stay equal to that column count.
     */
    String[] colAspects = new String[]{
        "setName",
        "get_U_ind",
        "wt_a_g",
        "wt_gvalue"
    };

    /**
     * Created on the first getInstance call; the parent given then is the one the view keeps.
     */
    private static CurtainWallLibraryView instance;

    /**
     * Private so that instances only come from getInstance. The order matters: the actions built
     * last take libaryTable, and the adaptor takes libaryTableModel, so both must already exist.
     */
    private CurtainWallLibraryView(JFrame parent) {
        super(parent);

        makeChildComponents();
        setLayoutManagerAndConstraints();
        connectAspectAdaptors();

        connectActionListeners();
    }

    private void makeChildComponents() {

        libaryTablePanel = new TablePanel(res.getString(TITLE), makeLibraryTable());

        space = SpacingFactory.createVerticalSpacingType4();
        libaryTableControlPanel = new LibraryTableControlPanel();
    }

    private JTable makeLibraryTable() {
        libaryTable = new DTable();
        // Four columns backed by CurtainWallLibItemAPI, with the column indices 0 to 3 mapped one
        // to one.
        libaryTableModel = new ApplicationTableModel(4,
                CurtainWallLibItemAPI.class,
                new int[]{
                    0,
                    1,
                    2,
                    3
                });
        libaryTable.setModel(libaryTableModel);

        setTableColumnName(res.getString(COLUMN1), 0, libaryTable);
        setTableColumnName(res.getString(COLUMN2), 1, libaryTable);
        // Columns 1 to 3 each get a value-specific renderer, while the name column keeps the
        // default one; localeChanged later resets only the headers, so these renderers stay in
        // place.
        setTableCellRenderer(DCR_LIB_U_waarde_Wm2K, 1, libaryTable);
        setTableColumnName(res.getString(COLUMN3), 2, libaryTable);
        setTableCellRenderer(DCR_LIB_Oppervlakte_m2, 2, libaryTable);
        setTableColumnName(res.getString(COLUMN4), 3, libaryTable);
        setTableCellRenderer(DCR_LIB_g_waarde, 3, libaryTable);

        setLayoutFittingLibaryTable(libaryTable);

        return libaryTable;
    }

    private void setLayoutFittingLibaryTable(JTable table) {
        // Preferred widths add up to 160 + 128 + 160 + 160 = 608 pixels for the four columns.
        table.getColumnModel().getColumn(0).setPreferredWidth(160);
        table.getColumnModel().getColumn(1).setPreferredWidth(128);
        table.getColumnModel().getColumn(2).setPreferredWidth(160);
        table.getColumnModel().getColumn(3).setPreferredWidth(160);

        table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_608_BIB);
    }

    private void setLayoutManagerAndConstraints() {
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);
        // Grid x 0, 1 and 2 in row 0 put the control panel on the left, then the spacer, then the
        // table; only the control panel is set to stretch horizontally.
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        add(libaryTableControlPanel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
        add(space, constraints);
        constraints = ConstraintsFactory.createNewConstraints(2, 0, 1);
        add(libaryTablePanel, constraints);
    }

    /**
     * The edit and copy actions get libaryTable, so this must run after makeChildComponents; the
     * copy action uses the same "curtainwalls" key as the adaptor.
     */
    public void connectActionListeners() {
        addAction = new AddCurtainWallLibItemAction(parent, res);
        libaryTableControlPanel.addActionListenerAddButton(addAction);
        
        editAction = new EditCurtainWallLibItemAction(parent, res, libaryTable);
        libaryTableControlPanel.addActionListenerEditButton(editAction);

        copyAction = new CopyAction(parent, res, libaryTable, "curtainwalls");
        libaryTableControlPanel.addActionListenerCopyButton(copyAction);
    }

    public void connectAspectAdaptors() {
        libraryTableAA = new TableAspectAdaptor(libaryTableModel, "curtainwalls", colAspects);
    }
    
    public static CurtainWallLibraryView getInstance(JFrame parent){
    
        // Check-then-create without locking; a parent passed on any later call is ignored because
        // the existing instance is returned.
        if(instance==null){
            instance = new CurtainWallLibraryView(parent);
        }
       
        return instance;
    }

    @Override
    public void localeChanged(LocalChangeEvent e) {
        /**
         * If current view has the resource bundle as the event then do
         * nothing.
         */
        if (e.getResources() == res) {
            return;
        }
        /**
         * Then retrieve the resources from the locale change event.
         */
        res = e.getResources();
        /**
         * Change all labels.
         */
        libaryTablePanel.setTableTitle(res.getString(TITLE));
        // Headers are rewritten by column index with the new bundle, in the same order as at
        // construction.
        setTableColumnName(res.getString(COLUMN1), 0, libaryTable);
        setTableColumnName(res.getString(COLUMN2), 1, libaryTable);
        setTableColumnName(res.getString(COLUMN3), 2, libaryTable);
        setTableColumnName(res.getString(COLUMN4), 3, libaryTable);
        // The control panel receives the whole event and relabels itself, while each action only
        // receives the new bundle.
        libaryTableControlPanel.localeChanged(e);
        addAction.updateLocale(res);
        editAction.updateLocale(res);
        copyAction.updateLocale(res);
    }

    @Override
    public void connectToAPI(ApplicationAPI api) {
        // Every action gets the same API, and the adaptor is registered with it as observer so it
        // is told of data changes.
        super.connectToAPI(api);
        addAction.setTargetAPI(api);
        editAction.setTargetAPI(api);
        copyAction.setTargetAPI(api);
        api.registerDataObserver(libraryTableAA);
    }

    @Override
    public void disconnectToAPI() {
        // Undoes connectToAPI: the adaptor and all three actions are disconnected after the base
        // class disconnects.
        super.disconnectToAPI();
        libraryTableAA.disconnect();
        addAction.disconnect();
        editAction.disconnect();
        copyAction.disconnect();
    }
}
