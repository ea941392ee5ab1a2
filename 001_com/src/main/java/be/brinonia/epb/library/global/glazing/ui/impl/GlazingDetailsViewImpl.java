/*
 * Swing dialog implementing the glazing details view. init builds a form of manufacturer,
 * product-ID, glazing-type and U/g-value inputs above an approve/cancel panel. Each input forwards
 * emptiness changes to the presenter, and the g-value field also forwards focus loss; the
 * presenter decides whether approve is enabled. Getters turn blank text into null and parse
 * numbers through the injected component helper, and error messages go to the status reporter of
 * the parent application window. The helper and cell renderer must be injected before init, and a
 * presenter set before any field changes, because the listeners call it directly.
 */
package be.brinonia.epb.library.global.glazing.ui.impl;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.glazing.ui.GlazingDetailsPresenter;
import be.brinonia.epb.library.global.glazing.ui.GlazingDetailsView;
import be.brinonia.epb.library.global.types.GlazingType;
import be.brinonia.epb.library.global.ui.WindowClosingListener;
import be.brinonia.epb.library.global.ui.impl.ApproveCancelPanel;
import be.brinonia.epb.library.global.ui.impl.DialogHelper;
import be.brinonia.ui.FieldEmptyDocumentAdapter;
import be.brinonia.ui.components.ComponentHelper;
import be.brinonia.ui.components.ComponentHelperBean;

import com.talmerex.epb.views.application.ApplicationWindow;
import com.talmerex.epb.views.application.MainView;
import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.Sizes;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;
import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;

import org.apache.commons.lang.StringUtils;

public class GlazingDetailsViewImpl extends JDialog implements GlazingDetailsView, WindowClosingListener {

	private static final long serialVersionUID = -1078373918053347458L;
	private GlazingDetailsPresenter presenter;
	private JTextField manufacturerField;
	private JTextField productIdField;
	private JTextField uValueField;
	private JTextField gValueField;
	private JComboBox glazingTypeComboBox;
	private ApproveCancelListener approveCancelListener;
	private ApproveCancelPanel approveCancelPanel;
	private Frame parentFrame;

	@Resource
	private ComponentHelperBean componentHelper;
	@Resource
	private ListCellRenderer listCellRenderer;

	public GlazingDetailsViewImpl(Frame parent) {
		super(parent);
		this.parentFrame = parent;
	}

	@Override
	public void windowClosing() {
		// Closing the window counts as a cancel, so the presenter records the cancel choice and
		// clears any error message.
		approveCancelListener.choiceCancelled();
	}

	public void setComponentHelper(ComponentHelperBean componentHelper) {
		this.componentHelper = componentHelper;
	}

	public void setListCellRenderer(ListCellRenderer listCellRenderer) {
		this.listCellRenderer = listCellRenderer;
	}

	@PostConstruct
	public void init() {
		// The dialog is passed both as the window and as its WindowClosingListener, which connects
		// window closing to windowClosing above.
		DialogHelper.setDefaultBehavior(this, this);
		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
		// createContent needs componentHelper and listCellRenderer already injected, and the
		// approve/cancel panel must exist before setApproveCancelListener is called.
		panel.add(createContent(), BorderLayout.NORTH);
		panel.add(createApproveCancelPanel(), BorderLayout.SOUTH);
		add(panel);
		pack();
	}

	@Override
	public void setVisible(boolean visible) {
		// Recentres over the parent on every show, since the parent may have moved after the
		// dialog was packed.
		setLocationRelativeTo(getParent());
		super.setVisible(visible);
	}

	@Override
	public Double getGValue() {
		return componentHelper.getDouble(gValueField);
	}

	@Override
	public void setGValue(Double value) {
		componentHelper.setNumber(gValueField, value);
	}

	@Override
	public void setGlazingType(GlazingType glazingType) {
		glazingTypeComboBox.setSelectedItem(glazingType);
	}

	@Override
	public GlazingType getGlazingType() {
		return (GlazingType) glazingTypeComboBox.getSelectedItem();
	}

	@Override
	public void setManufacturer(String manufacturer) {
		manufacturerField.setText(manufacturer);
	}

	@Override
	public String getManufacturer() {
		// stripToNull maps empty or whitespace-only text to null, which the presenter treats as a
		// missing value.
		return StringUtils.stripToNull(manufacturerField.getText());
	}

	@Override
	public void setProductId(String productId) {
		productIdField.setText(productId);
	}

	@Override
	public String getProductId() {
		return StringUtils.stripToNull(productIdField.getText());
	}

	@Override
	public void setUValue(Double value) {
		componentHelper.setNumber(uValueField, value, 100);
	}

	@Override
	public Double getUValue() {
		return componentHelper.getDouble(uValueField);
	}

	@Override
	public void setGlazingTypes(GlazingType... glazingTypes) {
		ComponentHelper.replaceComboboxValues(glazingTypeComboBox, glazingTypes);
	}

	@Override
	public void setApproveCancelListener(ApproveCancelListener approveCancelListener) {
		this.approveCancelListener = approveCancelListener;
		// The listener is kept for windowClosing and also handed to the panel's buttons, so both
		// routes reach the same presenter.
		this.approveCancelPanel.setApproveCancelListener(approveCancelListener);
	}

	@Override
	public void setApproveEnabled(boolean enabled) {
		approveCancelPanel.setApproveEnabled(enabled);
	}

	@Override
	public void setPresenter(GlazingDetailsPresenter presenter) {
		this.presenter = presenter;
	}

	private JTextField createManufacturerTextField() {
		manufacturerField = new JTextField();
		manufacturerField.setName("manufacturer_field");
		// Fires on every document edit, including the setText calls made by setManufacturer, so
		// the presenter must already be set when the model is loaded.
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
		productIdField.setName("productId_field");
		productIdField.getDocument().addDocumentListener(new FieldEmptyDocumentAdapter() {
			@Override
			public void fieldIsEmpty(boolean empty) {
				presenter.setProductIdEmpty(empty);
			}
		});
		return productIdField;
	}

	private JTextField createUValueTextField() {
		uValueField = componentHelper.createNumberInputJTextField();
		uValueField.setName("uValue_field");
		uValueField.getDocument().addDocumentListener(new FieldEmptyDocumentAdapter() {
			@Override
			public void fieldIsEmpty(boolean empty) {
				presenter.setUValueEmpty(empty);
			}
		});
		return uValueField;
	}

	private JTextField createGValueTextField() {
		gValueField = componentHelper.createNumberInputJTextField();
		gValueField.setName("gValue_field");
		gValueField.getDocument().addDocumentListener(new FieldEmptyDocumentAdapter() {

			@Override
			public void fieldIsEmpty(boolean empty) {
				presenter.setGValueEmpty(empty);
			}
		});
		// The range check runs on focus loss rather than on each edit, so partial input is not
		// evaluated while the user is still typing.
		gValueField.addFocusListener(new FocusListener() {
			@Override
			public void focusGained(FocusEvent e) {
			}

			@Override
			public void focusLost(FocusEvent e) {
				presenter.evaluateGValue();
			}
		});
		return gValueField;
	}

	private JComboBox createGlazingTypeComboBox() {
		glazingTypeComboBox = new JComboBox();
		glazingTypeComboBox.setName("glazingType_combobox");
		glazingTypeComboBox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				// Changing the selection fires DESELECTED for the old item and then SELECTED for
				// the new one; the presenter recomputes approval from all fields each time, so the
				// final state reflects the new selection.
				presenter.setGlazingTypeEmpty(e.getStateChange() == ItemEvent.DESELECTED);
			}
		});
		glazingTypeComboBox.setRenderer(listCellRenderer);
		return glazingTypeComboBox;
	}

	private ApproveCancelPanel createApproveCancelPanel() {
		final ApproveCancelPanel panel = new ApproveCancelPanel();
		panel.setLayoutAxis(2);
		panel.init();
		approveCancelPanel = panel;
		return panel;
	}

	private JPanel createContent() {
		// Seven columns: labels in column 1, inputs in columns 3 to 5, units in column 7, with
		// 4dlu gaps in between.
		FormLayout layout = new FormLayout("left:50dlu:grow, 4dlu, 40dlu, 4dlu, 40dlu, 4dlu, left:pref", "");
		DefaultFormBuilder builder = new DefaultFormBuilder(layout);
		builder.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		// Rows sit with no vertical gap; separation comes only from the explicit paragraph gap
		// rows.
		builder.setLineGapSize(Sizes.dluY(0));
		builder.append("Merk:", createManufacturerTextField(), 3);
		builder.nextRow();
		builder.append("Product-ID:", createProductIdTextField(), 3);
		builder.nextRow();
		builder.appendParagraphGapRow();
		builder.nextRow();
		builder.append("Soort beglazing:", createGlazingTypeComboBox(), 3);
		builder.nextRow();
		builder.appendParagraphGapRow();
		builder.nextRow();
		// Each value label spans columns 1 to 3, which puts the number field in column 5 and the
		// unit in column 7; after the unit the cursor has passed the last column, so the g-value
		// row starts on a new line.
		builder.append(new JLabel("Centrale U-waarde:"), 3);
		builder.append(createUValueTextField());
		builder.append("[W/m²K]");
		builder.append(new JLabel("g-waarde (zonnetoetredingsfactor):"), 3);
		builder.append(createGValueTextField());
		builder.append("[-]");
		return builder.getPanel();
	}

	@Override
	public void setGlazingTypeEnabled(boolean enabled) {
		this.glazingTypeComboBox.setEnabled(enabled);
	}

	@Override
	public void setComponentEnabled(String componentName, Boolean enable) {
	}

	@Override
	public void setErrorMessage(String status) {
		// The parent frame must be an ApplicationWindow, or this cast throws ClassCastException; a
		// null message clears the status reporter instead of displaying text.
		ApplicationWindow applicationWindow = (ApplicationWindow) parentFrame;
		MainView mainView = applicationWindow.getMainView();
		if (status != null)
			mainView.getStatusReporter().displayStatus(status);
		else {
			mainView.getStatusReporter().clear();
		}
	}

}
