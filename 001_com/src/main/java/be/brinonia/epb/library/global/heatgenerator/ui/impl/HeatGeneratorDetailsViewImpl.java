/*
 * Swing dialog for editing one heat generator library item: name, manufacturer, product ID,
 * generator type, fuel type, test efficiency and intake temperature, plus proof data kept in a
 * separate stavingsstuk view. The container builds it with the parent frame, injects
 * componentHelper and listCellRenderer, then calls init(), which lays out the form above the
 * approve/cancel buttons. Each field edit reports an empty or filled flag to the presenter, and
 * the presenter drives the dialog back through the setters and enable methods. The presenter and
 * stavingsstuk view must be set before any field event fires or any proof accessor runs, because
 * both are used without a null check.
 */
package be.brinonia.epb.library.global.heatgenerator.ui.impl;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.heatgenerator.ui.HeatGeneratorDetailsPresenter;
import be.brinonia.epb.library.global.heatgenerator.ui.HeatGeneratorDetailsView;
import be.brinonia.epb.library.global.heatgenerator.ui.HeatGeneratorStavingsstukView;
import be.brinonia.epb.library.global.types.FuelType;
import be.brinonia.epb.library.global.types.HeatGeneratorType;
import be.brinonia.epb.library.global.ui.WindowClosingListener;
import be.brinonia.epb.library.global.ui.impl.ApproveCancelPanel;
import be.brinonia.epb.library.global.ui.impl.DialogHelper;
import be.brinonia.ui.FieldEmptyDocumentAdapter;
import be.brinonia.ui.components.ComponentHelper;
import be.brinonia.ui.components.ComponentHelperBean;

import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.views.application.ApplicationWindow;
import com.talmerex.epb.views.application.MainView;
import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.Sizes;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowListener;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;

import org.apache.commons.lang.StringUtils;

/**
 * Closing the window counts as a cancel, so the ApproveCancelListener hears about both button
 * choices and window closes.
 */
public class HeatGeneratorDetailsViewImpl extends JDialog implements HeatGeneratorDetailsView, WindowClosingListener  {
  private static final long serialVersionUID = 1407554009276252011L;
  
  /**
   * Set through setApproveCancelListener; windowClosing reports to it as a cancelled choice.
   */
  private ApproveCancelListener approveCancelListener;
  private JTextField nameField;
  private JTextField manufacturerField;
  private JTextField productIdField;
  private JTextField efficiencyField;
  private JTextField intakeTemperatureField;
  private JComboBox<HeatGeneratorType> heatGeneratorTypeComboBox;
  private JComboBox<FuelType> fuelTypeComboBox;
  private HeatGeneratorDetailsPresenter presenter;
  private ApproveCancelPanel approveCancelPanel;
  /**
   * Kept so setErrorMessage can cast it to ApplicationWindow and reach the main view's status
   * reporter.
   */
  private Frame parentFrame;
  private JButton temperatureStavingsstukButton;
  /**
   * Proof dialog behind the stavingsstuk button; every comment, pages and reference accessor below
   * reads or writes its EquivalenceProofView.
   */
  private HeatGeneratorStavingsstukView stavingsstukView;
  
  @Resource
  private ComponentHelperBean componentHelper;
  /**
   * Injected before init, where it is given to both combo boxes; a later call to
   * setListCellRenderer does not reach combo boxes that already exist.
   */
  @Resource
  private ListCellRenderer listCellRenderer;
  
  public HeatGeneratorDetailsViewImpl(Frame parent) {
    super(parent);
    parentFrame = parent;
  }

  /**
   * Runs once, after injection. The form goes NORTH and the buttons SOUTH, and pack() sizes the
   * dialog to their preferred sizes.
   */
  @PostConstruct
  public void init() {
    JPanel panel = new JPanel();

    DialogHelper.setDefaultBehavior(this, this);
    panel.setLayout(new BorderLayout());
    panel.add(createContent(), BorderLayout.NORTH);
    panel.add(createApproveCancelPanel(), BorderLayout.SOUTH);
    add(panel);
    pack();
  }
  
  /**
   * Re-centres on the parent every time the dialog is shown or hidden, so it follows the parent if
   * that window has moved.
   */
  @Override
  public void setVisible(boolean visible) {
    this.setLocationRelativeTo(this.getParent());
    super.setVisible(visible);
  }
  
  /**
   * The button's enabled state is the only record of whether proof is needed, so
   * isStavingsstukNeeded reads it back from the button.
   */
  @Override
  public void setStavingsstukNeeded(boolean needed) {
    temperatureStavingsstukButton.setEnabled(needed);
  }
  
  @Override
  public boolean isStavingsstukNeeded() {
    return temperatureStavingsstukButton.isEnabled();
  }
  
  @Override
  public void windowClosing() {
    approveCancelListener.choiceCancelled();
  }

  public void setListCellRenderer(ListCellRenderer listCellRenderer) {
    this.listCellRenderer = listCellRenderer;
  }
 
  /**
   * Relies on approveCancelPanel, which only exists once init() has run.
   */
  @Override
  public void setApproveCancelListener(
          ApproveCancelListener approveCancelListener) {
    this.approveCancelListener = approveCancelListener;
    approveCancelPanel.setApproveCancelListener(approveCancelListener);
  }

  @Override
  public void setApproveEnabled(boolean enabled) {
    approveCancelPanel.setApproveEnabled(enabled);
  }

  @Override
  public void setPresenter(HeatGeneratorDetailsPresenter presenter) {
    this.presenter = presenter;
  }
  
  /**
   * Keeps the panel in a field so setApproveEnabled and setApproveCancelListener can reach it
   * later.
   */
  private ApproveCancelPanel createApproveCancelPanel() {
    ApproveCancelPanel panel = new ApproveCancelPanel();
    
    panel.setLayoutAxis(BoxLayout.LINE_AXIS);
    panel.init();
    approveCancelPanel = panel;
    return panel;
  }
  
  private JPanel createContent() {
    // A wide first label column that grows, then 40dlu, 40dlu, 40dlu and 20dlu columns and a final
    // pref column, each separated by a 4dlu gap; the column spans below line the rows up on this
    // grid.
    FormLayout layout = new FormLayout("left:50dlu:grow, 4dlu, 40dlu, 4dlu, 40dlu, 4dlu, 40dlu, 4dlu, 20dlu, 4dlu, left:pref", "");
    DefaultFormBuilder builder = new DefaultFormBuilder(layout);
    builder.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    // No gap between ordinary rows; the three sections are separated only by the paragraph gap
    // rows added after them.
    builder.setLineGapSize(Sizes.dluY(0));

    // general row
    builder.append(new JLabel("Naam:"), 3);
    builder.append(createNameTextField(), 3);
    builder.nextRow();
    builder.append(new JLabel("Merk:"), 3);
    builder.append(createManufacturerTextField(), 3);
    builder.nextRow();
    builder.append(new JLabel("Product-ID:"), 3);
    builder.append(createProductIdTextField(), 3);
    builder.nextRow();
    builder.appendParagraphGapRow();
    builder.nextRow();
    
    // heat generator type & fuel type
    builder.append(new JLabel("Soort toestel:"), 1);
    builder.append(createHeatGeneratorTypeComboBox(), 5);
    builder.nextRow();
    builder.append(new JLabel("Energiedrager:"), 1);
    builder.append(createFuelTypeComboBox(), 5);
    builder.nextRow();
    builder.appendParagraphGapRow();
    builder.nextRow();
    
    // test efficiency & intake temperature
    builder.append(new JLabel("Testrendement bij 30% deellast (t.o.v. onderste verbrandingswaarde):"), 5);
    builder.append(createTestEfficiencyTextField(), 1);
    builder.append(new JLabel("[-]"), 1);
    builder.nextRow();
    builder.append(new JLabel("Ketelinlaattemperatuur bij 30% deellast:"), 5);
    builder.append(createIntakeTemperatureTextField(), 1);
    builder.append(new JLabel("[°C]"), 1);
    
    // Opens the modal stavingsstuk dialog; setStavingsstukNeeded enables or disables it.
    temperatureStavingsstukButton = new JButton("D");
    temperatureStavingsstukButton.setPreferredSize(GuiDimensions.GBUTTON);
    temperatureStavingsstukButton.addActionListener(new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
			stavingsstukView.showView();
		}
	});
    // Placed after the °C unit on the intake temperature row.
    builder.append(temperatureStavingsstukButton, 1);
    builder.appendParagraphGapRow();

    return builder.getPanel();
  }
  
  private JTextField createNameTextField() {
    nameField = new JTextField();
    nameField.setName("name_field");
    // Every document change reports whether the name is empty, so the presenter can keep its
    // required-field state current.
    nameField.getDocument().addDocumentListener(new FieldEmptyDocumentAdapter() {
      @Override
      public void fieldIsEmpty(boolean empty) {
        presenter.setNameEmpty(empty);
      }
    });
    
    return nameField;
  }
  
  private JTextField createManufacturerTextField() {
    manufacturerField = new JTextField();
    manufacturerField.setName("manufacturer_field");
    manufacturerField.getDocument().addDocumentListener(new FieldEmptyDocumentAdapter() {
      @Override
      public void fieldIsEmpty(boolean empty) {
        presenter.setManufacturerEmpty(empty);
      }
    });
    
    return manufacturerField;
  }
  
  private JTextField createProductIdTextField() {
    productIdField = new JTextField();
    productIdField.setName("productid_field");
    productIdField.getDocument().addDocumentListener(new FieldEmptyDocumentAdapter() {
      @Override
      public void fieldIsEmpty(boolean empty) {
        presenter.setProductIdEmpty(empty);
      }
    });
    
    return productIdField;
  }
  
  private JComboBox<HeatGeneratorType> createHeatGeneratorTypeComboBox() {
    heatGeneratorTypeComboBox = new JComboBox<HeatGeneratorType>();
    heatGeneratorTypeComboBox.setName("heatgeneratortype_combobox");
    // Changing the selection from A to B fires DESELECTED for A and then SELECTED for B, so the
    // last flag sent is false (not empty); only clearing the selection leaves it true.
    heatGeneratorTypeComboBox.addItemListener(new ItemListener() {
      @Override
      public void itemStateChanged(ItemEvent e) {
        presenter.setHeatGeneratorTypeEmpty(e.getStateChange() == ItemEvent.DESELECTED);
      }
    });
    heatGeneratorTypeComboBox.setRenderer(listCellRenderer);
    
    return heatGeneratorTypeComboBox;
  }
  
  private JComboBox<FuelType> createFuelTypeComboBox() {
    fuelTypeComboBox = new JComboBox<FuelType>();
    fuelTypeComboBox.setName("fueltype_combobox");
    fuelTypeComboBox.addItemListener(new ItemListener() {
      @Override
      public void itemStateChanged(ItemEvent e) {
        presenter.setFuelTypeEmpty(e.getStateChange() == ItemEvent.DESELECTED);
      }
    });
    fuelTypeComboBox.setRenderer(listCellRenderer);
    
    return fuelTypeComboBox;
  }
  
  private JTextField createTestEfficiencyTextField() {
    efficiencyField = new JTextField();
    efficiencyField.setName("testefficiency_field");
    efficiencyField.getDocument().addDocumentListener(new FieldEmptyDocumentAdapter() {
      @Override
      public void fieldIsEmpty(boolean empty) {
        presenter.setTestEfficiencyEmpty(empty);
      }
    });
    // Besides the empty-flag listener, the value is limited to numeric input, and losing focus
    // makes the presenter evaluate it.
    componentHelper.setNumbersOnlyDocumentFilter(efficiencyField);
    efficiencyField.addFocusListener(new FocusListener() {
      @Override
      public void focusLost(FocusEvent e) {
        presenter.evaluateTestEfficiency();
      }
      
      @Override
      public void focusGained(FocusEvent e) {
      }
    });
    
    return efficiencyField;
  }
  
  private JTextField createIntakeTemperatureTextField() {
    intakeTemperatureField = new JTextField();
    intakeTemperatureField.setName("intaketemperature_field");
    intakeTemperatureField.getDocument().addDocumentListener(new FieldEmptyDocumentAdapter() {
      @Override
      public void fieldIsEmpty(boolean empty) {
        presenter.setIntakeTemperatureEmpty(empty);
      }
    });
    componentHelper.setNumbersOnlyDocumentFilter(intakeTemperatureField);
    
    return intakeTemperatureField;
  }
  
  @Override
  public String getManufacturer() {
    // stripToNull turns blank input into null and trims the rest: "  " gives null and " X1 " gives
    // "X1".
    return StringUtils.stripToNull(manufacturerField.getText());
  }

  @Override
  public void setManufacturer(String manufacturer) {
    this.manufacturerField.setText(manufacturer);
  }
  
  @Override
  public String getProductId() {
    return StringUtils.stripToNull(productIdField.getText());
  }

  @Override
  public void setProductId(String productId) {
    this.productIdField.setText(productId);
  }

  @Override
  public HeatGeneratorType getHeatGeneratorType() {
    // Null when nothing is selected; the cast matches the item type passed to
    // setHeatGeneratorTypes.
    return (HeatGeneratorType) heatGeneratorTypeComboBox.getSelectedItem();
  }

  @Override
  public void setHeatGeneratorType(HeatGeneratorType value) {
    this.heatGeneratorTypeComboBox.setSelectedItem(value);
  }

  @Override
  public void setHeatGeneratorTypes(HeatGeneratorType... values) {
    ComponentHelper.replaceComboboxValues(heatGeneratorTypeComboBox, values);
  }

  @Override
  public String getLibraryItemName() {
    return StringUtils.stripToNull(nameField.getText());
  }

  @Override
  public void setLibraryItemName(String name) {
    this.nameField.setText(name);
  }

  @Override
  public FuelType getFuelType() {
    return (FuelType) fuelTypeComboBox.getSelectedItem();
  }

  @Override
  public void setFuelType(FuelType value) {
    this.fuelTypeComboBox.setSelectedItem(value);
  }

  @Override
  public void setFuelTypes(FuelType... values) {
    ComponentHelper.replaceComboboxValues(fuelTypeComboBox, values);
  }

  @Override
  public Double getTestEfficiency() {
    // Parsing of the field text is left to componentHelper, which is also used by
    // setTestEfficiency to write it back.
    return componentHelper.getDouble(efficiencyField);
  }

  @Override
  public void setTestEfficiency(Double d) {
    componentHelper.setNumber(efficiencyField, d);
  }
  
  public void setComponentHelper(ComponentHelperBean componentHelper) {
    this.componentHelper = componentHelper;
  }

  @Override
  public Double getIntakeTemperature() {
    return componentHelper.getDouble(intakeTemperatureField);
  }

  @Override
  public void setIntakeTemperature(Double d) {
    componentHelper.setNumber(intakeTemperatureField, d);
  }
  
  @Override
  public void enableFuelType(Boolean b) {   
     fuelTypeComboBox.setEnabled(b);
  }
  
  @Override
  public void enableIntakeTemperatureField(Boolean enable) {
    // Disabling also empties the field, so a disabled field carries no stale value into
    // getIntakeTemperature.
    intakeTemperatureField.setEnabled(enable);
    if (!enable) {
      intakeTemperatureField.setText("");
    }  
}
  
  @Override
  public void enableTestEfficiency(Boolean enable) {
    // Same pattern as the intake temperature field: disabling clears the text.
    efficiencyField.setEnabled(enable);
    if (!enable) {
      efficiencyField.setText("");
    }
  }
  
  @Override
  public void setComponentEnabled(String componentName, Boolean enable) {
    //TBD if necessary
  }
  
  @Override
  public void setErrorMessage(String status) {
    // Assumes the parent frame is an ApplicationWindow; a null status clears the shared status bar
    // and any other text replaces it.
    ApplicationWindow applicationWindow = (ApplicationWindow) parentFrame;
    MainView mainView = applicationWindow.getMainView();
    if (status != null) {
      mainView.getStatusReporter().displayStatus(status);
    } else {
      mainView.getStatusReporter().clear(); 
    }  
  }
  
  @Override
  public String getComment() {
    return this.stavingsstukView.getEqProofView().getTxaAddComment();
  }

  @Override
  public Integer getPages() {
    // Blank or whitespace page text gives null; otherwise the text is parsed, so "12" gives 12.
    if (StringUtils.isNotBlank(this.stavingsstukView.getEqProofView().getTxfProofPages())) {
      return Integer.valueOf(this.stavingsstukView.getEqProofView().getTxfProofPages());
    } else {
      return null;
    }
  }

  @Override
  public String getReference() {
    return this.stavingsstukView.getEqProofView().getTxfProofReference();
  }

  @Override
  public void setComment(String comment) {
    // The old comment is cleared before the new one is set.
    this.stavingsstukView.getEqProofView().clearComment();
    this.stavingsstukView.getEqProofView().setComment(comment);
  }

  @Override
  public void setPages(Integer pages) {
    this.stavingsstukView.getEqProofView().setPages(pages);
  }

  @Override
  public void setPages(String pages) {
    this.stavingsstukView.getEqProofView().setPages(pages);
  }

  @Override
  public void setReference(String reference) {
    this.stavingsstukView.getEqProofView().setReference(reference);
  }
  
  public HeatGeneratorStavingsstukView getStavingsstukView() {
    return stavingsstukView;
  }

  public void setStavingsstukView(HeatGeneratorStavingsstukView stavingsstukView) {
    this.stavingsstukView = stavingsstukView;
  }
  
  @Override
  public void clearStavingsstuk() {
    stavingsstukView.clearDialog();
  }
  
  @Override
  public void setStavingsstukOkButtonActionListener(ActionListener listener) {
    // These three methods only pass the listeners on; the stavingsstuk view decides how they are
    // attached.
    stavingsstukView.setStavingsstukOkButtonListener(listener);  
  }
  
  @Override
  public void setStavingsstukCancelButtonActionListener(ActionListener listener) {
    stavingsstukView.setStavingsstukCancelButtonListener(listener);
  }
  
  @Override
  public void setWindowListener(WindowListener windowListener) {
    stavingsstukView.setWindowListener(windowListener);  
  }
}
