/*
 * Shows the heterogeneous layer library as a two-column table under an add/edit/copy control
 * panel, built by a private constructor and shared through getInstance. connectToAPI binds the
 * actions, registers the table aspect adaptor, then recomputes every item from its layers and
 * selects the first row; disconnectToAPI undoes the binding and registration. localeChanged
 * relabels the title, headers and actions from a new bundle.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.HeterogeneLayerLayerAPI;
import com.talmerex.epb.apis.library.HeterogeneLayerLibItemAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.library.common.CopyItemAction;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.event.LocaleChangeEvent;
import com.talmerex.epb.library.actions.AddHeterogeneLayerAction;
import com.talmerex.epb.library.actions.HeterogeneLayerEditAction;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Iterator;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

@SuppressWarnings("serial")
public class HeterogeneLayerLibraryView extends JPanelView {

    // txt
    private static final String TITLE = "table.heterogenelayer.title";

    private static final String COLUMN_1 = "table.heterogenelayer.column1";

    private static final String COLUMN_2 = "table.heterogenelayer.column2";

    private TablePanel tablePanel;

    private JTable table;

    private ApiTableModel tableModel;

    private LibraryTableControlPanel controlPanel;

    private JPanel spacingPanel;

    private AddHeterogeneLayerAction addAction;

    private HeterogeneLayerEditAction editAction;

    private CopyItemAction copyAction;

    private TableAspectAdaptor tableAspectAdaptor;

    /**
     * One method name per column, in column order, given to the adaptor under the
     * "heterogenelayers" key.
     */
    String[] aspectMethodNames = { "setName", "get_R" };

    // Singleton
    private static HeterogeneLayerLibraryView instance;

    /**
     * Private constuctor for permoting the singleton pattern. View only one
     * library
     * 
     * @param parentFrame
     */
    private HeterogeneLayerLibraryView(JFrame parentFrame) {
        // initComponents creates table and tableModel, which connectAspectAdaptors and
        // connectActionListeners use, so it must run before them.
        super(parentFrame);
        initComponents();
        layoutComponents();
        connectAspectAdaptors();
        connectActionListeners();
    }

    /**
     * Initialize the components
     * 
     */
    private void initComponents() {
        tablePanel = new TablePanel(resourceBundle.getString(TITLE),
                createTable());
        spacingPanel = SpacingFactory.createVerticalSpacingType4();
        controlPanel = new LibraryTableControlPanel();

    }

    /**
     * Create the table
     * 
     * @return the library table
     */
    private JTable createTable() {
        table = new DTable();
        // Two columns backed by HeterogeneLayerLibItemAPI items; connectToAPI relies on this class
        // when it casts each row's API.
        tableModel = new ApiTableModel(2,
        HeterogeneLayerLibItemAPI.class, new int[] { 0, 1 });
        table.setModel(tableModel);

        setColumnHeader(resourceBundle.getString(COLUMN_1), 0, table);
        setColumnHeader(resourceBundle.getString(COLUMN_2), 1, table);
        // Column 1 uses the inherited DCR_LIB_R_waarde_m2KW renderer.
        setColumnRenderer(DCR_LIB_R_waarde_m2KW, 1, table);

        configureColumnWidths(table);
        return table;
    }

    private void configureColumnWidths(JTable table) {
        table.getColumnModel().getColumn(0).setPreferredWidth(128);
        table.getColumnModel().getColumn(1).setPreferredWidth(128);

        // Two columns of 128 add up to 256, which matches the number in the viewport size
        // constant's name.
        table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_256_BIB);
    }

    /* layout the componets */
    private void layoutComponents() {
        // Set PannelLayout.
        this.setLayout(new GridBagLayout());

        GridBagConstraints gbc = ConstraintsFactory.createNewConstraints(0, 0, 1);

        gbc.fill = GridBagConstraints.HORIZONTAL;
        add(controlPanel, gbc);

        gbc = ConstraintsFactory.createNewConstraints(1, 0, 1);
        add(spacingPanel, gbc);

        gbc = ConstraintsFactory.createNewConstraints(2, 0, 1);
        add(tablePanel, gbc);

       
    }



    public void connectActionListeners() {

        addAction = new AddHeterogeneLayerAction(parent, resourceBundle);
        controlPanel.addActionListenerAddButton(addAction);

        // The edit and copy actions need the table, and copy is tagged "heterogenelayers"; all of
        // them stay unbound until connectToAPI.
        editAction = new HeterogeneLayerEditAction(parent, resourceBundle,
                table);
        controlPanel.addActionListenerEditButton(editAction);
        
        copyAction = new CopyItemAction(parent, resourceBundle, table, "heterogenelayers");
        controlPanel.addActionListenerCopyButton(copyAction);

    }




    public void connectAspectAdaptors() {
        tableAspectAdaptor = new TableAspectAdaptor(tableModel, "heterogenelayers",
                aspectMethodNames);
    }

    public static HeterogeneLayerLibraryView getInstance(JFrame parentFrame) {
        // The first caller's frame is kept; later calls return the same view.
        if (instance == null) {
            instance = new HeterogeneLayerLibraryView(parentFrame);
        }
        return instance;
    }

    @Override
    public void localeChanged(LocaleChangeEvent e) {
        // A reference check: only a different bundle object triggers relabelling.
        if (e.getResourceBundle() == this.resourceBundle) {
            return;
        }
        this.resourceBundle = e.getResourceBundle();

        tablePanel.setTableTitle(resourceBundle.getString(TITLE));

        setColumnHeader(resourceBundle.getString(COLUMN_1), 0, table);
        setColumnHeader(resourceBundle.getString(COLUMN_2), 1, table);

        addAction.setResourceBundle(resourceBundle);
        editAction.setResourceBundle(resourceBundle);
        copyAction.setResourceBundle(resourceBundle);
        controlPanel.localeChanged(e);
    }

    @Override
    public void connectToAPI(ApplicationAPI application) {
        super.connectToAPI(application);
        addAction.bind(application);
        editAction.bind(application);
        copyAction.bind(application);
        application.registerDataObserver(tableAspectAdaptor);

        // Recalculate the lambda of every layer and the R value of every library item
        int rows = tableModel.getRowCount();
        // One layer API is reused for all layers: each layer Form goes to controlData before
        // calculateLambda is called. After the inner loop, calculate_R runs for the row even when
        // the item has no layers, and with zero rows nothing runs.
        HeterogeneLayerLayerAPI tempAPI = new HeterogeneLayerLayerAPI();
        for (int i = 0; i < rows; i++) {
            Iterator iterator = tableModel.getApi(i).getData().getIterator("layers");
            while (iterator.hasNext()) {
                tempAPI.controlData((Form) iterator.next());
                tempAPI.calculateLambda();
            }
            ((HeterogeneLayerLibItemAPI) tableModel.getApi(i)).calculate_R();
        }
        // Runs after the recalculation, once the rows are present.
        selectFirstRow(table);
    }

    @Override
    public void disconnectToAPI() {
        super.disconnectToAPI();
        // The adaptor is disconnected before the actions are unbound, the reverse of the order
        // used in connectToAPI.
        tableAspectAdaptor.disconnect();
        addAction.unbind();
        editAction.unbind();
        copyAction.unbind();
    }
}
