/*
 * Swing dialog implementing the opaque material details view: a form with manufacturer, product id
 * and lambda fields above an approve/cancel panel. Each field has a document listener that reports
 * emptiness to the presenter, so setPresenter must be called before any text changes, including
 * the setters used to fill the view. componentHelper must be injected before init, because the
 * lambda field uses it for its numbers-only filter and its number conversion.
 * setApproveCancelListener needs init to have run, since it forwards to the panel created there.
 * Closing the window counts as a cancel.
 */
package be.brinonia.epb.library.global.opaquematerial.ui.impl;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.ApproveCancelView;
import be.brinonia.epb.library.global.opaquematerial.ui.OpaqueMaterialDetailsDialogPresenter;
import be.brinonia.epb.library.global.opaquematerial.ui.OpaqueMaterialDetailsDialogView;
import be.brinonia.epb.library.global.ui.WindowClosingListener;
import be.brinonia.epb.library.global.ui.impl.ApproveCancelPanel;
import be.brinonia.epb.library.global.ui.impl.DialogHelper;
import be.brinonia.ui.FieldEmptyDocumentAdapter;
import be.brinonia.ui.components.ComponentHelperBean;

import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.Sizes;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.annotation.PostConstruct;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.apache.commons.lang.StringUtils;

public class OpaqueMaterialDetailsDialogViewImpl extends JDialog
        implements OpaqueMaterialDetailsDialogView, ApproveCancelView, WindowClosingListener {

    private static final long serialVersionUID = 8182199521738506325L;

    private OpaqueMaterialDetailsDialogPresenter presenter;

    private JTextField manufacturerField;

    private JTextField productIdField;

    private JTextField lambdaValueField;

    private ApproveCancelView approveCancelPanel;

    private ComponentHelperBean componentHelper;

    private ApproveCancelListener approveCancelListener;

    public OpaqueMaterialDetailsDialogViewImpl(Frame parent) {
        super(parent);
    }

    public void setComponentHelper(ComponentHelperBean componentHelper) {
        this.componentHelper = componentHelper;
    }

    @Override
    public void setPresenter(OpaqueMaterialDetailsDialogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void windowClosing() {
        // Depends on setApproveCancelListener having been called first.
        approveCancelListener.choiceCancelled();
    }

    @PostConstruct
    public void init() {
        // The dialog is passed twice, once as the dialog and once as the WindowClosingListener, so
        // its windowClosing handles the close.
        DialogHelper.setDefaultBehavior(this, this);
        JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout());
        // The form fields go at the top and the buttons at the bottom; pack then sizes the dialog
        // to these preferred sizes.
        panel.add(createContent(), BorderLayout.NORTH);
        panel.add(createApproveCancelPanel(), BorderLayout.SOUTH);
        add(panel);
        pack();
    }

    @Override
    public void setVisible(boolean visible) {
        // Re-centres on the parent on every call, including hiding, before delegating to JDialog.
        setLocationRelativeTo(getParent());
        super.setVisible(visible);
    }

    @Override
    public void setComponentEnabled(String componentName, Boolean enabled) {
        // Nothing to do
    }

    @Override
    public Double getLambdaValue() {
        // Conversion of the text to a Double is left to componentHelper, the same helper that set
        // the numbers-only filter on this field.
        return componentHelper.getDouble(lambdaValueField);
    }

    @Override
    public void setLambdaValue(Double lambdaValue) {
        componentHelper.setNumber(lambdaValueField, lambdaValue);
    }

    @Override
    public String getManufacturer() {
        // stripToNull turns blank text into null and trims the rest; for example, "  " gives null
        // and " Foo " gives "Foo", so whitespace counts as missing for the presenter.
        return StringUtils.stripToNull(manufacturerField.getText());
    }

    @Override
    public void setManufacturer(String manufacturer) {
        // setText with null clears the field, and any text change fires the emptiness listener,
        // which calls the presenter.
        manufacturerField.setText(manufacturer);
    }

    @Override
    public String getProductId() {
        return StringUtils.stripToNull(productIdField.getText());
    }

    @Override
    public void setProductId(String productId) {
        productIdField.setText(productId);
    }

    private JPanel createContent() {
        // Seven columns: a growing label column, two 40dlu field columns and a pref-width unit
        // column, separated by 4dlu gaps; rows are added as the builder appends.
        FormLayout layout =
                new FormLayout("left:50dlu:grow, 4dlu, 40dlu, 4dlu, 40dlu, 4dlu, left:pref", "");
        DefaultFormBuilder builder = new DefaultFormBuilder(layout);
        builder.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        builder.setLineGapSize(Sizes.dluY(0));

        // The field spans 3 columns, covering both 40dlu columns and the gap between them.
        builder.append("Merk:", createManufacturerField(), 3);
        builder.nextRow();
        builder.append("Product-ID:", createProductIdField(), 3);
        builder.nextRow();
        builder.appendParagraphGapRow();
        builder.nextRow();
        // The long label spans 3 columns, so the lambda field and its [W/mK] unit fall into the
        // columns that remain on that row.
        builder.append(new JLabel("Rekenwaarde van de warmtegeleidbaarheid:"), 3);
        builder.append(createLambdaValueField());
        builder.append("[W/mK]");

        return builder.getPanel();
    }

    private JTextField createManufacturerField() {
        manufacturerField = new JTextField(20);
        manufacturerField.setName("manufacturer");
        // The listener reports emptiness to the presenter, so a null presenter at this point would
        // fail on the first edit.
        manufacturerField.getDocument().addDocumentListener(new FieldEmptyDocumentAdapter() {
            @Override
            public void fieldIsEmpty(boolean isEmpty) {
                presenter.setManufacturerEmpty(isEmpty);
            }
        });
        return manufacturerField;
    }

    private JTextField createProductIdField() {
        productIdField = new JTextField(20);
        productIdField.setName("productId");
        productIdField.getDocument().addDocumentListener(new FieldEmptyDocumentAdapter() {
            @Override
            public void fieldIsEmpty(boolean isEmpty) {
                presenter.setProductIdEmpty(isEmpty);
            }
        });
        return productIdField;
    }

    private JTextField createLambdaValueField() {
        lambdaValueField = new JTextField(20);
        lambdaValueField.setName("lambdaValue");
        lambdaValueField.getDocument().addDocumentListener(new FieldEmptyDocumentAdapter() {
            @Override
            public void fieldIsEmpty(boolean isEmpty) {
                presenter.setLambdaValueEmpty(isEmpty);
            }
        });
        // Restricts input to numbers so the Double read in getLambdaValue comes from numeric text;
        // componentHelper must already be set here.
        componentHelper.setNumbersOnlyDocumentFilter(lambdaValueField);
        return lambdaValueField;
    }

    private ApproveCancelPanel createApproveCancelPanel() {
        ApproveCancelPanel panel = new ApproveCancelPanel();
        panel.setLayoutAxis(BoxLayout.LINE_AXIS);
        panel.init();
        // Kept so setApproveCancelListener and setApproveEnabled can reach the panel after init.
        approveCancelPanel = panel;
        return panel;
    }

    @Override
    public void setApproveCancelListener(ApproveCancelListener approveCancelListener) {
        this.approveCancelListener = approveCancelListener;
        // The same listener serves both the window close and the panel buttons.
        approveCancelPanel.setApproveCancelListener(approveCancelListener);
    }

    @Override
    public void setApproveEnabled(boolean enaled) {
        approveCancelPanel.setApproveEnabled(enaled);
    }

}
