/*
 * Base view for editing a two-column table of spaces, with each row holding a name and a surface,
 * plus add and remove buttons below the table. The constructor builds the table and panels, lays
 * them out, creates the table adaptor bound to the "spaces" data, and then creates the
 * controllers, in that order. Subclasses can override each of these protected steps. Each column
 * has its own cell editor and a controller that listens to both editing and focus events on the
 * editor component. Locale changes relabel the title, buttons and headers, and pass the new bundle
 * to the count and table controllers.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.DoubleCellEditor;
import com.talmerex.epb.binding.StringCellEditor;
import com.talmerex.epb.binding.controllers.SpaceCountController;
import com.talmerex.epb.binding.controllers.SpaceTableController;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TableControlPanel;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.event.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * SpaceInputView: klasse die naast het opzetten van een table voor de ruimte opties
 * ook nog ruimte aanpassingen wordt doorgevoerd.
 *
 **/

public abstract class SpaceInputView extends JPanelView {
    
    /* Ruimte */
    protected static final String SPACES = "table.space.title"; 
    /**
     * Button text keys: button 1 gets ADD_SPACE and button 2 gets DEL_SPACE.
     */
    protected static final String ADD_SPACE = "button.addspace"; 
    protected static final String DEL_SPACE = "button.removespace";  
    protected static final String SPACE_NAME = "table.space.name";
    protected static final String SPACE_SURFACE = "table.space.surface";

    protected TablePanel tablePanel;
    protected JTable table;
    protected ApiTableModel model;
    protected TableControlPanel controlPanel;
    protected MyTableCellEditor nameCellEditor;
    protected MyTableCellEditor surfaceCellEditor;
    protected JPanel spacingPanel;
    
    protected SpaceCountController spaceCountController;
    protected SpaceTableController spaceTableController;
    protected StringCellEditor nameController;
    protected DoubleCellEditor surfaceController;

    protected TableAspectAdaptor tableAdaptor;

    /**
     * The order matters: initPanels builds the table and model that createAdaptor binds, and
     * initSpaceControllers reads the table from tablePanel. Any subclass overrides of these steps
     * run inside this constructor, before the subclass's own constructor body.
     */
    protected SpaceInputView(JFrame parent) {
        super(parent);


        initPanels();
        layoutSpaceView();
        createAdaptor();
        initSpaceControllers();
    }
   
    protected void initPanels() {
        tablePanel = new TablePanel(resourceBundle.getString(SPACES), createSpaceTable());
        controlPanel = new TableControlPanel(resourceBundle.getString(ADD_SPACE),
                                             resourceBundle.getString(DEL_SPACE));
    }

    protected void layoutSpaceView(){
        setLayout(new GridBagLayout());

        GridBagConstraints tablePanelGBC = ConstraintsFactory.createNewConstraints(0,0,1); 
        add(tablePanel,tablePanelGBC);
        
        GridBagConstraints controlPanelGBC = ConstraintsFactory.createNewConstraints(0,2,2);
        add(controlPanel,controlPanelGBC);
   }    
    
    protected JTable createSpaceTable(){
       // createTable runs first so a subclass can supply a different table; the model is set on it
       // before the columns are configured.
       createTable(); 
      
        model = new ApiTableModel(2);
        table.setModel(model);
       
        model.setApiClass(SpaceAPI.class);

        table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_320_DUBBLE);
        this.initNameColumn();
        // Passing 1 places the surface column second, matching the second entry of the property
        // names in createAdaptor.
        this.initSurfaceColumn(1);
       
        return table;
    }
    
    protected void createTable() {
        table = new DTable();
    }

    protected void initNameColumn() {
        nameCellEditor = new MyTableCellEditor(new DTextField());
        //Column - Editor 1
        setColumnEditor(nameCellEditor, 0, table);
        
        // Kolom 1
        setColumnHeader(resourceBundle.getString(SPACE_NAME), 0, table);

        table.getColumnModel().getColumn(0).setPreferredWidth(160);
        // init controller
        nameController = new StringCellEditor(parent, resourceBundle, table, nameCellEditor, "setName", 0);
        nameCellEditor.addCellEditorListener(nameController);
        nameCellEditor.getComponent().addFocusListener(nameController);
    }

    /**
     * The index is used for the editor, header, width and controller alike, so one argument moves
     * the whole column. The property order in createAdaptor must follow the same position.
     */
    protected void initSurfaceColumn(int index) {
        surfaceCellEditor = new MyTableCellEditor(new DTextField());
        // Column - Editor 2
        setColumnEditor(surfaceCellEditor, index, table);

        // Kolom 2
        setColumnHeader(resourceBundle.getString(SPACE_SURFACE), index, table);
        table.getColumnModel().getColumn(index).setPreferredWidth(160);

        // init controller
        surfaceController = new DoubleCellEditor(parent, resourceBundle, table, surfaceCellEditor, "set_A_f_rmr", index);
        surfaceCellEditor.addCellEditorListener(surfaceController);
        surfaceCellEditor.getComponent().addFocusListener(surfaceController);
    }
    
    protected void initSpaceControllers() {
        spaceCountController = new SpaceCountController(resourceBundle);
        // Takes the table from tablePanel, which is the table built in createSpaceTable.
        spaceTableController = new SpaceTableController(resourceBundle, tablePanel.getTable());
    }
    
    /**
     * The name and surface controllers already exist from createSpaceTable, so after construction
     * this reaches all four controllers.
     */
    public void setStatusReporter(StatusReporter parent) {
        super.setStatusReporter(parent);
        spaceCountController.setStatusReporter(parent);
        spaceTableController.setStatusReporter(parent);
        surfaceController.setStatusReporter(parent);
        nameController.setStatusReporter(parent);
    }

    public void connectToAPI(ApplicationAPI api) {
        super.connectToAPI(api);
        spaceCountController.connect(api);
        api.registerDataObserver(tableAdaptor);
        // The first row is selected only after the adaptor is registered, so the selection applies
        // to the bound table.
        selectFirstRow(table);
    }

    /**
     * After the superclass, this releases the count controller, both column controllers and the
     * adaptor.
     */
    public void disconnectToAPI(){
        super.disconnectToAPI();
        spaceCountController.disconnect();
        nameController.disconnect();
        surfaceController.disconnect();
        tableAdaptor.disconnect();
    }

    public void localeChanged(LocaleChangeEvent event) {
        // The check compares references, so an event carrying the same bundle object changes
        // nothing.
        if(event.getResourceBundle() == resourceBundle){
            return;
        }
        resourceBundle = event.getResourceBundle();
        
        tablePanel.setTableTitle(resourceBundle.getString(SPACES));
        controlPanel.setTextButton1(resourceBundle.getString(ADD_SPACE));
        controlPanel.setTextButton2(resourceBundle.getString(DEL_SPACE));
        // Column - Header
        setColumnHeader(resourceBundle.getString(SPACE_NAME), 0, table);
        // The surface header is written at index 1 here even if initSurfaceColumn was given
        // another index.
        setColumnHeader(resourceBundle.getString(SPACE_SURFACE), 1, table);
        
        spaceCountController.setResourceBundle(resourceBundle);
        spaceTableController.setResourceBundle(resourceBundle);
    }
    
    protected void createAdaptor(){
        // These names pair with columns by position: "setName" for column 0 and "set_A_f_rmr" for
        // column 1, the same names the column controllers edit.
        String [] propertyNames = {"setName", "set_A_f_rmr"};
        tableAdaptor = new TableAspectAdaptor(model,"spaces", propertyNames);    
    }   


}// END SpaceInputView
