/*
 * Shows a two-column table of windows and their chosen shutter, where the second column is edited
 * through a combo box of shutter options. The constructor builds the table, lays it out, then
 * creates the controllers and the table adaptor. The combo box editor is built later, in
 * connectToLibraryAPI, once the shutter list can be collected from the library API. A multicaster
 * forwards editor and focus events to both the awning and the table controller, and the adaptor
 * binds the model to the "windows" data with one property name per column.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.WindowAPI_EPU;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.CellEditorListenerMulticaster;
import com.talmerex.epb.binding.controllers.AwningCellController;
import com.talmerex.epb.binding.listeners.TableController;
import com.talmerex.epb.conditions.ElementValueCondition;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.event.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.options.Awning;
import com.talmerex.epb.options.AwningType;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * ShutterInputView: houdt zich bezig met de invoer van de shutters voor de windows.
 * 
 **/


public abstract class ShutterInputView extends JPanelView {

    
    /* Tabel Bevestiging */
    protected static final String WINDOW_NAME = "table.awning.column1";
    /**
     * Header key for column 1, the shutter column.
     */
    protected static final String SHUTTER = "table.awning.column2c";

    /* ComboBox Bevestiging */
    protected static final String AWNING_CHOISE1 = "combo.window.awning.choise1";
    
    protected TablePanel tablePanel;
    protected JTable table;
    protected ApiTableModel model;
    protected JPanel spacingPanel;
    
    protected MyTableCellEditor cellEditor;
    protected DisplayOptionMapping optionMapping;
    protected AwningCellController awningController;
    protected TableController tableController;
    protected CellEditorListenerMulticaster listenerGroup;
    
    protected TableAspectAdaptor tableAdaptor;
    /**
     * Matched to table columns by position: column 0 uses "setName" and column 1 uses "awning1".
     * The model is created with 2 columns to match.
     */
    protected String [] columnProperties = {"setName", "awning1"};    


    /**
     * initTablePanel creates the table and model, so the controllers and the adaptor, which both
     * use them, must come after it.
     */
    protected ShutterInputView(JFrame parent) {
        super(parent);
        
        initTablePanel();
        layoutComponents(); 
        initControllers();
        initAdaptor();
    }
    
    protected void initTablePanel() {
        tablePanel = new TablePanel("", initTable());
        spacingPanel = SpacingFactory.createHorizontalSpacingType2();
    }
    
    protected JTable initTable(){
        table = new DTable();        
        model = new ApiTableModel(2);
        // The model is given its API class before it is set on the table and before the headers
        // for columns 0 and 1 are written.
        model.setApiClass(WindowAPI_EPU.class);
        table.setModel(model);

        // Kolom 0
        setColumnHeader(resourceBundle.getString(WINDOW_NAME), 0, table);
        // Kolom 1
        setColumnHeader(resourceBundle.getString(SHUTTER), 1, table);

        this.setColumnWidths(table);
        return table;
        
    }

    /**
     * Gives both columns a preferred width of 160 and sets the scrollable viewport size from a
     * shared dimension constant.
     */
    protected void setColumnWidths(JTable table){
        this.table.getColumnModel().getColumn(0).setPreferredWidth(160);
        this.table.getColumnModel().getColumn(1).setPreferredWidth(160);
        this.table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_320);
    }

    private void layoutComponents() {
        setLayout(new GridBagLayout());

        GridBagConstraints tablePanelGBC = ConstraintsFactory.createNewConstraints(0,0,1); 
        add(tablePanel,tablePanelGBC);
    }
    
    protected void initControllers()
    {
        // At this point the cellEditor field is still null, because it is only created in
        // connectToLibraryAPI, which then hands the editor over through setCellEditor. The final 1
        // is the same column index the editor is later installed on.
        awningController     = new AwningCellController(parent,resourceBundle,table,cellEditor,1);
        tableController      = new TableController(resourceBundle,table);
        
        // Once the group is attached to the cell editor, both controllers receive every editor and
        // focus event sent to it.
        listenerGroup = new CellEditorListenerMulticaster();
        listenerGroup.addEditorListener(awningController);      
        listenerGroup.addEditorListener(tableController);      
    }
    
    protected void initAdaptor() {
        tableAdaptor = new TableAspectAdaptor(model,"windows", columnProperties);               
    }    
    
    
    public void connectToAPI(ApplicationAPI api) {
        super.connectToAPI(api);
        api.registerDataObserver(tableAdaptor);
        // The first row is selected only after the adaptor is registered, so the selection applies
        // to the bound table.
        selectFirstRow(table);
    }
    
    public void disconnectToAPI(){
        super.disconnectToAPI();
        // Releases the listener group and the adaptor; the library-side mapping and combo box are
        // released separately in disconnectToLibraryAPI.
        listenerGroup.disconnect();
        tableAdaptor.disconnect();
    }
    
    
    public void localeChanged(LocaleChangeEvent event) {
        if(event.getResourceBundle() == resourceBundle){
            return;
        }
        resourceBundle = event.getResourceBundle();
                
        // Column - Header
        setColumnHeader(resourceBundle.getString(WINDOW_NAME), 0, table);
        setColumnHeader(resourceBundle.getString(SHUTTER), 1, table);         

        // The awning controller also takes the new bundle. The cell editor and renderer keep their
        // existing option mapping.
        awningController.setResourceBundle(resourceBundle);
    }   

    public void connectToLibraryAPI(LibraryAPI api) {
        // Collects only awnings whose "type" element equals AwningType.SHUTTER. The result is cast
        // to Vector because the combo box below is built from it.
        Vector awningVector = (Vector) api.collect("awning", new ElementValueCondition("type", AwningType.SHUTTER));
       
        // The mapping is built from the collected awnings by their "setName" property before the
        // no-awning entry is appended.
        optionMapping = createDisplayOptionMapping(awningVector,"setName");

        //ComboBox
        awningVector.add(Awning.NO_AWNING);
        // NO_AWNING is added to both the list and the mapping, under AWNING_CHOISE1, so it gets a
        // display text of its own. For example, with three shutters collected, the combo box
        // offers four entries, the last being NO_AWNING.
        optionMapping.addDisplayOptionMapping(AWNING_CHOISE1, Awning.NO_AWNING);
        JComboBox cmb = new DComboBox(awningVector);
        cmb.setRenderer(new MyListCellRenderer(optionMapping));
        cellEditor = new MyTableCellEditor(cmb);
        // Kept so disconnectToLibraryAPI can clear its values.
        comboBox = cmb;
        //Column - Editor 2
        setColumnEditor(cellEditor, 1, table);
        // The same group listens to the editor's change events and to focus on its component, and
        // the awning controller is also set as the editor's action.
        cellEditor.addCellEditorListener(listenerGroup);
        cellEditor.getComponent().addFocusListener(listenerGroup);
        cellEditor.setAction(awningController);
        // explicty register editor to controller
        awningController.setCellEditor(cellEditor);
        // Column - Renerer 2
        setColumnRenderer(new OptionMappingRenderer(optionMapping), 1, table);        
       
    }
   
    /**
     * Assigned only in connectToLibraryAPI and null before that.
     */
    private JComboBox comboBox;

    /**
     * Expects connectToLibraryAPI to have run first, since both the option mapping and the combo
     * box are created there.
     */
    public void disconnectToLibraryAPI() {
        super.disconnectToLibraryAPI();
        clearDisplayOptionMapping(optionMapping);       
        clearComboBoxValues(comboBox);
    }
}// END ShutterInputView
