/*
 * Shows the project's window library as a read-only four-column table with add, edit and copy
 * buttons, plus a button that copies the selected window into the global library. Construction
 * builds the table and its model, lays out control panel, spacer and table panel, then wires the
 * TableAspectAdaptor and the button listeners. getInstance also injects a LibraryCopier from the
 * Spring context, which the copy-to-global listener reads only on click. Data reaches the table
 * only after connectToAPI registers the adaptor and gives the API to the three actions;
 * disconnectToAPI reverses this.
 */
package com.talmerex.epb.views.library.facadeopenings;

import be.brinonia.epb.library.global.LibraryCopier;
import be.brinonia.epb.library.global.entity.Window;

import com.talmerex.epb.actions.application.CopyAction;
import com.talmerex.epb.actions.library.AddWindowLibItemAction;
import com.talmerex.epb.actions.library.EditWindowLibItemAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.WindowLibItemAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.forms.library.WindowLibraryItemForm;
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
import com.talmerex.epb.tablemodels.ApplicationTableModelHelper;
import com.talmerex.epb.views.application.JPanelView;
import com.talmerex.epb.views.library.LibraryTableControlPanel;
import com.talmerex.epb.views.library.LibraryViewHelper;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

public class WindowsLibraryView extends JPanelView{

    /*  Selected Locale Strings  */
    private static final String WINDOWS        = "table.lib.windows.tile";
    private static final String NAME           = "table.lib.windows.column1";
    private static final String U_VALUE        = "table.lib.windows.column2";
    private static final String SURFACE        = "table.lib.windows.column3";
    private static final String CALC_METHOD    = "table.lib.windows.column4";
    private static final String CALCMETHOD_CHOISE1 = "combo.windows.calcmethod.choise1";
    private static final String CALCMETHOD_CHOISE2 = "combo.windows.calcmethod.choise2";
    private static final String CALCMETHOD_CHOISE3 = "combo.windows.calcmethod.choise3";
    private static final String CALCMETHOD_CHOISE4 = "combo.windows.calcmethod.choise4";

    /*  GUI Child Components */
    private TablePanel windowsLibraryTablePanel;
    private JTable windowLibraryTable;
    private ApplicationTableModel windowLibraryTableModel;
    private LibraryTableControlPanel windowLibraryTableControlPanel;
    private DisplayOptionMapping calcMethodMapping;
    private JPanel space;

    /* Action Listeners and Aspect Adaptors*/
    private AddWindowLibItemAction addItemAction;
    private EditWindowLibItemAction editItemAction;
    private CopyAction copyAction;
    private TableAspectAdaptor windowLibraryTableAA;
    /**
     * One aspect per model column, in column order, from name to calculation method; its length
     * must stay equal to the 4 columns the model is built with.
     */
    String[] colAspects = new String[]{"setName",    "get_U_ind",    "get_A_w",  "wt_calcmethod"};

    /**
     * Assigned by getInstance after the constructor returns; only read when the copy-to-global
     * button is clicked.
     */
    private LibraryCopier<WindowLibraryItemForm, Window> projectToGlobalLibraryCopier;

    private static WindowsLibraryView instance;

    /**
     * The same frame as parent, kept for the anonymous copy-to-global listener. It is assigned
     * last in the constructor, which is enough because the listener reads it only on click.
     */
    private JFrame parentFrame;

    public void setProjectToGlobalLibraryCopier(LibraryCopier<WindowLibraryItemForm, Window> projectToGlobalLibraryCopier) {
        this.projectToGlobalLibraryCopier = projectToGlobalLibraryCopier;
    }

    /**
     * Order matters: the layout adds the components made first, and the aspect adaptor and
     * listeners need the table, its model and the control panel to exist.
     */
    private WindowsLibraryView(JFrame parent){
        super(parent);
        makeChildComponents();
        setLayoutManagerAndConstraints();
        connectAspectAdaptors();
        connectActionListeners();
        parentFrame = parent;
    }

    private void makeChildComponents(){
        windowsLibraryTablePanel = new TablePanel(res.getString(WINDOWS),makeWindowsLibTable());
        space = SpacingFactory.createVerticalSpacingType4();

        // Turns on the copy-to-global-library button for this control panel; the transparent door
        // view does not make this call.
        boolean copyToGlobalLibraryEnabled = true;
        windowLibraryTableControlPanel = new LibraryTableControlPanel();
        windowLibraryTableControlPanel.setCopyToGlobalLibraryEnabled(copyToGlobalLibraryEnabled);
    }

    private JTable makeWindowsLibTable(){
        windowLibraryTable = new DTable();
        // Rows are WindowLibItemAPI items. With editing off, cells cannot be changed in place, so
        // changes go through the buttons' actions.
        windowLibraryTableModel = new ApplicationTableModel(4, WindowLibItemAPI.class);
        windowLibraryTable.setModel(windowLibraryTableModel);
        windowLibraryTableModel.setEditable(false);

        //Create the columns
        setTableColumnName(res.getString(NAME), 0, windowLibraryTable);
        setTableCellRenderer(DCR_LIB_U_waarde_Wm2K, 1, windowLibraryTable);
        setTableColumnName(res.getString(U_VALUE), 1, windowLibraryTable);
        setTableCellRenderer(new WindowTypeTableCellRenderer(DCR_LIB_Oppervlakte_m2.getFormatter()), 2, windowLibraryTable);
        setTableColumnName(res.getString(SURFACE), 2, windowLibraryTable);
        // Maps each stored FacadeOpeningCalcMethod value to a resource key so column 3 shows the
        // localized choice text; built with the bundle current at this moment.
        calcMethodMapping = new DisplayOptionMapping(res);
        calcMethodMapping.addDisplayOptionMapping(CALCMETHOD_CHOISE1,FacadeOpeningCalcMethod.SIMPLIFIED_NO_VENTILATION);
        calcMethodMapping.addDisplayOptionMapping(CALCMETHOD_CHOISE2,FacadeOpeningCalcMethod.SIMPLIFIED_VENTILATION);
        calcMethodMapping.addDisplayOptionMapping(CALCMETHOD_CHOISE3,FacadeOpeningCalcMethod.DEFAULT);
        calcMethodMapping.addDisplayOptionMapping(CALCMETHOD_CHOISE4,FacadeOpeningCalcMethod.EQ);
        setTableCellRenderer(new OptionMappingRenderer(calcMethodMapping), 3, windowLibraryTable);
        setTableColumnName(res.getString(CALC_METHOD), 3, windowLibraryTable);

        // Runs after setModel, because JTable builds its column model from the 4-column model that
        // the width settings read.
        setLayoutAwningLibaryTable(windowLibraryTable);

        return windowLibraryTable;
    }

    /**
     * Preferred widths 160 + 128 + 128 + 224 add up to 640 pixels; the method column is 32 pixels
     * wider than in the transparent door view.
     */
    private void setLayoutAwningLibaryTable(JTable table) {
        TableColumn column = table.getColumnModel().getColumn(0);
        column.setPreferredWidth(160);
        column = table.getColumnModel().getColumn(1);
        column.setPreferredWidth(128);
    	column = table.getColumnModel().getColumn(2);
        column.setPreferredWidth(128);
    	column = table.getColumnModel().getColumn(3);
        column.setPreferredWidth(224);
        table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_640_BIB);
    }

    private void setLayoutManagerAndConstraints() {
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);

        // Only the control panel gets horizontal fill; the first argument steps 0, 1, 2 for
        // control panel, spacer and table panel.
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0,0,1);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        add(windowLibraryTableControlPanel,constraints);
        constraints = ConstraintsFactory.createNewConstraints(1,0, 1);
        add(space,constraints);
        constraints = ConstraintsFactory.createNewConstraints(2, 0, 1);
        add(windowsLibraryTablePanel, constraints);
    }

    /**
     * The add, edit and copy actions get their API later in connectToAPI. The copy-to-global
     * listener needs no API: it uses the frame, copier and bundle.
     */
    public void connectActionListeners() {
        addItemAction = new AddWindowLibItemAction(parent, res);
        windowLibraryTableControlPanel.addActionListenerAddButton(addItemAction);
        editItemAction = new EditWindowLibItemAction(parent, res, windowLibraryTable);
        windowLibraryTableControlPanel.addActionListenerEditButton(editItemAction);
        copyAction = new CopyAction(parent,res,windowLibraryTable,"windows");
        windowLibraryTableControlPanel.addActionListenerCopyButton(copyAction);

        windowLibraryTableControlPanel.addCopyToGlobalLibraryListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // A new helper is built on each click with the bundle current at that time, so its
                // texts follow any locale change made since construction.
                LibraryViewHelper libraryViewHelper = new LibraryViewHelper(parentFrame, projectToGlobalLibraryCopier, res);
                libraryViewHelper.copyProjectItemToGlobalLibrary(getSelectedItem());
            }

            private WindowLibraryItemForm getSelectedItem() {
                // Casts the row the helper reports as selected to WindowLibraryItemForm, the form
                // type the copier's generic signature takes.
                return (WindowLibraryItemForm) ApplicationTableModelHelper.getSelectedItem(windowLibraryTable);
            }
        });
    }

    public void connectAspectAdaptors() {
        // The "windows" tag matches the tag the copy action is given.
        windowLibraryTableAA = new TableAspectAdaptor(windowLibraryTableModel, "windows", colAspects);
    }

    public static WindowsLibraryView getInstance(JFrame parent){
        if(instance==null){
            instance = new WindowsLibraryView(parent);
            // The copier is the Spring bean named windowProjectToGlobalLibraryCopier, and it is
            // set only when the instance is first created.
            instance.setProjectToGlobalLibraryCopier((LibraryCopier<WindowLibraryItemForm, Window>) com.talmerex.utilities.spring.SpringApplicationContext.getBean("windowProjectToGlobalLibraryCopier"));
        }
        return instance;
    }

    @Override
    public void localeChanged(LocalChangeEvent e) {
        // Identity check: the same bundle object arriving again changes nothing. Otherwise only
        // the title and the four headers are refreshed.
        if(e.getResources()==res) return;
        res = e.getResources();
        windowsLibraryTablePanel.setTableTitle(res.getString(WINDOWS));
        setTableColumnName(res.getString(NAME), 0, windowLibraryTable);
        setTableColumnName(res.getString(U_VALUE), 1, windowLibraryTable);
        setTableColumnName(res.getString(SURFACE), 2, windowLibraryTable);
        setTableColumnName(res.getString(CALC_METHOD), 3, windowLibraryTable);
    }

    @Override
    public void connectToAPI(ApplicationAPI api) {
        super.connectToAPI(api);
        // Registers the adaptor so the table starts receiving data, then gives each button action
        // the API it works on.
        api.registerDataObserver(windowLibraryTableAA);
        addItemAction.setTargetAPI(api);
        editItemAction.setTargetAPI(api);
        copyAction.setTargetAPI(api);
    }

    @Override
    public void disconnectToAPI() {
        // The copy-to-global listener holds no API, so only the adaptor and the three actions are
        // disconnected.
        super.disconnectToAPI();
        windowLibraryTableAA.disconnect();
        addItemAction.disconnect();
        editItemAction.disconnect();
        copyAction.disconnect();
    }
}
