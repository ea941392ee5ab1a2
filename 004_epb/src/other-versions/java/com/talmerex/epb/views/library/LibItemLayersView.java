/*
 * Builds an abstract Swing panel that edits the layers of a library wall item in a six-column
 * table: row index, material group or manufacturer, material or product, width, lambda and R. The
 * constructor creates the table, its option mappings, renderers and editors, lays the table out
 * above an add/remove button panel, wires a TableAspectAdaptor to the model, and builds the
 * cell-editor actions and their listener multicasters. connectToLibraryAPI must follow
 * construction: it rebuilds the column 1 and 2 editors from library content. connectToAPI and
 * disconnectToAPI then attach and detach one ApplicationAPI, adding listeners on connect and
 * removing them on disconnect.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.conditions.MaterialGroupCheck;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.apis.library.WallLayerAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.handlers.ApplicationBinding;
import com.talmerex.epb.binding.handlers.TableListener;
import com.talmerex.epb.library.actions.EditMatGroupOrManufacturerEditor;
import com.talmerex.epb.library.actions.EditWallLayerMaterialAction;
import com.talmerex.epb.binding.BaseEditor;
import com.talmerex.epb.binding.DoubleCellEditor;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.CellEditorListenerMulticaster;
import com.talmerex.epb.forms.Form;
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
import com.talmerex.epb.framework.editors.ListOptionEditor;
import com.talmerex.epb.framework.events.LocaleChangeEvent;
import com.talmerex.epb.listeners.OptionSource;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.options.GypsumType;
import com.talmerex.epb.options.HeavyConcreteType;
import com.talmerex.epb.options.InsulationType;
import com.talmerex.epb.options.LightConcreteType;
import com.talmerex.epb.options.MaterialGroupOption;
import com.talmerex.epb.options.MetalType;
import com.talmerex.epb.options.ModerateVentilatedCavityType;
import com.talmerex.epb.options.NaturalStoneType;
import com.talmerex.epb.options.NonIsotropeType;
import com.talmerex.epb.options.NonVentilatedCavityType;
import com.talmerex.epb.options.OtherMaterialGroupType;
import com.talmerex.epb.options.PURType;
import com.talmerex.epb.options.PlasterType;
import com.talmerex.epb.options.WoodType;
import com.talmerex.epb.renderers.CavityTypeTableCellRenderer;
import com.talmerex.epb.renderers.IndexTableCellRenderer;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/**
 * Subclasses must assign firstApiConnector, secondApiConnector, addAction and removeAction, since
 * connectToAPI, setStatusReporter and addListeners dereference them and nothing in this class
 * assigns them.
 */
public abstract class LibItemLayersView extends JPanelView implements
		LibItemLayersView_RSI  {

	
	/**
	 * Created in initTable, which must run before initLayout adds it to the panel.
	 */
	protected TablePanel tablePanel;
	protected DTable table;
	/**
	 * Six-column model of WallLayerAPI rows; the table, the aspect adaptor and the R recalculation
	 * in connectToAPI all work on this same instance.
	 */
	protected ApiTableModel layerModel;
	/**
	 * Its first button receives addAction and its second removeAction in addListeners, and both
	 * are taken off again in removeListeners.
	 */
	protected TableControlPanel controlPanel;
	protected MyTableCellEditor spareEditor;
	protected DTextField spareTextField;
	protected DisplayOptionMapping materialGroupMapping;
	/**
	 * The combo built in initTable holds only the fixed material group choices and is replaced in
	 * connectToLibraryAPI by one that also lists manufacturers.
	 */
	protected JComboBox materialGroupCombo;
	protected MyTableCellEditor materialGroupEditor;
	protected OptionMappingRenderer materialGroupRenderer;
	/**
	 * Shared by the column 2 renderer and the ListOptionEditor list renderer; connectToLibraryAPI
	 * adds library item names and product ids to it after the fixed option entries.
	 */
	protected DisplayOptionMapping wallOptionMapping;
	protected JComboBox spareCombo;
	/**
	 * Assigned only in connectToLibraryAPI, as a ListOptionEditor over library content;
	 * initHandlers runs earlier and passes the field's value at that moment to
	 * EditWallLayerMaterialAction, which connectToLibraryAPI later repoints through setCellEditor.
	 */
	protected MyTableCellEditor productEditor;
	protected OptionMappingRenderer spareRenderer;
	/**
	 * Built in initTable around the width text field, installed on column 3, and handed to
	 * widthAction in initHandlers.
	 */
	protected MyTableCellEditor widthEditor;
	protected DTextField width;
	/**
	 * Bound to the ApplicationAPI in connectToAPI and given the status reporter in
	 * setStatusReporter; both connectors are assigned by subclasses.
	 */
	protected BaseEditor firstApiConnector;
	protected BaseEditor secondApiConnector;
	/**
	 * Created in initHandlers with the initial column 1 editor, then pointed at the replacement
	 * editor by connectToLibraryAPI.
	 */
	protected EditMatGroupOrManufacturerEditor materialGroupAction;
	protected EditWallLayerMaterialAction productAction;
	protected DoubleCellEditor widthAction;
	/**
	 * Button listeners registered in addListeners and removed in removeListeners; assigned by
	 * subclasses.
	 */
	protected ActionListenerMulticaster addAction;
	protected ActionListenerMulticaster removeAction;
	/**
	 * Shared by all three multicasters, so edits in columns 1, 2 and 3 all reach the same
	 * TableListener.
	 */
	protected TableListener tableListener;
	/**
	 * Bound in connectToAPI and added to every multicaster, so each cell edit also notifies this
	 * application binding.
	 */
	protected ApplicationBinding contextHelper;
	/**
	 * Attached per API connection in addListeners, whereas the material and product multicasters
	 * are attached once per library connection in connectToLibraryAPI.
	 */
	protected CellEditorListenerMulticaster widthListener;
	protected CellEditorListenerMulticaster materialListener;
	protected CellEditorListenerMulticaster productListener;
	/**
	 * Created in initAdaptor from layerModel; registered as a data observer in connectToAPI and
	 * disconnected in disconnectToAPI.
	 */
	protected TableAspectAdaptor tableAspectAdaptor;

	/**
	 * One entry per column, in column order, handed to TableAspectAdaptor together with getLayers.
	 * Index 3 is set_d, the same attribute the width DoubleCellEditor is given, and index 5 is a
	 * getter, matching the R column that only has a renderer. Index 0 is empty for the row index
	 * column.
	 */
	String attributeNames[] = { "", "setMatgroupOrManufacturer", "setMatOrProductID", "set_d", "set_lambda", "get_R" };
	
	/**
	 * Create the panel to show wall layers
	 */
	protected LibItemLayersView(JFrame parent) {
		super(parent);

		//
		// Initiate the class
		//
		initTable();
		// Order matters: initLayout adds tablePanel and controlPanel, which initTable creates;
		// initAdaptor wraps layerModel; and initHandlers passes materialGroupEditor and
		// widthEditor to its actions, so each step needs initTable to have run first.
		initLayout();
		initAdaptor();
		initHandlers();
	}

	/**
	 * Creates the table and model, then sets each column's renderer and editor: column 0 an index
	 * renderer, column 1 a combo of material groups labelled through materialGroupMapping, column
	 * 3 a right-aligned text editor, columns 3 and 4 cavity-type renderers using the library
	 * formats, and column 5 the R renderer. It fills wallOptionMapping with every fixed material
	 * option, sets headers and preferred widths, and builds the add/remove control panel. Column 2
	 * gets its editor only later, in connectToLibraryAPI.
	 */
	private void initTable(){
		table = new DTable();
		// Six columns of WallLayerAPI rows; the listed columns 0, 4 and 5 are exactly the three
		// that receive no cell editor in this class.
		layerModel = new ApiTableModel(6, WallLayerAPI.class, new int[] { 0, 4, 5 });
		table.setModel(layerModel);
		// create the panel
		tablePanel = new TablePanel("", table);
		// 
		//assign custom cell renderer's to the table
		//
		// cell renderer for the first column
		TableCellRenderer indexRenderer = new IndexTableCellRenderer();
		setColumnRenderer(indexRenderer, 0, table);
		
		// displayOptionMapping for material group or manufacturer
		materialGroupMapping = new DisplayOptionMapping(resourceBundle);
		materialGroupMapping.addDisplayOptionMapping(
				"combo.matgroup.masonry",
				MaterialGroupOption.MASONRY);
		materialGroupMapping.addDisplayOptionMapping(
				"combo.matgroup.heterogenelayer",
				MaterialGroupOption.HETEROGENE_LAYER);
		materialGroupMapping.addDisplayOptionMapping(
				"combo.matgroup.insulation",
				MaterialGroupOption.INDOOR_INSULATION);
		materialGroupMapping.addDisplayOptionMapping(
				"combo.matgroup.stone",
				MaterialGroupOption.NATURAL_STONE);
		materialGroupMapping.addDisplayOptionMapping(
				"combo.matgroup.heavyconc",
				MaterialGroupOption.HEAVY_NORMAL_CONCRETE);
		materialGroupMapping.addDisplayOptionMapping(
				"combo.matgroup.lightconc",
				MaterialGroupOption.LIGHT_CONCRETE_SLAB_OR_LAYER);
		materialGroupMapping.addDisplayOptionMapping(
				"combo.matgroup.gypsum",
				MaterialGroupOption.GYPSUM_WITH_OR_WITHOUT_GRANUL);
		materialGroupMapping.addDisplayOptionMapping(
				"combo.matgroup.plaster",
				MaterialGroupOption.PLASTER);
		materialGroupMapping.addDisplayOptionMapping(
				"combo.matgroup.wood",
				MaterialGroupOption.WOOD_OR_DERIVATIVE);
		materialGroupMapping.addDisplayOptionMapping(
				"combo.matgroup.metal",
				MaterialGroupOption.METALS);
		materialGroupMapping.addDisplayOptionMapping(
				"combo.matgroup.pur",
				MaterialGroupOption.PUR_SQUIRTED_AT_LOCATION);
		materialGroupMapping.addDisplayOptionMapping(
				"combo.matgroup.nonvent",
				MaterialGroupOption.NONVENTILATED_AIR_LAYER);
		materialGroupMapping.addDisplayOptionMapping(
				"combo.matgroup.modvent",
				MaterialGroupOption.MODVENTILATED_AIR_LAYER);
		materialGroupMapping.addDisplayOptionMapping(
				"combo.matgroup.air",
				MaterialGroupOption.OTHER);
		materialGroupMapping.addDisplayOptionMapping(
				"combo.matgroup.nonisotrope",
				MaterialGroupOption.NON_ISOTROPE);
		
		// Starts with only MaterialGroupOption.validChoises; this combo and its editor serve
		// column 1 until connectToLibraryAPI installs the combo that appends manufacturers.
		materialGroupCombo = new DComboBox(
				MaterialGroupOption.validChoises);
		materialGroupCombo.setRenderer(
				new MyListCellRenderer(materialGroupMapping));
		materialGroupEditor = new MyTableCellEditor(materialGroupCombo);
		setColumnEditor(materialGroupEditor, 1, table);

		
		materialGroupRenderer = new OptionMappingRenderer(materialGroupMapping);
		setColumnRenderer(materialGroupRenderer, 1, table);
		
		// Built once here and extended in connectToLibraryAPI with library names and product ids,
		// so it labels both the fixed options and the library items offered in column 2.
		wallOptionMapping = new DisplayOptionMapping(resourceBundle);
		//
		// Insulation
		//
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.mw_noncert",
				InsulationType.MW_CERT);	
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.eps_noncert",
				InsulationType.EPS_CERT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.pf_noncert",
				InsulationType.PF_CERT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.pf_closedcells_noncert",
				InsulationType.PF_CLOSEDCELLS_CERT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls._puppir_noncert",
				InsulationType.PURPIR_CERT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.xps_noncert",
				InsulationType.XPS_CERT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.cg_noncert",
				InsulationType.CG_CERT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.epb_noncert",
				InsulationType.EPB_CERT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.icb_cert",
				InsulationType.ICB_NONCERT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.mw_cert",
				InsulationType.MW_NONCERT);		
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.eps_cert",
				InsulationType.EPS_NONCERT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.pef_cert",
				InsulationType.PEF_NONCERT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.pf_cert",
				InsulationType.PF_NONCERT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.pf_closedcells_cert",
				InsulationType.PF_CLOSEDCELLS_NONCERT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.purpir_cert",
				InsulationType.PURPIR_NONCERT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.xps_cert",
				InsulationType.XPS_NONCERT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.cg_cert",
				InsulationType.CG_NONCERT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.epb_cert",
				InsulationType.EPB_NONCERT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.vermiculite_cert",
				InsulationType.VERMICULITE_NONCERT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.exp_vermiculite_cert",
				InsulationType.EXP_VERMICULITE_NONCERT);
	
		//
		// Natural stone
		//
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.heavy_stone_int",
				NaturalStoneType.HEAVY_STONE_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.heavy_stone_ext",
				NaturalStoneType.HEAVY_STONE_EXT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.petit_granite_or_limest_int",
				NaturalStoneType.PETIT_GRANIT_OR_LIMEST_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.petit_granite_or_limest_ext",
				NaturalStoneType.PETIT_GRANIT_OR_LIMEST_EXT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.marble_int",
				NaturalStoneType.MARBLE_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.marble_ext",
				NaturalStoneType.MARBLE_EXT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.hard_stone_int",
				NaturalStoneType.HARD_STONE_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.hard_stone_ext",
				NaturalStoneType.HARD_STONE_EXT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.firm_stone_int",
				NaturalStoneType.FIRM_STONE_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.fimr_stone_ext",
				NaturalStoneType.FIRM_STONE_EXT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.mod_firm_stone_int",
				NaturalStoneType.MOD_FIRM_STONE_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.mod_firm_stone_ext",
				NaturalStoneType.MOD_FIRM_STONE_EXT);
		//
		// Heavy Concrete
		//
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.reinforced_conc_int",
				HeavyConcreteType.REINFORCED_CONC_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.reinforced_conc_ext",
				HeavyConcreteType.REINFORCED_CONC_EXT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.ordinary_conc_int",
				HeavyConcreteType.ORDINARY_CONC_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.ordinary_conc_ext",
				HeavyConcreteType.ORDINARY_CONC_EXT);
		//
		// Light Concrete
		//
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.ro_lt350_int",
				LightConcreteType.RO_LT350_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.ro_mt350_lt399_int",
				LightConcreteType.RO_MT350_LT399_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.ro_mt400_lt449_int",
				LightConcreteType.RO_MT400_LT449_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.ro_mt450_lt499_int",
				LightConcreteType.RO_MT450_LT499_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.ro_mt500_lt549_int",
				LightConcreteType.RO_MT500_LT549_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.ro_mt550_lt599_int",
				LightConcreteType.RO_MT550_LT599_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.ro_mt600_lt649_int",
				LightConcreteType.RO_MT600_LT649_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.ro_mt650_lt699_int",
				LightConcreteType.RO_MT650_LT699_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.ro_mt700_lt749_int",
				LightConcreteType.RO_MT700_LT749_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.ro_mt750_lt799_int",
				LightConcreteType.RO_MT750_LT799_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.ro_mt800_lt849_int",
				LightConcreteType.RO_MT800_LT849_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.ro_mt850_lt899_int",
				LightConcreteType.RO_MT850_LT899_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.ro_mt900_lt949_int",
				LightConcreteType.RO_MT900_LT949_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.ro_mt950_lt999_int",
				LightConcreteType.RO_MT950_LT999_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.ro_mt1000_lt1099_int",
				LightConcreteType.RO_MT1000_LT1099_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.ro_mt1100_lt1199_int",
				LightConcreteType.RO_MT1100_LT1199_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.ro_mt600_lt649_ext",
				LightConcreteType.RO_MT600_LT649_EXT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.ro_mt650_lt699_ext",
				LightConcreteType.RO_MT650_LT699_EXT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.ro_mt700_lt749_ext",
				LightConcreteType.RO_MT700_LT749_EXT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.ro_mt750_lt799_ext",
				LightConcreteType.RO_MT750_LT799_EXT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.ro_mt800_lt849_ext",
				LightConcreteType.RO_MT800_LT849_EXT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.ro_mt850_lt899_ext",
				LightConcreteType.RO_MT850_LT899_EXT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.ro_mt900_lt949_ext",
				LightConcreteType.RO_MT900_LT949_EXT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.ro_mt950_lt999_ext",
				LightConcreteType.RO_MT950_LT999_EXT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.ro_mt1000_lt1099_ext",
				LightConcreteType.RO_MT1000_LT1099_EXT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.ro_mt1100_lt1199_ext",
				LightConcreteType.RO_MT1100_LT1199_EXT);
		
		//
		// Gypsum
		//
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.ro_lt800_int",
				GypsumType.RO_LT800_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.ro_mt800_lt1099_int",
				GypsumType.RO_MT800_LT1099_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.ro_mt1100_int",
				GypsumType.RO_MT1100_INT);
		//
		// plaster
		//
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.cement_int",
				PlasterType.CEMENT_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.cement_ext",
				PlasterType.CEMENT_EXT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.plaster_int",
				PlasterType.PLASTER_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.plaster_ext",
				PlasterType.PLASTER_EXT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.gypsum_int",
				PlasterType.GYPSUM_INT);
		//
		// Wood
		//
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.timber_ro_lt600_int",
				WoodType.TIMBER_RO_LT600_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.timber_ro_mt600_int",
				WoodType.TIMBER_RO_MT600_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.timber_ro_lt600_ext",
				WoodType.TIMBER_RO_LT600_EXT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.timber_ro_mt600_ext",
				WoodType.TIMBER_RO_MT600_EXT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.plywood_ro_lt399_int",
				WoodType.PLYWOOD_RO_LT399_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.plywood_ro_mt400_lt599_int",
				WoodType.PLYWOOD_RO_MT400_LT599_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.plywood_ro_mt600_lt849_int",
				WoodType.PLYWOOD_RO_MT600_LT849_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.plywood_ro_mt850_int",
				WoodType.PLYWOOD_RO_MT850_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.plywood_ro_lt399_ext",
				WoodType.PLYWOOD_RO_LT399_EXT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.plywood_ro_mt400_lt599_ext",
				WoodType.PLYWOOD_RO_MT400_LT599_EXT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.plywood_ro_mt600_lt849_ext",
				WoodType.PLYWOOD_RO_MT600_LT849_EXT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.plywood_ro_mt850_ext",
				WoodType.PLYWOOD_RO_MT850_EXT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.chipboard_ro_lt449_int",
				WoodType.CHIPBOARD_RO_LT449_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.chipboard_ro_mt450_lt749_int",
				WoodType.CHIPBOARD_RO_MT450_LT749_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.chipboard_ro_mt750_int",
				WoodType.CHIPBOARD_RO_MT750_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.cemented_fibreboard",
				WoodType.CEMENTED_FIBREBOARD);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.osb",
				WoodType.OSB);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.fibreboard_or_mdf_ro_lt374_int",
				WoodType.FIBREBOARD_OR_MDF_RO_LT374_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.fibreboard_or_mdf_ro_mt375_lt499_int",
				WoodType.FIBREBOARD_OR_MDF_RO_MT375_LT499_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.fibreboard_or_mdf_ro_mt500_lt699_int",
				WoodType.FIBREBOARD_OR_MDF_RO_MT500_LT699_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.fibreboard_or_mdf_ro_mt700_int",
				WoodType.FIBREBOARD_OR_MDF_RO_MT700_INT);
		
		//
		// Metal
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.lead",
				MetalType.LEAD);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.copper",
				MetalType.COPPER);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.steel",
				MetalType.STEEL);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.aluminum",
				MetalType.ALUMINUM);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.foundry_iron",
				MetalType.FOUNDRY_IRON);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.zinc",
				MetalType.ZINC);
		
		//
		// Pur 
		//
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.no_cert_ext",
				PURType.NON_CERT_EXT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.cert_roofapp_int",
				PURType.CERT_ROOFAPP_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.cert_floorapp_int",
				PURType.CERT_FLOORAPP_INT);
		
		//
		// Non ventilated cavities
		//
		
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.vert_up_mt0_lt5",
				NonVentilatedCavityType.VERT_UP_MT0_LT5);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.vert_up_mt5_lt7",
				NonVentilatedCavityType.VERT_UP_MT5_LT7);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.vert_up_mt7_lt10",
				NonVentilatedCavityType.VERT_UP_MT7_LT10);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.vert_up_mt10_lt15",
				NonVentilatedCavityType.VERT_UP_MT10_LT15);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.vert_up_mt15_lt25",
				NonVentilatedCavityType.VERT_UP_MT15_LT25);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.vert_up_mt25_lt50",
				NonVentilatedCavityType.VERT_UP_MT25_LT50);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.vert_up_mt50_lt100",
				NonVentilatedCavityType.VERT_UP_MT50_LT100);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.vert_up_mt100_lt300",
				NonVentilatedCavityType.VERT_UP_MT100_LT300);
		
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.hor_mt0_lt5t",
				NonVentilatedCavityType.HOR_MT0_LT5);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.hor_mt5_lt7t",
				NonVentilatedCavityType.HOR_MT5_LT7);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.hor_mt7_lt10t",
				NonVentilatedCavityType.HOR_MT7_LT10);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.hor_mt10_lt15t",
				NonVentilatedCavityType.HOR_MT10_LT15);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.hor_mt15_lt25t",
				NonVentilatedCavityType.HOR_MT15_LT25);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.hor_mt25_lt50t",
				NonVentilatedCavityType.HOR_MT25_LT50);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.hor_mt50_lt100t",
				NonVentilatedCavityType.HOR_MT50_LT100);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.hor_mt100_lt300t",
				NonVentilatedCavityType.HOR_MT100_LT300);
		
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.vert_do_mt0_lt5",
				NonVentilatedCavityType.VERT_DO_MT0_LT5);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.vert_do_mt5_lt7",
				NonVentilatedCavityType.VERT_DO_MT5_LT7);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.vert_do_mt7_lt10",
				NonVentilatedCavityType.VERT_DO_MT7_LT10);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.vert_do_mt10_lt15",
				NonVentilatedCavityType.VERT_DO_MT10_LT15);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.vert_do_mt15_lt25",
				NonVentilatedCavityType.VERT_DO_MT15_LT25);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.vert_do_mt25_lt50",
				NonVentilatedCavityType.VERT_DO_MT25_LT50);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.vert_do_mt50_lt100",
				NonVentilatedCavityType.VERT_DO_MT50_LT100);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.vert_do_mt100_lt300",
				NonVentilatedCavityType.VERT_DO_MT100_LT300);
	
		//
		// Moderate ventilated cavity
		//
		
		
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.vert_up_mt0_lt5",
				ModerateVentilatedCavityType.VERT_UP_MT0_LT5);
		// Reuses the keys of the non-ventilated cavity block above with
		// ModerateVentilatedCavityType constants, so the two cavity kinds show the same labels
		// while staying distinct option values.
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.vert_up_mt5_lt7",
				ModerateVentilatedCavityType.VERT_UP_MT5_LT7);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.vert_up_mt7_lt10",
				ModerateVentilatedCavityType.VERT_UP_MT7_LT10);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.vert_up_mt10_lt15",
				ModerateVentilatedCavityType.VERT_UP_MT10_LT15);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.vert_up_mt15_lt25",
				ModerateVentilatedCavityType.VERT_UP_MT15_LT25);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.vert_up_mt25_lt50",
				ModerateVentilatedCavityType.VERT_UP_MT25_LT50);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.vert_up_mt50_lt100",
				ModerateVentilatedCavityType.VERT_UP_MT50_LT100);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.vert_up_mt100_lt300",
				ModerateVentilatedCavityType.VERT_UP_MT100_LT300);
		
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.hor_mt0_lt5t",
				ModerateVentilatedCavityType.HOR_MT0_LT5);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.hor_mt5_lt7t",
				ModerateVentilatedCavityType.HOR_MT5_LT7);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.hor_mt7_lt10t",
				ModerateVentilatedCavityType.HOR_MT7_LT10);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.hor_mt10_lt15t",
				ModerateVentilatedCavityType.HOR_MT10_LT15);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.hor_mt15_lt25t",
				ModerateVentilatedCavityType.HOR_MT15_LT25);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.hor_mt25_lt50t",
				ModerateVentilatedCavityType.HOR_MT25_LT50);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.hor_mt50_lt100t",
				ModerateVentilatedCavityType.HOR_MT50_LT100);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.hor_mt100_lt300t",
				ModerateVentilatedCavityType.HOR_MT100_LT300);
		
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.vert_do_mt0_lt5",
				ModerateVentilatedCavityType.VERT_DO_MT0_LT5);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.vert_do_mt5_lt7",
				ModerateVentilatedCavityType.VERT_DO_MT5_LT7);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.vert_do_mt7_lt10",
				ModerateVentilatedCavityType.VERT_DO_MT7_LT10);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.vert_do_mt10_lt15",
				ModerateVentilatedCavityType.VERT_DO_MT10_LT15);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.vert_do_mt15_lt25",
				ModerateVentilatedCavityType.VERT_DO_MT15_LT25);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.vert_do_mt25_lt50",
				ModerateVentilatedCavityType.VERT_DO_MT25_LT50);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.vert_do_mt50_lt100",
				ModerateVentilatedCavityType.VERT_DO_MT50_LT100);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.vert_do_mt100_lt300",
				ModerateVentilatedCavityType.VERT_DO_MT100_LT300);
		
		
		//
		// non isotrope material
		//
		
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.non_isotrope.choise1",
				NonIsotropeType.HOLLOW_BLOCKS_GT1_14);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.non_isotrope.choise2",
				NonIsotropeType.HOLLOW_BLOCKS_GT1_19);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.non_isotrope.choise3",
				NonIsotropeType.HOLLOW_BLOCKS_GT1_29);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.non_isotrope.choise4",
				NonIsotropeType.HOLLOW_BLOCKS_SMT1_14);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.non_isotrope.choise5",
				NonIsotropeType.HOLLOW_BLOCKS_SMT1_19);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.non_isotrope.choise6",
				NonIsotropeType.HOLLOW_BLOCKS_SMT1_29);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.non_isotrope.choise7",
				NonIsotropeType.FLOORPLATE_1HOLLOW_8);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.non_isotrope.choise8",
				NonIsotropeType.FLOORPLATE_1HOLLOW_12);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.non_isotrope.choise9",
				NonIsotropeType.FLOORPLATE_2HOLLOWS_8);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.non_isotrope.choise10",
				NonIsotropeType.FLOORPLATE_2HOLLOWS_12);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.non_isotrope.choise11",
				NonIsotropeType.FLOORPLATE_2HOLLOWS_16);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.non_isotrope.choise12",
				NonIsotropeType.FLOORPLATE_HEAVYCONCRETE_8);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.non_isotrope.choise13",
				NonIsotropeType.FLOORPLATE_HEAVYCONCRETE_12);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.non_isotrope.choise14",
				NonIsotropeType.FLOORPLATE_HEAVYCONCRETE_16);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.non_isotrope.choise15",
				NonIsotropeType.GIPSUMPLATE_SMT_14);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.non_isotrope.choise16",
				NonIsotropeType.GIPSUMPLATE_GT_14);
		
		//
		// other
		//
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.glass_int",
				OtherMaterialGroupType.GLASS_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.clay_tiles_int",
				OtherMaterialGroupType.CLAY_TILES_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.sandstone_tiles_int",
				OtherMaterialGroupType.SANDSTONE_TILES_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.rubber_int",
				OtherMaterialGroupType.RUBBER_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.linoleum_int",
				OtherMaterialGroupType.LINOLEUM_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.nat_fibres_cemented_int",
				OtherMaterialGroupType.NAT_FIBRES_CEMENTED_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.asphalt_int",
				OtherMaterialGroupType.ASPHALT_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.bitumen_membrane_int",
				OtherMaterialGroupType.BITUMEN_MEMBRAME_INT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.glass_ext",
				OtherMaterialGroupType.GLASS_EXT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.clay_tiles_ext",
				OtherMaterialGroupType.CLAY_TILES_EXT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.sandstone_tiles_ext",
				OtherMaterialGroupType.SANDSTONE_TILES_EXT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.rubber_ext",
				OtherMaterialGroupType.RUBBER_EXT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.nat_fibres_cemented_ext",
				OtherMaterialGroupType.NAT_FIBRES_CEMENTED_EXT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.asphalt_ext",
				OtherMaterialGroupType.ASPHALT_EXT);
		wallOptionMapping.addDisplayOptionMapping(
				"combo.walls.bitumen_membrame_ext",
				OtherMaterialGroupType.BITUMEN_MEMBRAME_EXT);
		
		// This field is the width editor's component; addListeners also registers widthAction
		// directly as its focus listener, separately from the widthListener multicaster on the
		// editor.
		width = new DTextField();
		width.setHorizontalAlignment(SwingConstants.RIGHT);
		widthEditor = new MyTableCellEditor(width);
		setColumnEditor(widthEditor, 3, table);
		
		// Columns 3 and 4 wrap the library formats in a CavityTypeTableCellRenderer, while column
		// 5 uses DCR_LIB_R_waarde_m2KW itself as its renderer.
		setColumnRenderer(new CavityTypeTableCellRenderer(DCR_LIB_Dikte_m.getFormat()), 3, table);

		// Registers a MaterialGroupCheck on column 3 of the model, the same column whose editor
		// writes set_d.
		layerModel.addCondition(new MaterialGroupCheck(), 3 );
		
		setColumnRenderer(new CavityTypeTableCellRenderer(DCR_LIB_Lambda_waarde_WmK.getFormat()), 4, table);
		setColumnRenderer(DCR_LIB_R_waarde_m2KW, 5, table);

		// Header order must follow the column order that attributeNames and the editors use:
		// index, group or manufacturer, material or product, width, lambda, R.
		setColumnHeader(resourceBundle.getString("adddialog.walls.layers.column1"),	0, table);
		setColumnHeader(resourceBundle.getString("adddialog.walls.layers.matgroupmanuf"),1, table);			
		setColumnHeader(resourceBundle.getString("adddialog.walls.layers.matproductid"),2, table);			
		setColumnHeader(resourceBundle.getString("adddialog.walls.layers.width"),3, table);			
		setColumnHeader(resourceBundle.getString("adddialog.walls.layers.lambdanunit"),4, table);			
		setColumnHeader(resourceBundle.getString("adddialog.walls.layers.rnunit"),5, table);			

		// The preferred widths sum to 32 + 224 + 256 + 96 + 96 + 64 = 768 pixels, with the
		// material or product column given the most room.
		table.getColumnModel().getColumn(0).setPreferredWidth(32);
		table.getColumnModel().getColumn(1).setPreferredWidth(224);
		table.getColumnModel().getColumn(2).setPreferredWidth(256);
		table.getColumnModel().getColumn(3).setPreferredWidth(96);
		table.getColumnModel().getColumn(4).setPreferredWidth(96);
		table.getColumnModel().getColumn(5).setPreferredWidth(64);
		
		// set the size of the table
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_800);
		
		//
		// Control panel with the buttons
		//
		
		controlPanel = new TableControlPanel(
				resourceBundle.getString("adddialog.walls.layers.add"),
				resourceBundle.getString("adddialog.walls.layers.remove"));
		
	}
	
	
	
	/**
	 * Rebuilds the column 1 and 2 editors from library content. It reads the opaque materials,
	 * collects their distinct manufacturers and offers them in column 1 after the fixed group
	 * choices, then gives column 2 a ListOptionEditor fed by the masonry, heterogeneous layer and
	 * material lists. It rebinds materialGroupAction and productAction to the new editors and
	 * attaches their multicasters, so it must run after the constructor has created them. Finally
	 * it extends wallOptionMapping with item names and product ids.
	 */
	public void connectToLibraryAPI(LibraryAPI api){
		//
		// retrieve the manufactures 
		//
		Vector materials = api.getLibaryContent("opaquematerials");
		// A TreeSet sorts the manufacturers and drops duplicates; with natural ordering it throws
		// NullPointerException on a null element, so every material needs a non-null
		// setManufacturer value of a mutually comparable type.
		TreeSet manufacturers = new TreeSet();
		
		Vector allOptions = new Vector();
	
		//
		// retrieve all manufacturers from the library
		//
		for( Object o : materials ) {
			// Each library entry is cast to Form; an entry of any other type throws
			// ClassCastException here.
			Form f = (Form)o;
			manufacturers.add(f.getElement("setManufacturer"));
		}
		
		
		//
		// setup the combobox for the manufacturer and matgroups
		// 
		
		for (int i = 0; i < MaterialGroupOption.validChoises.length; i++) {
			// The fixed group choices go first, so with manufacturers B, A, B read from the
			// materials, the combo lists every group choice followed by A and then B.
			allOptions.add(MaterialGroupOption.validChoises[i]);
		}
		
		for( Object o : manufacturers){
			allOptions.add(o);
		}
		
		// The new combo and editor replace the ones built in initTable, and setColumnEditor
		// installs the replacement on column 1.
		materialGroupCombo = new DComboBox(
				allOptions);
		materialGroupCombo.setRenderer(
				new MyListCellRenderer(materialGroupMapping));
		materialGroupEditor = new MyTableCellEditor(materialGroupCombo);
		setColumnEditor(materialGroupEditor, 1, table);
		// bind the editor
		materialGroupEditor.setAction(materialGroupAction);
		materialGroupAction.setCellEditor(materialGroupEditor);

		
		materialGroupRenderer = new OptionMappingRenderer(materialGroupMapping);
		setColumnRenderer(materialGroupRenderer, 1, table);
		// Registers the multicaster for focus events on the editor's component as well as for cell
		// editor events.
		materialGroupEditor.addCellEditorListener(materialListener);
		materialGroupEditor.getComponent().addFocusListener(materialListener);
		materialGroupEditor.setAction(materialGroupAction);
		materialGroupAction.setCellEditor(materialGroupEditor);
		
		//
		// Setup the comboboxes for the different library content
		//
		Vector masonryApis = api.getLibaryContent("masonry");
		Vector heterogeneApis = api.getLibaryContent("heterogenelayers");
		// OptionSource receives the table with column index 1, the group or manufacturer column,
		// together with the three library lists that supply the column 2 choices.
		OptionSource source = new OptionSource(table, 1, masonryApis,heterogeneApis,materials);
		// List entries are labelled through wallOptionMapping, the same mapping the column 2
		// renderer is given below.
		productEditor = new ListOptionEditor(source,new MyListCellRenderer(wallOptionMapping));
		setColumnEditor(productEditor, 2, table);
		
		// productAction was created in initHandlers before this editor existed; setCellEditor
		// points it at this editor.
		productEditor.setAction(productAction);
		productAction.setCellEditor(productEditor);
		
		setColumnRenderer(new OptionMappingRenderer(wallOptionMapping), 2, table);
		
		// productListener is attached only here, so column 2 edits reach tableListener and
		// contextHelper only once the library has been connected.
		productEditor.addCellEditorListener(productListener);
		productEditor.getComponent().addFocusListener(productListener);
		productEditor.setAction(productAction);
		productAction.setCellEditor(productEditor);
		
		//
		// Update the display option with the Names
		//
		DisplayOptionMapping nameMapping = createDisplayOptionMapping(masonryApis,
				"setName");
		// Masonry and heterogeneous layer entries are labelled by their setName element, while
		// opaque materials are labelled by setProductid.
		wallOptionMapping.addAll(
				nameMapping);
		
		nameMapping = createDisplayOptionMapping(heterogeneApis,
				"setName");
		wallOptionMapping.addAll(
				nameMapping);
		
		nameMapping = createDisplayOptionMapping(materials,
				"setProductid");
		wallOptionMapping.addAll(
				nameMapping);
		
	}
	
	
	/**
	 * Stacks the table panel and the button panel in a GridBagLayout; the two constraint calls
	 * differ only in their second argument, 0 for the table and 1 for the controls. Both panels
	 * must already exist, so initTable runs first.
	 */
	private void initLayout() {
		setLayout(new GridBagLayout());
		GridBagConstraints layoutConstraints;
		//
		//add the table to the panel
		//
		layoutConstraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(tablePanel,layoutConstraints); 
		//
		//add the control panel to the panel
		//
		layoutConstraints = ConstraintsFactory.createNewConstraints(0,	1, 1);
		add(controlPanel,layoutConstraints); 
		
	}
	
	
	
	
	//
	// Initiate the handlers for the model of the form
	//
	protected void initHandlers(){
		//
		//
		//register the table listener
		tableListener = new TableListener(resourceBundle, table);
		// binding with the application
		contextHelper = new ApplicationBinding(resourceBundle);
		
		// Each action receives its editor and the column it serves: 1 for group or manufacturer, 2
		// for material or product, and 3 for width, which also gets the set_d attribute.
		materialGroupAction = new EditMatGroupOrManufacturerEditor(
				 parent, resourceBundle, table, materialGroupEditor, 1);
		
		
		// Each multicaster fans one editor's events out to that column's action, the shared
		// tableListener and contextHelper, so all three receive every edit of the column.
		materialListener = new CellEditorListenerMulticaster();
		materialListener.addEditorListener(materialGroupAction);
		materialListener.addEditorListener(tableListener);
		materialListener.addEditorListener(contextHelper);
		
		
		productAction = new EditWallLayerMaterialAction(parent,
							resourceBundle, table, productEditor,  2);
		productListener = new CellEditorListenerMulticaster();
		productListener.addEditorListener(productAction);
		productListener.addEditorListener(tableListener);
		productListener.addEditorListener(contextHelper);

		// The width action gets set_d, matching index 3 of attributeNames given to the aspect
		// adaptor.
		widthAction = new DoubleCellEditor(parent, resourceBundle,
				table, widthEditor, "set_d",3);
		widthListener = new CellEditorListenerMulticaster();
		widthListener.addEditorListener(widthAction);
		widthListener.addEditorListener(tableListener);
		widthListener.addEditorListener(contextHelper);
		
	}
	
	
		
	
	
	//
	// register the listeners of the buttons and the width editor
	//
	protected void addListeners(){
		// add the add and remove button
		controlPanel.addActionListenerButton1(addAction);
		// Mirrors removeListeners call for call, so the two must change together; connectToAPI and
		// disconnectToAPI are their only callers in this class.
		controlPanel.addActionListenerButton2(removeAction);		
		widthEditor.addCellEditorListener(widthListener);
		// widthAction listens to focus on the text field itself, in addition to receiving editor
		// events through widthListener.
		width.addFocusListener(widthAction);    
	}
	
	
	
	//
	// removing of the listeners
	//
	protected void removeListeners(){
		//remove the add and remove button
		controlPanel.removeActionListenerButton1(addAction);
		controlPanel.removeActionListenerButton2(removeAction);		
		widthEditor.removeCellEditorListener(widthListener);				
		width.removeFocusListener(widthAction);   
	}
	
	
	
	//
	// Initiate the aspect Adaptor
	//
	private void initAdaptor() {
		// Given layerModel, the getLayers accessor name and attributeNames for the six columns, so
		// it needs initTable to have created the model first.
		tableAspectAdaptor = new TableAspectAdaptor(layerModel, "getLayers", 
				attributeNames);
		
	}
	
	

	
	//
	// Connect the various view component and Handlers with the new API instance 
	//
	public void connectToAPI(ApplicationAPI api){
		//connect the first connector 
		firstApiConnector.bind(api);
		// Binding happens before addListeners runs, so edit events that reach contextHelper
		// through the multicasters find it already bound to api.
		secondApiConnector.bind(api);
		contextHelper.bind(api);
		//
		// connect tableAspectAdaptor 
		api.registerDataObserver(tableAspectAdaptor);
		// 
		// (re)connect the listeners 
		addListeners();
		// 
		selectFirstRow(table);
		//
		// calculate the R values of all layers
		int nbrRows = layerModel.getRowCount();
		// Recomputes R for every row after connecting: with three layers calculateR runs for rows
		// 0, 1 and 2, and an empty model skips the loop. Each row object is cast to WallLayerAPI,
		// the class the model was built with.
		WallLayerAPI view;
		for (int i = 0; i < nbrRows; i++){
			view = (WallLayerAPI)layerModel.getApi(i);
			view.calculateR();
		}
	}
	
	//
	// remove the old api from the various component and Handlers.
	//
	public void disconnectToAPI(){
		//disconnect all components, listeners from their current API
		widthAction.unbind();
		// Columns 1 and 2 are unbound through their multicasters and column 3 directly through
		// widthAction, before the adaptor is disconnected and the listeners are removed.
		materialListener.unbind();
		productListener.unbind();
		//
		tableAspectAdaptor.disconnect();
		//
		// remove the listeners 
		removeListeners();
			
	}
	
	
	//
	// set the status reporter for both connectors and widthaction
	//
	public void setStatusReporter(StatusReporter statusReporter) {
		// widthAction exists from construction, but the two connectors come from subclasses and
		// must be assigned before this is called.
		super.setStatusReporter(statusReporter);
		firstApiConnector.setStatusReporter(statusReporter);
		secondApiConnector.setStatusReporter(statusReporter);
		widthAction.setStatusReporter(statusReporter);
	}
	
	//
	// Method for changing the locale
	//
	public void localeChanged(LocaleChangeEvent localeChangeEvent) {
		
	}

	
}
