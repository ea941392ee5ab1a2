package com.talmerex.epb.views.tapwater;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.binding.CheckBoxEditor;
import com.talmerex.epb.binding.common.CommonDataHandler;
import com.talmerex.epb.binding.tapwater.FuelDataHandler;
import com.talmerex.epb.binding.tapwater.GeneratorDataHandler;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.TapWaterGenerator;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * Shows the generator, fuel, heat storage and the generator efficiency of a tap water node.
 */
public class TapWaterGeneratorEffView extends JPanelView {
  /**
   * These are resource keys, not display text; they are resolved through E.getString or through
   * the DisplayOptionMappings below.
   */
  private static final String BORDER_TITLE = "border.generatoreff";
  private static final String GENERATOR = "label.tapnode.generator";
  private static final String FUEL = "dialog.label.fuel";
  private static final String HEAT_STORAGE = "label.tapnode.heatstorage";
  private static final String GENERATOR_EFF = "label.tapnode.generatoreff";
  private static final String NO_UNIT = "label.generationeffunit";
  private static final String GENERATOR_CHOISE1 = "combo.tapnode.generator.choise1";
  private static final String GENERATOR_CHOISE2 = "combo.tapnode.generator.choise2";
  private static final String GENERATOR_CHOISE3 = "combo.tapnode.generator.choise3";
  private static final String FUEL_CHOISE1 = "combo.fuel.gas";
  private static final String FUEL_CHOISE2 = "combo.fuel.oil";
  private static final String FUEL_CHOISE3 = "combo.fuel.propane";
  private static final String FUEL_CHOISE4 = "combo.fuel.butane";
  private static final String FUEL_CHOISE5 = "combo.fuel.lpg";
  private static final String FUEL_CHOISE6 = "combo.fuel.coals";
  private static final String FUEL_CHOISE7 = "combo.fuel.electricity";

  private JLabel generatorLabel;
  private JComboBox generatorCombo;
  private DisplayOptionMapping generatorOptions;

  private JLabel fuelLabel;
  private JComboBox fuelCombo;
  private DisplayOptionMapping fuelOptions;

  private JCheckBox heatStorageBox;
  private JLabel generatorEffLabel;
  private DNumberLabel generatorEffValue;
  private JPanel spacerLeft;
  private JPanel spacerRight;

  private GeneratorDataHandler generatorHandler;
  private FuelDataHandler fuelSource;
  
  private CheckBoxEditor heatStorageBinding;
  private CommonDataHandler sharedHandler;

  //These Listeners connects components and Data Handlers
  private ActionListenerMulticaster generatorAction;
  private ActionListenerMulticaster fuelAction;
  private ActionListenerMulticaster heatStorageAction;

  //These Listeners updates views when data changes in the database
  private ComboBoxAspectAdaptor generatorAspect;
  private ComboBoxAspectAdaptor fuelAspect;
  private CheckBoxAspectAdaptor heatStorageAspect;
  private LabelAspectAdaptor generatorEffAspect;

  /**
   * Created by the first getInstance call; every later call returns this object and ignores its
   * frame argument.
   */
  private static TapWaterGeneratorEffView instance;

  /**
   * constructor. This is made private since the view is designed as a singleton
   */
  private TapWaterGeneratorEffView(JFrame frame) {
    super(frame);
    // The inner EmptyBorder pads the titled frame by 0 top, 8 left, 6 bottom and 8 right.
    setBorder(BorderFactory.createCompoundBorder(new TitledBorder(E.getString(BORDER_TITLE)), new EmptyBorder(0,8,6,8)));
    // The order matters: every component must exist before it is laid out, given an aspect adaptor
    // or wired to a listener. Otherwise those steps hit null fields.
    buildSpacers();
    layoutComponents();
    createAspectAdaptors();
    wireListeners();
  }

  /**
   * Builds all three rows as well as the spacers, so it has to run before layoutComponents.
   */
  private void buildSpacers() {
    buildGeneratorRow();
    buildFuelRow();
    spacerLeft = SpacingFactory.createHorizontalSpacingType3();
    spacerRight = SpacingFactory.createHorizontalSpacingType3();
    // The right spacer takes the same Lab08 preferred size as the generator and fuel labels.
    spacerRight.setPreferredSize(Lab08);
    buildEffRow();
  }

  /**
   * Colors the spacers to make them visible while debugging the layout.
   */
  private void colorSpacers() {
    spacerLeft.setBackground(Color.RED);
    spacerRight.setBackground(Color.BLUE);
    spacerLeft.setOpaque(true);
    spacerRight.setOpaque(true);
  }

  private void buildGeneratorRow() {
    generatorLabel = new JLabel(E.getString(GENERATOR));
    generatorLabel.setPreferredSize(Lab08);
    generatorOptions = new DisplayOptionMapping(E);
    generatorOptions.addDisplayOptionMapping(GENERATOR_CHOISE1, TapWaterGenerator.COMBUSTION);
    generatorOptions.addDisplayOptionMapping(GENERATOR_CHOISE2, TapWaterGenerator.ELECTRIC_RESISTANCE);
    generatorOptions.addDisplayOptionMapping(GENERATOR_CHOISE3, TapWaterGenerator.HEATPUMP);

    // The combo holds the TapWaterGenerator values themselves; the renderer shows each one with
    // its localized text from generatorOptions.
    generatorCombo = new DComboBox(TapWaterGenerator.validChoises);
    generatorCombo.setRenderer(new MyListCellRenderer(generatorOptions));
    generatorCombo.setPreferredSize(Lab10);
  }

  private void buildFuelRow() {
    fuelLabel = new JLabel(E.getString(FUEL));
    fuelLabel.setPreferredSize(Lab08);
    fuelOptions = new DisplayOptionMapping(E);
    fuelOptions.addDisplayOptionMapping(FUEL_CHOISE1, Fuel.GAS);
    fuelOptions.addDisplayOptionMapping(FUEL_CHOISE2, Fuel.OIL);
    fuelOptions.addDisplayOptionMapping(FUEL_CHOISE3, Fuel.PROPANE);
    fuelOptions.addDisplayOptionMapping(FUEL_CHOISE4, Fuel.BUTANE);
    fuelOptions.addDisplayOptionMapping(FUEL_CHOISE5, Fuel.LPG);
    fuelOptions.addDisplayOptionMapping(FUEL_CHOISE6, Fuel.COALS);
    fuelOptions.addDisplayOptionMapping(FUEL_CHOISE7, Fuel.ELECTRICITY);

    // The seven mappings above only give display text; Fuel.validChoisesTapWater decides which
    // fuels the combo offers.
    fuelCombo = new DComboBox(Fuel.validChoisesTapWater);
    fuelCombo.setRenderer(new MyListCellRenderer(fuelOptions));
    fuelCombo.setPreferredSize(Lab10);
    // The heat storage box is created here but laid out on its own row (0, 2).
    heatStorageBox = new JCheckBox(E.getString(HEAT_STORAGE));
  }

  private void buildEffRow() {
    generatorEffLabel = new JLabel(E.getString(GENERATOR_EFF));
    generatorEffLabel.setPreferredSize(Lab07);
    // The text starts empty and stays so until generatorEffAspect delivers a value.
    generatorEffValue =
      new DNumberLabel("", E.getString(NO_UNIT), Lab02);
  }

  /**
   * Places the components on a grid of (column, row, width) cells.
   */
  private void layoutComponents() {
    // Rows are 0 generator, 1 fuel, 2 heat storage, 3 spacer and 4 efficiency. The combos start at
    // column 1 with width 2, so they end under the efficiency value in column 2.
    setLayout(new GridBagLayout());
    GridBagConstraints cr =
      ConstraintsFactory.createNewConstraints(0, 0, 1);
    add(generatorLabel, cr);
    cr = ConstraintsFactory.createNewConstraints(1, 0, 2);
    add(generatorCombo, cr);
    cr = ConstraintsFactory.createNewConstraints(0, 1, 1);
    add(fuelLabel, cr);
    cr = ConstraintsFactory.createNewConstraints(1, 1, 2);
    add(fuelCombo, cr);
    cr = ConstraintsFactory.createNewConstraints(0, 2, 1);
    add(heatStorageBox, cr);
    cr = ConstraintsFactory.createNewConstraints(0, 3, 1);
    add(spacerLeft, cr);
    cr = ConstraintsFactory.createNewConstraints(0, 4, 1);
    add(generatorEffLabel, cr);
    cr = ConstraintsFactory.createNewConstraints(1, 4, 1);
    add(spacerRight, cr);
    cr = ConstraintsFactory.createNewConstraints(2, 4, 2);
    add(generatorEffValue, cr);
  }

  /**
   * The event handlers added to components in this method:
   * <Ul>
   * <li>GeneratorDataHandler: Catches changes in the generator combo box.</li>
   * <li>FuelDataHandler: Catches changes in the fuel combo box.</li>
   * <li>CommonDataHandler: A data handler shared by all components of this view.</li>
   * <li>CheckBoxEditor: The Check Box is binded with the dataobject method <i>
   * setHeatStorage()</i></li>
   * </Ul>
   *
   * @see CommonDataHandler
   * @see GeneratorDataHandler
   * @see FuelDataHandler
   * @see CheckBoxEditor
   */
  private void wireListeners() {
    // One sharedHandler is added after the specific handler in all three multicasters, so it sees
    // every generator, fuel and heat storage change.
    sharedHandler = new CommonDataHandler(E);
    generatorHandler = new GeneratorDataHandler(E);
    generatorAction = new ActionListenerMulticaster();
    generatorAction.addListener(generatorHandler);
    generatorAction.addListener(sharedHandler);
    generatorCombo.addActionListener(generatorAction);

    fuelSource = new FuelDataHandler(E);
    fuelAction = new ActionListenerMulticaster();
    fuelAction.addListener(fuelSource);
    fuelAction.addListener(sharedHandler);
    fuelCombo.addActionListener(fuelAction);

    // The data method is named by a string that the compiler does not check. Renaming
    // setHeatStorage on the data object breaks this binding without a build error.
    heatStorageBinding = new CheckBoxEditor(E,heatStorageBox,"setHeatStorage");
    heatStorageAction = new ActionListenerMulticaster();
    heatStorageAction.addListener(heatStorageBinding);
    heatStorageAction.addListener(sharedHandler);
    heatStorageBox.addActionListener(heatStorageAction);
  }

  /**
   * This method creates Aspect adaptors and connects them to the components in this view
   */
  private void createAspectAdaptors() {
    // Aspect names are plain strings that must match the data model: "generator", "fuel",
    // "setHeatStorage" (the same name the CheckBoxEditor writes) and "get_n_gen_water_nodei".
    generatorAspect = new ComboBoxAspectAdaptor(generatorCombo,"generator");
    fuelAspect = new ComboBoxAspectAdaptor(fuelCombo,"fuel");
    heatStorageAspect = new CheckBoxAspectAdaptor(heatStorageBox.getModel(),"setHeatStorage");
    generatorEffAspect = new LabelAspectAdaptor(generatorEffValue.getNumberLabel(),"get_n_gen_water_nodei");
    generatorEffAspect.setFormatter(DCR_PRO_Rendement.FA());
  }

  /**
   * connects the data model to the different data handlers and the aspect adaptors
   * of this view
   * @param api ApplicationAPI is an injection of the data model into the views.
   */
  public void connectToAPI(ApplicationAPI api) {
    // disconnectToAPI releases exactly this set of handlers and adaptors, so any one added here
    // must also be released there.
    super.connectToAPI(api);
    sharedHandler.connect(api);
    generatorHandler.connect(api);
    fuelSource.connect(api);
    heatStorageBinding.connect(api);
    api.registerDataObserver(generatorAspect);
    api.registerDataObserver(fuelAspect);
    api.registerDataObserver(heatStorageAspect);
    api.registerDataObserver(generatorEffAspect);
  }

  /**
   * disconnects data and views and releases data
   */
  public void disconnectToAPI() {
    super.disconnectToAPI();
    sharedHandler.disconnect();
    generatorHandler.disconnect();
    fuelSource.disconnect();
    heatStorageBinding.disconnect();
    generatorAspect.disconnect();
    fuelAspect.disconnect();
    heatStorageAspect.disconnect();
    generatorEffAspect.disconnect();
  }

  /**
   * sets the current StatusReporter.
   * @param sreporter the current StatusReporter
   */
  public void setStatusReporter(StatusReporter sreporter) {
    // Only the base view receives the reporter; none of this view's handlers is given it.
    super.setStatusReporter(sreporter);
  }

  /**
   * this method is used to get the instance of the class from outside this file.
   * @param frame the parent window of this view
   * @return The one instance of this view
   */
  public static TapWaterGeneratorEffView getInstance(JFrame frame) {
    if (instance == null) {
      instance = new TapWaterGeneratorEffView(frame);
    }
    return instance;
  }

  /**
   * reimplements the method <i>localeChanged</i> in <b>JPanelView</b>, called
   * when the locale has changed.
   * @param evt LocaleChangeEvent The change object containing the new locale
   * @see JPanelView
   */
  public void localeChanged(LocaleChangeEvent evt){
    // The check compares references. When the event carries the same resources as E, nothing is
    // refreshed.
    if (evt.getResources() == E) return;
    E = evt.getResources();
    // E is replaced first, and then both option mappings take the new locale so the combo
    // renderers show translated text.
    generatorOptions.localeChanged(evt);
    fuelOptions.localeChanged(evt);
    ((TitledBorder)((CompoundBorder)getBorder()).getOutsideBorder()).setTitle(E.getString(BORDER_TITLE));
    generatorLabel.setText(E.getString(GENERATOR));
    fuelLabel.setText(E.getString(FUEL));
    heatStorageBox.setText(E.getString(HEAT_STORAGE));
    generatorEffLabel.setText(E.getString(GENERATOR_EFF));
  }
  
}
