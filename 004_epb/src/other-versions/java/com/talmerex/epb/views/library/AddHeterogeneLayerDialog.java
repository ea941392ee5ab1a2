/*
 * Builds the Swing dialog for entering a heterogeneous layer: a name, an overall thickness, a
 * seven-column table of sections and a read-only total resistance shown with three decimals.
 * buildContentPanel creates the widgets, then the aspect adaptors, then the listener groups, and
 * lays them out afterwards. connectToLibraryAPI later rebuilds the editors for columns 1 and 2
 * from the library's opaque-material forms. connectToAPI registers the adaptors as data observers,
 * binds the action groups to the API and only then attaches them to the widgets; disconnectToAPI
 * detaches the widget listeners before unbinding anything. The thickness field, the two section
 * buttons and each table cell listener group fan out through a multicaster that includes one
 * shared LayerDefaultsProvider, so it sees every such change alongside the specific editor action.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.validation.HeterogeneLayerChecker;
import com.talmerex.epb.binding.support.LayerDefaultsProvider;
import com.talmerex.epb.binding.support.TableHeaderSetter;
import com.talmerex.epb.binding.support.TableWidthSetter;
import com.talmerex.epb.binding.RemoveRowAction;
import com.talmerex.epb.library.actions.EditHeterogeneLayerGroupAction;
import com.talmerex.epb.library.actions.AddHeterogeneLayerAction2;
import com.talmerex.epb.library.actions.HeterogeneLayerMaterialIdAction;
import com.talmerex.epb.binding.DoubleCellEditor;
import com.talmerex.epb.binding.StringFieldEditor;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.CellEditorListenerMulticaster;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.framework.TableControlPanel;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.editors.ListOptionEditor;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.listeners.OptionSource;
import com.talmerex.epb.options.CavityOption;
import com.talmerex.epb.options.GypsumType;
import com.talmerex.epb.options.HeavyConcreteType;
import com.talmerex.epb.options.InsulationType;
import com.talmerex.epb.options.LightConcreteType;
import com.talmerex.epb.options.MaterialGroupOption;
import com.talmerex.epb.options.MetalType;
import com.talmerex.epb.options.NaturalStoneType;
import com.talmerex.epb.options.NonIsotropeType;
import com.talmerex.epb.options.OtherMaterialGroupType;
import com.talmerex.epb.options.PURType;
import com.talmerex.epb.options.PlasterType;
import com.talmerex.epb.options.WoodType;
import com.talmerex.epb.renderers.CavityOptionTableCellRenderer;
import com.talmerex.epb.renderers.IndexTableCellRenderer;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Dialog view for one library item; it implements LibItemLayersView_RSI, so the unqualified
 * constants used below for sizes (Lab02, Lab07, Lab08, NAAM) and for column renderers (the
 * DCR_LIB_ names) come from there or from AbstractDialog.
 */
public class AddHeterogeneLayerDialog extends AbstractDialog implements LibItemLayersView_RSI {
   /**
    * Keys into the resource bundle given to the constructor, covering the title, labels, units,
    * the section column header, the heat-flow choices and the add and remove section buttons.
    */
   private static final String TITLE = "adddialog.heterogenelayer.title";
   private static final String NAME = "adddialog.heterogenelayer.name";
   private static final String WATT_M2K = "unit.watt_per_m2Kelvin";
   private static final String M2K_WATT = "unit.m2Kelvin_per_watt";
   private static final String RTOT = "adddialog.heterogenelayer.rtot";
   private static final String TABLETITLE = "adddialog.heterogenelayer.tabletitle";
   private static final String THICKNESS = "adddialog.heterogenelayer.thickness";
   private static final String METER = "unit.meter";
   private static final String SECTION = "adddialog.heterogenelayer.layers.section";
   private static final String HEATFLOW_UPW = "combo.walls.heatflow_upw";
   private static final String HEATFLOW_HOR = "combo.walls.heatflow_hor";
   private static final String HEATFLOW_DOW = "combo.walls.heatflow_dow";
   private static final String ADD_SECTION = "adddialog.heterogenelayer.section.add";
   private static final String REMOVE_SECTION = "adddialog.heterogenelayer.section.remove";
   /**
    * Root panel that buildContentPanel fills and returns to AbstractDialog; layoutComponents puts
    * a GridBagLayout on it.
    */
   private JPanel contentPanel9;
   private JLabel nameLabel;
   private JTextField nameField;
   private JLabel thicknessLabel;
   /**
    * Number field whose inner text field carries the layer thickness; both thicknessListener and
    * thicknessAspectAdaptor go through getTextField and getTextFieldModel, not through the
    * DNumberField itself.
    */
   private DNumberField thicknessField;
   private JPanel firstSpacer;
   private JPanel nameRowSpacer;
   private JPanel thicknessRowSpacer;
   private TablePanel layersTablePanel;
   /**
    * Table of sections; its column model is set up in initLayersTable, and connectToLibraryAPI
    * changes it again.
    */
   private HeterogeneLayerLayersTable layersTable;
   /**
    * Model for the seven section columns; initAspectAdaptors wraps it in the "layers"
    * TableAspectAdaptor, which feeds the rows from the application data.
    */
   private ApiTableModel layersTableModel;
   private TableControlPanel sectionControlPanel;
   private MyTableCellEditor spareCellEditor;
   private JTextField spareTextField;
   /**
    * Maps resource keys to MaterialGroupOption values for column 1; both the combo renderer and
    * the cell renderer read from this one object.
    */
   private DisplayOptionMapping materialGroupMapping;
   /**
    * Combo for column 1; the instance built in initLayersTable is replaced in connectToLibraryAPI
    * by one that also lists manufacturers.
    */
   private JComboBox materialGroupCombo;
   private MyTableCellEditor materialGroupEditor;
   private OptionMappingRenderer materialGroupRenderer;
   /**
    * Maps resource keys to the product options of every material group for column 2;
    * connectToLibraryAPI also merges the library product ids into this same object.
    */
   private DisplayOptionMapping productMapping;
   private JComboBox spareComboBox;
   private MyTableCellEditor productEditor;
   private OptionMappingRenderer spareRenderer;
   private MyTableCellEditor thicknessEditor;
   /**
    * Text field that edits column 3 of the table; its focus events also reach
    * thicknessCellListeners, so leaving the field triggers the same listeners as ending the edit.
    */
   private DTextField width;
   private MyTableCellEditor sectionEditor;
   /**
    * Text field that edits column 6; wired to sectionCellListeners the same way width is wired for
    * column 3.
    */
   private DTextField sectionField;
   private JPanel thirdSpacer;
   private JLabel totalResistanceLabel;
   private DNumberLabel totalResistanceValue;
   private AddHeterogeneLayerAction2 addLayerAction;
   private RemoveRowAction removeLayerAction;
   private StringFieldEditor nameListener;
   private TextFieldEditor thicknessListener;
   /**
    * Fan-out for the thickness field: the field editor writes set_d, then widthSetter and
    * defaultsProvider react to the same event.
    */
   private ActionListenerMulticaster thicknessListenerGroup;
   private HeterogeneLayerMaterialIdAction productListener;
   private EditHeterogeneLayerGroupAction materialGroupListener;
   private DoubleCellEditor thicknessCellListener;
   private DoubleCellEditor sectionCellListener;
   /**
    * Fan-out for the add-section button: addLayerAction runs first, then defaultsProvider, in the
    * order they were added in initListeners.
    */
   private ActionListenerMulticaster addSectionListeners;
   private ActionListenerMulticaster removeSectionListeners;
   private TableHeaderSetter headerSetter;
   private TableWidthSetter widthSetter;
   /**
    * One provider shared by every multicaster in this dialog, so it is told about each section add
    * or remove, each thickness change and each cell edit.
    */
   private LayerDefaultsProvider defaultsProvider;
   private CellEditorListenerMulticaster thicknessCellListeners;
   private CellEditorListenerMulticaster materialGroupCellListeners;
   private CellEditorListenerMulticaster productCellListeners;
   private CellEditorListenerMulticaster sectionCellListeners;
   private TextFieldAspectAdaptor nameAspectAdaptor;
   private TextFieldAspectAdaptor thicknessAspectAdaptor;
   private LabelAspectAdaptor totalResistanceAspectAdaptor;
   private TableAspectAdaptor layersAspectAdaptor;
   /**
    * Holds the HeterogeneLayerLayerAPI class once it has been looked up; initLayersTable fills it
    * on first use, and later dialogs reuse the stored value.
    */
   static Class class$com$talmerex$epb$apis$library$HeterogeneLayerLayerAPI;

   public AddHeterogeneLayerDialog(JFrame dialogParent, ResourceBundle resourceBundle) {
      super(dialogParent, resourceBundle);
      // The title comes from the bundle under the same key as TITLE, so a bundle that lacks it
      // makes getString throw MissingResourceException during construction.
      this.setTitle(resourceBundle.getString("adddialog.heterogenelayer.title"));
   }

   /**
    * Called by AbstractDialog to obtain the dialog body; the steps must run in this order, because
    * initAspectAdaptors needs the model and fields from initRowComponents, and setStatusReporter
    * needs the multicasters that initListeners creates.
    */
   protected JPanel buildContentPanel() {
      this.contentPanel9 = new JPanel();
      this.initRowComponents();
      this.initAspectAdaptors();
      this.initListeners();
      // Passes the dialog itself as the status reporter, so messages from the listener groups are
      // reported through this dialog.
      this.setStatusReporter(this);
      this.layoutComponents();
      return this.contentPanel9;
   }

   /**
    * Creates the components row by row, top to bottom; the two fixed-size spacers are built here
    * and placed in row 0 by layoutComponents.
    */
   private void initRowComponents() {
      this.nameRowSpacer = new JPanel();
      this.nameRowSpacer.setPreferredSize(Lab02);
      this.thicknessRowSpacer = new JPanel();
      this.thicknessRowSpacer.setPreferredSize(Lab08);
      this.initNameRow();
      this.initThicknessRow();
      this.firstSpacer = SpacingFactory.createHorizontalSpacingType3();
      this.initLayersTable();
      this.thirdSpacer = SpacingFactory.createHorizontalSpacingType3();
      this.initTotalResistanceRow();
   }

   private void initNameRow() {
      this.nameLabel = new JLabel(this.resourceBundle.getString("adddialog.heterogenelayer.name"));
      this.nameLabel.setPreferredSize(Lab07);
      this.nameField = new DTextField();
      this.nameField.setPreferredSize(NAAM);
   }

   private void initThicknessRow() {
      this.thicknessLabel = new JLabel(this.resourceBundle.getString("adddialog.heterogenelayer.thickness"));
      this.thicknessField = new DNumberField(this.resourceBundle.getString("unit.meter"));
      // Alignment 4 is SwingConstants.RIGHT, so numbers are right-aligned in the field.
      this.thicknessField.getTextField().setHorizontalAlignment(4);
   }

   /**
    * Builds the section table: the model, then the renderers and editors for each column, then the
    * headers and preferred widths; the column 2 editor is absent until connectToLibraryAPI
    * supplies one from the library forms.
    */
   private void initLayersTable() {
      this.layersTable = new HeterogeneLayerLayersTable();
      // Seven columns backed by HeterogeneLayerLayerAPI rows; the array lists columns 0, 4 and 5,
      // which are the columns this dialog never gives a cell editor.
      this.layersTableModel = new ApiTableModel(7, class$com$talmerex$epb$apis$library$HeterogeneLayerLayerAPI == null?(class$com$talmerex$epb$apis$library$HeterogeneLayerLayerAPI = loadClass("com.talmerex.epb.apis.library.HeterogeneLayerLayerAPI")):class$com$talmerex$epb$apis$library$HeterogeneLayerLayerAPI, new int[]{0, 4, 5});
      this.layersTable.setModel(this.layersTableModel);
      this.layersTablePanel = new TablePanel(this.resourceBundle.getString("adddialog.heterogenelayer.tabletitle"), this.layersTable);
      // Column 0 shows each row's position through IndexTableCellRenderer rather than a stored
      // value; its aspect name in initAspectAdaptors is empty.
      this.layersTable.getColumnModel().getColumn(0).setCellRenderer(new IndexTableCellRenderer());
      this.materialGroupMapping = new DisplayOptionMapping(this.resourceBundle);
      // Each entry pairs a bundle key with an option value, so that the renderers can show the
      // localized text for the stored option.
      this.materialGroupMapping.addDisplayOptionMapping("combo.matgroup.insulation", MaterialGroupOption.INDOOR_INSULATION);
      this.materialGroupMapping.addDisplayOptionMapping("combo.matgroup.stone", MaterialGroupOption.NATURAL_STONE);
      this.materialGroupMapping.addDisplayOptionMapping("combo.matgroup.heavyconc", MaterialGroupOption.HEAVY_NORMAL_CONCRETE);
      this.materialGroupMapping.addDisplayOptionMapping("combo.matgroup.lightconc", MaterialGroupOption.LIGHT_CONCRETE_SLAB_OR_LAYER);
      this.materialGroupMapping.addDisplayOptionMapping("combo.matgroup.gypsum", MaterialGroupOption.GYPSUM_WITH_OR_WITHOUT_GRANUL);
      this.materialGroupMapping.addDisplayOptionMapping("combo.matgroup.plaster", MaterialGroupOption.PLASTER);
      this.materialGroupMapping.addDisplayOptionMapping("combo.matgroup.wood", MaterialGroupOption.WOOD_OR_DERIVATIVE);
      this.materialGroupMapping.addDisplayOptionMapping("combo.matgroup.metal", MaterialGroupOption.METALS);
      this.materialGroupMapping.addDisplayOptionMapping("combo.matgroup.pur", MaterialGroupOption.PUR_SQUIRTED_AT_LOCATION);
      this.materialGroupMapping.addDisplayOptionMapping("combo.matgroup.air", MaterialGroupOption.OTHER);
      this.materialGroupMapping.addDisplayOptionMapping("combo.matgroup.cavities", MaterialGroupOption.CAVITIES);
      // Starts out with only the heterogeneous-layer material groups; connectToLibraryAPI rebuilds
      // it with manufacturer names appended.
      this.materialGroupCombo = new DComboBox(MaterialGroupOption.validChoises_HeterogeneLayer);
      this.materialGroupCombo.setRenderer(new MyListCellRenderer(this.materialGroupMapping));
      this.materialGroupEditor = new MyTableCellEditor(this.materialGroupCombo);
      this.layersTable.getColumnModel().getColumn(1).setCellEditor(this.materialGroupEditor);
      this.materialGroupRenderer = new OptionMappingRenderer(this.materialGroupMapping);
      this.layersTable.getColumnModel().getColumn(1).setCellRenderer(this.materialGroupRenderer);
      this.productMapping = new DisplayOptionMapping(this.resourceBundle);
      // Product entries for every material group go into the one mapping, because column 2 renders
      // whatever option the row holds, whichever group it belongs to.
      this.productMapping.addDisplayOptionMapping("combo.walls.mw_noncert", InsulationType.MW_CERT);
      this.productMapping.addDisplayOptionMapping("combo.walls.eps_noncert", InsulationType.EPS_CERT);
      this.productMapping.addDisplayOptionMapping("combo.walls.pf_noncert", InsulationType.PF_CERT);
      this.productMapping.addDisplayOptionMapping("combo.walls.pf_closedcells_noncert", InsulationType.PF_CLOSEDCELLS_CERT);
      this.productMapping.addDisplayOptionMapping("combo.walls._puppir_noncert", InsulationType.PURPIR_CERT);
      this.productMapping.addDisplayOptionMapping("combo.walls.xps_noncert", InsulationType.XPS_CERT);
      this.productMapping.addDisplayOptionMapping("combo.walls.cg_noncert", InsulationType.CG_CERT);
      this.productMapping.addDisplayOptionMapping("combo.walls.epb_noncert", InsulationType.EPB_CERT);
      this.productMapping.addDisplayOptionMapping("combo.walls.icb_cert", InsulationType.ICB_NONCERT);
      this.productMapping.addDisplayOptionMapping("combo.walls.mw_cert", InsulationType.MW_NONCERT);
      this.productMapping.addDisplayOptionMapping("combo.walls.eps_cert", InsulationType.EPS_NONCERT);
      this.productMapping.addDisplayOptionMapping("combo.walls.pef_cert", InsulationType.PEF_NONCERT);
      this.productMapping.addDisplayOptionMapping("combo.walls.pf_cert", InsulationType.PF_NONCERT);
      this.productMapping.addDisplayOptionMapping("combo.walls.pf_closedcells_cert", InsulationType.PF_CLOSEDCELLS_NONCERT);
      this.productMapping.addDisplayOptionMapping("combo.walls.purpir_cert", InsulationType.PURPIR_NONCERT);
      this.productMapping.addDisplayOptionMapping("combo.walls.xps_cert", InsulationType.XPS_NONCERT);
      this.productMapping.addDisplayOptionMapping("combo.walls.cg_cert", InsulationType.CG_NONCERT);
      this.productMapping.addDisplayOptionMapping("combo.walls.epb_cert", InsulationType.EPB_NONCERT);
      this.productMapping.addDisplayOptionMapping("combo.walls.vermiculite_cert", InsulationType.VERMICULITE_NONCERT);
      this.productMapping.addDisplayOptionMapping("combo.walls.exp_vermiculite_cert", InsulationType.EXP_VERMICULITE_NONCERT);
      this.productMapping.addDisplayOptionMapping("combo.walls.heavy_stone_int", NaturalStoneType.HEAVY_STONE_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.heavy_stone_ext", NaturalStoneType.HEAVY_STONE_EXT);
      this.productMapping.addDisplayOptionMapping("combo.walls.petit_granite_or_limest_int", NaturalStoneType.PETIT_GRANIT_OR_LIMEST_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.petit_granite_or_limest_ext", NaturalStoneType.PETIT_GRANIT_OR_LIMEST_EXT);
      this.productMapping.addDisplayOptionMapping("combo.walls.marble_int", NaturalStoneType.MARBLE_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.marble_ext", NaturalStoneType.MARBLE_EXT);
      this.productMapping.addDisplayOptionMapping("combo.walls.hard_stone_int", NaturalStoneType.HARD_STONE_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.hard_stone_ext", NaturalStoneType.HARD_STONE_EXT);
      this.productMapping.addDisplayOptionMapping("combo.walls.firm_stone_int", NaturalStoneType.FIRM_STONE_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.fimr_stone_ext", NaturalStoneType.FIRM_STONE_EXT);
      this.productMapping.addDisplayOptionMapping("combo.walls.mod_firm_stone_int", NaturalStoneType.MOD_FIRM_STONE_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.mod_firm_stone_ext", NaturalStoneType.MOD_FIRM_STONE_EXT);
      this.productMapping.addDisplayOptionMapping("combo.walls.reinforced_conc_int", HeavyConcreteType.REINFORCED_CONC_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.reinforced_conc_ext", HeavyConcreteType.REINFORCED_CONC_EXT);
      this.productMapping.addDisplayOptionMapping("combo.walls.ordinary_conc_int", HeavyConcreteType.ORDINARY_CONC_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.ordinary_conc_ext", HeavyConcreteType.ORDINARY_CONC_EXT);
      this.productMapping.addDisplayOptionMapping("combo.walls.ro_lt350_int", LightConcreteType.RO_LT350_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.ro_mt350_lt399_int", LightConcreteType.RO_MT350_LT399_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.ro_mt400_lt449_int", LightConcreteType.RO_MT400_LT449_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.ro_mt450_lt499_int", LightConcreteType.RO_MT450_LT499_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.ro_mt500_lt549_int", LightConcreteType.RO_MT500_LT549_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.ro_mt550_lt599_int", LightConcreteType.RO_MT550_LT599_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.ro_mt600_lt649_int", LightConcreteType.RO_MT600_LT649_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.ro_mt650_lt699_int", LightConcreteType.RO_MT650_LT699_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.ro_mt700_lt749_int", LightConcreteType.RO_MT700_LT749_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.ro_mt750_lt799_int", LightConcreteType.RO_MT750_LT799_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.ro_mt800_lt849_int", LightConcreteType.RO_MT800_LT849_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.ro_mt850_lt899_int", LightConcreteType.RO_MT850_LT899_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.ro_mt900_lt949_int", LightConcreteType.RO_MT900_LT949_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.ro_mt950_lt999_int", LightConcreteType.RO_MT950_LT999_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.ro_mt1000_lt1099_int", LightConcreteType.RO_MT1000_LT1099_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.ro_mt1100_lt1199_int", LightConcreteType.RO_MT1100_LT1199_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.ro_mt600_lt649_ext", LightConcreteType.RO_MT600_LT649_EXT);
      this.productMapping.addDisplayOptionMapping("combo.walls.ro_mt650_lt699_ext", LightConcreteType.RO_MT650_LT699_EXT);
      this.productMapping.addDisplayOptionMapping("combo.walls.ro_mt700_lt749_ext", LightConcreteType.RO_MT700_LT749_EXT);
      this.productMapping.addDisplayOptionMapping("combo.walls.ro_mt750_lt799_ext", LightConcreteType.RO_MT750_LT799_EXT);
      this.productMapping.addDisplayOptionMapping("combo.walls.ro_mt800_lt849_ext", LightConcreteType.RO_MT800_LT849_EXT);
      this.productMapping.addDisplayOptionMapping("combo.walls.ro_mt850_lt899_ext", LightConcreteType.RO_MT850_LT899_EXT);
      this.productMapping.addDisplayOptionMapping("combo.walls.ro_mt900_lt949_ext", LightConcreteType.RO_MT900_LT949_EXT);
      this.productMapping.addDisplayOptionMapping("combo.walls.ro_mt950_lt999_ext", LightConcreteType.RO_MT950_LT999_EXT);
      this.productMapping.addDisplayOptionMapping("combo.walls.ro_mt1000_lt1099_ext", LightConcreteType.RO_MT1000_LT1099_EXT);
      this.productMapping.addDisplayOptionMapping("combo.walls.ro_mt1100_lt1199_ext", LightConcreteType.RO_MT1100_LT1199_EXT);
      this.productMapping.addDisplayOptionMapping("combo.walls.ro_lt800_int", GypsumType.RO_LT800_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.ro_mt800_lt1099_int", GypsumType.RO_MT800_LT1099_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.ro_mt1100_int", GypsumType.RO_MT1100_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.cement_int", PlasterType.CEMENT_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.cement_ext", PlasterType.CEMENT_EXT);
      this.productMapping.addDisplayOptionMapping("combo.walls.plaster_int", PlasterType.PLASTER_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.plaster_ext", PlasterType.PLASTER_EXT);
      this.productMapping.addDisplayOptionMapping("combo.walls.gypsum_int", PlasterType.GYPSUM_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.timber_ro_lt600_int", WoodType.TIMBER_RO_LT600_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.timber_ro_mt600_int", WoodType.TIMBER_RO_MT600_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.timber_ro_lt600_ext", WoodType.TIMBER_RO_LT600_EXT);
      this.productMapping.addDisplayOptionMapping("combo.walls.timber_ro_mt600_ext", WoodType.TIMBER_RO_MT600_EXT);
      this.productMapping.addDisplayOptionMapping("combo.walls.plywood_ro_lt399_int", WoodType.PLYWOOD_RO_LT399_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.plywood_ro_mt400_lt599_int", WoodType.PLYWOOD_RO_MT400_LT599_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.plywood_ro_mt600_lt849_int", WoodType.PLYWOOD_RO_MT600_LT849_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.plywood_ro_mt850_int", WoodType.PLYWOOD_RO_MT850_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.plywood_ro_lt399_ext", WoodType.PLYWOOD_RO_LT399_EXT);
      this.productMapping.addDisplayOptionMapping("combo.walls.plywood_ro_mt400_lt599_ext", WoodType.PLYWOOD_RO_MT400_LT599_EXT);
      this.productMapping.addDisplayOptionMapping("combo.walls.plywood_ro_mt600_lt849_ext", WoodType.PLYWOOD_RO_MT600_LT849_EXT);
      this.productMapping.addDisplayOptionMapping("combo.walls.plywood_ro_mt850_ext", WoodType.PLYWOOD_RO_MT850_EXT);
      this.productMapping.addDisplayOptionMapping("combo.walls.chipboard_ro_lt449_int", WoodType.CHIPBOARD_RO_LT449_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.chipboard_ro_mt450_lt749_int", WoodType.CHIPBOARD_RO_MT450_LT749_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.chipboard_ro_mt750_int", WoodType.CHIPBOARD_RO_MT750_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.cemented_fibreboard", WoodType.CEMENTED_FIBREBOARD);
      this.productMapping.addDisplayOptionMapping("combo.walls.osb", WoodType.OSB);
      this.productMapping.addDisplayOptionMapping("combo.walls.fibreboard_or_mdf_ro_lt374_int", WoodType.FIBREBOARD_OR_MDF_RO_LT374_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.fibreboard_or_mdf_ro_mt375_lt499_int", WoodType.FIBREBOARD_OR_MDF_RO_MT375_LT499_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.fibreboard_or_mdf_ro_mt500_lt699_int", WoodType.FIBREBOARD_OR_MDF_RO_MT500_LT699_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.fibreboard_or_mdf_ro_mt700_int", WoodType.FIBREBOARD_OR_MDF_RO_MT700_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.lead", MetalType.LEAD);
      this.productMapping.addDisplayOptionMapping("combo.walls.copper", MetalType.COPPER);
      this.productMapping.addDisplayOptionMapping("combo.walls.steel", MetalType.STEEL);
      this.productMapping.addDisplayOptionMapping("combo.walls.aluminum", MetalType.ALUMINUM);
      this.productMapping.addDisplayOptionMapping("combo.walls.foundry_iron", MetalType.FOUNDRY_IRON);
      this.productMapping.addDisplayOptionMapping("combo.walls.zinc", MetalType.ZINC);
      this.productMapping.addDisplayOptionMapping("combo.walls.no_cert_ext", PURType.NON_CERT_EXT);
      this.productMapping.addDisplayOptionMapping("combo.walls.cert_roofapp_int", PURType.CERT_ROOFAPP_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.cert_floorapp_int", PURType.CERT_FLOORAPP_INT);
      // Cavity rows use heat-flow direction options as their product;
      // CavityOptionTableCellRenderer on columns 3 and 4 is chosen for such rows.
      this.productMapping.addDisplayOptionMapping("combo.walls.heatflow_upw", CavityOption.HEATFLOW_UPW);
      this.productMapping.addDisplayOptionMapping("combo.walls.heatflow_hor", CavityOption.HEATFLOW_HOR);
      this.productMapping.addDisplayOptionMapping("combo.walls.heatflow_dow", CavityOption.HEATFLOW_DOW);
      this.productMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise1", NonIsotropeType.HOLLOW_BLOCKS_GT1_14);
      this.productMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise2", NonIsotropeType.HOLLOW_BLOCKS_GT1_19);
      this.productMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise3", NonIsotropeType.HOLLOW_BLOCKS_GT1_29);
      this.productMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise4", NonIsotropeType.HOLLOW_BLOCKS_SMT1_14);
      this.productMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise5", NonIsotropeType.HOLLOW_BLOCKS_SMT1_19);
      this.productMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise6", NonIsotropeType.HOLLOW_BLOCKS_SMT1_29);
      this.productMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise7", NonIsotropeType.FLOORPLATE_1HOLLOW_8);
      this.productMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise8", NonIsotropeType.FLOORPLATE_1HOLLOW_12);
      this.productMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise9", NonIsotropeType.FLOORPLATE_2HOLLOWS_8);
      this.productMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise10", NonIsotropeType.FLOORPLATE_2HOLLOWS_12);
      this.productMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise11", NonIsotropeType.FLOORPLATE_2HOLLOWS_16);
      this.productMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise12", NonIsotropeType.FLOORPLATE_HEAVYCONCRETE_8);
      this.productMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise13", NonIsotropeType.FLOORPLATE_HEAVYCONCRETE_12);
      this.productMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise14", NonIsotropeType.FLOORPLATE_HEAVYCONCRETE_16);
      this.productMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise15", NonIsotropeType.GIPSUMPLATE_SMT_14);
      this.productMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise16", NonIsotropeType.GIPSUMPLATE_GT_14);
      this.productMapping.addDisplayOptionMapping("combo.walls.glass_int", OtherMaterialGroupType.GLASS_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.clay_tiles_int", OtherMaterialGroupType.CLAY_TILES_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.sandstone_tiles_int", OtherMaterialGroupType.SANDSTONE_TILES_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.rubber_int", OtherMaterialGroupType.RUBBER_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.linoleum_int", OtherMaterialGroupType.LINOLEUM_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.nat_fibres_cemented_int", OtherMaterialGroupType.NAT_FIBRES_CEMENTED_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.asphalt_int", OtherMaterialGroupType.ASPHALT_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.bitumen_membrane_int", OtherMaterialGroupType.BITUMEN_MEMBRAME_INT);
      this.productMapping.addDisplayOptionMapping("combo.walls.glass_ext", OtherMaterialGroupType.GLASS_EXT);
      this.productMapping.addDisplayOptionMapping("combo.walls.clay_tiles_ext", OtherMaterialGroupType.CLAY_TILES_EXT);
      this.productMapping.addDisplayOptionMapping("combo.walls.sandstone_tiles_ext", OtherMaterialGroupType.SANDSTONE_TILES_EXT);
      this.productMapping.addDisplayOptionMapping("combo.walls.rubber_ext", OtherMaterialGroupType.RUBBER_EXT);
      this.productMapping.addDisplayOptionMapping("combo.walls.nat_fibres_cemented_ext", OtherMaterialGroupType.NAT_FIBRES_CEMENTED_EXT);
      this.productMapping.addDisplayOptionMapping("combo.walls.asphalt_ext", OtherMaterialGroupType.ASPHALT_EXT);
      this.productMapping.addDisplayOptionMapping("combo.walls.bitumen_membrame_ext", OtherMaterialGroupType.BITUMEN_MEMBRAME_EXT);
      // Editor field for column 3; alignment 4 (SwingConstants.RIGHT) matches the right-aligned
      // numbers in the renderer.
      this.width = new DTextField();
      this.width.setHorizontalAlignment(4);
      this.thicknessEditor = new MyTableCellEditor(this.width);
      this.layersTable.getColumnModel().getColumn(3).setCellEditor(this.thicknessEditor);
      // Columns 3 and 4 take only a format from the shared renderers, wrapped in
      // CavityOptionTableCellRenderer; column 5 uses the shared renderer as it is.
      this.layersTable.getColumnModel().getColumn(3).setCellRenderer(new CavityOptionTableCellRenderer(DCR_LIB_Dikte_m.getFormat()));
      this.layersTable.getColumnModel().getColumn(4).setCellRenderer(new CavityOptionTableCellRenderer(DCR_LIB_Lambda_waarde_WmK.getFormat()));
      this.layersTable.getColumnModel().getColumn(5).setCellRenderer(DCR_LIB_R_waarde_m2KW);
      this.sectionField = new DTextField();
      this.sectionField.setHorizontalAlignment(4);
      this.sectionEditor = new MyTableCellEditor(this.sectionField);
      this.layersTable.getColumnModel().getColumn(6).setCellEditor(this.sectionEditor);
      // Headers are localized from the bundle; column 3 is headed as a width, and its edits are
      // written through "set_d" (see initListeners).
      this.layersTable.getColumnModel().getColumn(0).setHeaderValue(this.resourceBundle.getString("adddialog.walls.layers.column1"));
      this.layersTable.getColumnModel().getColumn(1).setHeaderValue(this.resourceBundle.getString("adddialog.walls.layers.matgroupmanuf"));
      this.layersTable.getColumnModel().getColumn(2).setHeaderValue(this.resourceBundle.getString("adddialog.walls.layers.matproductid"));
      this.layersTable.getColumnModel().getColumn(3).setHeaderValue(this.resourceBundle.getString("adddialog.walls.layers.wideness"));
      this.layersTable.getColumnModel().getColumn(4).setHeaderValue(this.resourceBundle.getString("adddialog.walls.layers.lambdanunit"));
      this.layersTable.getColumnModel().getColumn(5).setHeaderValue(this.resourceBundle.getString("adddialog.walls.layers.rnunit"));
      this.layersTable.getColumnModel().getColumn(6).setHeaderValue(this.resourceBundle.getString("adddialog.heterogenelayer.layers.section"));
      // Preferred widths add up to 832 pixels; the viewport is set to TABLE_DIM_864 just below.
      this.layersTable.getColumnModel().getColumn(0).setPreferredWidth(32);
      this.layersTable.getColumnModel().getColumn(1).setPreferredWidth(224);
      this.layersTable.getColumnModel().getColumn(2).setPreferredWidth(256);
      this.layersTable.getColumnModel().getColumn(3).setPreferredWidth(64);
      this.layersTable.getColumnModel().getColumn(4).setPreferredWidth(128);
      this.layersTable.getColumnModel().getColumn(5).setPreferredWidth(64);
      this.layersTable.getColumnModel().getColumn(6).setPreferredWidth(64);
      this.layersTable.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_864);
      // The panel's two buttons become the add and remove section buttons; addListeners attaches
      // the multicasters to buttons 1 and 2.
      this.sectionControlPanel = new TableControlPanel(this.resourceBundle.getString("adddialog.heterogenelayer.section.add"), this.resourceBundle.getString("adddialog.heterogenelayer.section.remove"));
   }

   /**
    * Rebuilds the editors and renderers of columns 1 and 2 from the library's opaque-material
    * forms. It must run after buildContentPanel, because it calls setEditor on
    * materialGroupListener and productListener and hands over the multicasters, all of which
    * initListeners creates.
    */
   public void connectToLibraryAPI(LibraryAPI libraryAPI) {
      Vector libaryContent = libraryAPI.getLibaryContent("opaquematerials");
      // TreeSet keeps the manufacturer names sorted and drops duplicates; for example the values
      // "B", "A", "B" leave "A", "B". Under natural ordering a null name makes add throw
      // NullPointerException.
      TreeSet manufacturerOptions = new TreeSet();
      Vector comboBoxValues = new Vector();

      int i;
      for(i = 0; i < libaryContent.size(); ++i) {
         Form form = (Form)libaryContent.get(i);
         manufacturerOptions.add(form.getElement("setManufacturer"));
      }

      // The combo lists the fixed material groups first and the sorted manufacturers after them,
      // so both kinds of value end up in column 1.
      for(i = 0; i < MaterialGroupOption.validChoises_HeterogeneLayer.length; ++i) {
         comboBoxValues.add(MaterialGroupOption.validChoises_HeterogeneLayer[i]);
      }

      Iterator manufacturerIterator = manufacturerOptions.iterator();

      while(manufacturerIterator.hasNext()) {
         Object manufacturer = manufacturerIterator.next();
         comboBoxValues.add(manufacturer);
      }

      // A new combo and editor replace those from initLayersTable; the old editor is no longer
      // referenced by column 1 once the next editor is installed.
      this.materialGroupCombo = new DComboBox(comboBoxValues);
      this.materialGroupCombo.setRenderer(new MyListCellRenderer(this.materialGroupMapping));
      this.materialGroupEditor = new MyTableCellEditor(this.materialGroupCombo);
      this.layersTable.getColumnModel().getColumn(1).setCellEditor(this.materialGroupEditor);
      // The action and editor are linked in both directions, since the action needs to know which
      // editor it reads from.
      this.materialGroupEditor.setAction(this.materialGroupListener);
      this.materialGroupListener.setEditor(this.materialGroupEditor);
      this.materialGroupRenderer = new OptionMappingRenderer(this.materialGroupMapping);
      this.layersTable.getColumnModel().getColumn(1).setCellRenderer(this.materialGroupRenderer);
      // The multicaster hears both the end of an edit and loss of focus on the combo, so leaving
      // the combo without confirming still reaches materialGroupListener and defaultsProvider.
      this.materialGroupEditor.addCellEditorListener(this.materialGroupCellListeners);
      this.materialGroupEditor.getComponent().addFocusListener(this.materialGroupCellListeners);
      this.materialGroupEditor.setAction(this.materialGroupListener);
      this.materialGroupListener.setEditor(this.materialGroupEditor);
      // The product options are drawn from the table's column 1, the group or manufacturer column,
      // together with the library forms.
      OptionSource optionSource = new OptionSource(this.layersTable, 1, null, null, libaryContent);
      this.productEditor = new ListOptionEditor(optionSource, new MyListCellRenderer(this.productMapping));
      this.layersTable.getColumnModel().getColumn(2).setCellEditor(this.productEditor);
      // productListener was built in initListeners before productEditor existed, so this setEditor
      // call is the point where it is given its editor.
      this.productEditor.setAction(this.productListener);
      this.productListener.setEditor(this.productEditor);
      this.layersTable.getColumnModel().getColumn(2).setCellRenderer(new OptionMappingRenderer(this.productMapping));
      this.productEditor.addCellEditorListener(this.productCellListeners);
      this.productEditor.getComponent().addFocusListener(this.productCellListeners);
      this.productEditor.setAction(this.productListener);
      this.productListener.setEditor(this.productEditor);
      // Product ids of the library forms are merged into productMapping, the object already held
      // by column 2's renderers, so library products show up in the cells.
      DisplayOptionMapping productIdMapping = this.mapForms(libaryContent, "setProductid");
      this.productMapping.addAll(productIdMapping);
   }

   /**
    * Empties the column 1 combo and drops productMapping; the renderers built earlier still hold
    * their own reference to the mapping.
    */
   public void disconnectToLibraryAPI() {
      this.clearComboBoxValues(this.materialGroupCombo);
      this.productMapping = null;
   }

   private void initTotalResistanceRow() {
      this.totalResistanceLabel = new JLabel(this.resourceBundle.getString("adddialog.heterogenelayer.rtot"));
      this.totalResistanceLabel.setHorizontalAlignment(4);
      // The label starts with empty text; totalResistanceAspectAdaptor fills it from get_R once
      // connectToAPI registers the adaptor.
      this.totalResistanceValue = new DNumberLabel("", this.resourceBundle.getString("unit.m2Kelvin_per_watt"));
   }

   /**
    * Creates each action and then groups them in multicasters; in every group the specific editor
    * comes first and the shared helpers after it, and each group notifies in that order.
    */
   private void initListeners() {
      this.headerSetter = new TableHeaderSetter(this.resourceBundle, this.layersTable);
      this.widthSetter = new TableWidthSetter(this.resourceBundle, this.layersTable);
      this.defaultsProvider = new LayerDefaultsProvider(this.resourceBundle);
      this.addLayerAction = new AddHeterogeneLayerAction2(this.resourceBundle);
      this.addSectionListeners = new ActionListenerMulticaster();
      this.addSectionListeners.addListener(this.addLayerAction);
      this.addSectionListeners.addListener(this.defaultsProvider);
      this.removeLayerAction = new RemoveRowAction(this.resourceBundle, this.layersTable);
      this.removeSectionListeners = new ActionListenerMulticaster();
      this.removeSectionListeners.addListener(this.removeLayerAction);
      this.removeSectionListeners.addListener(this.defaultsProvider);
      this.nameListener = new StringFieldEditor(this.resourceBundle, this.nameField, "setName");
      this.thicknessListener = new TextFieldEditor(this.resourceBundle, this.thicknessField.getTextField(), "set_d");
      this.thicknessListenerGroup = new ActionListenerMulticaster();
      this.thicknessListenerGroup.addListener(this.thicknessListener);
      this.thicknessListenerGroup.addListener(this.widthSetter);
      this.thicknessListenerGroup.addListener(this.defaultsProvider);
      // Built with the column 1 editor from initLayersTable and column index 1;
      // connectToLibraryAPI later points it at the rebuilt editor through setEditor.
      this.materialGroupListener = new EditHeterogeneLayerGroupAction(this.parent, this.resourceBundle, this.layersTable, this.materialGroupEditor, 1);
      this.materialGroupCellListeners = new CellEditorListenerMulticaster();
      this.materialGroupCellListeners.addEditorListener(this.materialGroupListener);
      this.materialGroupCellListeners.addEditorListener(this.defaultsProvider);
      // At this point productEditor has not been assigned, so the listener starts without an
      // editor and gets one from connectToLibraryAPI.
      this.productListener = new HeterogeneLayerMaterialIdAction(this.parent, this.resourceBundle, this.layersTable, this.productEditor, 2);
      this.productCellListeners = new CellEditorListenerMulticaster();
      this.productCellListeners.addEditorListener(this.productListener);
      this.productCellListeners.addEditorListener(this.defaultsProvider);
      // Column 3 edits are parsed as doubles and written through "set_d"; headerSetter is told as
      // well, before defaultsProvider.
      this.thicknessCellListener = new DoubleCellEditor(this.parent, this.resourceBundle, this.layersTable, this.thicknessEditor, "set_d", 3);
      this.thicknessCellListeners = new CellEditorListenerMulticaster();
      this.thicknessCellListeners.addEditorListener(this.thicknessCellListener);
      this.thicknessCellListeners.addEditorListener(this.headerSetter);
      this.thicknessCellListeners.addEditorListener(this.defaultsProvider);
      // Column 6 edits go through "set_f", the same name the layers adaptor uses for column 6.
      this.sectionCellListener = new DoubleCellEditor(this.parent, this.resourceBundle, this.layersTable, this.sectionEditor, "set_f", 6);
      this.sectionCellListeners = new CellEditorListenerMulticaster();
      this.sectionCellListeners.addEditorListener(this.sectionCellListener);
      this.sectionCellListeners.addEditorListener(this.defaultsProvider);
   }

   /**
    * Attaches the prepared groups to the buttons, fields and cell editors; connectToAPI calls it
    * only after binding, so no event reaches a group that has no API yet.
    */
   private void addListeners() {
      this.sectionControlPanel.addActionListenerButton1(this.addSectionListeners);
      this.sectionControlPanel.addActionListenerButton2(this.removeSectionListeners);
      this.nameField.addActionListener(this.nameListener);
      this.nameField.addFocusListener(this.nameListener);
      this.thicknessField.addActionListener(this.thicknessListenerGroup);
      this.thicknessField.addFocusListener(this.thicknessListenerGroup);
      this.thicknessEditor.addCellEditorListener(this.thicknessCellListeners);
      // A focus listener on the editor field as well as a cell editor listener, so tabbing away
      // from a cell also runs the thickness listeners.
      this.width.addFocusListener(this.thicknessCellListeners);
      this.sectionEditor.addCellEditorListener(this.sectionCellListeners);
      this.sectionField.addFocusListener(this.sectionCellListeners);
   }

   /**
    * Detaches exactly the listeners addListeners attached, pair by pair; disconnectToAPI runs it
    * first so that no widget event arrives during unbinding.
    */
   private void removeListeners() {
      this.sectionControlPanel.removeActionListenerButton1(this.addSectionListeners);
      this.sectionControlPanel.removeActionListenerButton2(this.removeSectionListeners);
      this.nameField.removeActionListener(this.nameListener);
      this.nameField.removeFocusListener(this.nameListener);
      this.thicknessField.removeActionListener(this.thicknessListenerGroup);
      this.thicknessField.removeFocusListener(this.thicknessListenerGroup);
      this.thicknessEditor.removeCellEditorListener(this.thicknessCellListeners);
      this.width.removeFocusListener(this.thicknessCellListeners);
      this.sectionEditor.removeCellEditorListener(this.sectionCellListeners);
      this.sectionField.removeFocusListener(this.sectionCellListeners);
   }

   /**
    * Links widgets to named aspects of the data: the table through "layers", the name through
    * "setName", the thickness through "set_d" and the total through "get_R".
    */
   private void initAspectAdaptors() {
      // One aspect name per table column, by index; column 0 has none because it shows the row
      // position, and "get_R" is the one that is read-only.
      String[] columnNames = new String[]{"", "setMatgroupOrManufacturer", "setMatOrProductID", "set_d", "set_lambda", "get_R", "set_f"};
      this.layersAspectAdaptor = new TableAspectAdaptor(this.layersTableModel, "layers", columnNames);
      this.nameAspectAdaptor = new TextFieldAspectAdaptor(this.nameField.getDocument(), "setName");
      this.thicknessAspectAdaptor = new TextFieldAspectAdaptor(this.thicknessField.getTextFieldModel(), "set_d");
      this.totalResistanceAspectAdaptor = new LabelAspectAdaptor(this.totalResistanceValue.getNumberLabel(), "get_R");
      // Three fixed fraction digits: a total of 2.5 appears as 2.500.
      this.totalResistanceAspectAdaptor.setUseFormatter(true);
      this.totalResistanceAspectAdaptor.getNumberFormatter().setMinimumFractionDigits(3);
      this.totalResistanceAspectAdaptor.getNumberFormatter().setMaximumFractionDigits(3);
      // The checker is handed to buttonEnabler, which connectToAPI registers as a data observer
      // and connects to each layer present at that time.
      this.buttonEnabler.setChecker(new HeterogeneLayerChecker());
   }

   /**
    * Fills a GridBagLayout: the name row with two spacers, the thickness row, then full-width rows
    * for a spacer, the table, the section buttons and another spacer, and finally the total
    * resistance placed at the right.
    */
   private void layoutComponents() {
      // Fixes the body's preferred size at 902 by 366 pixels, about the table's 864-pixel viewport
      // plus margins.
      this.contentPanel9.setPreferredSize(new Dimension(902, 366));
      GridBagLayout gridBagLayout = new GridBagLayout();
      this.contentPanel9.setLayout(gridBagLayout);
      GridBagConstraints gbc = ConstraintsFactory.createNewConstraints(0, 0, 1);
      // Anchor 17 is GridBagConstraints.WEST and 13 is EAST: labels sit left, fields right.
      gbc.anchor = 17;
      this.contentPanel9.add(this.nameLabel, gbc);
      gbc = ConstraintsFactory.createNewConstraints(1, 0, 1);
      gbc.anchor = 13;
      this.contentPanel9.add(this.nameField, gbc);
      gbc = ConstraintsFactory.createNewConstraints(2, 0, 1);
      gbc.anchor = 17;
      this.contentPanel9.add(this.nameRowSpacer, gbc);
      gbc = ConstraintsFactory.createNewConstraints(3, 0, 1);
      gbc.anchor = 17;
      this.contentPanel9.add(this.thicknessRowSpacer, gbc);
      gbc = ConstraintsFactory.createNewConstraints(0, 1, 1);
      gbc.anchor = 17;
      this.contentPanel9.add(this.thicknessLabel, gbc);
      gbc = ConstraintsFactory.createNewConstraints(1, 1, 2);
      gbc.anchor = 13;
      this.contentPanel9.add(this.thicknessField, gbc);
      // Span 5 matches the five grid columns used in rows 0 and 6, so these rows run across the
      // full dialog width.
      gbc = ConstraintsFactory.createNewConstraints(0, 2, 5);
      gbc.anchor = 17;
      this.contentPanel9.add(this.firstSpacer, gbc);
      gbc = ConstraintsFactory.createNewConstraints(0, 3, 5);
      gbc.anchor = 17;
      this.contentPanel9.add(this.layersTablePanel, gbc);
      gbc = ConstraintsFactory.createNewConstraints(0, 4, 5);
      gbc.anchor = 17;
      this.contentPanel9.add(this.sectionControlPanel, gbc);
      gbc = ConstraintsFactory.createNewConstraints(0, 5, 5);
      gbc.anchor = 17;
      this.contentPanel9.add(this.thirdSpacer, gbc);
      // The total sits in grid columns 3 and 4, under the name row's spacers, which keeps it at
      // the right edge.
      gbc = ConstraintsFactory.createNewConstraints(3, 6, 1);
      gbc.anchor = 13;
      this.contentPanel9.add(this.totalResistanceLabel, gbc);
      gbc = ConstraintsFactory.createNewConstraints(4, 6, 1);
      gbc.anchor = 13;
      this.contentPanel9.add(this.totalResistanceValue, gbc);
   }

   /**
    * Registers the data observers, connects buttonEnabler to every layer the API holds now, binds
    * the action groups and only then attaches the widget listeners; layers added later go through
    * buttonEnabler as an observer, not through this loop.
    */
   public void connectToAPI(ApplicationAPI api) {
      api.registerDataObserver(this.buttonEnabler);
      api.registerDataObserver(this.layersAspectAdaptor);
      api.registerDataObserver(this.nameAspectAdaptor);
      api.registerDataObserver(this.thicknessAspectAdaptor);
      api.registerDataObserver(this.totalResistanceAspectAdaptor);
      // Each element from the "layers" iterator is taken to be a Subject; any other type would
      // fail the cast with ClassCastException.
      Iterator observableObjectsIterator = api.getData().getIterator("layers");

      while(observableObjectsIterator.hasNext()) {
         this.buttonEnabler.connect((Subject)observableObjectsIterator.next());
      }

      // Only the button groups, the name listener and the thickness group are bound here; the cell
      // listener groups work through the editors and table given to them at construction.
      this.addSectionListeners.bind(api);
      this.removeSectionListeners.bind(api);
      this.nameListener.bind(api);
      this.thicknessListenerGroup.bind(api);
      this.addListeners();
   }

   /**
    * Undoes connectToAPI in reverse: widget listeners go first, then the bindings, then the
    * adaptors and buttonEnabler, so the data can no longer push into the widgets.
    */
   public void disconnectToAPI() {
      this.removeListeners();
      this.addSectionListeners.unbind();
      this.removeSectionListeners.unbind();
      this.nameListener.unbind();
      this.thicknessListenerGroup.unbind();
      this.nameAspectAdaptor.disconnect();
      this.thicknessAspectAdaptor.disconnect();
      this.totalResistanceAspectAdaptor.disconnect();
      this.layersAspectAdaptor.disconnect();
      this.buttonEnabler.disconnect();
   }

   /**
    * Forwards the reporter to six listener groups; the material group and product cell groups are
    * not among them, so messages from those groups do not reach this reporter.
    */
   public void setStatusReporter(StatusReporter statusReporter) {
      this.addSectionListeners.setStatusReporter(statusReporter);
      this.removeSectionListeners.setStatusReporter(statusReporter);
      this.nameListener.setStatusReporter(statusReporter);
      this.thicknessListenerGroup.setStatusReporter(statusReporter);
      this.thicknessCellListeners.setStatusReporter(statusReporter);
      this.sectionCellListeners.setStatusReporter(statusReporter);
   }

   // Resolves the class used for the cached class literal of the layer API.
   static Class loadClass(String className) {
      // Looks the class up by name through the current class loader.
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // The checked ClassNotFoundException is rethrown as an unchecked NoClassDefFoundError
         // with the original kept as its cause, so the lookup can sit inside a field expression in
         // initLayersTable.
         throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
   }
}
