/*
 * Builds a library panel that lists fill panels in a table of name and U value, with add, edit and
 * copy buttons above it. The constructor creates the table and its model before the aspect adaptor
 * wraps the model and the edit and copy actions receive the table. connectToAPI gives the API to
 * the actions, registers the adaptor as a data observer and sets a default table selection, and
 * disconnectToAPI undoes the links. localeChanged relabels the title, headings, control panel and
 * all three actions, and getInstance shares one instance.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.application.CopyAction;
import com.talmerex.epb.actions.library.AddFillPanelLibItemAction;
import com.talmerex.epb.actions.library.EditFillPanelLibItemAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.FillPanelLibItemAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

public class FillPanelsLibraryView extends JPanelView {

	/**
	 * Keys looked up with res.getString; COLUMN1 and COLUMN2 label columns 0 and 1.
	 */
	private static final String TITLE = "libs.opaqcons.fillpanels.title"; //$NON-NLS-1$
	private static final String COLUMN1 = "libs.opaqcons.fillpanels.column1"; //$NON-NLS-1$
	private static final String COLUMN2 = "libs.opaqcons.fillpanels.column2"; //$NON-NLS-1$
	
	//table sub panel
	private TablePanel libaryTablePanel;
	private JTable libaryTable;
	private ApplicationTableModel libraryTableModel;
	// table control panel
	private LibraryTableControlPanel libaryTableControlPanel;
	private JPanel space;
	
	//actions
	private AddFillPanelLibItemAction addAction;
	private EditFillPanelLibItemAction editAction;
	private CopyAction copyFillpanelAction;
	
	//table adaptor
	private TableAspectAdaptor libraryTableAA;
    /**
     * Aspect names for the adaptor under the "fillpanels" key, in the same order as the two column
     * headings.
     */
    String[] colAspects =  {"setName","get_U_ind"};
	
	/**
	 * Null until the first getInstance call.
	 */
	private static FillPanelsLibraryView instance;
	
	/**
	 * Private, so getInstance is the only way in. The calls keep this order because the adaptor
	 * and the actions read the model and table that makeChildComponents creates.
	 */
	private FillPanelsLibraryView(JFrame parent) {
		super(parent);
		makeChildComponents();		
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
	}
	
	private void makeChildComponents() {
		
		// table sub panel
		libaryTablePanel = new TablePanel(res.getString(TITLE), makeLibraryTable());		
		space = SpacingFactory.createVerticalSpacingType4();
		// table control button panel
		libaryTableControlPanel = new LibraryTableControlPanel();
	}
	
	private JTable makeLibraryTable() {
		libaryTable = new DTable();
		libraryTableModel = new ApplicationTableModel(2, FillPanelLibItemAPI.class,new int[]{0,1,2});
		libaryTable.setModel(libraryTableModel);
		setTableColumnName(res.getString(COLUMN1), 0, libaryTable);
		setTableColumnName(res.getString(COLUMN2), 1, libaryTable);
		// Only the U value column (index 1) gets its own renderer from the superclass.
		setTableCellRenderer(DCR_LIB_U_waarde_Wm2K, 1, libaryTable);
		// Column widths are set after setModel, once the column model holds the model's columns.
		setLayoutLibaryTable(libaryTable);
		return libaryTable;
	}

	private void setLayoutLibaryTable(JTable table) {
	    //width for specific columns
	    int w0 = 160;
	    int w1 = 128;
	    
		// Preferred widths add up to 160 + 128 = 288 pixels.
		table.getColumnModel().getColumn(0).setPreferredWidth(w0);
		table.getColumnModel().getColumn(1).setPreferredWidth(w1);
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_288_BIB);
	}

	private void setLayoutManagerAndConstraints() {
	    // Layout
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);
        
        GridBagConstraints constraints;
        
        // Add the table control panel
        constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        // Only the control panel is stretched across its cell.
        constraints.fill = GridBagConstraints.HORIZONTAL;
        add(libaryTableControlPanel, constraints);
        
        // Vertical Spacing
        constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
        add(space, constraints);
        
        // Add the library table panel
        constraints = ConstraintsFactory.createNewConstraints(2, 0, 1);   
        add(libaryTablePanel, constraints);
		
	}
	
	/**
	 * The edit and copy actions are given libaryTable, so this runs after makeChildComponents; the
	 * copy action shares the "fillpanels" key with the adaptor.
	 */
	public void  connectActionListeners(){
		//add action
		addAction = new AddFillPanelLibItemAction(parent, res);
		libaryTableControlPanel.addActionListenerAddButton(addAction);
		
		       //edit Action
                editAction = new EditFillPanelLibItemAction(parent, res, libaryTable);
                libaryTableControlPanel.addActionListenerEditButton(editAction);
                
                //copy Action
        copyFillpanelAction = new CopyAction(parent, res, libaryTable,"fillpanels");
        libaryTableControlPanel.addActionListenerCopyButton(copyFillpanelAction);
		
	}
	
	public void connectAspectAdaptors(){
	    // The adaptor stays idle until connectToAPI registers it.
	    libraryTableAA = new TableAspectAdaptor(libraryTableModel, "fillpanels",
	            colAspects);
	}

	/**
	 * Only the first call's parent is used; later calls return the same view. The null check is
	 * not synchronized.
	 */
	public static FillPanelsLibraryView getInstance(JFrame parent) {
		// singleton class so that everyone that calls getInstance will get 
		// the same instance of FillPanelsLibraryView.
		if( instance == null ) {
			instance = new FillPanelsLibraryView(parent);
		}
		return instance;
	}
	
	@Override
    public void localeChanged(LocalChangeEvent e) {
	    // Identity check: the same resources mean nothing to relabel.
	    if (e.getResources() == res) {
	        return;
	    }
	    // res is replaced first so that the title, headings and the three actions all get the new
	    // resources.
	    res = e.getResources();
	    //table 
        libaryTablePanel.setTableTitle(res.getString(TITLE));
        setTableColumnName(res.getString(COLUMN1), 0, libaryTable);
        setTableColumnName(res.getString(COLUMN2), 1, libaryTable);
	    
        libaryTableControlPanel.localeChanged(e);
        
        addAction.updateLocale(res);
        editAction.updateLocale(res);
        copyFillpanelAction.updateLocale(res);
    }
	
	@Override
	public void connectToAPI(ApplicationAPI api) {
	    // The actions get the API and the adaptor is registered before setDefaultTableSelection
	    // runs, as the last step of connecting.
	    super.connectToAPI(api);
	    addAction.setTargetAPI(api);
        editAction.setTargetAPI(api);
        copyFillpanelAction.setTargetAPI(api);
        api.registerDataObserver(libraryTableAA);
        setDefaultTableSelection(libaryTable);
	}
	
	@Override
    public void disconnectToAPI() {
	    // Reverses connectToAPI: the adaptor is disconnected, then each of the three actions.
	    super.disconnectToAPI();
	    libraryTableAA.disconnect();
	    addAction.disconnect();
	    editAction.disconnect();
	    copyFillpanelAction.disconnect();

    }
	

}
