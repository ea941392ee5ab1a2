/*
 * Builds a single shared Swing panel listing window profiles in a four-column table, with add and
 * remove buttons beneath it. Column 1 holds a product picked from a combo. The constructor makes
 * the table, editors, layout, an aspect adaptor bound to "wt_profiles", and the actions.
 * connectToAPI gives the application API to the actions and registers the adaptor as a data
 * observer. Product and surface edits notify composites holding the edit action and a shared
 * U-window calculation action. The product choices come from the library API: connectToLibraryAPI
 * has to be called before updateProfileProducts, which refills the combo and the column 1 renderer
 * for a given manufacturer and profile type.
 */
package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.actions.CellEditActionComposite;
import com.talmerex.epb.actions.EditDoubleTableValueAction;
import com.talmerex.epb.actions.RemoveTableElementAction;
import com.talmerex.epb.actions.calculation.CalculateUWindowAction;
import com.talmerex.epb.actions.library.AddWindowProfileAction;
import com.talmerex.epb.actions.library.EditProfileProductTableAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.apis.library.WindowProfileAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.conditions.ProductOfManufacturerCondition;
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
import com.talmerex.epb.options.WindowProfiles;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

public class DefaultProfileView_lib  extends DefaultProfileView_generic  {

	/**
	 * Header keys for the four columns, read again by localeChanged.
	 */
	private static final String PROFILE_NAME = "adddialog.window.table.column1";
	private static final String PROFILE_PRODUCT_ID="adddialog.window.table.column21";
	private static final String PROFILE_SURFACE = "adddialog.window.table.column3";
	private static final String PROFILE_UVALUE = "adddialog.window.table.column4";

	protected JComboBox 			profileType;
	protected JLabel 				profileTypeLabel;
	public JComboBox 				profileManufacturer;
	protected JLabel 				profileManufacturerLabel;
	protected DisplayOptionMapping     profileTypeMapping;
	private DisplayOptionMapping profileManufacturerMapping;

	private TablePanel			  profilesTablePanel;
	private JTable 					  profilesTable;
	private ApplicationTableModel	  profilesTableModel;
	private TableControlPanel		  profilesTableControlPanel;
	private MyTableCellEditor productColumnEditor;
	private MyTableCellEditor surfaceColumnEditor;
	protected JComboBox profileProduct;
	private DisplayOptionMapping profileProductMapping;
	private JPanel space1;
	private JPanel space3;

	private AddWindowProfileAction addProfileAction;
	private RemoveTableElementAction removeProfileAction;
	private EditProfileProductTableAction editProfileProductAction;
	private EditDoubleTableValueAction editSurfaceAction;
	private CalculateUWindowAction calculateUWindowAction;

	private CellEditActionComposite editSurfaceActionComposite;
	private CellEditActionComposite editProfileProductActionComposite;

	private TableAspectAdaptor profilesTableAA;

	//column 0 : add index
	String[] columnAspects = {"setName","productid","set_A_f","get_U_f"};

	private static DefaultProfileView_lib instance;

	/**
	 * Same order rule as the other views: the model, table and editors must exist before the
	 * adaptor and actions are built from them, and the panels before the layout adds them.
	 */
	private DefaultProfileView_lib(JFrame parent) {	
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

		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);	
		constraints.fill                = GridBagConstraints.HORIZONTAL;
		this.add(profilesTablePanel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		this.add(profilesTableControlPanel, constraints);
	}

	private JTable makeProfilesTable(){	
		profilesTable 					= new DTable();
		// Four columns, one for each entry of columnAspects; here column 1 is bound to
		// "productid".
		profilesTableModel 			= new ApplicationTableModel(4,			WindowProfileAPI.class,new int[]{0,3});
		profilesTable.setModel(profilesTableModel);

		setTableColumnName(		res.getString(PROFILE_NAME),		0,	profilesTable);	
		setTableCellRenderer(	INDEX_RENDERER,			      	0,	profilesTable);	

		// The product combo gets its contents, and column 1 gets its mapping renderer, only in
		// updateProfileProducts, not while the table is built.
		profileProduct 	   			 = new DComboBox	     ();
		productColumnEditor 		  	= new MyTableCellEditor(profileProduct);
	   setTableCellEditor(		productColumnEditor,	         1, profilesTable);	

		setTableColumnName(		res.getString(PROFILE_PRODUCT_ID),	1, profilesTable);	

		// Surface is typed as text; editSurfaceAction, built with the aspect "set_A_f", is
		// attached to this editor.
		surfaceColumnEditor 		= new MyTableCellEditor(new DTextField());
		setTableCellEditor(		surfaceColumnEditor,		     2, profilesTable);		
		setTableColumnName(		res.getString(PROFILE_SURFACE),	2, profilesTable);	

		//last column is not editable, just for display	
		setTableColumnName(		res.getString(PROFILE_UVALUE),		3,	profilesTable);
		setTableCellRenderer(DCR_LIB_U_waarde_Wm2K,        3,	profilesTable);

		setLayoutEnergySectorsTable(profilesTable);

		return profilesTable;
	}

	private void setLayoutEnergySectorsTable(JTable table) {
		// The widths 32 + 224 + 128 + 128 add up to 512, the figure named in the viewport size
		// constant.
		table.getColumnModel().getColumn(0).setPreferredWidth( 32); //Index
		table.getColumnModel().getColumn(1).setPreferredWidth(224); //Kozijnprofiel
		table.getColumnModel().getColumn(2).setPreferredWidth(128); //Oppervlak
		table.getColumnModel().getColumn(3).setPreferredWidth(128); //U-waarde
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_512);
	}	

	/**
	 * The adaptor maps columns to aspects in the order of columnAspects; it is registered as a
	 * data observer only in connectToAPI.
	 */
	private void connectAspectAdaptors(){
		//connect the aspect adaptors
		profilesTableAA 		  = new TableAspectAdaptor(this.profilesTableModel, 		 "wt_profiles", columnAspects);
	}

	public void connectActionListeners() {
		// One calculation action is shared by the product and surface composites, and each
		// composite adds it after its own edit action.
		calculateUWindowAction = new CalculateUWindowAction(res);

		addProfileAction = new AddWindowProfileAction(res);	
		profilesTableControlPanel.addActionListenerButton1(addProfileAction);

		removeProfileAction = new RemoveTableElementAction(res, profilesTable);
		profilesTableControlPanel.addActionListenerButton2(removeProfileAction);		

		// The last argument is the edited column, matching the column each editor was installed
		// on: 1 for product, 2 for surface.
		editProfileProductAction    	=new EditProfileProductTableAction	(parent, res, profilesTable, productColumnEditor, 1);
		editProfileProductActionComposite = new CellEditActionComposite  ();
		editProfileProductActionComposite.addAction(editProfileProductAction);
		editProfileProductActionComposite.addAction(calculateUWindowAction);

		// The composite listens both when cell editing stops and when the combo loses focus.
		productColumnEditor.addCellEditorListener(      editProfileProductActionComposite);	
		productColumnEditor.getComponent(  ).addFocusListener  (editProfileProductActionComposite);	

		editSurfaceAction 			=new EditDoubleTableValueAction	(parent, res,	profilesTable, surfaceColumnEditor, "set_A_f", 2);
		editSurfaceActionComposite 	= new CellEditActionComposite();
		editSurfaceActionComposite.addAction(editSurfaceAction);
		editSurfaceActionComposite.addAction(calculateUWindowAction);

		surfaceColumnEditor.addCellEditorListener(editSurfaceActionComposite);
		surfaceColumnEditor.getComponent().addFocusListener(editSurfaceActionComposite);

	}	

	/**
	 * The parent matters only on the first call; later calls return the existing panel.
	 */
	public static DefaultProfileView_lib getInstance(JFrame parent){
		if(instance == null){
			instance = new DefaultProfileView_lib(parent);
		}
		return instance;
	}

	/**
	 * Relies on getInstance having built the actions and the adaptor; the adaptor is registered
	 * before the default selection is applied.
	 */
	public void connectToAPI(ApplicationAPI api) {
		addProfileAction.setTargetAPI(api);

		editSurfaceActionComposite.setTargetAPI(api);
		editProfileProductActionComposite.setTargetAPI(api);

		api.registerDataObserver(profilesTableAA);
		setDefaultTableSelection(profilesTable);

	}

	public void setStatusReporter(StatusReporter statusReporter){
		super.setStatusReporter(statusReporter);

		// The base class, the add and remove actions, and both edit composites all share the same
		// reporter.
		addProfileAction.setStatusReporter(statusReporter);
		removeProfileAction.setStatusReporter(statusReporter);

		editSurfaceActionComposite.setStatusReporter(statusReporter);
		editProfileProductActionComposite.setStatusReporter(statusReporter);
	}

	/**
	 * Sets the inherited api field, which updateProfileProducts reads; it has to be called before
	 * that method.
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
		editProfileProductActionComposite.disconnect();

		profilesTableAA.disconnect();
	}

	public void localeChanged(LocalChangeEvent e){
		// A reference comparison: the same resource object means the headers are already current.
		if(e.getResources() == res){
			//nothing to do since already set.
			return;
		}

		//Ha, ok, the locale one changed need to update
		res = e.getResources();

		// Table
		setTableColumnName(		res.getString(PROFILE_NAME),		0,	profilesTable);
		setTableColumnName(		res.getString(PROFILE_PRODUCT_ID), 	1,    profilesTable);
		setTableColumnName(		res.getString(PROFILE_SURFACE), 	2,    profilesTable);
		setTableColumnName(		res.getString(PROFILE_UVALUE),           3,    profilesTable);	

		// Besides the headers, only the add and remove actions get the new resources.
		addProfileAction.updateLocale(res);
		removeProfileAction.updateLocale(res);
	}

	/**
	 * Collects the "windowprofiles" items that match a ProductOfManufacturerCondition built from
	 * the manufacturer, the type and "setType". Those items replace the combo's values. A mapping
	 * keyed on "setProductid" then renders both the combo list and column 1, so cells show the
	 * same text as the choices. selectedItem is cast to String, so it must be a String or null,
	 * and api must already be set.
	 */
	public void updateProfileProducts(Object selectedItem,WindowProfiles type) {
		Vector profileProducts;
		profileProducts = new Vector(this.api.collect("windowprofiles", new ProductOfManufacturerCondition((String) selectedItem,type,"setType")));	
		updateComboBoxValues(profileProduct,		profileProducts.toArray());		

		profileProductMapping = createLibraryItemMapping       		 (profileProducts, "setProductid");
		profileProduct.setRenderer(					 new MyListCellRenderer(profileProductMapping));
		setTableCellRenderer(		 new OptionMappingRenderer(profileProductMapping),	1,	profilesTable);
	}


	/**
	 * JPanel.setEnabled does not pass down to child components, so the table and the button panel
	 * are switched explicitly.
	 */
	public void setEnabled(boolean enable){
		super.setEnabled(enable);
		profilesTable.setEnabled(enable);
		profilesTableControlPanel.setEnabled(enable);
		
	}

	@Override
	public void setTableTitle(String title) {
		// These three setters let a caller relabel the shared panel's title and button texts.
		this.profilesTablePanel.setTableTitle(title);
	};

	@Override
	public void setAddButtonText(String txt) {
		this.profilesTableControlPanel.setTextButton1(txt);
	};

	@Override
	public void setRemoveButtonText(String txt) {
		this.profilesTableControlPanel.setTextButton2(txt);
	};
}
