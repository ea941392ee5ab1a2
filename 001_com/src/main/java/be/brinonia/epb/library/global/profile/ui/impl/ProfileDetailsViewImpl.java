/*
 * Swing dialog that shows a profile's fields and forwards each edit to its presenter. init builds
 * a form panel on top and an approve/cancel panel below. Every field listener calls the presenter,
 * so setPresenter must be called before any text is set or a type is selected. The component
 * helper and the list cell renderer must be injected before init, because building the U-value
 * field and the combo box uses them. Text getters strip whitespace and return null for blank
 * input, which the presenter treats as missing.
 */
package be.brinonia.epb.library.global.profile.ui.impl;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.profile.ui.ProfileDetailsPresenter;
import be.brinonia.epb.library.global.profile.ui.ProfileDetailsView;
import be.brinonia.epb.library.global.types.ProfileType;
import be.brinonia.epb.library.global.ui.WindowClosingListener;
import be.brinonia.epb.library.global.ui.impl.ApproveCancelPanel;
import be.brinonia.epb.library.global.ui.impl.DialogHelper;
import be.brinonia.ui.FieldEmptyDocumentAdapter;
import be.brinonia.ui.components.ComponentHelper;
import be.brinonia.ui.components.ComponentHelperBean;

import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.Sizes;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;

import org.apache.commons.lang.StringUtils;

@SuppressWarnings("unchecked")
public class ProfileDetailsViewImpl extends JDialog implements ProfileDetailsView, WindowClosingListener {

    /**
     * Needed because JDialog is Serializable.
     */
    private static final long serialVersionUID = 6065785468325417252L;

    private ProfileDetailsPresenter presenter;

    private JTextField manufacturerField;
    private JTextField productIdField;
    private JTextField uValueField;
    private ApproveCancelPanel approveCancelPanel;
    private JComboBox profileTypeComboBox;

    private JPanel panel;

    @Resource
    private ComponentHelperBean componentHelper;
    /**
     * Kept separately from the approve/cancel panel's copy so that closing the window can report a
     * cancel.
     */
    private ApproveCancelListener approveCancelListener;

    @Resource
    private ListCellRenderer listCellRenderer;

    public ProfileDetailsViewImpl(Frame parent) {
	super(parent);
    }

    public void setListCellRenderer(ListCellRenderer listCellRenderer) {
	this.listCellRenderer = listCellRenderer;
    }

    public void setComponentHelper(ComponentHelperBean componentHelper) {
	this.componentHelper = componentHelper;
    }

    @Override
    public void setPresenter(ProfileDetailsPresenter presenter) {
	this.presenter = presenter;
    }

    @Override
    public void windowClosing() {
	// Closing the window counts as cancel; this fails if setApproveCancelListener has not been
	// called yet.
	approveCancelListener.choiceCancelled();
    }

    @PostConstruct
    public void init() {
	// The dialog is passed twice, once as the window and once as its closing listener.
	DialogHelper.setDefaultBehavior(this, this);
	panel = new JPanel();
	panel.setLayout(new BorderLayout());
	// The form is added first, so it becomes child 0 of the panel, which setComponentEnabled
	// relies on.
	panel.add(createContent(), BorderLayout.NORTH);
	panel.add(createApproveCancelPanel(), BorderLayout.SOUTH);
	add(panel);
	pack();
    }

    @Override
    public void setVisible(boolean visible) {
	// The dialog is re-centred on its parent each time it is shown.
	setLocationRelativeTo(getParent());
	super.setVisible(visible);
    }

    @Override
    public String getManufacturer() {
	return StringUtils.stripToNull(manufacturerField.getText());
    }

    @Override
    public String getProductId() {
	return StringUtils.stripToNull(productIdField.getText());
    }

    @Override
    public ProfileType getProfileType() {
	return (ProfileType) profileTypeComboBox.getSelectedItem();
    }

    @Override
    public Double getUValue() {
	// Parsing is left to the component helper that created the field.
	return componentHelper.getDouble(uValueField);
    }

    @Override
    public void setManufacturer(String manufacturer) {
	manufacturerField.setText(manufacturer);
    }

    @Override
    public void setProductId(String productId) {
	productIdField.setText(productId);
    }

    @Override
    public void setProfileType(ProfileType profileType) {
	profileTypeComboBox.setSelectedItem(profileType);
    }

    @Override
    public void setUValue(Double uValue) {
	componentHelper.setNumber(uValueField, uValue, 100);
    }

    @Override
    public void setProfileTypes(ProfileType... types) {
	// Replaces every entry, so repeated calls do not accumulate duplicates.
	ComponentHelper.replaceComboboxValues(profileTypeComboBox, types);

    }

    @Override
    public void setApproveCancelListener(ApproveCancelListener approveCancelListener) {
	this.approveCancelListener = approveCancelListener;
	// The listener is also passed to the panel, so its buttons report to the same listener that
	// windowClosing uses.
	approveCancelPanel.setApproveCancelListener(approveCancelListener);
    }

    @Override
    public void setApproveEnabled(boolean enabled) {
	approveCancelPanel.setApproveEnabled(enabled);
    }

    private JTextField createManufacturerTextField() {
	manufacturerField = new JTextField();
	manufacturerField.setName("manufacturer_field");
	// Each change to the text is reduced to an empty or non-empty flag, which is sent to the
	// presenter.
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
	// Built by the helper, unlike the plain text fields, so componentHelper must already be
	// injected.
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

    private JComboBox createProfileTypeComboBox() {
	profileTypeComboBox = new JComboBox();
	profileTypeComboBox.setName("profileType_combobox");
	profileTypeComboBox.addItemListener(new ItemListener() {

	    @Override
	    public void itemStateChanged(ItemEvent e) {
		// A selection change fires DESELECTED for the old item and then SELECTED for the new one,
		// so the presenter briefly hears empty=true before empty=false.
		presenter.setProfileTypeEmpty(e.getStateChange() == ItemEvent.DESELECTED);
	    }
	});
	profileTypeComboBox.setRenderer(listCellRenderer);
	return profileTypeComboBox;
    }

    private ApproveCancelPanel createApproveCancelPanel() {
	ApproveCancelPanel panel = new ApproveCancelPanel();
	panel.setLayoutAxis(BoxLayout.LINE_AXIS);
	panel.init();
	approveCancelPanel = panel;
	return panel;
    }

    private JPanel createContent() {
	// There are nine columns: a growing label column, three fixed 40dlu columns and a trailing
	// preferred-width column, separated by 4dlu gaps.
	FormLayout layout = new FormLayout("left:50dlu:grow, 4dlu, 40dlu, 4dlu, 40dlu, 4dlu, 40dlu, 4dlu, left:pref",
		"");
	DefaultFormBuilder builder = new DefaultFormBuilder(layout);
	builder.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
	builder.setLineGapSize(Sizes.dluY(0));
	// The label and glue take the first cells, and the text field spans 3 columns.
	builder.append("Merk:", Box.createGlue(), createManufacturerTextField(), 3);
	builder.nextRow();
	builder.append("Product-ID:", Box.createGlue(), createProductIdTextField(), 3);
	builder.nextRow();
	builder.appendParagraphGapRow();
	builder.nextRow();
	// The U-value label spans 5 columns, so its field and unit label fall into the last two
	// content columns.
	builder.append(new JLabel("U-waarde:"), 5);
	builder.append(createUValueTextField());
	// The unit is W/m²K, built with the superscript-two character.
	builder.append("[W/m" + '\u00B2' + "K]");
	builder.appendParagraphGapRow();
	builder.nextRow();
	// Spanning 5 columns keeps the combo box aligned with the U-value field and the unit column.
	builder.append("Soort profiel:", createProfileTypeComboBox(), 5);
	return builder.getPanel();
    }

    @Override
    public void setComponentEnabled(String name, Boolean enable) {
	// Only direct children of the form panel are searched, so the given name must match one set in
	// the create methods, such as "profileType_combobox".
	Component[] components = panel.getComponents();
	JPanel panelWithComponents = (JPanel) components[0];
	for (Component component : panelWithComponents.getComponents()) {
	    // Names are compared exactly, and unnamed components such as labels and glue are skipped.
	    if (component.getName() != null && component.getName().equals(name)) {
		component.setEnabled(enable);
	    }
	}
    }

}
