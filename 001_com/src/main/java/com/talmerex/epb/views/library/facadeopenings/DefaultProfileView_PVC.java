/*
 * Builds a single shared Swing panel listing window profiles in a four-column table, with add and
 * remove buttons beneath it. The columns are name, chamber count chosen from a combo, surface
 * typed as text, and U value. The constructor builds the table, its cell editors, the layout, an
 * aspect adaptor that binds the table model to "wt_profiles", and the actions. connectToAPI later
 * hands the application API to those actions and registers the adaptor as a data observer. Editing
 * the chamber count or surface cell notifies a composite holding the edit action and a U-window
 * calculation action. disconnectToAPI detaches the actions and the adaptor again.
 */
package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.actions.CellEditActionComposite;
import com.talmerex.epb.actions.EditDoubleTableValueAction;
import com.talmerex.epb.actions.RemoveTableElementAction;
import com.talmerex.epb.actions.calculation.CalculateUWindowAction;
import com.talmerex.epb.actions.library.AddWindowProfileAction;
import com.talmerex.epb.actions.library.EditChamberConfigurationTableAction;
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
import com.talmerex.epb.options.ChamberConfiguration;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;

public class DefaultProfileView_PVC extends DefaultProfileView_generic  {

    /**
     * Resource keys for the four column headers, read from res when the table is built and again
     * in localeChanged.
     */
    private static final String PROFILE_NAME = "adddialog.window.table.column1";
    private static final String PROFILE_CHAMBERCOUNT="adddialog.window.table.column24";
    private static final String PROFILE_SURFACE = "adddialog.window.table.column3";
    private static final String PROFILE_UVALUE = "adddialog.window.table.column4";

    /**
     * Keys for the display text of the five chamber-count options; makeProfilesTable pairs each
     * one with a ChamberConfiguration value.
     */
    private static final String NOCHAMBERS_CHOISE1="combo.window.nochambers.choise1";
    private static final String  NOCHAMBERS_CHOISE2="combo.window.nochambers.choise2";
    private static final String  NOCHAMBERS_CHOISE3="combo.window.nochambers.choise3";
    private static final String  NOCHAMBERS_CHOISE4="combo.window.nochambers.choise4";
    private static final String  NOCHAMBERS_CHOISE5="combo.window.nochambers.choise5";

    private TablePanel			  profilesTablePanel;
    private JTable 					  profilesTable;
    private ApplicationTableModel	  profilesTableModel;
    private TableControlPanel		  profilesTableControlPanel;
    private MyTableCellEditor chambercountColumnEditor;
    private MyTableCellEditor surfaceColumnEditor;
    private JComboBox chamberCount;
    private DisplayOptionMapping chamberCountMapping;

    private AddWindowProfileAction addProfileAction;
    private RemoveTableElementAction removeProfileAction;
    private EditChamberConfigurationTableAction editChamberCountAction;
    private EditDoubleTableValueAction editSurfaceAction;
    private CalculateUWindowAction calculateUAction;
    private CellEditActionComposite editSurfaceActionComposite;
    private CellEditActionComposite editChamberCountActionComposite;

    private TableAspectAdaptor profilesTableAA;

    //column 0 : add index
    String[] columnAspects = {"setName","noofchambers","set_A_f","get_U_f"};

    /**
     * The one shared panel, created lazily by getInstance.
     */
    private static DefaultProfileView_PVC instance;

    /**
     * The four steps must run in this order. The aspect adaptor is built from the table model, and
     * the edit actions from the table and its cell editors, so those must exist first. The panels
     * must also exist before the layout adds them.
     */
    private DefaultProfileView_PVC(JFrame parent) {	
        super(parent);

        makeChildComponents();
        setLayoutManagerAndConstraints();
        connectAspectAdaptors();
        connectActionListeners();
    }	

    private void makeChildComponents() {
        profilesTablePanel = new TablePanel("", makeProfilesTable()); 	
        profilesTableControlPanel = new TableControlPanel("","");		
    }

    private void setLayoutManagerAndConstraints() {	
        GridBagLayout layout = new GridBagLayout();
        this.setLayout(layout);

        // The table panel is stretched horizontally, and the control panel is added with a second
        // set of constraints from the factory.
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);	
        constraints.fill                = GridBagConstraints.HORIZONTAL;
        this.add(profilesTablePanel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
        this.add(profilesTableControlPanel, constraints);
    }

    private JTable makeProfilesTable(){	
        profilesTable 					= new DTable();
        // Four columns, one for each entry of columnAspects; column 0 is shown through
        // INDEX_RENDERER and gets no editor.
        profilesTableModel 			= new ApplicationTableModel(4,			WindowProfileAPI.class,new int[]{0,3});
        profilesTable.setModel(profilesTableModel);

        setTableColumnName(		res.getString(PROFILE_NAME),0,	profilesTable);	
        setTableCellRenderer(	INDEX_RENDERER,				        0,	profilesTable);	

        //create the mapping for nochambers
        chamberCountMapping = new DisplayOptionMapping(res);
        //add the values acccording to ChamberConfiguration
        chamberCountMapping.addDisplayOptionMapping(NOCHAMBERS_CHOISE1, ChamberConfiguration.UNKNOWN);	
        // UNKNOWN is paired with the first choice key, and the remaining keys pair in order with
        // chamber numbers 2 to 5.
        chamberCountMapping.addDisplayOptionMapping(NOCHAMBERS_CHOISE2, ChamberConfiguration.CHAMBER_NO_2);
        chamberCountMapping.addDisplayOptionMapping(NOCHAMBERS_CHOISE3, ChamberConfiguration.CHAMBER_NO_3);
        chamberCountMapping.addDisplayOptionMapping(NOCHAMBERS_CHOISE4, ChamberConfiguration.CHAMBER_NO_4);
        chamberCountMapping.addDisplayOptionMapping(NOCHAMBERS_CHOISE5, ChamberConfiguration.CHAMBER_NO_5);
        //add to combo with values and renderer
        chamberCount  = new DComboBox(ChamberConfiguration.validChoises);
        // The combo offers the values in ChamberConfiguration.validChoises, and this renderer
        // shows each one as the localized text from chamberCountMapping.
        chamberCount.setRenderer(new MyListCellRenderer(chamberCountMapping));
        //the celleditor
        chambercountColumnEditor = new MyTableCellEditor(chamberCount);	
        // Column 1 is edited through the combo, and the renderer set below draws stored values
        // through the same mapping, so editor and cell show the same text.
        setTableCellEditor(		chambercountColumnEditor,	        1,	profilesTable);	

        //on the cell
        setTableColumnName(		res.getString(PROFILE_CHAMBERCOUNT),1,	profilesTable);
        setTableCellRenderer(	new OptionMappingRenderer(chamberCountMapping),	1,	profilesTable);

        // Surface is typed as plain text; editSurfaceAction, built in connectActionListeners with
        // the aspect "set_A_f", is attached to this editor.
        surfaceColumnEditor 		= new MyTableCellEditor(new DTextField());
        setTableCellEditor(		surfaceColumnEditor,		        2,	profilesTable);		
        setTableColumnName(		res.getString(PROFILE_SURFACE),		2,	profilesTable);

        //last column is not editable, just for display	
        setTableColumnName(		res.getString(PROFILE_UVALUE),		3,	profilesTable);
        // Column 3 gets a renderer but no editor.
        setTableCellRenderer(DCR_LIB_U_waarde_Wm2K,3,	profilesTable);

        setLayoutProfilesTable(profilesTable);

        return profilesTable;
    }

    private void setLayoutProfilesTable(JTable table) {
        // The widths 32 + 224 + 128 + 128 add up to 512, the figure named in the viewport size
        // constant.
        table.getColumnModel().getColumn(0).setPreferredWidth( 32); //Index
        table.getColumnModel().getColumn(1).setPreferredWidth(224);
        table.getColumnModel().getColumn(2).setPreferredWidth(128); //Oppervlak
        table.getColumnModel().getColumn(3).setPreferredWidth(128); //U-waarde
        table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_512);
    }	

    /**
     * columnAspects lists the aspects in table column order. The adaptor is registered as a data
     * observer only later, in connectToAPI.
     */
    private void connectAspectAdaptors(){
        //connect the aspect adaptors
        profilesTableAA 				= new TableAspectAdaptor(this.profilesTableModel, "wt_profiles", columnAspects);
    }

    /**
     * One CalculateUWindowAction is shared by both edit composites, so a chamber edit and a
     * surface edit each end with the same calculation action, which is added after the edit
     * action.
     */
    public void connectActionListeners() {
        calculateUAction = new CalculateUWindowAction(res);

        addProfileAction = new AddWindowProfileAction(res);	
        profilesTableControlPanel.addActionListenerButton1(addProfileAction);

        removeProfileAction = new RemoveTableElementAction(res, profilesTable);
        profilesTableControlPanel.addActionListenerButton2(removeProfileAction);		

        // The last argument is the edited column, and it matches the column on which the editor
        // was installed: 1 here, 2 for the surface.
        editChamberCountAction 				=new EditChamberConfigurationTableAction	(parent, res, profilesTable, chambercountColumnEditor, 1);
        editChamberCountActionComposite 	= new CellEditActionComposite();
        editChamberCountActionComposite.addAction(editChamberCountAction);
        editChamberCountActionComposite.addAction(calculateUAction);

        // The composite listens to the cell editor and also to focus on the editor's component, so
        // it hears both when editing stops and when the combo loses focus.
        chambercountColumnEditor.addCellEditorListener(editChamberCountActionComposite);
        chambercountColumnEditor.getComponent().addFocusListener(editChamberCountActionComposite);

        editSurfaceAction 			=new EditDoubleTableValueAction	(parent, res, profilesTable, surfaceColumnEditor, "set_A_f", 2);
        editSurfaceActionComposite 	= new CellEditActionComposite();
        editSurfaceActionComposite.addAction(editSurfaceAction);
        editSurfaceActionComposite.addAction(calculateUAction);

        surfaceColumnEditor.addCellEditorListener(editSurfaceActionComposite);
        surfaceColumnEditor.getComponent().addFocusListener(editSurfaceActionComposite);

    }	

    /**
     * The parent is used only on the first call; later calls return the existing panel and ignore
     * the parent they pass.
     */
    public static DefaultProfileView_PVC getInstance(JFrame parent){
        if(instance == null){
            instance = new DefaultProfileView_PVC(parent);
        }
        return instance;
    }	

    /**
     * Relies on getInstance having built the actions and the adaptor. The adaptor is registered
     * with api before the base class's default table selection is applied.
     */
    @Override
    public void connectToAPI(ApplicationAPI api) {
        addProfileAction.setTargetAPI(api);

        api.registerDataObserver(profilesTableAA);	
        setDefaultTableSelection(profilesTable);	

        editSurfaceActionComposite.setTargetAPI(api);
        editChamberCountActionComposite.setTargetAPI(api);
    }

    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        // The base class receives the reporter first, then the add action, the remove action and
        // both edit composites.
        super.setStatusReporter(statusReporter);

        addProfileAction.setStatusReporter(statusReporter);
        removeProfileAction.setStatusReporter(statusReporter);

        editSurfaceActionComposite.setStatusReporter(statusReporter);
        editChamberCountActionComposite.setStatusReporter(statusReporter);
    }

    /**
     * Stores lib in the inherited api field; disconnectToLibraryAPI clears it back to null.
     */
    public void connectToLibraryAPI(LibraryAPI lib) {
        this.api = lib;
    }

    public void disconnectToLibraryAPI() {
        this.api = null;
    }

    /**
     * Undoes connectToAPI for the add action, both composites and the adaptor.
     */
    public void disconnectToAPI(){
        addProfileAction.disconnect();
        editSurfaceActionComposite.disconnect();
        editChamberCountActionComposite.disconnect();

        profilesTableAA.disconnect();			
    }

    public void localeChanged(LocalChangeEvent e){
        // A reference comparison: if the event carries the same resource object, the headers
        // already match and nothing is redone.
        if(e.getResources() == res){
            //nothing to do since already set.
            return;
        }

        //Ha, ok, the locale one changed need to update
        res = e.getResources();

        // Table
        setTableColumnName(		res.getString(PROFILE_NAME),		0,	profilesTable);
        setTableColumnName(		res.getString(PROFILE_CHAMBERCOUNT), 	1,    profilesTable);
        setTableColumnName(		res.getString(PROFILE_SURFACE), 	2,    profilesTable);
        setTableColumnName(		res.getString(PROFILE_UVALUE),           3,    profilesTable);	

        // Besides the column headers, only the add and remove actions receive the new resources
        // here.
        addProfileAction.updateLocale(res);
        removeProfileAction.updateLocale(res);
    }

    @Override
    public void setTableTitle(String title) {
        // These three setters let a caller relabel the shared panel's title and button texts after
        // it is built.
        this.profilesTablePanel.setTableTitle(title);
    }

    @Override
    public void setAddButtonText(String txt) {
        this.profilesTableControlPanel.setTextButton1(txt);
    }

    @Override
    public void setRemoveButtonText(String txt) {
        this.profilesTableControlPanel.setTextButton2(txt);
    }
}
