/*
 * Shows an editable table of auxiliary apparatus, with add and remove buttons beneath it, and
 * holds one shared instance. Its columns are type and realization, each with a combo-box editor
 * and option-mapped display; energy, read from the `get_W_aux_heat_j` aspect; and a connection
 * column at index 3 that a `TableConnectionAspectAdaptor` supplies with a check-box editor. Edits
 * to type, realization or connection each go to a `CellEditActionComposite` that holds that
 * column's edit action followed by one energy calculation action, which all three composites
 * share. On connect, the view registers both aspect adaptors and then asks each row currently in
 * the model to recalculate its energy. Column indices are hard-coded in many places (marked
 * COLUMNINDICATOR) and must stay aligned with `columnAspects`.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.actions.CellEditActionComposite;
import com.talmerex.epb.actions.RemoveTableElementAction;
import com.talmerex.epb.actions.calculation.CalculateAuxApparatiEnergyAction;
import com.talmerex.epb.actions.installations.AddAuxApparatusAction;
import com.talmerex.epb.actions.installations.EditApparatusRealizationAction;
import com.talmerex.epb.actions.installations.EditApparatusTypeAction;
import com.talmerex.epb.actions.installations.EditAuxApparatusESConnectionAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.AuxApparatusAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TableConnectionAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TableControlPanel;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.editors.CellIndependentComboBoxEditor;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.listeners.AuxApparatusTypeSelectionCondition;
import com.talmerex.epb.options.AuxApparatusRealization;
import com.talmerex.epb.options.AuxApparatusType;
import com.talmerex.epb.renderers.CheckBoxTableCellRenderer;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.tablemodels.ConnectionTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingConstants;

public class ElectricAuxEnergyView extends JPanelView {

    private static final String TABLE_TITLE = "table.apparatus.title";
    private static final String ADD_APPARATUS = "button.apparatus.add";
    private static final String REMOVE_APPARATUS = "button.apparatus.remove";
    private static final String TYPE = "table.apparatus.column1";
    private static final String REALIZATION = "table.apparatus.column2";
    private static final String ENERGY_CONSUMPTION = "table.apparatus.column3";
    private static final String TYPE_CHOISE1 = "combo.apparatus.type.choise1";
    private static final String TYPE_CHOISE2 = "combo.apparatus.type.choise2";
    private static final String TYPE_CHOISE3 = "combo.apparatus.type.choise3";
    private static final String TYPE_CHOISE4 = "combo.apparatus.type.choise4";
    private static final String REALIZATION_CHOISE1 = "combo.apparatus.realization.choise1";
    private static final String REALIZATION_CHOISE2 = "combo.apparatus.realization.choise2";
    private static final String REALIZATION_CHOISE3 = "combo.apparatus.realization.choise3";
    private static final String REALIZATION_CHOISE4 = "combo.apparatus.realization.choise4";
    private static final String REALIZATION_CHOISE5 = "combo.apparatus.realization.choise5";
    private static final String REALIZATION_CHOISE6 = "combo.apparatus.realization.choise6";
    private static final String REALIZATION_CHOISE7 = "combo.apparatus.realization.choise7";
    private static final String REALIZATION_CHOISE8 = "combo.apparatus.realization.choise8";
    private static final String REALIZATION_CHOISE9 = "combo.apparatus.realization.choise9";

    private TablePanel apparatusTablePanel;
    private JTable apparatusTable;
    private ConnectionTableModel apparatusTableModel;
    private TableControlPanel apparatusTableControlPanel;
    
    private JComboBox types;
    private DisplayOptionMapping typeMapping;
    private MyTableCellEditor typeEditor;
    
    private DisplayOptionMapping realizationMapping;
    private MyTableCellEditor realizationEditor;
    private MyTableCellEditor connectionEditor;

    private AddAuxApparatusAction addApparatusAction;
    private RemoveTableElementAction removeApparatusAction;
    
    private EditApparatusTypeAction editTypeAction;
    private EditApparatusRealizationAction editRealizationAction;
    private EditAuxApparatusESConnectionAction editConnectionAction;
    private CalculateAuxApparatiEnergyAction calculateAuxApparatiEnergyAction;
    private CellEditActionComposite editAuxTypeCompositeAction;
    private CellEditActionComposite editAuxRealizationCompositeAction;
    private CellEditActionComposite editConnectionCompositeAction;
    
    private TableAspectAdaptor appartusTableAA;
    private TableConnectionAspectAdaptor connectionAA;

    /**
     * Position in this array is the model column: 0 type, 1 realization, 2 energy. The editors,
     * renderers and widths set by index must match it.
     */
    String[] columnAspects = {"type", "realization", "get_W_aux_heat_j"};
    private static ElectricAuxEnergyView instance;

    private ElectricAuxEnergyView(JFrame parent) {
        super(parent);
        makeChildComponents();
        // Layout runs before the aspect adaptors are built, and the connection adaptor uses the
        // connection editor that makeApparatusTable creates.
        setLayoutManagerAndConstraints();
        connectAspectAdaptors();
        connectActionListeners();
    }
    
    private void makeChildComponents() {
        // Builds the table first, so every model, editor and mapping field is set before the
        // action listeners are wired.
        apparatusTablePanel = new TablePanel(res.getString(TABLE_TITLE), makeApparatusTable());
        apparatusTableControlPanel = new TableControlPanel(res.getString(ADD_APPARATUS), res.getString(REMOVE_APPARATUS));
    }
    
    private JTable makeApparatusTable(){
        apparatusTable = new DTable();
        // Rows are typed as AuxApparatusAPI, which the cast in connectToAPI relies on.
        apparatusTableModel = new ConnectionTableModel(3, AuxApparatusAPI.class, new int[]{2});
        apparatusTable.setModel(apparatusTableModel);
        
        // Each mapping pairs a resource key with an option value, and the same mapping feeds both
        // the combo list renderer and the table cell renderer, so a value shows the same label in
        // both places.
        typeMapping = new DisplayOptionMapping(res);
        typeMapping.addDisplayOptionMapping(TYPE_CHOISE1, AuxApparatusType.SINGLE_UNIT_CIRC_PUMP);
        typeMapping.addDisplayOptionMapping(TYPE_CHOISE2, AuxApparatusType.MULTIPLE_UNIT_CIRC_PUMP);
        typeMapping.addDisplayOptionMapping(TYPE_CHOISE3, AuxApparatusType.EXTRA_PUMP);
        typeMapping.addDisplayOptionMapping(TYPE_CHOISE4, AuxApparatusType.KETTLE);
        
        // The combo offers only AuxApparatusType.validChoises; the typeMapping renderer controls
        // how each choice is displayed.
        types = new DComboBox(AuxApparatusType.validChoises);
        types.setRenderer(new MyListCellRenderer(typeMapping));
        typeEditor = new MyTableCellEditor(types);
        
        setTableCellEditor(typeEditor, 0, apparatusTable);//COLUMNINDICATOR
        setTableCellRenderer(new OptionMappingRenderer(typeMapping), 0, apparatusTable);//COLUMNINDICATOR
        setTableColumnName(res.getString(TYPE), 0, apparatusTable);//COLUMNINDICATOR
        
        realizationMapping = new DisplayOptionMapping(res);  
        realizationMapping.addDisplayOptionMapping(REALIZATION_CHOISE1, AuxApparatusRealization.NO_PUMP_REGULATION);
        realizationMapping.addDisplayOptionMapping(REALIZATION_CHOISE2, AuxApparatusRealization.PUMP_REGULATION);
        realizationMapping.addDisplayOptionMapping(REALIZATION_CHOISE3, AuxApparatusRealization.MONTHLY_USE);
        realizationMapping.addDisplayOptionMapping(REALIZATION_CHOISE4, AuxApparatusRealization.YEARLY_USE);
        realizationMapping.addDisplayOptionMapping(REALIZATION_CHOISE5, AuxApparatusRealization.BUFFERTANK);
        realizationMapping.addDisplayOptionMapping(REALIZATION_CHOISE6, AuxApparatusRealization.DISTRIBUTION);
        realizationMapping.addDisplayOptionMapping(REALIZATION_CHOISE7, AuxApparatusRealization.SWITCHING_SYSTEM);
        realizationMapping.addDisplayOptionMapping(REALIZATION_CHOISE8, AuxApparatusRealization.BUILDINT_FAN);
        realizationMapping.addDisplayOptionMapping(REALIZATION_CHOISE9, AuxApparatusRealization.ELECTRIC);
        
        //condition for selecting different realisation values determined by apparatus type.
        AuxApparatusTypeSelectionCondition typeSelectionCondition = new AuxApparatusTypeSelectionCondition(apparatusTable, 0);//COLUMNINDICATOR
        // The condition reads column 0, so the type column must stay at index 0 for the
        // realization choices to follow the row's type.
        realizationEditor = new CellIndependentComboBoxEditor(typeSelectionCondition, new MyListCellRenderer(realizationMapping));
        setTableCellEditor(realizationEditor, 1, apparatusTable);//COLUMNINDICATOR
        setTableCellRenderer(new OptionMappingRenderer(realizationMapping), 1, apparatusTable);//COLUMNINDICATOR
        setTableColumnName(res.getString(REALIZATION), 1, apparatusTable);//COLUMNINDICATOR
        
        // The energy column gets no editor here, only a renderer and a name.
        setTableColumnName(res.getString(ENERGY_CONSUMPTION), 2, apparatusTable);//COLUMNINDICATOR
        setTableCellRenderer(DCR_PRO_Energieverbruik_kWh, 2, apparatusTable);
             
        // This editor is not attached to any column here. It goes to connectionAA, which uses it
        // for column 3.
        JCheckBox checkBox = new JCheckBox();
        checkBox.setHorizontalAlignment(SwingConstants.CENTER);
        connectionEditor = new MyTableCellEditor(checkBox);
        
        setLayoutApparatusTable(apparatusTable);    
        // Turning this off after the editors, renderers and names are set stops a later model
        // structure change from rebuilding the columns and dropping that setup.
        apparatusTable.setAutoCreateColumnsFromModel(false);
        return apparatusTable;
    }
    
    private void setLayoutApparatusTable(JTable facadesTable){
        // The three preferred widths add up to 192 + 224 + 160 = 576 pixels.
        apparatusTable.getColumnModel().getColumn(0).setPreferredWidth(192);
        apparatusTable.getColumnModel().getColumn(1).setPreferredWidth(224);

        apparatusTable.getColumnModel().getColumn(2).setPreferredWidth(160);

        facadesTable.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_576);
    }
    
    private void setLayoutManagerAndConstraints(){
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        add(apparatusTablePanel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 2, 1); // hier eec beetje raar magic getal
        add(apparatusTableControlPanel, constraints);
    }
    
    private void connectActionListeners(){
        // Built first because one instance is added to all three composites below.
        calculateAuxApparatiEnergyAction = new CalculateAuxApparatiEnergyAction(res, apparatusTable);
        
        addApparatusAction = new AddAuxApparatusAction(res);
        // The add action needs a target API, which it gets only in connectToAPI. The remove action
        // is built with the table.
        apparatusTableControlPanel.addActionListenerButton1(addApparatusAction);
        
        removeApparatusAction = new RemoveTableElementAction(res, apparatusTable);
        apparatusTableControlPanel.addActionListenerButton2(removeApparatusAction);
        
        editAuxTypeCompositeAction = new CellEditActionComposite();        
        // Each composite listens to its editor both for stop and cancel events and for focus
        // changes on the editor component. The connection composite below is registered only as a
        // cell editor listener.
        editTypeAction = new EditApparatusTypeAction(parent, res, apparatusTable, typeEditor, 0);//COLUMNINDICATOR
        editAuxTypeCompositeAction.addAction(editTypeAction);
        editAuxTypeCompositeAction.addAction(calculateAuxApparatiEnergyAction);
        typeEditor.addCellEditorListener(editAuxTypeCompositeAction);
        typeEditor.getComponent().addFocusListener(editAuxTypeCompositeAction);
        
        editAuxRealizationCompositeAction = new CellEditActionComposite();
        editRealizationAction = new EditApparatusRealizationAction(parent, res, apparatusTable, realizationEditor, 1);//COLUMNINDICATOR
        editAuxRealizationCompositeAction.addAction(editRealizationAction);
        editAuxRealizationCompositeAction.addAction(calculateAuxApparatiEnergyAction);
        realizationEditor.addCellEditorListener(editAuxRealizationCompositeAction);
        realizationEditor.getComponent().addFocusListener(editAuxRealizationCompositeAction);
        
        editConnectionCompositeAction = new CellEditActionComposite();
        editConnectionAction = new EditAuxApparatusESConnectionAction(res, apparatusTable);
        editConnectionCompositeAction.addAction(editConnectionAction);
        editConnectionCompositeAction.addAction(calculateAuxApparatiEnergyAction);
        connectionEditor.addCellEditorListener(editConnectionCompositeAction);
    }
    
    private void connectAspectAdaptors(){
        appartusTableAA = new TableAspectAdaptor(apparatusTableModel, "auxapparatus", columnAspects);
        // Ties the "energysectors" and "auxapparatus" aspects to the table through the
        // "esconnections" and "connected" names, and places the connection column at index 3 with
        // the check-box editor and renderer.
        connectionAA = new TableConnectionAspectAdaptor(apparatusTable, "energysectors", "auxapparatus", "setName", 
                "esconnections", "connected", 3, connectionEditor, new CheckBoxTableCellRenderer());//COLUMNINDICATOR
    }
    
    public static ElectricAuxEnergyView getInstance(JFrame parent){
        // Only the first call builds the view. Later calls return the same instance whatever
        // parent they pass.
        if(instance == null){
            instance = new ElectricAuxEnergyView(parent);
        }
        return instance;
    }

    @Override
    public void localeChanged(LocalChangeEvent e) {
        // Returns early when the event carries the same bundle object. Otherwise the new bundle is
        // stored for later lookups.
        if (e.getResources() == res) {{
                return;
            }
        }
        res = e.getResources();

    }

    @Override
    public void connectToAPI(ApplicationAPI api) {
        super.connectToAPI(api);
        addApparatusAction.setTargetAPI(api);
        // Rows are counted only after both adaptors are registered.
        api.registerDataObserver(appartusTableAA);
        api.registerDataObserver(connectionAA);
        
        int r = apparatusTableModel.getRowCount();
        // Asks each row present at connect time to compute its energy, without waiting for an
        // edit.
        for(int i = 0; i < r; i++){
            ((AuxApparatusAPI)apparatusTableModel.getRowAPI(i)).calculateAuxApparatiEnergy();
        }
    }

    @Override
    public void disconnectToAPI() {
        super.disconnectToAPI();

        // Releases the add action, the type and realization composites and both adaptors.
        addApparatusAction.disconnect();
        editAuxRealizationCompositeAction.disconnect();
        editAuxTypeCompositeAction.disconnect();
        appartusTableAA.disconnect();
        connectionAA.disconnect();
    }

    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        super.setStatusReporter(statusReporter);
        // Passes the reporter to the add, remove and connection edit actions.
        addApparatusAction.setStatusReporter(statusReporter);
        removeApparatusAction.setStatusReporter(statusReporter);
        editConnectionAction.setStatusReporter(statusReporter);
    }
}
