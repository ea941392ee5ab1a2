/*
 * Builds a single shared panel for a tap water node. It holds a "length known" check box with a
 * tube length number field, a read-only system efficiency label, and a circulation line combo box.
 * The constructor creates the components, places them on a GridBag grid, makes aspect adaptors
 * that copy model values into the components, and then wires listeners. Each component's events
 * are multicast to its own handler and to one shared ConnectionHandler. connectToAPI connects the
 * handlers, fills the combo from the parent form and registers the adaptors as data observers.
 * disconnectToAPI releases all of them and empties the combo again.
 */
package com.talmerex.epb.views.tapwater;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.common.ConnectionHandler;
import com.talmerex.epb.binding.tapwater.CirclineHandler;
import com.talmerex.epb.binding.tapwater.TubeLengthHandler;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.listeners.ComponentToggleListener;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * Shows the tube length, the circulation line and the system efficiency of a tap water node.
 */
public class TapWaterSystemEffView extends JPanelView {
  private static final String BORDER_TITLE = "border.systemeff";
  private static final String LENGTH_KNOWN = "label.tapnode.lengthknown";
  private static final String LENGTH_UNIT = "dialog.label.heightunit";
  private static final String CIRC_LINE = "label.tapnode.circline";
  private static final String CL_DEFAULT = "combo.tapnode.default";
  private static final String SYSTEL_EFF = "label.tapnode.systemeff";
  private static final String NO_UNIT = "label.systemeffunit";

  private JCheckBox lengthKnownBox;
  /**
   * Enables or disables the length field by component name; it is attached to the check box
   * alongside the multicaster added in wireListeners.
   */
  private ComponentToggleListener lengthKnownHandler;
  private DNumberField lengthField;
  private JLabel circlineLabel;
  private JComboBox circlineCombo;
  private DisplayOptionMapping circlineOptions;
  private JLabel systemEffLabel;
  private DNumberLabel systemEffValue;
  private JPanel spacerLeft;
  private JPanel spacerMiddle;
  private JPanel spacerRight;

  private TubeLengthHandler lengthSource;
  private TextFieldEditor lengthBinding;
  private CirclineHandler circlineSource;
  /**
   * One handler instance is added to all three multicasters, so edits in any of the three
   * components reach it.
   */
  private ConnectionHandler sharedHandler;

  //These Listeners connects components and Data Handlers
  private ActionListenerMulticaster lengthKnownListener;
  private ActionListenerMulticaster lengthListener;
  private ActionListenerMulticaster circlineListener;

  //These Listeners updates views when data changes in the database
  private CheckBoxAspectAdaptor lengthKnownAspect;
  private TextFieldAspectAdaptor lengthAspect;
  private ComboBoxAspectAdaptor circlineAspect;
  private LabelAspectAdaptor systemEffAspect;

  private static TapWaterSystemEffView instance;

  /**
   * The steps run in this order because layout, adaptors and listeners all use the components that
   * buildFirstRows creates; E must already be set by the super constructor before the border title
   * is read.
   */
  private TapWaterSystemEffView(JFrame frame) {
    super(frame);
    setBorder(BorderFactory.createCompoundBorder(new TitledBorder(E.getString(BORDER_TITLE)), new EmptyBorder(0,8,6,8)));
    buildFirstRows();
    layoutComponents();
    createAspectAdaptors();
    wireListeners();
  }

  private void buildFirstRows() {
    buildLengthRow();
    buildCirclineRow();
    spacerLeft = SpacingFactory.createHorizontalSpacingType3();
    // This spacer sits between the efficiency label and its value, in column 1 of row 2.
    spacerLeft.setPreferredSize(Lab08);
    buildEffRow();
    spacerMiddle = SpacingFactory.createHorizontalSpacingType2();
    spacerRight = SpacingFactory.createHorizontalSpacingType4();
  }

  /**
   * Colors the spacers to make them visible while debugging the layout.
   */
  private void colorSpacers() {
    spacerLeft.setBackground(Color.BLUE);
    spacerMiddle.setBackground(Color.RED);
    spacerRight.setBackground(Color.GREEN);
    spacerLeft.setOpaque(true);
    spacerMiddle.setOpaque(true);
    spacerRight.setOpaque(true);
  }
  
  private void buildLengthRow() {
    lengthKnownBox = new JCheckBox(E.getString(LENGTH_KNOWN));
    lengthField = new DNumberField(E.getString(LENGTH_UNIT), Lab02);
    // The toggle listener is given this same string as the component name to find, so changing one
    // without the other breaks the enabling of the field.
    lengthField.setName(LENGTH_UNIT);
    // toggles the component named LENGTH_UNIT when the check box changes
    lengthKnownHandler = new ComponentToggleListener(this,LENGTH_UNIT,"");
    lengthKnownBox.addActionListener(lengthKnownHandler);
  }
  
  private void buildCirclineRow() {
    circlineLabel = new JLabel(E.getString(CIRC_LINE));
    circlineLabel.setPreferredSize(Lab07);
    // The combo starts empty; its items and renderer are supplied only by populateCirclines when
    // the view connects to data.
    circlineCombo =  new DComboBox();
    circlineCombo.setPreferredSize(Lab10);
  }

  private void buildEffRow() {
    systemEffLabel = new JLabel(E.getString(SYSTEL_EFF));
    systemEffLabel.setPreferredSize(Lab08);
    systemEffValue = new DNumberLabel(
      "", E.getString(NO_UNIT) , Lab02);
  }

  /**
   * Places the components on a grid of (column, row, width) cells.
   */
  private void layoutComponents() {
    // Rows from top: 0 holds the check box (two columns) and the field in column 2; 1 and 3 hold
    // spacers; 2 holds label, spacer and value; 4 holds the circulation label and a combo spanning
    // columns 1 and 2.
    setLayout(new GridBagLayout());
    GridBagConstraints cr =
      ConstraintsFactory.createNewConstraints(0, 0, 2);
    add(lengthKnownBox, cr);
    cr = ConstraintsFactory.createNewConstraints(2, 0, 1);
    add(lengthField, cr);
    cr = ConstraintsFactory.createNewConstraints(0, 1, 1);
    add(spacerMiddle, cr);
    cr = ConstraintsFactory.createNewConstraints(0, 2, 1);
    add(systemEffLabel, cr);
    cr = ConstraintsFactory.createNewConstraints(1, 2, 1);
    add(spacerLeft, cr);
    cr = ConstraintsFactory.createNewConstraints(2, 2, 1);
    add(systemEffValue, cr);
    cr = ConstraintsFactory.createNewConstraints(0, 3, 1);
    add(spacerRight, cr);
    cr = ConstraintsFactory.createNewConstraints(0, 4, 1);
    add(circlineLabel, cr);
    cr = ConstraintsFactory.createNewConstraints(1, 4, 2);
    add(circlineCombo, cr);
  }
  
  private void wireListeners() {
    sharedHandler = new ConnectionHandler(E);
    lengthSource = new TubeLengthHandler(E);
    lengthKnownListener = new ActionListenerMulticaster();
    lengthKnownListener.addListener(lengthSource);
    lengthKnownListener.addListener(sharedHandler);
    lengthKnownBox.addActionListener(lengthKnownListener);

    lengthBinding = new TextFieldEditor(E,lengthField.getTextField(),"setTubeLengthInMeters");
    lengthListener = new ActionListenerMulticaster();
    lengthListener.addListener(lengthBinding);
    lengthListener.addListener(sharedHandler);
    lengthField.addActionListener(lengthListener);
    // The same multicaster is also a focus listener, so the typed length reaches the binding on
    // focus changes and not only on action events.
    lengthField.addFocusListener(lengthListener);

    circlineSource = new CirclineHandler(E);
    circlineListener = new ActionListenerMulticaster();
    circlineListener.addListener(circlineSource);
    circlineListener.addListener(sharedHandler);
    circlineCombo.addActionListener(circlineListener);
  }
  private void createAspectAdaptors() {
    // Each adaptor is tied to one component model and a model property name, and updates the
    // component when that data changes.
    lengthKnownAspect = new CheckBoxAspectAdaptor(lengthKnownBox.getModel(),"setTubeLengthKnown");
    lengthAspect = new TextFieldAspectAdaptor(lengthField.getTextFieldModel(),"setTubeLengthInMeters");
    circlineAspect = new ComboBoxAspectAdaptor(circlineCombo,"connected");
    systemEffAspect = new LabelAspectAdaptor(systemEffValue.getNumberLabel(),"get_n_tubing_nodei");
    systemEffAspect.setFormatter(DCR_PRO_Rendement.FA());
  }
  public void connectToAPI(ApplicationAPI api) {
    super.connectToAPI(api);
    sharedHandler.connect(api);
    lengthSource.connect(api);
    lengthBinding.connect(api);
    circlineSource.connect(api);
    // The combo is filled before any adaptor is registered, so it already holds the parent's lines
    // when the circulation line adaptor is attached.
    populateCirclines(api.getData());
    api.registerDataObserver(lengthKnownAspect);
    api.registerDataObserver(lengthAspect);
    api.registerDataObserver(circlineAspect);
    api.registerDataObserver(systemEffAspect);
    // A synthetic event from the check box runs the toggle once, so the length field's enabled
    // state follows the freshly loaded check box value without a user click.
    lengthKnownHandler.actionPerformed(new ActionEvent(lengthKnownBox,0,""));
  }
  /**
   * Fills the circulation line combo box with the circulation lines of the parent
   * form, followed by an empty default choice.
   */
  private void populateCirclines(Form data) {
    // Copies the parent form's "circlines" vector, so the null appended below does not change the
    // parent's own list.
    Vector<Form> lineList = new Vector<Form>((Vector<Form>) ((Form) data.getElement("parent")).getElement("circlines"));
    circlineOptions = createDisplayOptionMapping(lineList, "setName");

    lineList.add(null);
    circlineOptions.addDisplayOptionMapping(CL_DEFAULT, null);
    circlineCombo.setRenderer(new MyListCellRenderer(circlineOptions));
    updateComboBoxValues(circlineCombo,lineList);
  }
  public void disconnectToAPI() {
    super.disconnectToAPI();
    circlineSource.disconnect();
    lengthSource.disconnect();
    sharedHandler.disconnect();
    lengthBinding.disconnect();
    lengthKnownAspect.disconnect();
    lengthAspect.disconnect();
    circlineAspect.disconnect();
    systemEffAspect.disconnect();
    // Clears the combo so the lines of the previous node are not shown; the mapping is rebuilt on
    // the next connect.
    updateComboBoxValues(circlineCombo, new Vector<Form>());
    circlineOptions = null;
  }
  public void setStatusReporter(StatusReporter sreporter) {
    super.setStatusReporter(sreporter);
    // Besides the superclass, only the length binding and the length handler receive the reporter.
    lengthBinding.setStatusReporter(sreporter);
    lengthSource.setStatusReporter(sreporter);
  }
  /**
   * The frame is used only on the first call, which creates the instance; later calls return that
   * instance and ignore their argument.
   */
  public static TapWaterSystemEffView getInstance(JFrame frame) {
    if (instance == null) {
      instance = new TapWaterSystemEffView(frame);
    }
    return instance;
  }
  public void localeChanged(LocaleChangeEvent evt){
    // When the new resources are the same object as the current ones, nothing is changed;
    // otherwise only E is replaced.
    if (evt.getResources() == E) return;
    E = evt.getResources();
  }
  
}
