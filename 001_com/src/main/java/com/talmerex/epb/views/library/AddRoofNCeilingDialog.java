/*
 * Builds a modal-style dialog panel for editing a roof or ceiling library item. It shows name,
 * type and slope inputs, heat-transfer coefficient feedback, a layers tab and a correction tab,
 * and thickness, R, correction and U results. setupInfoPanel creates the widgets, aspect adaptors
 * and actions in a fixed order, then lays them out on one GridBagLayout panel. connectToAPI
 * registers the adaptors as data observers, hooks the sub-views and actions to the API, and only
 * then attaches the Swing listeners. disconnectToAPI undoes this, removing listeners first.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditStringValueAction;
import com.talmerex.epb.actions.calculation.Calculate_U_WallLibItem_Action;
import com.talmerex.epb.actions.library.EditRoofNCeilingLibItemSlopeAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.OptionMappingAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.checkers.RoofNCeilingLibItemRequiredInputChecker;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.options.RoofNCeilingTypeOption;
import com.talmerex.epb.options.SlopeOption;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.application.View;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.Border;

/**
 * Abstract, so it is only used through a subclass. It gets the resource bundle, parent frame,
 * ok_AA adaptor and the size and formatter constants from AbstractDialog.
 */
public abstract class AddRoofNCeilingDialog
  extends AbstractDialog
  implements View
{
  /**
   * Resource bundle keys for the title, labels, units and combo entries of this dialog.
   */
  private static final String TITLE = "adddialog.roofs.title";
  private static final String NAMEROOF = "adddialog.roofs.nameroof";
  private static final String NAMECEIL = "adddialog.roofs.nameceil";
  private static final String TYPE = "adddialog.roofs.type";
  private static final String SLOPE = "adddialog.walls.slope";
  private static final String COEFFS = "adddialog.walls.coeffs";
  private static final String EXTERIOR = "adddialog.walls.ext";
  private static final String INTERIOR = "adddialog.walls.int";
  private static final String WATT_M2K = "unit.watt_per_m2Kelvin";
  private static final String M2K_WATT = "unit.m2Kelvin_per_watt";
  private static final String R_UNIT = "adddialog.walls.runit";
  private static final String H_UNIT = "adddialog.walls.hunit";
  private static final String RTOT = "adddialog.walls.rtot";
  private static final String CORRECTION = "adddialog.walls.correction";
  private static final String U_VALUE = "adddialog.walls.u";
  private static final String WIDTH = "adddialog.walls.width";
  private static final String LAYERS_TABTITLE = "adddialog.walls.layerstabtitle";
  private static final String CORRECTION_TABTITLE = "adddialog.walls.correctiontabtitle";
  private static final String ROOF = "combo.opaqcons.roofs.roof";
  private static final String CEILING = "combo.opaqcons.roofs.ceiling";
  private static final String REV_XPS = "combo.opaqcons.roofs.reversedxps";
  private static final String HORIZONTAL = "combo.opaqcons.roofs.horizontal";
  private static final String VERTICAL = "combo.opaqcons.roofs.vertical";
  /**
   * Its text follows the item's type through nameLabelMapping rather than being fixed.
   */
  private JLabel nameLabel;
  private DisplayOptionMapping nameLabelMapping;
  private DTextField name;
  /**
   * Font copied from the name text field. Value labels and the slope combo reuse it so they match
   * the input field.
   */
  private Font fineFont;
  private JLabel typeLabel;
  private JLabel type;
  private DisplayOptionMapping typeMapping;
  private JLabel slopeLabel;
  private JComboBox slope;
  private DisplayOptionMapping slopeMapping;
  private JLabel h_unitLabel;
  private JLabel R_unitLabel;
  private JLabel coeffsLabel;
  /**
   * The row labels for the two coefficient rows. firstLabel changes with the type; secondLabel is
   * fixed.
   */
  private JLabel secondLabel;
  private JLabel firstLabel;
  private DisplayOptionMapping firstLabelMapping;
  /**
   * Read-only value cells for the h and R coefficients of the first and second side, each filled
   * by its own LabelAspectAdaptor.
   */
  private JLabel one_h;
  private JLabel one_R;
  private JLabel two_h;
  private JLabel two_R;
  private JPanel space;
  private JTabbedPane tabbedPane;
  private DTabbedLayoutView layersTab;
  private RoofNCeilingLibItemLayersView layersView;
  private DTabbedLayoutView correctionTab;
  private LibItemCorrectionView correctionView;
  private JPanel space1;
  private JPanel info;
  private JLabel RtotLabel;
  private DNumberLabel Rtot;
  private JLabel mech_surplusLabel;
  private DNumberLabel mech_surplus;
  private JLabel uLabel;
  private DNumberLabel u;
  /**
   * Actions that write user edits back to the connected API. The slope action is reached only
   * through editSlopeComposite.
   */
  private EditStringValueAction editNameAction;
  private EditRoofNCeilingLibItemSlopeAction editSlopeAction;
  private Calculate_U_WallLibItem_Action calculate_U_Action;
  private DefaultActionComposite editSlopeComposite;
  /**
   * Adaptors that push model values into the widgets. Each one is registered as a data observer in
   * connectToAPI and released in disconnectToAPI.
   */
  private OptionMappingAspectAdaptor nameLabelAA;
  private TextFieldAspectAdaptor nameAA;
  private OptionMappingAspectAdaptor typeAA;
  private ComboBoxAspectAdaptor slopeAA;
  private OptionMappingAspectAdaptor firstLabelAA;
  private LabelAspectAdaptor h_one_AA;
  private LabelAspectAdaptor h_two_AA;
  private LabelAspectAdaptor R_one_AA;
  private LabelAspectAdaptor R_two_AA;
  private LabelAspectAdaptor R_tot_AA;
  private LabelAspectAdaptor mech_surplus_AA;
  private LabelAspectAdaptor u_AA;
  /**
   * Shared etched-plus-padding border for the read-only value labels, built by createBorder before
   * any label uses it.
   */
  private Border border;
  private LabelAspectAdaptor tot_Thickness_AA;
  private DNumberLabel totalThicknessTextField;
  private JLabel totalThicknessLabel;
  
  /**
   * Only sets the title here; the panel content is built later, when setupInfoPanel is called.
   */
  public AddRoofNCeilingDialog(JFrame parent, ResourceBundle res)
  {
    super(parent, res, true);
    setTitle(res.getString("adddialog.roofs.title"));
  }
  
  /**
   * The order matters. The border must exist before the labels, the widgets before their adaptors
   * and actions, and the actions and sub-views before setStatusReporter, which touches the layers
   * view, the correction view and editNameAction.
   */
  @Override
  protected JPanel setupInfoPanel()
  {
    createBorder();
    makeChildComponents();
    connectAspectAdaptors();
    createActionListeners();
    // Passes the dialog itself as the status reporter for both sub-views and the name edit action.
    setStatusReporter(this);
    
    // The panel is created only after all children exist, because the layout step adds every child
    // to it.
    this.info = new JPanel();
    setLayoutManagerAndConstraints();
    return this.info;
  }
  
  /**
   * Etched outline on the outside, with 5 pixels of empty padding on the left and right and none
   * on the top or bottom.
   */
  private void createBorder()
  {
    Border etch = BorderFactory.createEtchedBorder();
    
    Border empty = BorderFactory.createEmptyBorder(0, 5, 0, 5);
    this.border = BorderFactory.createCompoundBorder(etch, empty);
  }
  
  /**
   * makeNameInput must run first because it captures fineFont, which the type, slope, coefficient
   * and result widgets all read.
   */
  private void makeChildComponents()
  {
    makeNameInput();
    makeTypeInput();
    makeSlopeInput();
    makeRNhFeedback();
    // Horizontal spacers placed above and below the tabbed pane.
    this.space = SpacingFactory.createHorizontalSpacingType3();
    makeTabbedPane();
    this.space1 = SpacingFactory.createHorizontalSpacingType3();
    makeRtotFeedBack();
    makeCorrectionFeedBack();
    makeUFeedBack();
    makeTotalThicknessFeedback();
  }
  
  /**
   * Forwards only to the layers view. It relies on setupInfoPanel having already created
   * layersView.
   */
  @Override
  public void connectToLibraryAPI(LibraryAPI library)
  {
    this.layersView.connectToLibraryAPI(library);
  }
  
  @Override
  public void disconnectToLibraryAPI()
  {
    this.layersView.disconnectToLibraryAPI();
  }
  
  /**
   * Pairs a right-aligned label with a number label whose unit text comes from the "unit.meter"
   * key.
   */
  private void makeTotalThicknessFeedback()
  {
    this.totalThicknessLabel = new JLabel(this.res.getString("adddialog.walls.width"));
    // 4 is SwingConstants.RIGHT, so the caption sits flush against its value to the right.
    this.totalThicknessLabel.setHorizontalAlignment(4);
    this.totalThicknessTextField = new DNumberLabel("", this.res.getString("unit.meter"));
    this.totalThicknessTextField.getNumberLabel().setFont(this.fineFont);
  }
  
  /**
   * Builds the name caption and the editable name text field.
   */
  private void makeNameInput()
  {
    this.nameLabel = new JLabel();
    this.nameLabelMapping = new DisplayOptionMapping(this.res);
    // Roof and reversed XPS both show the roof name caption; only ceiling shows the ceiling
    // caption.
    this.nameLabelMapping.addDisplayOptionMapping("adddialog.roofs.nameroof", 
      RoofNCeilingTypeOption.ROOF);
    this.nameLabelMapping.addDisplayOptionMapping("adddialog.roofs.nameceil", 
      RoofNCeilingTypeOption.CEILING);
    this.nameLabelMapping.addDisplayOptionMapping("adddialog.roofs.nameroof", 
      RoofNCeilingTypeOption.REVERSED_XPS);
    this.nameLabel.setPreferredSize(Lab05);
    
    this.name = new DTextField();
    // Read before any other widget is built, so every later widget inherits the text field's
    // default font.
    this.fineFont = this.name.getFont();
    this.name.setPreferredSize(NAAM);
  }
  
  /**
   * The type is shown, not edited: a bordered JLabel whose text comes from typeMapping, with one
   * combo key for each of the three type options.
   */
  private void makeTypeInput()
  {
    this.typeLabel = new JLabel(this.res.getString("adddialog.roofs.type"));
    this.typeLabel.setPreferredSize(Lab05);
    
    this.type = new JLabel();
    this.type.setFont(this.fineFont);
    this.typeMapping = new DisplayOptionMapping(this.res);
    this.typeMapping.addDisplayOptionMapping("combo.opaqcons.roofs.roof", 
      RoofNCeilingTypeOption.ROOF);
    this.typeMapping.addDisplayOptionMapping("combo.opaqcons.roofs.ceiling", 
      RoofNCeilingTypeOption.CEILING);
    this.typeMapping.addDisplayOptionMapping("combo.opaqcons.roofs.reversedxps", 
      RoofNCeilingTypeOption.REVERSED_XPS);
    this.type.setBorder(this.border);
    this.type.setPreferredSize(Lab08);
  }
  
  /**
   * Builds the coefficient grid: a caption, two row labels, the h and R unit headers and four
   * bordered value cells.
   */
  private void makeRNhFeedback()
  {
    this.coeffsLabel = new JLabel(this.res.getString("adddialog.walls.coeffs"));
    this.coeffsLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
    this.coeffsLabel.setHorizontalAlignment(4);
    this.coeffsLabel.setPreferredSize(Lab06);
    
    this.firstLabel = new JLabel();
    this.firstLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
    this.firstLabel.setHorizontalAlignment(4);
    this.firstLabel.setPreferredSize(Lab06);
    // Example: for CEILING the first row reads as interior, while ROOF and REVERSED_XPS show
    // exterior. The second row is always interior.
    this.firstLabelMapping = new DisplayOptionMapping(this.res);
    this.firstLabelMapping.addDisplayOptionMapping("adddialog.walls.ext", 
      RoofNCeilingTypeOption.ROOF);
    this.firstLabelMapping.addDisplayOptionMapping("adddialog.walls.int", 
      RoofNCeilingTypeOption.CEILING);
    this.firstLabelMapping.addDisplayOptionMapping("adddialog.walls.ext", 
      RoofNCeilingTypeOption.REVERSED_XPS);
    
    this.secondLabel = new JLabel(this.res.getString("adddialog.walls.int"));
    this.secondLabel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
    this.secondLabel.setHorizontalAlignment(4);
    this.secondLabel.setPreferredSize(Lab06);
    
    this.h_unitLabel = new JLabel(this.res.getString("adddialog.walls.hunit"));
    // 0 is SwingConstants.CENTER, so the unit headers are centred over their value columns.
    this.h_unitLabel.setHorizontalAlignment(0);
    this.h_unitLabel.setPreferredSize(Lab02);
    
    this.R_unitLabel = new JLabel(this.res.getString("adddialog.walls.runit"));
    this.R_unitLabel.setHorizontalAlignment(0);
    this.R_unitLabel.setPreferredSize(Lab02);
    
    // The four cells are set up identically: fine font, shared border, right-aligned and the Lab02
    // size.
    this.one_h = new JLabel();
    this.one_h.setFont(this.fineFont);
    this.one_h.setBorder(this.border);
    this.one_h.setHorizontalAlignment(4);
    this.one_h.setPreferredSize(Lab02);
    
    this.two_h = new JLabel();
    this.two_h.setFont(this.fineFont);
    this.two_h.setBorder(this.border);
    this.two_h.setHorizontalAlignment(4);
    this.two_h.setPreferredSize(Lab02);
    
    this.one_R = new JLabel();
    this.one_R.setFont(this.fineFont);
    this.one_R.setBorder(this.border);
    this.one_R.setHorizontalAlignment(4);
    this.one_R.setPreferredSize(Lab02);
    
    this.two_R = new JLabel();
    this.two_R.setFont(this.fineFont);
    this.two_R.setBorder(this.border);
    this.two_R.setHorizontalAlignment(4);
    this.two_R.setPreferredSize(Lab02);
  }
  
  /**
   * Builds the slope caption and a combo whose entries are the SlopeOption choices.
   */
  private void makeSlopeInput()
  {
    this.slopeLabel = new JLabel(this.res.getString("adddialog.walls.slope"));
    this.slopeLabel.setPreferredSize(Lab05);
    this.slopeMapping = new DisplayOptionMapping(this.res);
    this.slopeMapping.addDisplayOptionMapping("combo.opaqcons.roofs.horizontal", 
      SlopeOption.HORIZONTAL);
    this.slopeMapping.addDisplayOptionMapping("combo.opaqcons.roofs.vertical", 
      SlopeOption.VERTICAL);
    this.slope = new DComboBox(SlopeOption.validChoises);
    // The renderer displays each option through slopeMapping, so HORIZONTAL and VERTICAL appear as
    // their localised combo texts rather than raw option values.
    this.slope.setRenderer(new MyListCellRenderer(this.slopeMapping));
    this.slope.setFont(this.fineFont);
    this.slope.setPreferredSize(Lab08);
  }
  
  /**
   * Two tabs: the layer list first, then the correction view. Both are obtained from getInstance
   * with the parent frame and wrapped in DTabbedLayoutView.
   */
  private void makeTabbedPane()
  {
    this.tabbedPane = new JTabbedPane();
    this.layersView = RoofNCeilingLibItemLayersView.getInstance(this.parent);
    this.layersTab = new DTabbedLayoutView(this.layersView);
    
    this.correctionView = RoofNCeilingLibItemCorrectionView.getInstance(this.parent);
    this.correctionTab = new DTabbedLayoutView(this.correctionView);
    
    this.tabbedPane.addTab(this.res.getString("adddialog.walls.layerstabtitle"), this.layersTab);
    
    this.tabbedPane.addTab(this.res.getString("adddialog.walls.correctiontabtitle"), 
      this.correctionTab);
  }
  
  /**
   * The R total value carries the m2K/W unit text.
   */
  private void makeRtotFeedBack()
  {
    this.RtotLabel = new JLabel(this.res.getString("adddialog.walls.rtot"));
    this.RtotLabel.setHorizontalAlignment(4);
    this.Rtot = new DNumberLabel("", this.res.getString("unit.m2Kelvin_per_watt"));
    this.Rtot.getNumberLabel().setFont(this.fineFont);
  }
  
  /**
   * The correction value carries the W/m2K unit text.
   */
  private void makeCorrectionFeedBack()
  {
    this.mech_surplusLabel = new JLabel(this.res.getString("adddialog.walls.correction"));
    this.mech_surplusLabel.setHorizontalAlignment(4);
    this.mech_surplus = new DNumberLabel("", this.res.getString("unit.watt_per_m2Kelvin"));
    this.mech_surplus.getNumberLabel().setFont(this.fineFont);
  }
  
  /**
   * The U value carries the W/m2K unit, like the correction above.
   */
  private void makeUFeedBack()
  {
    this.uLabel = new JLabel(this.res.getString("adddialog.walls.u"));
    this.uLabel.setHorizontalAlignment(4);
    this.u = new DNumberLabel("", this.res.getString("unit.watt_per_m2Kelvin"));
    this.u.getNumberLabel().setFont(this.fineFont);
  }
  
  /**
   * Only creates the actions. Listeners are attached later by connectActionListeners, once
   * connectToAPI has given the actions a target.
   */
  private void createActionListeners()
  {
    this.calculate_U_Action = new Calculate_U_WallLibItem_Action(this.res);
    // Bound to the name field and to the "setName" aspect, the same aspect name the name
    // text-field adaptor uses.
    this.editNameAction = new EditStringValueAction(this.res, this.name, "setName");
    this.editSlopeAction = new EditRoofNCeilingLibItemSlopeAction(this.res);
    // The slope combo fires this composite, which holds the slope edit followed by the U
    // recalculation.
    this.editSlopeComposite = new DefaultActionComposite();
    this.editSlopeComposite.addAction(this.editSlopeAction);
    this.editSlopeComposite.addAction(this.calculate_U_Action);
  }
  
  /**
   * The name action is added both as an action listener and as a focus listener, so the field can
   * commit on either event.
   */
  private void connectActionListeners()
  {
    this.name.addActionListener(this.editNameAction);
    this.name.addFocusListener(this.editNameAction);
    this.slope.addActionListener(this.editSlopeComposite);
  }
  
  /**
   * Removes exactly the listeners added by connectActionListeners, so a later reconnect does not
   * register them twice.
   */
  private void disconnectActionListeners()
  {
    this.name.removeActionListener(this.editNameAction);
    this.name.removeFocusListener(this.editNameAction);
    this.slope.removeActionListener(this.editSlopeComposite);
  }
  
  /**
   * Must run after makeChildComponents, since every adaptor wraps an existing widget or document.
   */
  private void connectAspectAdaptors()
  {
    // The name caption, the type label and the first row label all follow the "setType" aspect, so
    // one type change updates all three texts through their mappings.
    this.nameLabelAA = new OptionMappingAspectAdaptor(this.nameLabel, this.nameLabelMapping, 
      "setType");
    this.nameAA = new TextFieldAspectAdaptor(this.name.getDocument(), "setName");
    this.slopeAA = new ComboBoxAspectAdaptor(this.slope, "set_slope");
    this.typeAA = new OptionMappingAspectAdaptor(this.type, this.typeMapping, "setType");
    this.firstLabelAA = new OptionMappingAspectAdaptor(this.firstLabel, this.firstLabelMapping, 
      "setType");
    // The h cells use the h-coefficient formatter and the R cells the R formatter, so each value
    // is formatted for its own unit.
    this.h_one_AA = new LabelAspectAdaptor(this.one_h, "get_h_one");
    this.h_one_AA.setFormatter(DCR_LIB_Overgangscoeff_h_Wm2K.getFormatter());
    this.h_two_AA = new LabelAspectAdaptor(this.two_h, "get_h_two");
    this.h_two_AA.setFormatter(DCR_LIB_Overgangscoeff_h_Wm2K.getFormatter());
    this.R_one_AA = new LabelAspectAdaptor(this.one_R, "set_R_1_ind");
    this.R_one_AA.setFormatter(DCR_LIB_Overgangscoeff_R_m2KW.getFormatter());
    this.R_two_AA = new LabelAspectAdaptor(this.two_R, "set_R_2_ind");
    this.R_two_AA.setFormatter(DCR_LIB_Overgangscoeff_R_m2KW.getFormatter());
    // The adaptors write only into the inner number label of each DNumberLabel, which leaves the
    // unit text untouched.
    this.tot_Thickness_AA = new LabelAspectAdaptor(this.totalThicknessTextField.getNumberLabel(), 
      "get_d_tot");
    this.tot_Thickness_AA.setFormatter(DCR_LIB_Dikte_m.getFormatter());
    this.R_tot_AA = new LabelAspectAdaptor(this.Rtot.getNumberLabel(), "get_R");
    this.R_tot_AA.setFormatter(DCR_LIB_R_waarde_m2KW.getFormatter());
    this.mech_surplus_AA = new LabelAspectAdaptor(this.mech_surplus.getNumberLabel(), 
      "get_DELTA_U");
    this.mech_surplus_AA.setFormatter(DCR_LIB_U_waarde_Wm2K.getFormatter());
    this.u_AA = new LabelAspectAdaptor(this.u.getNumberLabel(), "get_U_ind");
    this.u_AA.setFormatter(DCR_LIB_U_waarde_Wm2K.getFormatter());
    // The inherited OK adaptor uses a roof-and-ceiling checker to decide whether the required
    // input is complete.
    this.ok_AA.setChecker(new RoofNCeilingLibItemRequiredInputChecker());
  }
  
  /**
   * Places the name, type and slope rows beside the coefficient grid, then the tabbed pane, then
   * the result pairs.
   */
  private void setLayoutManagerAndConstraints()
  {
    // Fixed preferred size of 852 by 500 pixels for the whole info panel.
    this.info.setPreferredSize(new Dimension(852, 500));
    GridBagLayout layout = new GridBagLayout();
    this.info.setLayout(layout);
    
    GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
    // 17 is GridBagConstraints.WEST and 13 is EAST. Captions hug the left, and value widgets and
    // row labels hug the right of their cells.
    constraints.anchor = 17;
    this.info.add(this.nameLabel, constraints);
    
    constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
    constraints.anchor = 13;
    this.info.add(this.name, constraints);
    
    constraints = ConstraintsFactory.createNewConstraints(2, 1, 1);
    constraints.anchor = 13;
    this.info.add(this.coeffsLabel, constraints);
    
    constraints = ConstraintsFactory.createNewConstraints(3, 1, 1);
    constraints.anchor = 17;
    this.info.add(this.h_unitLabel, constraints);
    
    constraints = ConstraintsFactory.createNewConstraints(4, 1, 1);
    constraints.anchor = 17;
    this.info.add(this.R_unitLabel, constraints);
    
    constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
    constraints.anchor = 17;
    this.info.add(this.typeLabel, constraints);
    
    constraints = ConstraintsFactory.createNewConstraints(1, 2, 1);
    constraints.anchor = 13;
    this.info.add(this.type, constraints);
    
    constraints = ConstraintsFactory.createNewConstraints(2, 2, 1);
    constraints.anchor = 13;
    this.info.add(this.firstLabel, constraints);
    
    constraints = ConstraintsFactory.createNewConstraints(3, 2, 1);
    constraints.anchor = 13;
    this.info.add(this.one_h, constraints);
    
    constraints = ConstraintsFactory.createNewConstraints(4, 2, 1);
    constraints.anchor = 17;
    this.info.add(this.one_R, constraints);
    
    constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
    constraints.anchor = 17;
    this.info.add(this.slopeLabel, constraints);
    
    constraints = ConstraintsFactory.createNewConstraints(1, 3, 1);
    constraints.anchor = 13;
    this.info.add(this.slope, constraints);
    
    constraints = ConstraintsFactory.createNewConstraints(2, 3, 1);
    constraints.anchor = 13;
    this.info.add(this.secondLabel, constraints);
    
    constraints = ConstraintsFactory.createNewConstraints(3, 3, 1);
    constraints.anchor = 13;
    this.info.add(this.two_h, constraints);
    
    constraints = ConstraintsFactory.createNewConstraints(4, 3, 1);
    constraints.anchor = 17;
    this.info.add(this.two_R, constraints);
    
    // The spacers and the tabbed pane are given a width argument of 5, matching the five columns
    // used by the rows above.
    constraints = ConstraintsFactory.createNewConstraints(0, 4, 5);
    constraints.anchor = 17;
    this.info.add(this.space, constraints);
    
    constraints = ConstraintsFactory.createNewConstraints(0, 5, 5);
    constraints.anchor = 17;
    this.info.add(this.tabbedPane, constraints);
    
    constraints = ConstraintsFactory.createNewConstraints(0, 6, 5);
    constraints.anchor = 17;
    this.info.add(this.space1, constraints);
    
    // The result rows pass -1, the value of GridBagConstraints.RELATIVE, as the row argument. The
    // insertion order of thickness, R total, correction and U therefore sets their order.
    constraints = ConstraintsFactory.createNewConstraints(1, -1, 2);
    constraints.anchor = 13;
    this.info.add(this.totalThicknessLabel, constraints);
    
    constraints = ConstraintsFactory.createNewConstraints(4, -1, 1);
    constraints.anchor = 17;
    this.info.add(this.totalThicknessTextField, constraints);
    
    constraints = ConstraintsFactory.createNewConstraints(1, -1, 2);
    constraints.anchor = 13;
    this.info.add(this.RtotLabel, constraints);
    
    constraints = ConstraintsFactory.createNewConstraints(4, -1, 1);
    constraints.anchor = 17;
    this.info.add(this.Rtot, constraints);
    
    constraints = ConstraintsFactory.createNewConstraints(1, -1, 2);
    constraints.anchor = 13;
    this.info.add(this.mech_surplusLabel, constraints);
    
    constraints = ConstraintsFactory.createNewConstraints(4, -1, 1);
    constraints.anchor = 17;
    this.info.add(this.mech_surplus, constraints);
    
    constraints = ConstraintsFactory.createNewConstraints(1, -1, 2);
    constraints.anchor = 13;
    this.info.add(this.uLabel, constraints);
    
    constraints = ConstraintsFactory.createNewConstraints(4, -1, 1);
    constraints.anchor = 17;
    this.info.add(this.u, constraints);
  }
  
  /**
   * The adaptors are registered first, so the widgets are observing the model before any action
   * can change it.
   */
  @Override
  public void connectToAPI(ApplicationAPI api)
  {
    api.registerDataObserver(this.nameLabelAA);
    api.registerDataObserver(this.ok_AA);
    api.registerDataObserver(this.nameAA);
    api.registerDataObserver(this.typeAA);
    api.registerDataObserver(this.slopeAA);
    api.registerDataObserver(this.firstLabelAA);
    api.registerDataObserver(this.h_one_AA);
    api.registerDataObserver(this.h_two_AA);
    api.registerDataObserver(this.R_one_AA);
    api.registerDataObserver(this.R_two_AA);
    api.registerDataObserver(this.R_tot_AA);
    api.registerDataObserver(this.mech_surplus_AA);
    api.registerDataObserver(this.u_AA);
    api.registerDataObserver(this.tot_Thickness_AA);
    
    // Each object from the "getLayers" iterator is cast to Subject and connected to the OK adaptor
    // inside the loop's update clause; the body is empty. With no layers, nothing is connected.
    Iterator layers = api.getData().getIterator("getLayers");
    for (; layers.hasNext(); this.ok_AA.connect((Subject)layers.next())) {}
    // The sub-views connect themselves to the same API.
    this.layersView.connectToAPI(api);
    this.correctionView.connectToAPI(api);
    
    // The name action and the slope composite get their target API before any listener can trigger
    // them.
    this.editNameAction.setTargetAPI(api);
    this.editSlopeComposite.setTargetAPI(api);
    
    // Attached last, so no user event reaches an action that is still unconnected.
    connectActionListeners();
  }
  
  /**
   * Runs in roughly the reverse order of connectToAPI. Listeners come off first, so no edit fires
   * while the actions and adaptors are being released.
   */
  @Override
  public void disconnectToAPI()
  {
    disconnectActionListeners();
    this.editNameAction.disconnect();
    this.editSlopeComposite.disconnect();
    
    // The sub-views are disconnected before this dialog's own adaptors. ok_AA is released
    // alongside the others.
    this.correctionView.disconnectToAPI();
    this.layersView.disconnectToAPI();
    this.nameLabelAA.disconnect();
    this.nameAA.disconnect();
    this.typeAA.disconnect();
    this.slopeAA.disconnect();
    this.firstLabelAA.disconnect();
    this.h_one_AA.disconnect();
    this.h_two_AA.disconnect();
    this.R_one_AA.disconnect();
    this.R_two_AA.disconnect();
    this.R_tot_AA.disconnect();
    this.mech_surplus_AA.disconnect();
    this.u_AA.disconnect();
    this.ok_AA.disconnect();
    this.tot_Thickness_AA.disconnect();
  }
  
  /**
   * Hands one reporter to both tab views and the name action. The slope composite is not given it
   * here.
   */
  public void setStatusReporter(StatusReporter statusReporter)
  {
    this.layersView.setStatusReporter(statusReporter);
    this.correctionView.setStatusReporter(statusReporter);
    this.editNameAction.setStatusReporter(statusReporter);
  }
  
  /**
   * Always returns null, because connectToAPI does not store the API it receives.
   */
  @Override
  public ApplicationAPI getConnectedAPI()
  {
    return null;
  }
}
