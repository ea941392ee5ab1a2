/*
 * Builds the Swing panel for editing the building's switching systems: a four-column table (system
 * type, whether A_s is known, A_s, and a read-only f_switch), plus a button bar for adding and
 * removing rows. Edits to each editable column and the two buttons go to action composites. Each
 * composite pairs the specific edit or add/remove action with shared recalculation actions, so
 * f_switch and energy consumption follow every change. The single instance must be built through
 * getInstance, then wired to data with connectToAPI. Its listeners stay attached until
 * disconnectToAPI removes the same set.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.actions.CellEditActionComposite;
import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditDoubleTableValueAction;
import com.talmerex.epb.actions.RemoveTableElementAction;
import com.talmerex.epb.actions.calculation.CalculateEnergyConsumptionIlluminationAction;
import com.talmerex.epb.actions.calculation.CalculateSwitchingSystemFactorAction;
import com.talmerex.epb.actions.installations.AddSwitchingSystemAction;
import com.talmerex.epb.actions.installations.EditSwitchingSystemTypeAction;
import com.talmerex.epb.actions.installations.Edit_A_s_known_Action;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.SwitchingSystemAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.conditions.EditAsCondition;
import com.talmerex.epb.conditions.EditAsKnownCondition;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TableControlPanel;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.options.SwitchingSystemOption;
import com.talmerex.epb.renderers.CheckBoxTableCellRenderer;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

/**
 * Class SwitchingSystemsInputView
 * This class is the panel for the full table of switching systems of present building. The panel contains a table, a combo
 * box (used in the editing of the System Type columns) and two buttons for adding and removing system types.
 */
public class SwitchingSystemsInputView extends JPanelView
implements ActionListener, CellEditorListener {


    // Tags for the small texts
    private static final String ADD_SYSTEM    = "label.switchingsystem.add";
    private static final String REMOVE_SYSTEM = "label.switchingsystem.remove";
    private static final String SYSTEM_TYPE   = "label.switchingsystem.type";
    private static final String A_S_KNOWN     = "label.switchingsystem.asknown";
    private static final String A_S           = "label.switchingsystem.as";
    private static final String F_SWITCH      = "label.switchingsystem.fswitch";

    // Tag for the choises in 'System Type'
    private static final String TYPE_CHOISE1 = "label.switchingsystem.type1";
    private static final String TYPE_CHOISE2 = "label.switchingsystem.type2";
    private static final String TYPE_CHOISE3 = "label.switchingsystem.type3";
    private static final String TYPE_CHOISE4 = "label.switchingsystem.type4";
    private static final String TYPE_CHOISE5 = "label.switchingsystem.type5";
    private static final String TYPE_CHOISE6 = "label.switchingsystem.type6";

    private TablePanel           switchingSystemsTablePanel;
    private JTable               switchingSystemsTable;
    private ApplicationTableModel switchingSystemsTableModel;
    private TableControlPanel    switchingSystemsTableControlPanel;

    // Components
    private MyTableCellEditor    typeColumnEditor;
    /**
     * Maps each SwitchingSystemOption to a resource tag, so the dropdown list and the closed type
     * cell render an option with the same localized text.
     */
    private DisplayOptionMapping typeMapping;
    private JComboBox typeChoises;

    private MyTableCellEditor    A_s_known_ColumnEditor;
    private JCheckBox            A_s_known_CheckBox;

    private MyTableCellEditor    a_s_ColumnEditor;

    // Actions
    private AddSwitchingSystemAction                addSwitchingSystemAction;
    private RemoveTableElementAction                removeSwitchingSystemAction;
    private EditSwitchingSystemTypeAction           editSystemTypeAction;
    private Edit_A_s_known_Action                   edit_A_s_known_Action;
    private EditDoubleTableValueAction              edit_A_s_Action;
    private CalculateSwitchingSystemFactorAction    calculateSwitchingSystemFactorAction;
    private CalculateEnergyConsumptionIlluminationAction calculateEnergyConsumptionAction;

    // Actioncomposites
    private DefaultActionComposite                 addSwitchingSystemActionComposite;
    private DefaultActionComposite                 removeSwitchingSystemActionComposite;
    private CellEditActionComposite                editSystemTypeActionComposite;
    private CellEditActionComposite                edit_A_s_known_ActionComposite;
    private CellEditActionComposite                edit_A_s_ActionComposite;

    /**
     * Links the table model to the "switchingsystems" data aspect once connectToAPI registers it
     * as a data observer with the API.
     */
    private TableAspectAdaptor switchingSystemsTableAA;

    /**
     * One aspect name per column index 0 to 3, in column order; the edit actions for columns 1 and
     * 2 are given the names at those same positions.
     */
    String[] switchingSystemsColumnAspects = {
            "type","setIsA_sKnown","set_A_s","get_f_switch"
    };

    /**
     * Lazily created by getInstance and never reset, so every later call returns this same view.
     */
    private static SwitchingSystemsInputView instance;

    /**
     * The order matters: child components must exist before the aspect adaptor wraps the model and
     * before the actions receive the table and cell editors. Listeners are only attached later, in
     * connectToAPI.
     */
    private SwitchingSystemsInputView(final JFrame parent) {
        super(parent);

        makeChildComponents();
        setLayoutManagerAndConstraints();
        connectAspectAdaptors();
        createActionListeners();
    }

    private void makeChildComponents() {
        // Make table
        switchingSystemsTable            = new DTable();
        // The model is bound to SwitchingSystemAPI rows; the columns it exposes are configured one
        // by one below by index.
        switchingSystemsTableModel       = new ApplicationTableModel(4,SwitchingSystemAPI.class,new int[]{3});
        switchingSystemsTable.setModel(switchingSystemsTableModel);

        switchingSystemsTablePanel       = new TablePanel("",switchingSystemsTable);

        // Make combobox
        typeMapping = new DisplayOptionMapping(res);
        typeMapping.addDisplayOptionMapping( TYPE_CHOISE1, SwitchingSystemOption.CENTRAL                  );
        typeMapping.addDisplayOptionMapping( TYPE_CHOISE2, SwitchingSystemOption.MANUAL                   );
        typeMapping.addDisplayOptionMapping( TYPE_CHOISE3, SwitchingSystemOption.PRES_DET_COMPLETE_OFF    );
        typeMapping.addDisplayOptionMapping( TYPE_CHOISE4, SwitchingSystemOption.PRES_DET_DIPPED_OFF     );
        typeMapping.addDisplayOptionMapping( TYPE_CHOISE5, SwitchingSystemOption.MANUAL_COMPLETE_OFF     );
        typeMapping.addDisplayOptionMapping( TYPE_CHOISE6, SwitchingSystemOption.MANUAL_DIPPED_OFF       );

        // Values in the dropdown are SwitchingSystemOption objects from validChoises, and the
        // renderer turns them into text through typeMapping.
        typeChoises = new DComboBox(SwitchingSystemOption.validChoises);
        typeChoises.setRenderer(new MyListCellRenderer(typeMapping));
        typeColumnEditor = new MyTableCellEditor(typeChoises);
        // Column 0 gets the combo editor and an option-mapping renderer, so stored option values
        // are never shown raw.
        setTableCellEditor(this.typeColumnEditor,0,switchingSystemsTable);
        setTableCellRenderer(new OptionMappingRenderer(this.typeMapping),0,switchingSystemsTable);
        setTableColumnName(res.getString(SYSTEM_TYPE),0,switchingSystemsTable);

        // Make checkbox for "is A_s known" column
        A_s_known_CheckBox = new JCheckBox();
        A_s_known_CheckBox.setHorizontalAlignment(JCheckBox.CENTER);
        A_s_known_ColumnEditor = new MyTableCellEditor(this.A_s_known_CheckBox);
        setTableCellEditor(this.A_s_known_ColumnEditor,1,switchingSystemsTable);
        setTableCellRenderer(new CheckBoxTableCellRenderer(),1,switchingSystemsTable);
        setTableColumnName(res.getString(A_S_KNOWN),1,switchingSystemsTable);
        // Column 1 is editable only when EditAsKnownCondition allows it; the checkbox editor and
        // renderer apply just when editing is permitted.
        switchingSystemsTableModel.addEditableCondition(new EditAsKnownCondition(),1);



        // Make text field for the value of the A_s column
        DTextField textField = new DTextField();
        textField.setHorizontalAlignment(JTextField.RIGHT);
        a_s_ColumnEditor = new MyTableCellEditor(textField);
        setTableCellEditor(this.a_s_ColumnEditor,2,switchingSystemsTable);
        setTableColumnName(res.getString(A_S),2,switchingSystemsTable);
        // Column 2 uses a right-aligned text field and its own editable condition; entered text is
        // handled by the double-value edit action built later.
        switchingSystemsTableModel.addEditableCondition(new EditAsCondition(),2);

        // Column 3 has a renderer but no editor; its f_switch value is filled by
        // CalculateSwitchingSystemFactorAction after edits to the other columns.
        setTableCellRenderer(DCR_PRO_fswitch,3,switchingSystemsTable);
        setTableColumnName(res.getString(F_SWITCH),3,switchingSystemsTable);

        // Set column sizes
        switchingSystemsTable.getColumnModel().getColumn(0).setPreferredWidth(416);
        switchingSystemsTable.getColumnModel().getColumn(1).setPreferredWidth(96);
        switchingSystemsTable.getColumnModel().getColumn(2).setPreferredWidth(96);
        switchingSystemsTable.getColumnModel().getColumn(3).setPreferredWidth(96);
        switchingSystemsTable.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_704);

        // Button 1 of this panel is the add action and button 2 is the remove action. The
        // listeners are attached in connectActionListeners, and the texts are reset in
        // localeChanged.
        switchingSystemsTableControlPanel= new TableControlPanel(res.getString(ADD_SYSTEM),
                                                                 res.getString(REMOVE_SYSTEM));
    }

    private void setLayoutManagerAndConstraints() {
        GridBagLayout layout = new GridBagLayout();
        this.setLayout(layout);
        // Stacks the table panel at position (0,0) and the button panel at (0,1) in a single
        // column.
        GridBagConstraints gbc = ConstraintsFactory.createNewConstraints(0,0,1);
        this.add(switchingSystemsTablePanel,gbc);
        gbc = ConstraintsFactory.createNewConstraints(0,1,1);
        this.add(switchingSystemsTableControlPanel,gbc);

    }

    private void createActionListeners() {
        // A single CalculateEnergyConsumptionIlluminationAction instance is shared by all five
        // composites. Setting its target API once in connectToAPI therefore serves every button
        // and cell edit.
        calculateSwitchingSystemFactorAction = new CalculateSwitchingSystemFactorAction(res,switchingSystemsTable);
        calculateEnergyConsumptionAction = new CalculateEnergyConsumptionIlluminationAction(res);


        // Both button composites hold the row change first and the energy recalculation after it.
        // The per-row f_switch factor is not part of these composites.
        addSwitchingSystemAction       = new AddSwitchingSystemAction(res);
        addSwitchingSystemActionComposite = new DefaultActionComposite();
        addSwitchingSystemActionComposite.addAction(addSwitchingSystemAction);
        addSwitchingSystemActionComposite.addAction(calculateEnergyConsumptionAction);

        removeSwitchingSystemAction        = new RemoveTableElementAction(res,switchingSystemsTable);
        removeSwitchingSystemActionComposite = new DefaultActionComposite();
        removeSwitchingSystemActionComposite.addAction(removeSwitchingSystemAction);
        removeSwitchingSystemActionComposite.addAction(calculateEnergyConsumptionAction);

        // Each cell-edit composite is given its edit action first, then the f_switch factor
        // calculation, then the energy calculation, so recalculations are listed after the value
        // they depend on.
        editSystemTypeAction = new EditSwitchingSystemTypeAction(parent,res,switchingSystemsTable,typeColumnEditor,0);
        editSystemTypeActionComposite = new CellEditActionComposite();
        editSystemTypeActionComposite.addAction(editSystemTypeAction);
        editSystemTypeActionComposite.addAction(calculateSwitchingSystemFactorAction);
        editSystemTypeActionComposite.addAction(calculateEnergyConsumptionAction);

        // The aspect name "setIsA_sKnown" and column index 1 match the first two entries used for
        // this column in switchingSystemsColumnAspects and in makeChildComponents.
        edit_A_s_known_Action = new Edit_A_s_known_Action(parent,res,switchingSystemsTable,A_s_known_ColumnEditor,"setIsA_sKnown",1);
        edit_A_s_known_ActionComposite = new CellEditActionComposite();
        edit_A_s_known_ActionComposite.addAction(edit_A_s_known_Action);
        edit_A_s_known_ActionComposite.addAction(calculateSwitchingSystemFactorAction);
        edit_A_s_known_ActionComposite.addAction(calculateEnergyConsumptionAction);

        // Same pattern for A_s, using the generic double-value edit action on aspect "set_A_s" at
        // column 2.
        edit_A_s_Action = new EditDoubleTableValueAction(parent,res,switchingSystemsTable,a_s_ColumnEditor,"set_A_s",2);
        edit_A_s_ActionComposite = new CellEditActionComposite();
        edit_A_s_ActionComposite.addAction(edit_A_s_Action);
        edit_A_s_ActionComposite.addAction(calculateSwitchingSystemFactorAction);
        edit_A_s_ActionComposite.addAction(calculateEnergyConsumptionAction);
    }

    /**
     * Each editor feeds its composite both through cell-editor events and through focus events on
     * the editor component. The type and A_s-known editors also notify this view, so
     * editingStopped repaints the table.
     */
    private void connectActionListeners() {
        // Buttons
        switchingSystemsTableControlPanel.addActionListenerButton1(addSwitchingSystemActionComposite);
        switchingSystemsTableControlPanel.addActionListenerButton2(removeSwitchingSystemActionComposite);
        // Choises for column 'System Type'
        typeColumnEditor.addCellEditorListener(editSystemTypeActionComposite);
        typeColumnEditor.addCellEditorListener(this);
        typeColumnEditor.getComponent().addFocusListener(editSystemTypeActionComposite);
        // Checkbox for 'is A_s known' column
        A_s_known_ColumnEditor.addCellEditorListener(edit_A_s_known_ActionComposite);
        A_s_known_ColumnEditor.addCellEditorListener(this);
        A_s_known_ColumnEditor.getComponent().addFocusListener(edit_A_s_known_ActionComposite);
        // A_s column
        a_s_ColumnEditor.addCellEditorListener(edit_A_s_ActionComposite);
        // The A_s editor does not register this view, so finishing an A_s edit triggers no repaint
        // from editingStopped here.
        a_s_ColumnEditor.getComponent().addFocusListener(edit_A_s_ActionComposite);
    }

    /**
     * Removes exactly the listeners that connectActionListeners added, one for one. Calling
     * connect and disconnect in pairs keeps each listener attached at most once from this class.
     */
    private void disconnectActionListeners() {
        // Buttons
        switchingSystemsTableControlPanel.removeActionListenerButton1(addSwitchingSystemActionComposite);
        switchingSystemsTableControlPanel.removeActionListenerButton2(removeSwitchingSystemActionComposite);
        // Choises for column 'System Type'
        typeColumnEditor.removeCellEditorListener(editSystemTypeActionComposite);
        typeColumnEditor.removeCellEditorListener(this);
        typeColumnEditor.getComponent().removeFocusListener(editSystemTypeActionComposite);
        // Checkbox for 'is A_s known' column
        A_s_known_ColumnEditor.removeCellEditorListener(edit_A_s_known_ActionComposite);
        A_s_known_ColumnEditor.removeCellEditorListener(this);
        A_s_known_ColumnEditor.getComponent().removeFocusListener(edit_A_s_known_ActionComposite);
        // A_s column
        a_s_ColumnEditor.removeCellEditorListener(edit_A_s_ActionComposite);
        a_s_ColumnEditor.getComponent().removeFocusListener(edit_A_s_ActionComposite);
    }

    private void connectAspectAdaptors() {
        // Needs switchingSystemsTableModel to exist already, which is why the constructor calls it
        // after makeChildComponents.
        this.switchingSystemsTableAA = new TableAspectAdaptor(switchingSystemsTableModel,"switchingsystems",switchingSystemsColumnAspects);
    }

    /**
     * On later calls the parent argument is ignored, since the instance built by the first call is
     * returned.
     */
    static public SwitchingSystemsInputView getInstance(final JFrame parent) {
        if (instance == null) {
            instance = new SwitchingSystemsInputView(parent);
        }
        return instance;
    }

    public void connectToAPI(ApplicationAPI api) {
        super.connectToAPI(api);
        // Only the add action, the shared energy action and the factor action get the API here;
        // the edit and remove actions are built with the table and editors instead.
        addSwitchingSystemAction.setTargetAPI(api);
        calculateEnergyConsumptionAction.setTargetAPI(api);
        api.registerDataObserver(this.switchingSystemsTableAA);

        // Listeners are attached only once an API is connected, so user edits before connectToAPI
        // reach no composite.
        connectActionListeners();

        // Applies the inherited default row selection after the adaptor is registered and the
        // listeners are in place.
        setDefaultTableSelection(switchingSystemsTable);
        calculateSwitchingSystemFactorAction.setTargetAPI(api);
    }


    public void disconnectToAPI() {
        super.disconnectToAPI();
        // Disconnects the add action, the A_s edit action, and the type and A_s-known composites.
        // It also disconnects the aspect adaptor before detaching the UI listeners.
        addSwitchingSystemAction.disconnect();
        edit_A_s_Action.disconnect();
        edit_A_s_known_ActionComposite.disconnect();
        editSystemTypeActionComposite.disconnect();
        this.switchingSystemsTableAA.disconnect();

        disconnectActionListeners();
    }

    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        super.setStatusReporter(statusReporter);
        // The status reporter goes to the add, remove, A_s-known and A_s actions, so they can
        // report through the same reporter as the view.
        addSwitchingSystemAction.setStatusReporter(statusReporter);
        removeSwitchingSystemAction.setStatusReporter(statusReporter);

        edit_A_s_known_Action.setStatusReporter(statusReporter);
        edit_A_s_Action.setStatusReporter(statusReporter);

    }

    public void localeChanged(LocalChangeEvent e) {
        // Compares the resource bundle by identity. An event carrying the bundle already held
        // returns without relabeling anything.
        if (e.getResources() == this.res) {
            return;
        }
        else {
            this.res = e.getResources();
        }

        // Column headers are looked up again with the same tags used in makeChildComponents, so
        // each column index keeps its own label.
        setTableColumnName(res.getString(SYSTEM_TYPE),0,switchingSystemsTable);
        setTableColumnName(res.getString(A_S_KNOWN),1,switchingSystemsTable);
        setTableColumnName(res.getString(A_S),2,switchingSystemsTable);
        setTableColumnName(res.getString(F_SWITCH),3,switchingSystemsTable);

        // Button texts are refreshed through the control panel by button number; 1 is add and 2 is
        // remove, as in makeChildComponents.
        this.switchingSystemsTableControlPanel.setTextButton1(res.getString(ADD_SYSTEM));
        this.switchingSystemsTableControlPanel.setTextButton2(res.getString(REMOVE_SYSTEM));

        // A repaint makes the new header and button texts visible at once.
        this.repaint();
    }

    // Listener callbacks, used to repaint the table
    public void actionPerformed(ActionEvent arg0) {
        // Repaints the table when an action event reaches this view.
        switchingSystemsTable.repaint();
    }

    /**
     * A cancelled edit needs nothing from this view; only a stopped edit triggers a repaint.
     */
    public void editingCanceled(ChangeEvent arg0) {
    }

    /**
     * Called after the type or A_s-known editor stops. Repainting shows the values the composites
     * wrote back, including the recalculated f_switch column.
     */
    public void editingStopped(ChangeEvent arg0) {
        switchingSystemsTable.repaint();
    }

}
