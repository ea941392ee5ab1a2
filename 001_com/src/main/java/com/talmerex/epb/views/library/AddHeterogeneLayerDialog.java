/*
 * Builds and wires a dialog for entering a heterogeneous layer library item. It holds a name, an
 * overall thickness, a seven-column table of component rows (material group or manufacturer,
 * material or product ID, width, lambda, R, section) and a read-only total R. setupInfoPanel
 * creates the widgets, then the aspect adaptors that carry model values into them, then the
 * actions that write edits back, in that order because each step uses objects made by the one
 * before. connectToAPI registers the adaptors as observers of a form and points the actions at it,
 * while connectToLibraryAPI, which needs the actions already built, rebuilds the column 1 and
 * column 2 editors from the opaque materials library. Apart from the name, each edit is routed
 * through a composite that first stores the value and then runs R recalculation actions, so the
 * row R and total R follow the inputs.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.CellEditActionComposite;
import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditDoubleTableValueAction;
import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.EditStringValueAction;
import com.talmerex.epb.actions.RemoveTableElementAction;
import com.talmerex.epb.actions.calculation.Calculate_All_R_HeterogeneLayerLayer_Action;
import com.talmerex.epb.actions.calculation.Calculate_R_HeterogeneLayerLayer_Action;
import com.talmerex.epb.actions.calculation.Calculate_R_HeterogeneLayer_Action;
import com.talmerex.epb.actions.library.AddHeterogeneLayerLayerAction;
import com.talmerex.epb.actions.library.EditMatGroupOrManufOfHeteroLayerLayerAction;
import com.talmerex.epb.actions.library.EditMatOrProdIDHeteroLayerLayerAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.HeterogeneLayerLayerAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.checkers.HeterogeneLayerLibItemRequiredInputChecker;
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
import com.talmerex.epb.framework.editors.CellIndependentComboBoxEditor;
import com.talmerex.epb.listeners.WallLayerTypeSelectionCondition;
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
import com.talmerex.epb.tablemodels.ApplicationTableModel;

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
import javax.swing.SwingConstants;

/**
 * The dialog passes itself to setStatusReporter during setup, so it is the StatusReporter that
 * receives the reports of all wired actions and composites.
 */
public class AddHeterogeneLayerDialog extends AbstractDialog implements LibItemLayersView_RSI
{
  /**
   * Keys into the ResourceBundle res, resolved with res.getString while widgets are built; a key
   * absent from the bundle makes getString throw MissingResourceException during setup.
   */
  private static final String TITLE = "adddialog.heterogenelayer.title";
  private static final String NAME = "adddialog.heterogenelayer.name";
  private static final String M2K_WATT = "unit.m2Kelvin_per_watt";
  private static final String RTOT = "adddialog.heterogenelayer.rtot";
  private static final String TABLETITLE = "adddialog.heterogenelayer.tabletitle";
  private static final String THICKNESS = "adddialog.heterogenelayer.thickness";
  private static final String METER = "unit.meter";
  private static final String WIDENESS = "adddialog.walls.layers.wideness";
  private static final String SECTION  = "adddialog.heterogenelayer.layers.section";
  // Heatflow options
  public static final String HEATFLOW_UPW = "combo.walls.heatflow_upw";
  /**
   * These heatflow keys, like HEATFLOW_UPW above, are public. The cavity heatflow entries in
   * makeTablePanel spell out the same key text literally instead of using these constants.
   */
  public static final String HEATFLOW_HOR = "combo.walls.heatflow_hor";  
  public static final String HEATFLOW_DOW = "combo.walls.heatflow_dow";  
  
  // Table control buttons
  private static final String ADD_SECTION = "adddialog.heterogenelayer.section.add";
  /**
   * Captions of the two table control buttons; button 1 gets the add composite and button 2 the
   * remove composite in connectActionListeners.
   */
  private static final String REMOVE_SECTION = "adddialog.heterogenelayer.section.remove";
  
  /**
   * Root panel returned by setupInfoPanel; setLayoutManagerAndConstraints gives it a fixed
   * preferred size and places every child on a GridBagLayout.
   */
  private JPanel info;
  
  private JLabel nameLabel;
  /**
   * Item name; typed text goes to the form's setName aspect through editNameAction, and changes on
   * the form come back through nameAA.
   */
  private JTextField name;
  
  private JLabel thicknessLabel;
  /**
   * Overall layer thickness in metres, bound to the form's set_d aspect; an edit here triggers
   * recalculation of R for every row and then for the whole layer.
   */
  private DNumberField thickness;
  
  /**
   * Gap between the thickness row and the table, made by SpacingFactory.
   */
  private JPanel space;
  /**
   * Filler panels whose preferred sizes come from the inherited dimensions Lab02 and Lab08; they
   * sit at the right of the name row to widen its grid columns.
   */
  private JPanel spacer;
  private JPanel spacer2;
  
  private TablePanel tablePanel;
  /**
   * Table of component rows; all its columns are configured by index in makeTablePanel, so indices
   * 0 to 6 must keep matching the order of columnAspects in connectAspectAdaptors.
   */
  private HeterogeneLayerLayersTable table;
  /**
   * Seven-column model over HeterogeneLayerLayerAPI rows; tableAA keeps it in step with the form's
   * layers collection.
   */
  private ApplicationTableModel tableModel;
  /**
   * Add and remove buttons shown below the table.
   */
  private TableControlPanel tableControlPanel;
  
  /**
   * Maps bundle keys to MaterialGroupOption values; the column 1 combo list and the column 1 cell
   * renderer share it, so both show the same text for a value.
   */
  private DisplayOptionMapping matgroupManufacturerMapping;
  /**
   * Column 1 combo; connectToLibraryAPI replaces it with a new instance that also lists library
   * manufacturers.
   */
  private JComboBox matgroupManufacturerComboBox;
  /**
   * Wraps the column 1 combo; it is also rebuilt in connectToLibraryAPI, which then points
   * editMatgroupManufAction at the new instance.
   */
  private MyTableCellEditor matgroupManufacturerEditor;  
  
  /**
   * Column 1 renderer, rebuilt alongside the editor in connectToLibraryAPI.
   */
  private OptionMappingRenderer matgroupManufRenderer;
  
  /**
   * Maps bundle keys to the material or product ID options of every group (insulation, stone,
   * concrete, gypsum, plaster, wood, metals, PUR, cavity heatflow, non isotropes, other);
   * connectToLibraryAPI adds library product IDs to the same object.
   */
  private DisplayOptionMapping materialProductIDMapping;
  /**
   * Column 2 editor; it stays null until connectToLibraryAPI builds it, so
   * editMaterialProductIDAction is constructed while this field is still null and gets its editor
   * only through setEditor there.
   */
  private MyTableCellEditor materialProductIDEditor;
  /**
   * Width column editor
   **/
  private MyTableCellEditor widthColumnEditor;
  /**
   * Text field inside widthColumnEditor for column 3; editWidthComposite listens both to the
   * editor and to this field's focus.
   */
  private DTextField width;
  /**
   * Section column editor
   **/
  private MyTableCellEditor sectionColumnEditor;
  /**
   * Text field inside sectionColumnEditor for column 6; editSectionComposite listens both to the
   * editor and to this field's focus.
   */
  private DTextField section;
  
  private JPanel space1;
  private JLabel RtotLabel;
  /**
   * Read-only total R of the whole layer in m²K/W, filled by R_tot_AA from the form's get_R
   * aspect.
   */
  private DNumberLabel Rtot;
  
  /**
   * Appends a row; it runs inside addActionComposite so the total R is recalculated after each
   * add.
   */
  private AddHeterogeneLayerLayerAction addAction;
  
  /**
   * Built on the table; it runs inside removeActionComposite, followed by the total R
   * recalculation.
   */
  private RemoveTableElementAction removeAction;
  
  private EditStringValueAction editNameAction;
  
  private EditDoubleValueAction editThicknessAction;
  /**
   * Runs editThicknessAction, then the all-rows R recalculation, then the total R, so each
   * recalculation runs after the value it may depend on has been stored.
   */
  private DefaultActionComposite editThicknessComposite;
  
  /**
   * Cell actions for columns 1, 2, 3 and 6; each is built with its editor and column index, and
   * each sits first in its composite.
   */
  private EditMatGroupOrManufOfHeteroLayerLayerAction editMatgroupManufAction;
  private EditMatOrProdIDHeteroLayerLayerAction editMaterialProductIDAction;
  private EditDoubleTableValueAction editWidthAction;
  private EditDoubleTableValueAction editSectionAction;
  
  private DefaultActionComposite addActionComposite;
  private DefaultActionComposite removeActionComposite;
  
  /**
   * Recalculates R for a single row; it is used only after a width edit.
   */
  private Calculate_R_HeterogeneLayerLayer_Action calculate_R_HeterogenLayerLayer_Action;
  /**
   * Recalculates R for every row of the table; it is used only after a thickness edit.
   */
  private Calculate_All_R_HeterogeneLayerLayer_Action calculate_All_Layers_R_Action;
  /**
   * Recalculates the layer's total R; it is the last action of all seven composites (add, remove,
   * thickness, columns 1, 2, 3 and 6).
   */
  private Calculate_R_HeterogeneLayer_Action calculate_R_Action;
  
  /**
   * Each of these is attached both as a cell editor listener and as a focus listener of its
   * editor's component.
   */
  private CellEditActionComposite editWidthComposite;
  private CellEditActionComposite editMatgroupManufComposite;
  private CellEditActionComposite editMaterialProductIDComposite;
  private CellEditActionComposite editSectionComposite;
  
  /**
   * Aspect adaptors carry model values into the widgets; they are registered as data observers in
   * connectToAPI and disconnected in disconnectToAPI.
   */
  private TextFieldAspectAdaptor nameAA;
  private TextFieldAspectAdaptor thicknessAA;
  private LabelAspectAdaptor R_tot_AA;
  private TableAspectAdaptor tableAA;
  
  /**
   * Only passes parent and bundle to the superclass and sets the title from the bundle; no widgets
   * are built here, as that happens in setupInfoPanel.
   */
  public AddHeterogeneLayerDialog(JFrame parent, ResourceBundle res)
  {
    super(parent, res, true);
    this.setTitle(res.getString(AddHeterogeneLayerDialog.TITLE));
  }
  
  /**
   * The call order is fixed. Aspect adaptors need name, thickness, Rtot and tableModel from
   * makeChildComponents; actions need those widgets plus the width, section and column 1 editors;
   * setStatusReporter needs the composites from createActionListeners; layout comes last once
   * every child exists.
   */
  protected JPanel setupInfoPanel()
  {
    info = new JPanel();
    makeChildComponents();
    connectAspectAdaptors();
    createActionListeners();
    // Hands this dialog to every wired action and composite as their status reporter.
    setStatusReporter(this);
    setLayoutManagerAndConstraints();
    return info;
  }
  
  private void makeChildComponents()
  {
    // Spacer sizes come from the inherited dimensions Lab02 and Lab08.
    spacer = new JPanel();
    spacer.setPreferredSize(Lab02);
    spacer2 = new JPanel();
    spacer2.setPreferredSize(Lab08);
    makeNameInput();
    makeThicknessInput();
    space = SpacingFactory.createHorizontalSpacingType3();
    // Builds the table with its editors, renderers and control panel; it must run before
    // createActionListeners, which passes widthColumnEditor, sectionColumnEditor and
    // matgroupManufacturerEditor to the edit actions.
    makeTablePanel();
    space1 = SpacingFactory.createHorizontalSpacingType3();
    // Builds the total R label last; connectAspectAdaptors binds it.
    makeRtotFeedBack();
  }
  
  private void makeNameInput()
  {
    nameLabel = new JLabel(res.getString(NAME));
    // Label and field sizes come from the inherited dimensions Lab07 and NAAM.
    nameLabel.setPreferredSize(Lab07);
    name = new DTextField();
    name.setPreferredSize(NAAM);
  }
  
  private void makeThicknessInput()
  {
    thicknessLabel = new JLabel(res.getString(THICKNESS));
    // The unit text shown next to the field comes from the bundle key unit.meter; the inner text
    // field is right-aligned for numbers.
    thickness = new DNumberField(res.getString(METER));
    thickness.getTextField().setHorizontalAlignment(SwingConstants.RIGHT);
  }
  
  private void makeTablePanel()
  {
    table = new HeterogeneLayerLayersTable();
    // The seven columns are 0 index, 1 material group or manufacturer, 2 material or product ID, 3
    // width, 4 lambda, 5 R and 6 section. The array lists 0, 4 and 5, exactly the columns given no
    // cell editor in this class.
    tableModel = new ApplicationTableModel(7, HeterogeneLayerLayerAPI.class,new int[]{0,4,5});
    table.setModel(tableModel);
    tablePanel = new TablePanel(res.getString(TABLETITLE), table);
    // Column 0 shows the row index through its own renderer; its aspect in connectAspectAdaptors
    // is the empty string.
    table.getColumnModel().getColumn(0).setCellRenderer(new IndexTableCellRenderer());
    
    // DisplayOptionMapping receives res along with the bundle keys added below, so each option is
    // shown through a key in the bundle.
    matgroupManufacturerMapping = new DisplayOptionMapping(res);
      matgroupManufacturerMapping.addDisplayOptionMapping("combo.matgroup.insulation", MaterialGroupOption.INDOOR_INSULATION);
      matgroupManufacturerMapping.addDisplayOptionMapping("combo.matgroup.stone", MaterialGroupOption.NATURAL_STONE);
      matgroupManufacturerMapping.addDisplayOptionMapping("combo.matgroup.heavyconc", MaterialGroupOption.HEAVY_NORMAL_CONCRETE);
      matgroupManufacturerMapping.addDisplayOptionMapping("combo.matgroup.lightconc", MaterialGroupOption.LIGHT_CONCRETE_SLAB_OR_LAYER);
      matgroupManufacturerMapping.addDisplayOptionMapping("combo.matgroup.gypsum", MaterialGroupOption.GYPSUM_WITH_OR_WITHOUT_GRANUL);
      matgroupManufacturerMapping.addDisplayOptionMapping("combo.matgroup.plaster", MaterialGroupOption.PLASTER);
      matgroupManufacturerMapping.addDisplayOptionMapping("combo.matgroup.wood", MaterialGroupOption.WOOD_OR_DERIVATIVE);
      matgroupManufacturerMapping.addDisplayOptionMapping("combo.matgroup.metal", MaterialGroupOption.METALS);
      matgroupManufacturerMapping.addDisplayOptionMapping("combo.matgroup.pur", MaterialGroupOption.PUR_SQUIRTED_AT_LOCATION);
      matgroupManufacturerMapping.addDisplayOptionMapping("combo.matgroup.air", MaterialGroupOption.OTHER);
      matgroupManufacturerMapping.addDisplayOptionMapping("combo.matgroup.cavities", MaterialGroupOption.CAVITIES);
      
      // This first combo lists only MaterialGroupOption.validChoises_HeterogeneLayer;
      // connectToLibraryAPI replaces it with one that appends manufacturers.
      matgroupManufacturerComboBox = new DComboBox(MaterialGroupOption.validChoises_HeterogeneLayer);
      matgroupManufacturerComboBox.setRenderer(new  MyListCellRenderer(matgroupManufacturerMapping));
      matgroupManufacturerEditor = new MyTableCellEditor(matgroupManufacturerComboBox );
      table.getColumnModel().getColumn(1).setCellEditor(matgroupManufacturerEditor);
     
      // Uses the same mapping as the combo, so a cell shows the same text as its dropdown entry.
      matgroupManufRenderer = new OptionMappingRenderer(matgroupManufacturerMapping);
      table.getColumnModel().getColumn(1).setCellRenderer(matgroupManufRenderer);
     
      materialProductIDMapping = new DisplayOptionMapping(res);
      // Entries are grouped per material group as the comments below mark them; interior (_INT)
      // and exterior (_EXT) variants are separate options with separate keys.
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.mw_pd", InsulationType.MW_CERT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.eps_p", InsulationType.EPS_CERT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.pf_p", InsulationType.PF_CERT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.pf_b", InsulationType.PF_CLOSEDCELLS_CERT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.purpir_b", InsulationType.PURPIR_CERT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.xps", InsulationType.XPS_CERT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.cg", InsulationType.CG_CERT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.perliet_p", InsulationType.EPB_CERT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.icb_p", InsulationType.ICB_NONCERT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.pef_p", InsulationType.PEF_NONCERT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.verm", InsulationType.VERMICULITE_NONCERT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.fabriek.celluloseplaten", InsulationType.FABRIEK_CELLULOSEPLATEN);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.fabriek.isolatieplaten", InsulationType.FABRIEK_ISOLATIEPLATEN);
    
      // Stones
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.heavy_stone_int", NaturalStoneType.HEAVY_STONE_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.heavy_stone_ext", NaturalStoneType.HEAVY_STONE_EXT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.petit_granite_or_limest_int", NaturalStoneType.PETIT_GRANIT_OR_LIMEST_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.petit_granite_or_limest_ext", NaturalStoneType.PETIT_GRANIT_OR_LIMEST_EXT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.marble_int", NaturalStoneType.MARBLE_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.marble_ext", NaturalStoneType.MARBLE_EXT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.hard_stone_int", NaturalStoneType.HARD_STONE_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.hard_stone_ext", NaturalStoneType.HARD_STONE_EXT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.firm_stone_int", NaturalStoneType.FIRM_STONE_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.fimr_stone_ext", NaturalStoneType.FIRM_STONE_EXT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.mod_firm_stone_int", NaturalStoneType.MOD_FIRM_STONE_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.mod_firm_stone_ext", NaturalStoneType.MOD_FIRM_STONE_EXT);
      // heavy concrete
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.reinforced_conc_int", HeavyConcreteType.REINFORCED_CONC_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.reinforced_conc_ext", HeavyConcreteType.REINFORCED_CONC_EXT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.ordinary_conc_int", HeavyConcreteType.ORDINARY_CONC_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.ordinary_conc_ext", HeavyConcreteType.ORDINARY_CONC_EXT);
      // light concrete, interior
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.ro_lt350_int", LightConcreteType.RO_LT350_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.ro_mt350_lt399_int", LightConcreteType.RO_MT350_LT399_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.ro_mt400_lt449_int", LightConcreteType.RO_MT400_LT449_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.ro_mt450_lt499_int", LightConcreteType.RO_MT450_LT499_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.ro_mt500_lt549_int", LightConcreteType.RO_MT500_LT549_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.ro_mt550_lt599_int", LightConcreteType.RO_MT550_LT599_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.ro_mt600_lt649_int", LightConcreteType.RO_MT600_LT649_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.ro_mt650_lt699_int", LightConcreteType.RO_MT650_LT699_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.ro_mt700_lt749_int", LightConcreteType.RO_MT700_LT749_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.ro_mt750_lt799_int", LightConcreteType.RO_MT750_LT799_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.ro_mt800_lt849_int", LightConcreteType.RO_MT800_LT849_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.ro_mt850_lt899_int", LightConcreteType.RO_MT850_LT899_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.ro_mt900_lt949_int", LightConcreteType.RO_MT900_LT949_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.ro_mt950_lt999_int", LightConcreteType.RO_MT950_LT999_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.ro_mt1000_lt1099_int", LightConcreteType.RO_MT1000_LT1099_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.ro_mt1100_lt1199_int", LightConcreteType.RO_MT1100_LT1199_INT);
      // light concrete, exterior
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.ro_mt600_lt649_ext", LightConcreteType.RO_MT600_LT649_EXT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.ro_mt650_lt699_ext", LightConcreteType.RO_MT650_LT699_EXT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.ro_mt700_lt749_ext", LightConcreteType.RO_MT700_LT749_EXT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.ro_mt750_lt799_ext", LightConcreteType.RO_MT750_LT799_EXT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.ro_mt800_lt849_ext", LightConcreteType.RO_MT800_LT849_EXT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.ro_mt850_lt899_ext", LightConcreteType.RO_MT850_LT899_EXT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.ro_mt900_lt949_ext", LightConcreteType.RO_MT900_LT949_EXT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.ro_mt950_lt999_ext", LightConcreteType.RO_MT950_LT999_EXT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.ro_mt1000_lt1099_ext", LightConcreteType.RO_MT1000_LT1099_EXT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.ro_mt1100_lt1199_ext", LightConcreteType.RO_MT1100_LT1199_EXT);
      
      // gypsum list
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.ro_lt800_int", GypsumType.RO_LT800_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.ro_mt800_lt1099_int", GypsumType.RO_MT800_LT1099_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.ro_mt1100_int", GypsumType.RO_MT1100_INT);
      
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.cement_int", PlasterType.CEMENT_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.cement_ext", PlasterType.CEMENT_EXT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.plaster_int", PlasterType.PLASTER_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.plaster_ext", PlasterType.PLASTER_EXT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.gypsum_int", PlasterType.GYPSUM_INT);
      
      // timber
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.timber_ro_lt600_int", WoodType.TIMBER_RO_LT600_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.timber_ro_mt600_int", WoodType.TIMBER_RO_MT600_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.timber_ro_lt600_ext", WoodType.TIMBER_RO_LT600_EXT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.timber_ro_mt600_ext", WoodType.TIMBER_RO_MT600_EXT);
      
      // Plywood specs
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.plywood_ro_lt399_int", WoodType.PLYWOOD_RO_LT399_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.plywood_ro_mt400_lt599_int", WoodType.PLYWOOD_RO_MT400_LT599_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.plywood_ro_mt600_lt849_int", WoodType.PLYWOOD_RO_MT600_LT849_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.plywood_ro_mt850_int", WoodType.PLYWOOD_RO_MT850_INT);
      // For the extern
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.plywood_ro_lt399_ext", WoodType.PLYWOOD_RO_LT399_EXT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.plywood_ro_mt400_lt599_ext", WoodType.PLYWOOD_RO_MT400_LT599_EXT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.plywood_ro_mt600_lt849_ext", WoodType.PLYWOOD_RO_MT600_LT849_EXT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.plywood_ro_mt850_ext", WoodType.PLYWOOD_RO_MT850_EXT);
      // chipboard, interior only
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.chipboard_ro_lt449_int", WoodType.CHIPBOARD_RO_LT449_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.chipboard_ro_mt450_lt749_int", WoodType.CHIPBOARD_RO_MT450_LT749_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.chipboard_ro_mt750_int", WoodType.CHIPBOARD_RO_MT750_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.cemented_fibreboard", WoodType.CEMENTED_FIBREBOARD);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.osb", WoodType.OSB);
      // Fibreboard or MDF
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.fibreboard_or_mdf_ro_lt374_int", WoodType.FIBREBOARD_OR_MDF_RO_LT374_INT);          
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.fibreboard_or_mdf_ro_mt375_lt499_int", WoodType.FIBREBOARD_OR_MDF_RO_MT375_LT499_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.fibreboard_or_mdf_ro_mt500_lt699_int", WoodType.FIBREBOARD_OR_MDF_RO_MT500_LT699_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.fibreboard_or_mdf_ro_mt700_int", WoodType.FIBREBOARD_OR_MDF_RO_MT700_INT);
      
      // metals
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.lead", MetalType.LEAD);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.copper", MetalType.COPPER);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.steel", MetalType.STEEL);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.aluminum", MetalType.ALUMINUM);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.foundry_iron", MetalType.FOUNDRY_IRON);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.zinc", MetalType.ZINC);
      
      // PUR
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.wo_roofapp", PURType.CERT_ROOFAPP_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.wo_floorapp", PURType.CERT_FLOORAPP_INT);
      // cavity heatflow
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.heatflow_upw", CavityOption.HEATFLOW_UPW);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.heatflow_hor", CavityOption.HEATFLOW_HOR);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.heatflow_dow", CavityOption.HEATFLOW_DOW);
      // non isotropes
      // blocks
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise1", NonIsotropeType.HOLLOW_BLOCKS_GT1_14); 
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise2", NonIsotropeType.HOLLOW_BLOCKS_GT1_19);        
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise3", NonIsotropeType.HOLLOW_BLOCKS_GT1_29); 
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise4", NonIsotropeType.HOLLOW_BLOCKS_SMT1_14); 
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise5", NonIsotropeType.HOLLOW_BLOCKS_SMT1_19);        
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise6", NonIsotropeType.HOLLOW_BLOCKS_SMT1_29);    
      // floorplates
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise7", NonIsotropeType.FLOORPLATE_1HOLLOW_8);        
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise8", NonIsotropeType.FLOORPLATE_1HOLLOW_12);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise9", NonIsotropeType.FLOORPLATE_2HOLLOWS_8);          
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise10", NonIsotropeType.FLOORPLATE_2HOLLOWS_12);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise11", NonIsotropeType.FLOORPLATE_2HOLLOWS_16);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise12", NonIsotropeType.FLOORPLATE_HEAVYCONCRETE_8);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise13", NonIsotropeType.FLOORPLATE_HEAVYCONCRETE_12);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise14", NonIsotropeType.FLOORPLATE_HEAVYCONCRETE_16);     
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.non_isotrope.choise15", NonIsotropeType.GIPSUMPLATE); 
      
      // other materials, interior
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.glass_int", OtherMaterialGroupType.GLASS_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.clay_tiles_int", OtherMaterialGroupType.CLAY_TILES_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.sandstone_tiles_int", OtherMaterialGroupType.SANDSTONE_TILES_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.rubber_int", OtherMaterialGroupType.RUBBER_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.linoleum_int", OtherMaterialGroupType.LINOLEUM_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.nat_fibres_cemented_int", OtherMaterialGroupType.NAT_FIBRES_CEMENTED_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.asphalt_int", OtherMaterialGroupType.ASPHALT_INT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.bitumen_membrane_int", OtherMaterialGroupType.BITUMEN_MEMBRAME_INT);
      
      // other materials, exterior
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.glass_ext", OtherMaterialGroupType.GLASS_EXT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.clay_tiles_ext", OtherMaterialGroupType.CLAY_TILES_EXT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.sandstone_tiles_ext", OtherMaterialGroupType.SANDSTONE_TILES_EXT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.rubber_ext", OtherMaterialGroupType.RUBBER_EXT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.nat_fibres_cemented_ext", OtherMaterialGroupType.NAT_FIBRES_CEMENTED_EXT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.asphalt_ext", OtherMaterialGroupType.ASPHALT_EXT);
      materialProductIDMapping.addDisplayOptionMapping("combo.walls.bitumen_membrame_ext", OtherMaterialGroupType.BITUMEN_MEMBRAME_EXT);
      
      /** the width and section table cell editors **/
      
      width = new DTextField();
      // Width editor for column 3; edits go to the row's set_d aspect through editWidthAction.
      width.setHorizontalAlignment(SwingConstants.RIGHT);
      widthColumnEditor = new MyTableCellEditor(width);
      table.getColumnModel().getColumn(3).setCellEditor(widthColumnEditor);
      // Width and lambda cells use CavityOptionTableCellRenderer built from the inherited number
      // formatters, while column 5 uses the inherited R renderer DCR_LIB_R_waarde_m2KW itself.
      table.getColumnModel().getColumn(3).setCellRenderer(new CavityOptionTableCellRenderer(DCR_LIB_Dikte_m.getFormatter()));
      table.getColumnModel().getColumn(4).setCellRenderer(new CavityOptionTableCellRenderer(DCR_LIB_Lambda_waarde_WmK.getFormatter()));
      table.getColumnModel().getColumn(5).setCellRenderer(DCR_LIB_R_waarde_m2KW);
      
      
      section = new DTextField();
      section.setHorizontalAlignment(SwingConstants.RIGHT);
      sectionColumnEditor = new MyTableCellEditor(section);
      // Section editor for column 6; edits go to the row's set_f aspect through editSectionAction.
      table.getColumnModel().getColumn(6).setCellEditor(sectionColumnEditor);
      
      // Headers come from bundle keys and are set per column index; WIDENESS and SECTION are the
      // private keys declared above.
      table.getColumnModel().getColumn(0).setHeaderValue(res.getString("adddialog.walls.layers.column1"));
      table.getColumnModel().getColumn(1).setHeaderValue(res.getString("adddialog.walls.layers.matgroupmanuf"));
      table.getColumnModel().getColumn(2).setHeaderValue(res.getString("adddialog.walls.layers.matproductid"));

      table.getColumnModel().getColumn(3).setHeaderValue(res.getString(WIDENESS));
      table.getColumnModel().getColumn(4).setHeaderValue(res.getString("adddialog.walls.layers.lambdanunit"));
      table.getColumnModel().getColumn(5).setHeaderValue(res.getString("adddialog.walls.layers.rnunit"));
      table.getColumnModel().getColumn(6).setHeaderValue(res.getString(SECTION));
      
      // Preferred widths add up to 832 pixels (32+224+256+64+128+64+64), less than the 896-pixel
      // width set on the info panel.
      table.getColumnModel().getColumn(0).setPreferredWidth(32);
      table.getColumnModel().getColumn(1).setPreferredWidth(224);
      table.getColumnModel().getColumn(2).setPreferredWidth(256);
      table.getColumnModel().getColumn(3).setPreferredWidth(64);
      table.getColumnModel().getColumn(4).setPreferredWidth(128);
      table.getColumnModel().getColumn(5).setPreferredWidth(64);
      table.getColumnModel().getColumn(6).setPreferredWidth(64);
      
      // The visible viewport size comes from GuiDimensions.TABLE_DIM_864.
      table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_864);
      
      // Button 1 is add and button 2 is remove, matching addActionListenerButton1 and
      // addActionListenerButton2 in connectActionListeners.
      tableControlPanel = new TableControlPanel(res.getString(ADD_SECTION), res.getString(REMOVE_SECTION));
  }
          
  /**
   * Rebuilds the material group/manufacturer and material/product ID editors
   * with the contents of the opaque materials library.
   */
     public void connectToLibraryAPI(LibraryAPI library)
     {
       // Each element of this vector is cast to Form below; an element of another type throws
       // ClassCastException.
       Vector opaqMatsLibrary = library.getLibaryContent("opaquematerials");
       
       // sorted set of the manufacturers in the library
       TreeSet sortedOpaqMatManufs = new TreeSet();
       // material groups followed by the manufacturers
       Vector newContent = new Vector();
       // One raw Iterator is reused for both loops.
       Iterator iter;
       
       iter = opaqMatsLibrary.iterator();
       while(iter.hasNext())
       {
         // TreeSet keeps manufacturers sorted by natural order and drops duplicates; the values
         // must be mutually Comparable, or add throws ClassCastException.
         sortedOpaqMatManufs.add(((Form)iter.next()).getElement("setManufacturer"));
       }
       
       // Group options come first, in array order, then the sorted manufacturers. For groups
       // G1..Gn and library manufacturers "B", "A", "B", the list is G1..Gn, "A", "B".
       for(int t=0; t < MaterialGroupOption.validChoises_HeterogeneLayer.length;t++)
       {
         newContent.add(MaterialGroupOption.validChoises_HeterogeneLayer[t]);
       }
       
       // add now the manufacturer entries
       iter = sortedOpaqMatManufs.iterator();
       while(iter.hasNext())
       {
         newContent.add(iter.next());
       }
       
       // A fresh combo and editor replace those from makeTablePanel. The action is told about the
       // new editor because it was constructed with the old one.
       matgroupManufacturerComboBox = new DComboBox(newContent);
       matgroupManufacturerComboBox.setRenderer(new  MyListCellRenderer(matgroupManufacturerMapping));
       matgroupManufacturerEditor = new MyTableCellEditor(matgroupManufacturerComboBox );
       table.getColumnModel().getColumn(1).setCellEditor(matgroupManufacturerEditor);
       // editMatgroupManufAction must already exist, so this method is valid only after
       // setupInfoPanel has run createActionListeners.
       matgroupManufacturerEditor.setAction(editMatgroupManufAction);
       editMatgroupManufAction.setEditor(matgroupManufacturerEditor);  
     
       
       matgroupManufRenderer = new OptionMappingRenderer(matgroupManufacturerMapping);
       table.getColumnModel().getColumn(1).setCellRenderer(matgroupManufRenderer);      
       // The composite listens to the editor's stop and cancel events and to focus changes of the
       // combo component, so it runs the group edit and then the total R recalculation.
       matgroupManufacturerEditor.addCellEditorListener(editMatgroupManufComposite);
       matgroupManufacturerEditor.getComponent().addFocusListener(editMatgroupManufComposite);
       matgroupManufacturerEditor.setAction(editMatgroupManufAction);
       editMatgroupManufAction.setEditor(matgroupManufacturerEditor);

       // Built from the table, column index 1 (the group or manufacturer column) and the library
       // list; the other two arguments are null.
       WallLayerTypeSelectionCondition typeSelectionCondition =  new WallLayerTypeSelectionCondition(table,1,
                                                                                                     null,
                                                                                                     null,
                                                                                                     opaqMatsLibrary);
       // Column 2 gets a CellIndependentComboBoxEditor built on that condition and rendered
       // through materialProductIDMapping.
       materialProductIDEditor = 
         new CellIndependentComboBoxEditor(typeSelectionCondition, new MyListCellRenderer(materialProductIDMapping));
       table.getColumnModel().getColumn(2).setCellEditor(materialProductIDEditor);
       materialProductIDEditor.setAction(editMaterialProductIDAction);
       // editMaterialProductIDAction was created while materialProductIDEditor was still null, so
       // this setEditor call is what gives it an editor.
       editMaterialProductIDAction.setEditor(materialProductIDEditor);
       table.getColumnModel().getColumn(2).setCellRenderer(new OptionMappingRenderer(materialProductIDMapping));
       // Same double hookup as column 1: editor events and component focus both drive the product
       // ID edit and then the total R.
       materialProductIDEditor.addCellEditorListener(editMaterialProductIDComposite);
       materialProductIDEditor.getComponent().addFocusListener(editMaterialProductIDComposite);
       materialProductIDEditor.setAction(editMaterialProductIDAction);
       editMaterialProductIDAction.setEditor(materialProductIDEditor);      

       // Library product IDs, keyed by each form's setProductid element, are added after the
       // column 2 editor and renderer were built, into the same mapping object passed to them.
       DisplayOptionMapping opaqMatsMapping = createLibraryItemMapping(opaqMatsLibrary,"setProductid");
       materialProductIDMapping.addAll(opaqMatsMapping);
     }
    
     public void disconnectToLibraryAPI()
     {
       // Empties the column 1 combo through the inherited clearComboBoxValues and drops this
       // dialog's reference to the product ID mapping.
       clearComboBoxValues(matgroupManufacturerComboBox);
       materialProductIDMapping = null;
     }
    
    
  /**
   * Builds the read-only total R display; connectAspectAdaptors binds it to the form.
   */
  private void makeRtotFeedBack()
  {
    RtotLabel = new JLabel(res.getString(RTOT));
    RtotLabel.setHorizontalAlignment(SwingConstants.RIGHT);
    // Starts with empty text and the m²K/W unit; R_tot_AA fills in the value.
    Rtot = new DNumberLabel("", res.getString(M2K_WATT));
  }
  
  /**
   * Creates the actions and action composites that handle the input of the editing components
   */  
  private void createActionListeners()
  {
    // The two row-level R actions take the table and work on its rows; the total R action takes
    // only the bundle.
    calculate_R_HeterogenLayerLayer_Action = new Calculate_R_HeterogeneLayerLayer_Action(res, table);
    calculate_All_Layers_R_Action = new Calculate_All_R_HeterogeneLayerLayer_Action(res, table);
    calculate_R_Action = new Calculate_R_HeterogeneLayer_Action(res);
    
    // Add and remove each run the total R recalculation right after changing the rows.
    addAction = new AddHeterogeneLayerLayerAction(res);
    addActionComposite = new DefaultActionComposite();
    addActionComposite.addAction(addAction);
    addActionComposite.addAction(calculate_R_Action);
    
    removeAction = new RemoveTableElementAction(res, table);
    removeActionComposite = new DefaultActionComposite();
    removeActionComposite.addAction(removeAction);
    removeActionComposite.addAction(calculate_R_Action);
    
    // Name edits carry no recalculation; the action listens to action events (Enter) and focus
    // loss on the field.
    editNameAction = new EditStringValueAction(res, name, "setName");

    // Writes set_d on the form itself, the same aspect name that column 3 writes on a row.
    editThicknessAction = new EditDoubleValueAction(res, thickness.getTextField(), "set_d");
    editThicknessComposite = new DefaultActionComposite();
    editThicknessComposite.addAction(editThicknessAction);
    editThicknessComposite.addAction(calculate_All_Layers_R_Action);
    editThicknessComposite.addAction(calculate_R_Action);
    
    // Built with column index 1 and the editor from makeTablePanel; connectToLibraryAPI later
    // swaps in the rebuilt editor through setEditor.
    editMatgroupManufAction = new EditMatGroupOrManufOfHeteroLayerLayerAction(
    		                      parent, res, table, matgroupManufacturerEditor, 1);
    editMatgroupManufComposite = new CellEditActionComposite();
    editMatgroupManufComposite.addAction(editMatgroupManufAction);
    editMatgroupManufComposite.addAction(calculate_R_Action);
    
    editMaterialProductIDAction =  new EditMatOrProdIDHeteroLayerLayerAction(parent, res, 
    		                                 table, materialProductIDEditor,2);
    editMaterialProductIDComposite = new CellEditActionComposite();
    editMaterialProductIDComposite.addAction(editMaterialProductIDAction);
    editMaterialProductIDComposite.addAction(calculate_R_Action);
   
    // Width edits store set_d on the row, then recalculate that row's R, then the total.
    editWidthAction = new EditDoubleTableValueAction(parent, res ,table, widthColumnEditor, "set_d", 3);
    editWidthComposite = new CellEditActionComposite();
    editWidthComposite.addAction(editWidthAction);
    editWidthComposite.addAction(calculate_R_HeterogenLayerLayer_Action);
    editWidthComposite.addAction(calculate_R_Action);
    
    // Section edits store set_f on the row and then recalculate only the total R.
    editSectionAction = new EditDoubleTableValueAction(parent, res ,table, sectionColumnEditor, "set_f", 6);
    editSectionComposite = new CellEditActionComposite();
    editSectionComposite.addAction(editSectionAction);
    editSectionComposite.addAction(calculate_R_Action);
  }
  
  /**
   * Attaches the input listeners for the buttons, name, thickness, width and section; the column 1
   * and 2 composites are attached in connectToLibraryAPI instead.
   */
  private void connectActionListeners()
  {
    tableControlPanel.addActionListenerButton1(addActionComposite);
    tableControlPanel.addActionListenerButton2(removeActionComposite);
    
    name.addActionListener(editNameAction);
    name.addFocusListener(editNameAction);
    
    thickness.addActionListener(editThicknessComposite);
    thickness.addFocusListener(editThicknessComposite);

    widthColumnEditor.addCellEditorListener(editWidthComposite);
    width.addFocusListener(editWidthComposite);
    
    sectionColumnEditor.addCellEditorListener(editSectionComposite);
    section.addFocusListener(editSectionComposite);
    
  }
  
  /**
   * Removes each listener added in connectActionListeners; the two methods must stay paired so no
   * input reaches actions after a disconnect.
   */
  private void disconnectActionListeners()
  {
    tableControlPanel.removeActionListenerButton1(addActionComposite);
    tableControlPanel.removeActionListenerButton2(removeActionComposite);
    
    name.removeActionListener(editNameAction);
    name.removeFocusListener(editNameAction);
    
    thickness.removeActionListener(editThicknessComposite);
    thickness.removeFocusListener(editThicknessComposite);

    widthColumnEditor.removeCellEditorListener(editWidthComposite); 
    width.removeFocusListener(editWidthComposite);
    
    sectionColumnEditor.removeCellEditorListener(editSectionComposite);
    section.removeFocusListener(editSectionComposite);
  }
  
  private void connectAspectAdaptors()
  {
    // Order matches column indices 0 to 6. Column 0 has no aspect; column 5 uses the getter get_R
    // and has no editor; the others use setters.
    String[] columnAspects = {"", 
    		                   "setMatgroupOrManufacturer", 
    		                   "setMatOrProductID", 
    		                   "set_d", 
    		                   "set_lambda", "get_R",
    		                   "set_f"};
    
    // Binds the table model to the form's layers collection.
    tableAA = new TableAspectAdaptor(tableModel, "layers", columnAspects);

    nameAA = new TextFieldAspectAdaptor(name.getDocument(), "setName");
    thicknessAA = new TextFieldAspectAdaptor(thickness.getTextFieldModel(), "set_d");
    // The total R label shows the form's get_R value, formatted with the same inherited R
    // formatter as column 5.
    R_tot_AA = new LabelAspectAdaptor(Rtot.getNumberLabel(), "get_R");   
    R_tot_AA.setFormatter(DCR_LIB_R_waarde_m2KW.getFormatter());      
    // The inherited ok_AA gets the required-input checker for this item type; connectToAPI also
    // connects it to each layer.
    ok_AA.setChecker(new HeterogeneLayerLibItemRequiredInputChecker());   
  }
  
  private void setLayoutManagerAndConstraints()
  {
    // Fixed preferred size of 896 by 362 pixels for the whole info area.
    info.setPreferredSize(new Dimension(896, 362));

    GridBagLayout layout = new GridBagLayout();
    info.setLayout(layout);
    
    // Layout runs top to bottom: name row, thickness row, gap, table, buttons, gap, and finally
    // the total R label and value at the right end.
    GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
    constraints.anchor = GridBagConstraints.WEST;
    info.add(nameLabel, constraints);
    constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
    constraints.anchor = GridBagConstraints.EAST;
    info.add(name, constraints);
    constraints = ConstraintsFactory.createNewConstraints(2, 0, 1);
    constraints.anchor = GridBagConstraints.WEST;
    info.add(spacer, constraints);
    constraints = ConstraintsFactory.createNewConstraints(3, 0, 1);
    constraints.anchor = GridBagConstraints.WEST;
    info.add(spacer2, constraints);
    
    constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
    constraints.anchor = GridBagConstraints.WEST;
    info.add(thicknessLabel, constraints);
    // Unlike the name field, the thickness field is placed with 2 as its third argument.
    constraints = ConstraintsFactory.createNewConstraints(1, 1, 2);
    constraints.anchor = GridBagConstraints.EAST;
    info.add(thickness, constraints);  

    constraints = ConstraintsFactory.createNewConstraints(0, 2, 5);
    constraints.anchor = GridBagConstraints.WEST;
    info.add(space, constraints);

    constraints = ConstraintsFactory.createNewConstraints(0, 3, 5);
    constraints.anchor = GridBagConstraints.WEST;
    info.add(tablePanel, constraints);

    constraints = ConstraintsFactory.createNewConstraints(0, 4, 5);
    constraints.anchor = GridBagConstraints.WEST;
    info.add(tableControlPanel, constraints);

    constraints = ConstraintsFactory.createNewConstraints(0, 5, 5);
    constraints.anchor = GridBagConstraints.WEST;
    info.add(space1, constraints);
    
    // Total R label and value sit in the last row, right-anchored under the table.
    constraints = ConstraintsFactory.createNewConstraints(3, 6, 1);
    constraints.anchor = GridBagConstraints.EAST;
    info.add(RtotLabel, constraints);
    constraints = ConstraintsFactory.createNewConstraints(4, 6, 1);
    constraints.anchor = GridBagConstraints.EAST;
    info.add(Rtot, constraints);    
  }

  /**
   * This function connects the interface to an API (Form). The aspect adaptors are registered
   * as data observers of the API and the Actions connected to the interface are also connected to the API.
   * 
   * @param api the API to connect to
   */   
  public void connectToAPI(ApplicationAPI api)
  {
    // All five adaptors observe the form, so values changed by actions show up in the widgets.
    api.registerDataObserver(ok_AA);
    api.registerDataObserver(tableAA);
    api.registerDataObserver(nameAA);
    api.registerDataObserver(thicknessAA);
    api.registerDataObserver(R_tot_AA);
    
    // ok_AA is also connected to each layer subject present at this call, so the required-input
    // check sees those rows.
    Iterator layers = api.getData().getIterator("layers");
    while(layers.hasNext())
      ok_AA.connect((Subject)layers.next());
    
    // Only these four take the form as target here; the cell edit composites work through the
    // table they were built with.
    addActionComposite.setTargetAPI(api);
    removeActionComposite.setTargetAPI(api);
    editNameAction.setTargetAPI(api);
    editThicknessComposite.setTargetAPI(api);

    // Listeners are attached last, after the targets are set.
    connectActionListeners();
  }

  /**
   * This function disconnects the interface a previously connected API (see the connectTo function
   * for details
   */  
  public void disconnectToAPI()
  {
    // Listeners are removed first, so no input reaches actions whose target is being disconnected.
    disconnectActionListeners();
    
    // Clears the targets given in connectToAPI.
    addActionComposite.disconnect();
    removeActionComposite.disconnect();
    editNameAction.disconnect();
    editThicknessComposite.disconnect();
    
    // Adaptors stop observing; ok_AA last, matching the order in which it was set up before the
    // others.
    nameAA.disconnect();
    thicknessAA.disconnect();
    R_tot_AA.disconnect();
    tableAA.disconnect();
    ok_AA.disconnect();
  }

  /**
   *  
   * @param statusReporter a StatusReporter to which the Actions will report their status
   */
  public void setStatusReporter(StatusReporter statusReporter)
  {
    // Needs createActionListeners to have run, since these fields are null before; setupInfoPanel
    // calls it right after that step.
    addActionComposite.setStatusReporter(statusReporter);
    removeActionComposite.setStatusReporter(statusReporter);
    editNameAction.setStatusReporter(statusReporter);
    editThicknessComposite.setStatusReporter(statusReporter);
    editWidthComposite.setStatusReporter(statusReporter);
    editSectionComposite.setStatusReporter(statusReporter);
  }
}
