/*
 * Abstract panel showing a wall library item's layers as a six-column table: index, material group
 * or manufacturer, material or product id, width, lambda and R. The constructor builds the table's
 * renderers and editors, places it above an add/remove button panel, binds the model to the
 * getLayers aspect through a TableAspectAdaptor, and wires the cell-edit actions.
 * connectToLibraryAPI fills the column 1 and 2 choices from library content, connectToAPI attaches
 * actions, the adaptor and listeners to the application data, and disconnectToAPI detaches them.
 * addAction, removeAction and their composites are never created here, so a subclass must assign
 * them before connectToAPI or setStatusReporter runs.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.CellEditActionComposite;
import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.DefaultViewAction;
import com.talmerex.epb.actions.EditDoubleTableValueAction;
import com.talmerex.epb.actions.calculation.Calculate_R_WallLayer_Action;
import com.talmerex.epb.actions.calculation.Calculate_U_WallLibItem_Action;
import com.talmerex.epb.actions.library.EditMaterialGroupOrManufacturerAction;
import com.talmerex.epb.actions.library.EditMaterialOrProductIDAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.apis.library.WallLayerAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.conditions.LayerTypeWidthCondition;
import com.talmerex.epb.forms.library.LibraryItemForm;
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
import com.talmerex.epb.framework.editors.CellIndependentComboBoxEditor;
import com.talmerex.epb.listeners.WallLayerTypeSelectionCondition;
import com.talmerex.epb.options.MaterialGroupOption;
import com.talmerex.epb.renderers.CavityTypeTableCellRenderer;
import com.talmerex.epb.renderers.IndexTableCellRenderer;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Arrays;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTextField;

public abstract class LibItemLayersView extends JPanelView implements LibItemLayersView_RSI{

	protected TablePanel layersTablePanel;
	protected DTable layersTable;
	protected ApplicationTableModel tableModel;
	protected TableControlPanel tableControlPanel;
	protected MyTableCellEditor nameColumnEditor;
	
	protected DTextField name;
	protected DisplayOptionMapping materialGroupManufacturerMapping;
	protected JComboBox matgroupManufacturerComboBox;
	protected MyTableCellEditor matgroupManufacturerEditor;
	protected DisplayOptionMapping materialProductIDMapping;
	protected JComboBox materialProductIDComboBox;
	protected CellIndependentComboBoxEditor materialProductIDEditor;
	
	protected MyTableCellEditor widthColumnEditor;
	protected DTextField width;

	protected DefaultViewAction addAction;
	protected DefaultViewAction removeAction;
	protected EditMaterialGroupOrManufacturerAction editMatgroupManufAction;
	protected EditMaterialOrProductIDAction editMaterialProductIDAction;
	protected EditDoubleTableValueAction editWidthAction;
	
	protected DefaultActionComposite addActionComposite;
	protected DefaultActionComposite removeActionComposite;
	protected Calculate_R_WallLayer_Action calculate_R_WallLayer_Action;
	protected Calculate_U_WallLibItem_Action calculate_U_Action;
	protected CellEditActionComposite editWidthComposite;
	protected CellEditActionComposite editMatgroupManufComposite;
	protected CellEditActionComposite editMaterialProductIDComposite;
	
	protected TableAspectAdaptor tableAA;
	
	/**
	 * One aspect name per column, in column order. The empty first entry belongs to the index
	 * column, and "set_d" is also the aspect the width edit action is given.
	 */
	String[] columnAspects={"","setMatgroupOrManufacturer","setMatOrProductID","set_d","set_lambda","get_R"};
	
	
	private MaterialProductIdMappingHelper materialProductIdMappingHelper = new MaterialProductIdMappingHelper();
	private MaterialGroupManufactererMappingHelper materialGroupManufactererMappingHelper;

	protected LibItemLayersView(JFrame parent) {
		super(parent);
		// Both helpers need the bundle before makeChildComponents asks them for the column 1 and 2
		// mappings. The calls below also depend on their order: layout needs the panels, the
		// adaptor needs tableModel, and the actions need the editors.
		materialProductIdMappingHelper.setResourceBundle(res);
		materialGroupManufactererMappingHelper = new MaterialGroupManufactererMappingHelper();
		materialGroupManufactererMappingHelper.setResourceBundle(res);
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		// This method is protected, so a subclass override runs here, during construction, before
		// that subclass's own field initializers.
		createActionListeners();
	}

	private void makeChildComponents() {
		layersTable= new DTable();
		// Six columns with WallLayerAPI as the row type. The array names columns 0, 4 and 5, which
		// are the index, lambda and R columns.
		tableModel=new ApplicationTableModel(6,WallLayerAPI.class,new int[]{0,4,5});
		layersTable.setModel(tableModel);

		layersTablePanel = new TablePanel("",layersTable);
		
		//column 0
		setTableCellRenderer(new IndexTableCellRenderer(),0,layersTable);
		
		//column 1
		materialGroupManufacturerMapping = createMaterialGroupManufactererMapping();
		// The cell renderer and the combo's list renderer take the same mapping object, so both
		// work from one set of entries.
		setTableCellRenderer(new OptionMappingRenderer(materialGroupManufacturerMapping),1,layersTable);
		matgroupManufacturerComboBox = new DComboBox();
		matgroupManufacturerComboBox.setRenderer(new MyListCellRenderer(materialGroupManufacturerMapping));
		matgroupManufacturerEditor = new MyTableCellEditor(matgroupManufacturerComboBox);
		setTableCellEditor(matgroupManufacturerEditor,1,layersTable);
		//column 2
		materialProductIDMapping = createMaterialProductIdMapping();
		setTableCellRenderer(new OptionMappingRenderer(materialProductIDMapping),2,layersTable);
		// The combo editor starts with no fixed content. connectToLibraryAPI later gives it a row
		// filter built from the table and column 1, and adds library entries to
		// materialProductIDMapping.
		materialProductIDEditor = new CellIndependentComboBoxEditor(null, new MyListCellRenderer(materialProductIDMapping));
		setTableCellEditor(materialProductIDEditor,2,layersTable);
		//column 3
		width = new DTextField();
		width.setHorizontalAlignment(JTextField.RIGHT);
		widthColumnEditor = new MyTableCellEditor(width);
		setTableCellEditor(widthColumnEditor,3,layersTable);
		setTableCellRenderer(new CavityTypeTableCellRenderer(DCR_LIB_Dikte_m.getFormatter()),3,layersTable);
		// Width cells take edits only where LayerTypeWidthCondition permits, so some rows may
		// refuse edits in this column.
		tableModel.addEditableCondition(new LayerTypeWidthCondition(), 3);
		//columns 4 and 5
		setTableCellRenderer(new CavityTypeTableCellRenderer(DCR_LIB_Lambda_waarde_WmK.getFormatter()),4,layersTable);
		// Columns 3 and 4 wrap a DCR formatter in a CavityTypeTableCellRenderer, whereas column 5
		// uses its DCR renderer directly.
		setTableCellRenderer(DCR_LIB_R_waarde_m2KW,5,layersTable);
		//column names
		setTableColumnName(res.getString("adddialog.walls.layers.column1"), 0, layersTable);
		setTableColumnName(res.getString("adddialog.walls.layers.matgroupmanuf"), 1, layersTable);
		setTableColumnName(res.getString("adddialog.walls.layers.matproductid"), 2, layersTable);
		setTableColumnName(res.getString("adddialog.walls.layers.width"), 3, layersTable);
		setTableColumnName(res.getString("adddialog.walls.layers.lambdanunit"), 4, layersTable);
		setTableColumnName(res.getString("adddialog.walls.layers.rnunit"), 5, layersTable);
		
		// The preferred widths total 32+224+256+64+128+64 = 768 pixels.
		layersTable.getColumnModel().getColumn(0).setPreferredWidth(32);
		layersTable.getColumnModel().getColumn(1).setPreferredWidth(224);
		layersTable.getColumnModel().getColumn(2).setPreferredWidth(256);
		layersTable.getColumnModel().getColumn(3).setPreferredWidth(64);
		layersTable.getColumnModel().getColumn(4).setPreferredWidth(128);
		layersTable.getColumnModel().getColumn(5).setPreferredWidth(64);
		layersTable.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_800);
		
		// Button 1 carries the add label and button 2 the remove label, matching the listeners
		// that connectActionListeners attaches.
		tableControlPanel=new TableControlPanel(res.getString("adddialog.walls.layers.add"),res.getString("adddialog.walls.layers.remove"));
	}
	
	private DisplayOptionMapping createMaterialProductIdMapping() {
		return materialProductIdMappingHelper.createDisplayOptionMapping();
	}

	private DisplayOptionMapping createMaterialGroupManufactererMapping() {
		return materialGroupManufactererMappingHelper.createDisplayOptionMapping();
	}

	/**
	 * The combo is cleared before refilling, so repeated calls do not stack its choices.
	 * materialProductIDMapping is only ever added to here. Masonry and heterogeneous layer entries
	 * are keyed by name, and opaque material entries by product id.
	 */
	public void connectToLibraryAPI(LibraryAPI library) {
		Vector opaqMatsLibrary = library.getLibaryContent("opaquematerials");
		Vector masonryLibrary = library.getLibaryContent("masonry");
		Vector heterogeneLayerLibrary = library.getLibaryContent("heterogenelayers");
		
		matgroupManufacturerComboBox.removeAllItems();
		for (Object item : getMaterialsAndOpaqueMaterialManufacterers(opaqMatsLibrary )) {
			matgroupManufacturerComboBox.addItem(item);
		}
		
		materialProductIDEditor.setRowFilter(new WallLayerTypeSelectionCondition(layersTable, 1, masonryLibrary,heterogeneLayerLibrary,opaqMatsLibrary));
		DisplayOptionMapping masonryMapping = createLibraryItemMapping(masonryLibrary,"setName");
		materialProductIDMapping.addAll(masonryMapping );
		
		DisplayOptionMapping heterogeneLayerMapping = createLibraryItemMapping(heterogeneLayerLibrary,"setName");
		materialProductIDMapping.addAll(heterogeneLayerMapping );
		
		DisplayOptionMapping opaqMatsMapping = createLibraryItemMapping(opaqMatsLibrary,"setProductid");
		materialProductIDMapping.addAll(opaqMatsMapping );
	}

	@SuppressWarnings("unchecked")
	private Vector getMaterialsAndOpaqueMaterialManufacterers(Vector opaqMatsLibrary) {
		// Material group options come first in their declared order, then manufacturer names in
		// sorted order. For example, groups [G1, G2] and manufacturers {Zeta, Alpha} give [G1, G2,
		// Alpha, Zeta].
		Vector newContent = new Vector(Arrays.asList(MaterialGroupOption.validChoises));
		newContent.addAll(getOpaqueMaterialManufacturers(opaqMatsLibrary));
		return newContent;
	}

	/**
	 * The TreeSet sorts names and keeps one copy of each, so ten items from one manufacturer add a
	 * single entry. A null manufacturer throws NullPointerException under natural ordering, and a
	 * non-String value throws ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	private SortedSet<String> getOpaqueMaterialManufacturers(Vector<LibraryItemForm> opaqMatsLibrary) {
		SortedSet<String> manufacturers = new TreeSet<String>();
		for (LibraryItemForm libraryItemForm : opaqMatsLibrary) {
			manufacturers.add((String)libraryItemForm.getElement("setManufacturer"));
		}
		return manufacturers;
	}

	/**
	 * The table sits in grid row 0 and the add/remove buttons in row 1, both in column 0.
	 */
	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		this.setLayout(layout);
		GridBagConstraints constraints=ConstraintsFactory.createNewConstraints(0, 0,1);
		this.add(layersTablePanel,constraints);
		constraints=ConstraintsFactory.createNewConstraints(0, 1,1);
		this.add(tableControlPanel, constraints );
	}

	/**
	 * Each of the three composites runs its edit action first and then the R and U calculations.
	 * All three share one Calculate_R and one Calculate_U instance.
	 */
	protected void createActionListeners() {
		calculate_R_WallLayer_Action = new Calculate_R_WallLayer_Action(res,layersTable);
		calculate_U_Action = new Calculate_U_WallLibItem_Action(res);
		//editMatgroupManufacturerAction
		editMatgroupManufAction = new EditMaterialGroupOrManufacturerAction(parent,res,layersTable,matgroupManufacturerEditor,1);
		editMatgroupManufComposite = new CellEditActionComposite();
		editMatgroupManufComposite.addAction(editMatgroupManufAction);
		editMatgroupManufComposite.addAction(calculate_R_WallLayer_Action);
		editMatgroupManufComposite.addAction(calculate_U_Action);
		
		//EditMaterialOrProductIDAction
		editMaterialProductIDAction = new EditMaterialOrProductIDAction(parent,res,layersTable,materialProductIDEditor,2);
		editMaterialProductIDComposite = new CellEditActionComposite();
		editMaterialProductIDComposite.addAction(editMaterialProductIDAction);
		editMaterialProductIDComposite.addAction(calculate_R_WallLayer_Action);
		editMaterialProductIDComposite.addAction(calculate_U_Action);
		
		//EditLayerWidthAction
		editWidthAction = new EditDoubleTableValueAction(parent,res,layersTable,widthColumnEditor,"set_d",3);
		editWidthComposite = new CellEditActionComposite();
		editWidthComposite.addAction(editWidthAction);
		editWidthComposite.addAction(calculate_R_WallLayer_Action);
		editWidthComposite.addAction(calculate_U_Action);
		
		
		// The column 1 and 2 editor listeners are attached once and stay for the life of the view.
		// The width and button listeners, by contrast, are attached and removed by
		// connectActionListeners and disconnectActionListeners.
		matgroupManufacturerEditor.setAction(editMatgroupManufAction);
		editMatgroupManufAction.setEditor(matgroupManufacturerEditor);
		matgroupManufacturerEditor.getComponent().addFocusListener(editMatgroupManufComposite);
		
		materialProductIDEditor.addCellEditorListener(editMaterialProductIDComposite);
		materialProductIDEditor.getComponent().addFocusListener(editMaterialProductIDComposite);
		materialProductIDEditor.setAction(editMaterialProductIDAction);
		editMaterialProductIDAction.setEditor(materialProductIDEditor);
	}

	/**
	 * disconnectActionListeners removes exactly these four listeners, so any change here needs a
	 * matching change there.
	 */
	protected void connectActionListeners(){
		tableControlPanel.addActionListenerButton1(addActionComposite);
		tableControlPanel.addActionListenerButton2(removeActionComposite);
		widthColumnEditor.addCellEditorListener(editWidthComposite);
		width.addFocusListener(editWidthAction);
	}
	
	protected void disconnectActionListeners(){
		tableControlPanel.removeActionListenerButton1(addActionComposite);
		tableControlPanel.removeActionListenerButton2(removeActionComposite);
		widthColumnEditor.removeCellEditorListener(editWidthComposite);
		width.removeFocusListener(editWidthAction);
	}

	private void connectAspectAdaptors() {
		// Table rows come from the data object's getLayers aspect, and columnAspects supplies each
		// column's aspect.
		this.tableAA=new TableAspectAdaptor(this.tableModel,"getLayers",columnAspects);
	}
	
	/**
	 * Targets are set and the adaptor is registered before the listeners are attached. The default
	 * row selection is applied last.
	 */
	public void connectToAPI(ApplicationAPI api) {
		addAction.setTargetAPI(api);
		removeAction.setTargetAPI(api);
		calculate_U_Action.setTargetAPI(api);
		api.registerDataObserver(tableAA);
		connectActionListeners();
		this.setDefaultTableSelection(layersTable);
	}
	
	/**
	 * Detaches the width action, the column 1 and 2 composites and the adaptor, then removes the
	 * listeners attached by connectActionListeners.
	 */
	public void disconnectToAPI() {
		editWidthAction.disconnect();
		editMatgroupManufComposite.disconnect();
		editMaterialProductIDComposite.disconnect();
		tableAA.disconnect();
		disconnectActionListeners();
	}

	/**
	 * addAction and removeAction must already be assigned by the subclass, otherwise this throws
	 * NullPointerException.
	 */
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		this.addAction.setStatusReporter(statusReporter);
		this.removeAction.setStatusReporter(statusReporter);
		editWidthAction.setStatusReporter(statusReporter);
	}
}
