/*
 * A singleton Swing panel that lists wooden window profiles in a four-column table: name,
 * thickness picked from a combo box, frame surface, and a U value. The constructor builds the
 * table, lays out the panels, binds the table model to the "wt_profiles" aspect and wires the
 * actions. Editing works only after connectToAPI, which gives the add action and both edit
 * composites their target API and registers the aspect adaptor as a data observer; disconnectToAPI
 * undoes this. A thickness or surface edit runs a composite that holds that column's edit action
 * plus one shared U calculation action. A locale change relabels the column headers and updates
 * the add and remove actions.
 */
package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.actions.CellEditActionComposite;
import com.talmerex.epb.actions.EditDoubleTableValueAction;
import com.talmerex.epb.actions.RemoveTableElementAction;
import com.talmerex.epb.actions.calculation.CalculateUWindowAction;
import com.talmerex.epb.actions.library.AddWindowProfileAction;
import com.talmerex.epb.actions.library.EditAvgThicknessTableAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.apis.library.WindowProfileAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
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
import com.talmerex.epb.options.ProfileThickness;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * View for Default Frames
 */
public class DefaultProfileView_wood extends DefaultProfileView_generic{

// Resources keys
    private static final String PROFILE_NAME = "adddialog.window.table.column1";
    private static final String PROFILE_THICKNESS = "adddialog.window.table.column22";
    private static final String PROFILE_SURFACE = "adddialog.window.table.column3";
    private static final String PROFILE_UVALUE = "adddialog.window.table.column4";
    
// Combobox choises
    private static final String THICKNESS_CHOISE1 = "combo.window.thickness.choise1";
    /**
     * makeProfilesTable pairs keys 1 to 11 with thicknesses from 50 up to 150 in steps of 10, and
     * key 12 with UNKNOWN.
     */
    private static final String THICKNESS_CHOISE2 = "combo.window.thickness.choise2";
    private static final String THICKNESS_CHOISE3 = "combo.window.thickness.choise3";
    private static final String THICKNESS_CHOISE4 = "combo.window.thickness.choise4";
    private static final String THICKNESS_CHOISE5 = "combo.window.thickness.choise5";
    private static final String THICKNESS_CHOISE6 = "combo.window.thickness.choise6";
    private static final String THICKNESS_CHOISE7 = "combo.window.thickness.choise7";
    private static final String THICKNESS_CHOISE8 = "combo.window.thickness.choise8";
    private static final String THICKNESS_CHOISE9 = "combo.window.thickness.choise9";
    private static final String THICKNESS_CHOISE10 = "combo.window.thickness.choise10";
    private static final String THICKNESS_CHOISE11 = "combo.window.thickness.choise11";
    private static final String THICKNESS_CHOISE12 = "combo.window.thickness.choise12";

// Components:
    private TablePanel profilesTablePanel;
    /**
     * Created by makeProfilesTable and also handed to the remove action and both edit actions, so
     * it must exist before connectActionListeners runs.
     */
    private JTable profilesTable;
    private ApplicationTableModel profilesTableModel;
    private TableControlPanel profilesTableControlPanel;
    
    /**
     * Kept as fields because connectActionListeners hangs cell-editor and focus listeners on them
     * and gives them to the edit actions.
     */
    private MyTableCellEditor thicknessColumnEditor;
    private MyTableCellEditor surfaceColumnEditor;
    
// Components:
    private JComboBox profileThickness;

// Combobox choises mapping:
    private DisplayOptionMapping thicknessMapping;

// Actions:
    private AddWindowProfileAction addProfileAction;
    private RemoveTableElementAction removeProfileAction;
    private EditAvgThicknessTableAction editAvgThicknessAction;
    private EditDoubleTableValueAction editSurfaceAction;
    private CalculateUWindowAction calculateUAction;

    /**
     * Each composite bundles one column's edit action with the shared calculateUAction, so each
     * composite receives the API and status reporter as a single unit.
     */
    private CellEditActionComposite editSurfaceActionComposite;
    private CellEditActionComposite editAvgThicknessActionComposite;

// AspectAdaptor:
    private TableAspectAdaptor profilesTableAA;

    /**
     * One accessor name per model column, in column order, passed to the aspect adaptor.
     * Reordering these entries or the columns breaks the binding, and "set_A_f" is repeated in the
     * surface edit action.
     */
    String[] columnAspects = new String[]{"setName","thickness","set_A_f","get_U_f"};
	
    /**
     * Created lazily by getInstance and then reused for every later call.
     */
    private static DefaultProfileView_wood instance;
	
    /**
     * The steps run in this order because layout adds the panels made in makeChildComponents, the
     * adaptor needs the table model, and the actions need the table and its editors.
     */
    private DefaultProfileView_wood(JFrame parent) {
        super(parent);
        makeChildComponents();
	setLayoutManagerAndConstraints();
        connectAspectAdaptors();
	connectActionListeners();
    }    

    private void makeChildComponents() {
	// makeProfilesTable runs here, so the table, model, editors and thickness mapping all exist
	// once this line has run.
	profilesTablePanel = new TablePanel("",makeProfilesTable());
        profilesTableControlPanel = new TableControlPanel("","");
    }

    private void setLayoutManagerAndConstraints() {
	GridBagLayout layout = new GridBagLayout();
	setLayout(layout);

	GridBagConstraints constraints;
	
	// Only the table panel is stretched horizontally; the control panel below keeps its preferred
	// size.
	constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(profilesTablePanel, constraints);

	constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		add(profilesTableControlPanel, constraints);
    }

    private JTable makeProfilesTable() {
        profilesTable = new DTable();
        // Four columns, matching the four entries of columnAspects and the four headers set below.
        profilesTableModel = 
                new ApplicationTableModel(4,
                                          WindowProfileAPI.class,
                                          new int[]{0, 3});
        profilesTable.setModel(profilesTableModel);
        
        // tabel kolom[0] profile name
        setTableColumnName(res.getString(PROFILE_NAME), 0, profilesTable);
        setTableCellRenderer(INDEX_RENDERER,0, profilesTable);
        
        // tabel kolom[1] profile thickness
        thicknessMapping = new DisplayOptionMapping(res);
        // The mapping pairs resource keys with ProfileThickness values. The column renderer and
        // the combo's list renderer both read it, so a value shows the same label in the cell and
        // in the drop-down.
        thicknessMapping.addDisplayOptionMapping(THICKNESS_CHOISE1, ProfileThickness.DEFAULT_50);
        
        thicknessMapping.addDisplayOptionMapping(THICKNESS_CHOISE2, ProfileThickness.THICKNESS_60);
        thicknessMapping.addDisplayOptionMapping(THICKNESS_CHOISE3, ProfileThickness.THICKNESS_70);
        thicknessMapping.addDisplayOptionMapping(THICKNESS_CHOISE4, ProfileThickness.THICKNESS_80);
        thicknessMapping.addDisplayOptionMapping(THICKNESS_CHOISE5, ProfileThickness.THICKNESS_90);
        thicknessMapping.addDisplayOptionMapping(THICKNESS_CHOISE6, ProfileThickness.THICKNESS_100);
        thicknessMapping.addDisplayOptionMapping(THICKNESS_CHOISE7, ProfileThickness.THICKNESS_110);
        thicknessMapping.addDisplayOptionMapping(THICKNESS_CHOISE8, ProfileThickness.THICKNESS_120);
        
        thicknessMapping.addDisplayOptionMapping(THICKNESS_CHOISE9, ProfileThickness.THICKNESS_130);
        thicknessMapping.addDisplayOptionMapping(THICKNESS_CHOISE10, ProfileThickness.THICKNESS_140);
        thicknessMapping.addDisplayOptionMapping(THICKNESS_CHOISE11, ProfileThickness.THICKNESS_150);
        thicknessMapping.addDisplayOptionMapping(THICKNESS_CHOISE12, ProfileThickness.UNKNOWN);
        // The combo's items come from ProfileThickness.validChoises. The mapping above only
        // supplies their labels, and this combo becomes the editor for column 1.
        profileThickness = new DComboBox(ProfileThickness.validChoises);
        
        profileThickness.setRenderer(
                new MyListCellRenderer(thicknessMapping));
        thicknessColumnEditor = new MyTableCellEditor(profileThickness);
        setTableCellEditor(thicknessColumnEditor, 1, profilesTable);
        setTableColumnName(res.getString(PROFILE_THICKNESS), 1, profilesTable);
        setTableCellRenderer(new OptionMappingRenderer(thicknessMapping), 1, profilesTable);
        
        // tabel kolom[2] profile surface
        surfaceColumnEditor = new MyTableCellEditor(new DTextField());
        setTableCellEditor(surfaceColumnEditor, 2, profilesTable);
        
        setTableColumnName(res.getString(PROFILE_SURFACE), 2, profilesTable);
        setTableColumnName(res.getString(PROFILE_UVALUE), 3, profilesTable);
        // Column 3 gets a renderer but no editor here, so its U value is shown, while the edit
        // composites run calculateUAction.
        setTableCellRenderer(DCR_LIB_U_waarde_Wm2K,3, profilesTable);

        setLayoutProfilesTable(profilesTable);
        
        return profilesTable;
    }
                
    private void setLayoutProfilesTable(JTable table) {
        // The four preferred widths add up to 32 + 224 + 128 + 128 = 512.
        table.getColumnModel().getColumn(0).setPreferredWidth(32);
        table.getColumnModel().getColumn(1).setPreferredWidth(224);
        table.getColumnModel().getColumn(2).setPreferredWidth(128);
        table.getColumnModel().getColumn(3).setPreferredWidth(128);
        table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_512);
    }	
				
    private void connectAspectAdaptors() {
        // The adaptor links the model to the "wt_profiles" aspect through columnAspects. It is
        // registered as a data observer only in connectToAPI.
        profilesTableAA = new TableAspectAdaptor(profilesTableModel,
                                                  "wt_profiles",
                                                  columnAspects);

    }

    public void connectActionListeners() {
        
	// One instance is shared by both composites, so an edit in either column triggers the same U
	// calculation.
	calculateUAction = new CalculateUWindowAction(res);
        addProfileAction=new AddWindowProfileAction(res);
        profilesTableControlPanel.addActionListenerButton1(addProfileAction);
        // The remove action is given the table itself, not a model or an API.
        removeProfileAction = new RemoveTableElementAction(res, profilesTable);
        profilesTableControlPanel.addActionListenerButton2(removeProfileAction);
        
        // The thickness action is tied to column 1 and its editor. The composite is registered
        // both as a cell editor listener and as a focus listener on the combo, so both kinds of
        // event reach the edit action and the U calculation.
        editAvgThicknessAction            = new EditAvgThicknessTableAction(parent,res, profilesTable, thicknessColumnEditor,1);
        editAvgThicknessActionComposite   = new CellEditActionComposite();
        editAvgThicknessActionComposite.addAction(editAvgThicknessAction);
        editAvgThicknessActionComposite.addAction(calculateUAction);
        thicknessColumnEditor.addCellEditorListener(editAvgThicknessActionComposite);
        thicknessColumnEditor.getComponent().addFocusListener(editAvgThicknessActionComposite);
        
        // The surface edit names the same "set_A_f" accessor as columnAspects[2] and targets
        // column 2, with the same dual listener hookup as the thickness column.
        editSurfaceAction             = new EditDoubleTableValueAction(parent,res, profilesTable, surfaceColumnEditor,"set_A_f",2);
        editSurfaceActionComposite    = new CellEditActionComposite();
        editSurfaceActionComposite.addAction(editSurfaceAction);
        editSurfaceActionComposite.addAction(calculateUAction);
        
        surfaceColumnEditor.addCellEditorListener(editSurfaceActionComposite);
        surfaceColumnEditor.getComponent().addFocusListener(editSurfaceActionComposite);
    }       

    /*
     * Static factory method to instantiate the 
     * View as a Singleton
     */
    public static DefaultProfileView_wood getInstance(JFrame parent) {
        // The parent is only used on the first call; later calls return the existing view and
        // ignore their argument.
        if ( instance == null )
        {
            instance = new DefaultProfileView_wood(parent);
        }
        
        return instance;
    }  
    
    @Override
    public void connectToAPI(ApplicationAPI api){
        // Only the add action and the two composites receive the API here; the remove action gets
        // none in this method.
        addProfileAction.setTargetAPI(api);
        api.registerDataObserver(profilesTableAA);

        // The default selection is set after the adaptor is registered as an observer.
        setDefaultTableSelection(profilesTable);
        
        editSurfaceActionComposite.setTargetAPI(api);
        editAvgThicknessActionComposite.setTargetAPI(api);
    }

    @Override
    public void setStatusReporter(StatusReporter statusReporter){
        super.setStatusReporter(statusReporter);
        // The status reporter goes to the add, remove and surface edit actions and to both
        // composites; editAvgThicknessAction is not given one directly here.
        addProfileAction.setStatusReporter(statusReporter);
        removeProfileAction.setStatusReporter(statusReporter);
        editSurfaceAction.setStatusReporter(statusReporter);
        editSurfaceActionComposite.setStatusReporter(statusReporter);
        editAvgThicknessActionComposite.setStatusReporter(statusReporter);
    }
        
    @Override
    public void connectToLibraryAPI(LibraryAPI library){
        // Stores the library in the inherited api field; disconnectToLibraryAPI clears it again.
        api = library;
    }

    @Override
    public void disconnectToLibraryAPI(){
        api = null;
    }
    

    @Override
    public void disconnectToAPI(){
        // Mirrors connectToAPI: the add action, both composites and the adaptor are disconnected,
        // with the adaptor last.
        addProfileAction.disconnect();
        
        editSurfaceActionComposite.disconnect();
        editAvgThicknessActionComposite.disconnect();
        profilesTableAA.disconnect();
    }
    
    @Override
    public void localeChanged(LocalChangeEvent e){
        // An identity check: if the same resource bundle comes in again, nothing is relabelled.
        if (e.getResources() == res){
            return;
        }
        
        res = e.getResources();
        
        // The headers are reloaded from the new bundle with the same keys used when the table was
        // built.
        setTableColumnName(res.getString(PROFILE_NAME),0,profilesTable);
        setTableColumnName(res.getString(PROFILE_THICKNESS),1,profilesTable);
        setTableColumnName(res.getString(PROFILE_SURFACE),2,profilesTable);
        setTableColumnName(res.getString(PROFILE_UVALUE),3,profilesTable);
	
        // Of the actions, only the add and remove actions are given the new resources here.
        addProfileAction.updateLocale(res);
        removeProfileAction.updateLocale(res);
    }

    @Override
    public void setTableTitle(String title) {
        // These three setters only forward text to the panels made in makeChildComponents, so they
        // must not be called before construction has finished.
        profilesTablePanel.setTableTitle(title);
    }

    @Override
    public void setAddButtonText(String txt) {
        profilesTableControlPanel.setTextButton1(txt);
    }

    @Override
    public void setRemoveButtonText(String txt) {
        profilesTableControlPanel.setTextButton2(txt);
    }
    

}
