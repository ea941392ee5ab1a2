package com.talmerex.epb.views.construction;

import com.talmerex.epb.actions.CellEditActionComposite;
import com.talmerex.epb.actions.EditBooleanTableValueAction;
import com.talmerex.epb.actions.EditStringTableValueAction;
import com.talmerex.epb.actions.calculation.Calculate_U_Window_Action;
import com.talmerex.epb.actions.construction.EditAwningType1Action;
import com.talmerex.epb.actions.construction.EditAwningType2Action;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

/*
 * Component providing the GUI components for user interaction with the awning related attributes
 * of the Window model element.
 */
public abstract class AwningInputView extends JPanelView {

    /**
     * Resource bundle keys for the column headers and the no-awning combo entry. They are resolved
     * through res on creation and on a locale change.
     */
    protected static final String WINDOW_NAME    = "table.awning.column1";
    protected static final String AWNING_TYPE1   = "table.awning.column2";
    protected static final String AWNING_TYPE2   = "table.awning.column3";
    protected static final String IN_USE         = "table.awning.column4b";
    protected static final String AWNING_CHOISE1 = "combo.window.awning.choise1";


    // all table panel GUI components
    protected TablePanel awningTablePanel;
    protected JTable awningTable;
    protected ApplicationTableModel awningTableModel;        // Table containing the actual awning rules, use aspectAdaptor to monitor this
    protected JPanel space;                                  // Horizontal space to move down some layout
    protected MyTableCellEditor awningType1ColumnEditor;     // Inplane Awning
    protected MyTableCellEditor awningInUse1ColumnEditor;    // Check 1 activated or not
    protected JCheckBox awning1CheckBox;                     // Awning 1 is choosen?
    protected JCheckBox awning2CheckBox;                     // Awning 2 is choosen?
    protected MyTableCellEditor awningType2ColumnEditor;     // Inplane Awning
    protected MyTableCellEditor awningInUse2ColumnEditor;    // Check 2 activated or not
    protected DisplayOptionMapping awningMapping;            // Used to display the available awning options


    protected MyTableCellEditor windowsNameColumnEditor;     // Editor name of window
    protected EditStringTableValueAction editNameAction;     // Edit Name action

    protected EditAwningType1Action editAwningType1Action;           // GUI Action of table column2
    protected CellEditActionComposite editAwningType1Composite;
    protected EditBooleanTableValueAction editAwningInUse1Action;
    protected EditAwningType2Action editAwningType2Action;           // GUI Action of table column3
    protected CellEditActionComposite editAwningType2Composite;
    protected EditBooleanTableValueAction editAwningInUse2Action;
    protected Calculate_U_Window_Action calculate_U_Window_Action;   // Recalc is needed after any table action


    // Special Aspectadaptors
    // We can use the generic table aspectadaptor for most of the components
    protected TableAspectAdaptor awningTableAA;

    protected String[] awningColumnAspects;



    /**
     * Order matters here. makeChildComponents calls the subclass makeAwningTable, the layout adds
     * the resulting panel, and connectActionListeners wires actions to that table. These overrides
     * run before the subclass constructor body. connectAspectAdaptors is not called here; a
     * subclass calls it once awningColumnAspects is set.
     */
    protected AwningInputView(JFrame parent) {
        super(parent);
        makeChildComponents();
        setLayoutManagerAndConstraints();
        connectActionListeners();
    }


    protected void makeChildComponents() {

        awningTablePanel = new TablePanel("", makeAwningTable());
        space = SpacingFactory.createHorizontalSpacingType2();
    }

    /*
     * Create specific awning table
     */
    protected abstract JTable makeAwningTable();

    /*
     * Sets specific layout attributes of the table
     */
    protected abstract void setLayoutAwningTable(JTable transparantSCsTable);

    /*
     *  Connect and create all of the specific actions of the component
     */
    protected abstract void connectActionListeners();


    private void setLayoutManagerAndConstraints() {
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints constraints;

        setLayout(layout);

        constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        add(awningTablePanel, constraints);
    }


    /*
     * Connect the specific aspectadaptors to the hidden view components
     */
    protected void connectAspectAdaptors() {
        // Binds the table model to the "windows" aspect, with one column per entry of
        // awningColumnAspects. That array must already be set, or the adaptor gets null.
        awningTableAA = new TableAspectAdaptor(awningTableModel, "windows", awningColumnAspects);
    }



    /*
     * Connect the ApplicationAPI
     */
    @Override
	public void connectToAPI(ApplicationAPI api) {
        // The API type is set before the adaptor is registered as an observer. The default row
        // selection comes after both.
        super.connectToAPI(api);
        setTableElementAPIs();

        // Connect the aspectadaptor
        api.registerDataObserver(awningTableAA);

        setDefaultTableSelection(awningTable);
    }

    protected abstract void setTableElementAPIs();


    /*
     * Disconnect from the ApplicationAPI
     * Removes the data from all of the views components in this abstraction
     */
    @Override
	public void disconnectToAPI() {
        // Assumes the subclass created both composites and the name action in
        // connectActionListeners, and that connectAspectAdaptors has run. Otherwise this throws a
        // NullPointerException.
        super.disconnectToAPI();
        editAwningType1Composite.disconnect();
        editAwningType2Composite.disconnect();
        editNameAction.disconnect();
        awningTableAA.disconnect();
    }
}
