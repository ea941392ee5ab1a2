/*
 * Lists fill panel library items in a two-column table beside add, edit and copy buttons, kept as
 * one cached instance through getInstance. An ApiTableModel of FillPanelLibItemAPI rows is fed by
 * a TableAspectAdaptor that observes the "fillpanels" collection with the names in attributeNames.
 * connectToAPI binds the three actions, registers the adaptor and then selects the first row, and
 * disconnectToAPI releases them. On a locale change, the title, the headers and all three actions
 * receive the new bundle.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.FillPanelLibItemAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.copy.CopyItemAction;
import com.talmerex.epb.library.actions.AddFillPanelAction;
import com.talmerex.epb.library.actions.FillPanelEditAction;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

public class FillPanelsLibraryView  extends JPanelView {

	private static final String TITLE = "libs.opaqcons.fillpanels.title";
    private static final String COLUMN1 = "libs.opaqcons.fillpanels.column1";
    private static final String COLUMN2 = "libs.opaqcons.fillpanels.column2";


    private TablePanel tablePanel;
    private JTable table;
    private ApiTableModel tableModel;
    private LibraryTableControlPanel controlPanel;
    private JPanel spacer;

    private AddFillPanelAction addController;
    private FillPanelEditAction editController;
    private CopyItemAction copyController;
    private TableAspectAdaptor aspectAdaptor;
    /**
     * Two names, one for each column of the two-column model; this field is package-private.
     */
    String[] attributeNames = new String[]{"setName", "get_U_ind_fill"};
    /**
     * Static and created lazily by getInstance, so one view serves every caller.
     */
    private static FillPanelsLibraryView instance;


    /**
     * The step order matters: connectAspectAdaptors needs tableModel and connectActionListeners
     * needs table and controlPanel, and all three are created in initPanels.
     */
    private FillPanelsLibraryView(JFrame parent){
        super(parent);
        initPanels();
        layoutPanels();
        connectAspectAdaptors();
        connectActionListeners();
    }

    private void initPanels(){
        tablePanel = new TablePanel( E.getString(TITLE), createTable());
        spacer = SpacingFactory.createVerticalSpacingType4();
        controlPanel = new LibraryTableControlPanel();

    }

    private JTable createTable(){
        table = new DTable();

        tableModel = new ApiTableModel(2, FillPanelLibItemAPI.class, new int[]{0, 1,2});
        table.setModel(tableModel);
        setColumnHeader(E.getString(COLUMN1), 0, table);
        setColumnHeader(E.getString(COLUMN2), 1, table);
        setColumnHeader(DCR_LIB_U_waarde_Wm2K, 1, table);

        setColumnWidths(table);

        return table;
    }

    /**
     * Two columns of 128 pixels add up to 256.
     */
    private void setColumnWidths (JTable table){
        table.getColumnModel().getColumn(0).setPreferredWidth(128);
        table.getColumnModel().getColumn(1).setPreferredWidth(128);
        table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_256_BIB);
    }

    /**
     * Adds the control panel, the spacer and the table panel in that order; only the control panel
     * stretches horizontally within its cell.
     */
    private void layoutPanels(){
        this.setLayout(new GridBagLayout());
        GridBagConstraints con = ConstraintsFactory.createNewConstraints(0, 0, 1);
        con.fill = GridBagConstraints.HORIZONTAL;
        add(controlPanel, con);

        con = ConstraintsFactory.createNewConstraints(1, 0, 1);
        add(spacer, con);

        con = ConstraintsFactory.createNewConstraints(2, 0, 1);
        add(tablePanel, con);
    }

    /**
     * The copy action and the adaptor both use the collection name "fillpanels".
     */
    public void connectActionListeners(){
        addController = new AddFillPanelAction(parent, E);
        controlPanel.addActionListenerAddButton(addController);
        editController = new FillPanelEditAction(parent, E, table);
        controlPanel.addActionListenerEditButton(editController);
        copyController = new CopyItemAction(parent, E, table, "fillpanels");
        controlPanel.addActionListenerCopyButton(copyController);

    }

    public void connectAspectAdaptors(){
        aspectAdaptor = new TableAspectAdaptor(tableModel, "fillpanels", attributeNames);
    }

    /**
     * Only the first call builds the view; the parent passed on later calls is ignored.
     */
    public static FillPanelsLibraryView getInstance(JFrame parent){
        if(instance == null){
            instance = new FillPanelsLibraryView(parent);
        }
        return instance;
    }

    @Override
    public void localeChanged(LocaleChangeEvent localeChangeEvent) {
        // If the event carries the same bundle object, the method returns at once and keeps the
        // current labels.
        if(localeChangeEvent.getResourceBundle() == E) return;
        E = localeChangeEvent.getResourceBundle();

        tablePanel.setTableTitle(E.getString(TITLE));

        setColumnHeader(E.getString(COLUMN1), 0, table);
        setColumnHeader(E.getString(COLUMN2), 1, table);

        controlPanel.localeChanged(localeChangeEvent);
        // Unlike some of the sibling library views, this one refreshes the bundle of all three
        // actions.
        addController.setResourceBundle(E);
        editController.setResourceBundle(E);
        copyController.setResourceBundle(E);
    }

    @Override
    public void connectToAPI(ApplicationAPI api) {
        // Calls super first, then binds the actions and registers the adaptor; the row selection
        // below runs only after the adaptor is registered.
        super.connectToAPI(api);
        addController.bind(api);
        editController.bind(api);
        copyController.bind(api);
        api.registerDataObserver(aspectAdaptor);

        // autoselect the first item
        selectFirstRow(table);
    }

    @Override
    public void disconnectToAPI() {
        // Calls super first, then disconnects the adaptor and unbinds the actions in the order
        // they were bound.
        super.disconnectToAPI();
        aspectAdaptor.disconnect();
        addController.unbind();
        editController.unbind();
        copyController.unbind();
    }

}
