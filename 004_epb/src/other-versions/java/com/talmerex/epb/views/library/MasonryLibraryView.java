/*
 * Builds the masonry library screen as one shared Swing panel: a control panel with add, edit and
 * copy buttons above a four-column table whose rows come from an ApiTableModel over
 * MasonryLibItemAPI items. The constructor fixes the setup order: first the components and the
 * table model, then the layout, then the TableAspectAdaptor that wraps the model, and last the
 * button actions that need the table. connectToAPI later binds those actions to the application
 * API and registers the adaptor as a data observer, and disconnectToAPI undoes both. A locale
 * switch re-reads the title and headers from the new resource bundle and hands that bundle to the
 * three actions.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.MasonryLibItemAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.library.actions.AddMasonryItemAction;
import com.talmerex.epb.library.actions.MasonryEditAction;
import com.talmerex.epb.library.copy.CopyItemAction;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.options.MaterialCategory;
import com.talmerex.epb.options.MaterialType;
import com.talmerex.epb.renderers.DispatchingCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class MasonryLibraryView extends JPanelView {

	/**
	 * Resource-bundle keys for the table title and the four column headers. Both createTable and
	 * localeChanged read them, so changing a key here changes it in both places.
	 */
	private static final String MASONRY = "table.masonry.tile";
	private static final String NAME = "table.masonry.column1";
	private static final String MANIFACTURER = "table.masonry.column2";
	private static final String PRODUCT_ID = "table.masonry.column3";
	private static final String LAMBDA = "table.masonry.column4";
	
	
	/**
	 * Keys for the twelve category labels; createTable pairs each with one MaterialCategory value,
	 * in the order of the numeric suffix.
	 */
	private static final String CATEGORY_CHOISE1 = "combo.masonry.materialcategory.choise1";
	private static final String CATEGORY_CHOISE2 = "combo.masonry.materialcategory.choise2";
	private static final String CATEGORY_CHOISE3 = "combo.masonry.materialcategory.choise3";
	private static final String CATEGORY_CHOISE4 = "combo.masonry.materialcategory.choise4";
	private static final String CATEGORY_CHOISE5 = "combo.masonry.materialcategory.choise5";
	private static final String CATEGORY_CHOISE6 = "combo.masonry.materialcategory.choise6";
	private static final String CATEGORY_CHOISE7 = "combo.masonry.materialcategory.choise7";
	private static final String CATEGORY_CHOISE8 = "combo.masonry.materialcategory.choise8";
	private static final String CATEGORY_CHOISE9 = "combo.masonry.materialcategory.choise9";
	private static final String CATEGORY_CHOISE10 = "combo.masonry.materialcategory.choise10";
	private static final String CATEGORY_CHOISE11 = "combo.masonry.materialcategory.choise11";
	private static final String CATEGORY_CHOISE12 = "combo.masonry.materialcategory.choise12";
	
	/**
	 * Keys for the forty-four type labels, each paired with one MaterialType value in createTable;
	 * choices 1 to 24 go to IN_SMT values and 25 to 44 go to OUT_SMT values.
	 */
	private static final String TYPE_CHOISE1 = "combo.masonry.materialtype.choise1";
	private static final String TYPE_CHOISE2 = "combo.masonry.materialtype.choise2";
	private static final String TYPE_CHOISE3 = "combo.masonry.materialtype.choise3";
	private static final String TYPE_CHOISE4 = "combo.masonry.materialtype.choise4";
	private static final String TYPE_CHOISE5 = "combo.masonry.materialtype.choise5";
	private static final String TYPE_CHOISE6 = "combo.masonry.materialtype.choise6";
	private static final String TYPE_CHOISE7 = "combo.masonry.materialtype.choise7";
	private static final String TYPE_CHOISE8 = "combo.masonry.materialtype.choise8";
	private static final String TYPE_CHOISE9 = "combo.masonry.materialtype.choise9";
	private static final String TYPE_CHOISE10 = "combo.masonry.materialtype.choise10";
	private static final String TYPE_CHOISE11 = "combo.masonry.materialtype.choise11";
	private static final String TYPE_CHOISE12 = "combo.masonry.materialtype.choise12";
	private static final String TYPE_CHOISE13 = "combo.masonry.materialtype.choise13";
	private static final String TYPE_CHOISE14 = "combo.masonry.materialtype.choise14";
	private static final String TYPE_CHOISE15 = "combo.masonry.materialtype.choise15";
	private static final String TYPE_CHOISE16 = "combo.masonry.materialtype.choise16";
	private static final String TYPE_CHOISE17 = "combo.masonry.materialtype.choise17";
	private static final String TYPE_CHOISE18 = "combo.masonry.materialtype.choise18";
	private static final String TYPE_CHOISE19 = "combo.masonry.materialtype.choise19";
	private static final String TYPE_CHOISE20 = "combo.masonry.materialtype.choise20";
	private static final String TYPE_CHOISE21 = "combo.masonry.materialtype.choise21";
	private static final String TYPE_CHOISE22 = "combo.masonry.materialtype.choise22";
	private static final String TYPE_CHOISE23 = "combo.masonry.materialtype.choise23";
	private static final String TYPE_CHOISE24 = "combo.masonry.materialtype.choise24";
	private static final String TYPE_CHOISE25 = "combo.masonry.materialtype.choise25";
	private static final String TYPE_CHOISE26 = "combo.masonry.materialtype.choise26";
	private static final String TYPE_CHOISE27 = "combo.masonry.materialtype.choise27";
	private static final String TYPE_CHOISE28 = "combo.masonry.materialtype.choise28";
	private static final String TYPE_CHOISE29 = "combo.masonry.materialtype.choise29";
	private static final String TYPE_CHOISE30 = "combo.masonry.materialtype.choise30";
	private static final String TYPE_CHOISE31 = "combo.masonry.materialtype.choise31";
	private static final String TYPE_CHOISE32 = "combo.masonry.materialtype.choise32";
	private static final String TYPE_CHOISE33 = "combo.masonry.materialtype.choise33";
	private static final String TYPE_CHOISE34 = "combo.masonry.materialtype.choise34";
	private static final String TYPE_CHOISE35 = "combo.masonry.materialtype.choise35";
	private static final String TYPE_CHOISE36 = "combo.masonry.materialtype.choise36";
	private static final String TYPE_CHOISE37 = "combo.masonry.materialtype.choise37";
	private static final String TYPE_CHOISE38 = "combo.masonry.materialtype.choise38";
	private static final String TYPE_CHOISE39 = "combo.masonry.materialtype.choise39";
	private static final String TYPE_CHOISE40 = "combo.masonry.materialtype.choise40";
	private static final String TYPE_CHOISE41 = "combo.masonry.materialtype.choise41";
	private static final String TYPE_CHOISE42 = "combo.masonry.materialtype.choise42";
	private static final String TYPE_CHOISE43 = "combo.masonry.materialtype.choise43";
	private static final String TYPE_CHOISE44 = "combo.masonry.materialtype.choise44";
	

	private TablePanel tablePanel;
	private JTable table;
	private ApiTableModel tableModel;
	private LibraryTableControlPanel controlPanel;
	/**
	 * Both mappings are built once in createTable with the bundle that is current at construction,
	 * and localeChanged leaves them as built.
	 */
	private DisplayOptionMapping categoryMapping;
	private DisplayOptionMapping typeMapping;
	private JPanel spacingPanel;
	private AddMasonryItemAction addListener;
	private MasonryEditAction editListener;
	private CopyItemAction copyListener;
	/**
	 * Wraps tableModel; it is created in connectAspectAdaptors and only handed to the API as a
	 * data observer in connectToAPI.
	 */
	private TableAspectAdaptor aspectAdaptor;
	/**
	 * Method names passed to the TableAspectAdaptor under the key "masonry"; there are four, the
	 * same count as the table's columns.
	 */
	String[] aspectMethods = { "setName", "setManufacturer", "setProductid",
			"getLambda" };

	/**
	 * Lazily created shared view, set on the first getInstance call and returned from then on.
	 */
	private static MasonryLibraryView instance;

	/**
	 * The order matters: connectAspectAdaptors reads tableModel, and connectActionListeners reads
	 * table and controlPanel. initComponents assigns all of these, so moving either connect call
	 * above it would pass null values.
	 */
	private MasonryLibraryView(JFrame parent) {
		super(parent);
		initComponents();
		layoutComponents();
		connectAspectAdaptors();
		connectActionListeners();
	}
	
	

	private void initComponents() {
		// createTable runs here as an argument, so table and tableModel are set before the
		// TablePanel is built and before the rest of the constructor uses them.
		tablePanel = new TablePanel(resourceBundle.getString(MASONRY), createTable());
		spacingPanel = SpacingFactory.createVerticalSpacingType4();
		controlPanel = new LibraryTableControlPanel();
	}

	private JTable createTable() {
		// Assigning the field here is a side effect that matters: configureColumns and the edit
		// and copy actions all work on this same table instance.
		table = new DTable();
		// Headers and renderers below address column indexes 0 to 3, so this model must provide
		// four columns.
		tableModel = new ApiTableModel(4, MasonryLibItemAPI.class);
		table.setModel(tableModel);
		// With editing off the table only shows rows; the edit action receives this table in
		// connectActionListeners.
		tableModel.setEditable(false);
		setColumnHeader(resourceBundle.getString(NAME),0,table);
		setColumnHeader(resourceBundle.getString(MANIFACTURER),1,table);
		
		//Column 1 DisplayOptionsMapping
		categoryMapping = new DisplayOptionMapping(resourceBundle);
		// Pairs each category label key with one MaterialCategory value in a mapping built from
		// resourceBundle; the mapping is then given to the OptionMappingRenderer for column 1.
		categoryMapping.addDisplayOptionMapping(CATEGORY_CHOISE1, MaterialCategory.TERRACOTTA_CERTIFIED);
		categoryMapping.addDisplayOptionMapping(CATEGORY_CHOISE2, MaterialCategory.TERRACOTTA_UNCERTIFIED);
		categoryMapping.addDisplayOptionMapping(CATEGORY_CHOISE3, MaterialCategory.SANDLIME_BRICK_CERTIFIED);
		categoryMapping.addDisplayOptionMapping(CATEGORY_CHOISE4, MaterialCategory.SANDLIME_BRICK_UNCERTIFIED);
		categoryMapping.addDisplayOptionMapping(CATEGORY_CHOISE5, MaterialCategory.CONCRETE_AGGREGATION_CERTIFIED);
		categoryMapping.addDisplayOptionMapping(CATEGORY_CHOISE6, MaterialCategory.CONCRETE_AGGREGATION_UNCERTIFIED);
		categoryMapping.addDisplayOptionMapping(CATEGORY_CHOISE7, MaterialCategory.CONCRETE_CLAY_CERTIFIED);
		categoryMapping.addDisplayOptionMapping(CATEGORY_CHOISE8, MaterialCategory.CONCRETE_CLAY_UNCERTIFIED);
		categoryMapping.addDisplayOptionMapping(CATEGORY_CHOISE9, MaterialCategory.CONCRETE_OTHER_CERTIFIED);
		categoryMapping.addDisplayOptionMapping(CATEGORY_CHOISE10, MaterialCategory.CONCRETE_OTHER_UNCERTIFIED);
		categoryMapping.addDisplayOptionMapping(CATEGORY_CHOISE11, MaterialCategory.CONCRETE_CELLULAR_CERTIFIED);
		categoryMapping.addDisplayOptionMapping(CATEGORY_CHOISE12, MaterialCategory.CONCRETE_CELLULAR_UNCERTIFIED);
		
		// The renderer and the header are set separately: cells in column 1 go through the
		// category mapping, while its header text comes from MANIFACTURER.
		setColumnRenderer(new OptionMappingRenderer(categoryMapping), 1, table);
		
		//Column 2 DisplayOptionsMapping
		typeMapping = new DisplayOptionMapping(resourceBundle);
		
		// Choices 23 and 24 map to IN_SMT_300 and IN_SMT_400 again, the same values as choices 1
		// and 2, so each of those two values is paired with two keys. Which key
		// DisplayOptionMapping keeps is decided inside that class.
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE1, MaterialType.IN_SMT_300);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE2, MaterialType.IN_SMT_400);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE3, MaterialType.IN_SMT_500);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE4, MaterialType.IN_SMT_600);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE5, MaterialType.IN_SMT_700);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE6, MaterialType.IN_SMT_800);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE7, MaterialType.IN_SMT_900);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE8, MaterialType.IN_SMT_1000);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE9, MaterialType.IN_SMT_1100);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE10, MaterialType.IN_SMT_1200);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE11, MaterialType.IN_SMT_1300);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE12, MaterialType.IN_SMT_1400);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE13, MaterialType.IN_SMT_1500);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE14, MaterialType.IN_SMT_1600);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE15, MaterialType.IN_SMT_1700);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE16, MaterialType.IN_SMT_1800);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE17, MaterialType.IN_SMT_1900);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE18, MaterialType.IN_SMT_2000);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE19, MaterialType.IN_SMT_2100);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE20, MaterialType.IN_SMT_2200);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE21, MaterialType.IN_SMT_2300);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE22, MaterialType.IN_SMT_2400);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE23, MaterialType.IN_SMT_300);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE24, MaterialType.IN_SMT_400);
		// From choice 25 on, the values switch to OUT_SMT and run from 500 to 2400 in steps of
		// 100, ending at choice 44.
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE25, MaterialType.OUT_SMT_500);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE26, MaterialType.OUT_SMT_600);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE27, MaterialType.OUT_SMT_700);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE28, MaterialType.OUT_SMT_800);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE29, MaterialType.OUT_SMT_900);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE30, MaterialType.OUT_SMT_1000);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE31, MaterialType.OUT_SMT_1100);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE32, MaterialType.OUT_SMT_1200);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE33, MaterialType.OUT_SMT_1300);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE34, MaterialType.OUT_SMT_1400);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE35, MaterialType.OUT_SMT_1500);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE36, MaterialType.OUT_SMT_1600);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE37, MaterialType.OUT_SMT_1700);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE38, MaterialType.OUT_SMT_1800);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE39, MaterialType.OUT_SMT_1900);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE40, MaterialType.OUT_SMT_2000);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE41, MaterialType.OUT_SMT_2100);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE42, MaterialType.OUT_SMT_2200);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE43, MaterialType.OUT_SMT_2300);
		typeMapping.addDisplayOptionMapping(TYPE_CHOISE44, MaterialType.OUT_SMT_2400);
				
		// Cells in column 2 are drawn through the type mapping, while the next line sets that
		// column's header from PRODUCT_ID.
		setColumnRenderer(new OptionMappingRenderer(typeMapping), 2, table);
		
		setColumnHeader(resourceBundle.getString(PRODUCT_ID),2,table);
		setColumnHeader(resourceBundle.getString(LAMBDA),3,table);
		
		
		//table layout
		configureColumns(table);
		// Returned to initComponents, which places the table inside the TablePanel.
		return table;
	}

	private void configureColumns(JTable table){
		table.getColumnModel().getColumn(0).setPreferredWidth(118);
		table.getColumnModel().getColumn(1).setPreferredWidth(192);
		table.getColumnModel().getColumn(2).setPreferredWidth(192);
		
		// The dispatcher gets a one-element array holding only DCR_LIB_Lambda_waarde_WmK, so that
		// renderer is the only one it can pick for column 3.
		DefaultTableCellRenderer[] cellRenderers = new DefaultTableCellRenderer[1];
		cellRenderers[0] = DCR_LIB_Lambda_waarde_WmK;
		DispatchingCellRenderer tableCellRenderer = new DispatchingCellRenderer(cellRenderers);
		// Right alignment is set on the dispatching wrapper, not on the renderer it holds.
		tableCellRenderer.setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
		
		
		setColumnRenderer(tableCellRenderer, 3, table);

		
		table.getColumnModel().getColumn(3).setPreferredWidth(138);
		// The preferred widths set above add up to 118 + 192 + 192 + 138 = 640.
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_640_BIB);
		
	}
	
	//Elements verticale Spacing
	private void layoutComponents() {
		// The three components are added through ConstraintsFactory with first arguments 0, 1 and
		// 2: control panel, spacing panel, then table panel.
		setLayout(new GridBagLayout());
		GridBagConstraints addListenerC = ConstraintsFactory.createNewConstraints(
				0, 0, 1);
		// HORIZONTAL fill lets the control panel stretch to the width of its grid cell instead of
		// keeping its preferred width.
		addListenerC.fill = GridBagConstraints.HORIZONTAL;
		add(controlPanel, addListenerC);

		GridBagConstraints spacingC = ConstraintsFactory.createNewConstraints(
				1, 0, 1);
		add(spacingPanel, spacingC);

		GridBagConstraints tablePanelC = ConstraintsFactory
				.createNewConstraints(2, 0, 1);
		add(tablePanel, tablePanelC);
	}

	/**
	 * Called from the constructor after initComponents, because the edit and copy actions take the
	 * table. Each action is attached to its button on controlPanel, and the copy action gets
	 * "masonry", the same key the aspect adaptor uses.
	 */
	@Override
	public void connectActionListeners() {
		addListener = new AddMasonryItemAction(parent, resourceBundle);
		controlPanel.addActionListenerAddButton(addListener);

		editListener = new MasonryEditAction(parent, resourceBundle, table);
		controlPanel.addActionListenerEditButton(editListener);
		
		copyListener	=	new CopyItemAction(parent,resourceBundle,table,"masonry");
		controlPanel.addActionListenerCopyButton(copyListener);
		

	}
	
	/**
	 * Builds the adaptor over tableModel under the key "masonry"; the API only learns of it when
	 * connectToAPI registers it.
	 */
	public void connectAspectAdaptors() {
		aspectAdaptor = new TableAspectAdaptor(tableModel, "masonry",
				aspectMethods);
	}

	/**
	 * The parent frame is used only on the first call; later calls return the existing view
	 * whatever frame they pass.
	 */
	public static MasonryLibraryView getInstance(JFrame parent) {
		if (instance == null) {
			instance = new MasonryLibraryView(parent);
		}
		return instance;
	}

	/**
	 * Bundles are compared by reference, so the same object returns at once, while a different
	 * object, even one for the same locale, runs the full refresh of title, headers and actions.
	 */
	@Override
	public void localeChanged(LocaleChangeEvent e) {
		// If unchanged do nothing
		if (e.getResourceBundle() == resourceBundle) {
			return;
		}
		// The field must be reassigned before the getString calls below so that they read the new
		// bundle.
		resourceBundle = e.getResourceBundle();
		tablePanel.setTableTitle(resourceBundle.getString(MASONRY));
		setColumnHeader(resourceBundle.getString(NAME),0,table);
		setColumnHeader(resourceBundle.getString(MANIFACTURER),1,table);
		setColumnHeader(resourceBundle.getString(PRODUCT_ID),2,table);
		setColumnHeader(resourceBundle.getString(LAMBDA),3,table);
		// Each action was built with the old bundle, so each must be handed the new one
		// separately.
		addListener.setResourceBundle(resourceBundle);
		editListener.setResourceBundle(resourceBundle);
		copyListener.setResourceBundle(resourceBundle);

	}
	
	/**
	 * Works only after construction, since the three actions and the adaptor are created in the
	 * constructor. super runs first, then the actions are bound, then the adaptor is registered as
	 * a data observer.
	 */
	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		addListener.bind(api);
		editListener.bind(api);
		copyListener.bind(api);
		api.registerDataObserver(aspectAdaptor);

	}

	/**
	 * Reverses connectToAPI: super first, then the adaptor is disconnected and the three actions
	 * are unbound. The objects are kept, so a later connectToAPI binds the same instances again.
	 */
	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		aspectAdaptor.disconnect();
		addListener.unbind();
		editListener.unbind();
		copyListener.unbind();
	}
}
