/*
 * Swing dialog for editing one masonry library item: a name, two flags, brick or block data,
 * mortar data, brick and joint dimensions, and an overall lambda value. It is the passive view of
 * a presenter. Setters push values and enabled states in, getters read the user's input back, and
 * each editable field or combo box reports emptiness or selection changes to the presenter as they
 * happen. init runs after injection and builds every component, so the component helper and the
 * list cell renderer must be set before it, and setApproveCancelListener must come after it. The
 * presenter must be set before any field text changes, because the document listeners call it at
 * once, and that includes changes made through the setters here.
 */
package be.brinonia.epb.library.global.masonry.ui.impl;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.masonry.ui.BrickDetailsView;
import be.brinonia.epb.library.global.masonry.ui.MasonryDetailsDialogPresenter;
import be.brinonia.epb.library.global.masonry.ui.MasonryDetailsDialogView;
import be.brinonia.epb.library.global.types.MortarType;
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
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;
import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;

import org.apache.commons.lang.StringUtils;

/**
 * One set of widgets serves both view interfaces: the dialog-level contract and the brick details
 * contract read and write the same fields.
 */
public class MasonryDetailsDialogViewImpl extends JDialog implements MasonryDetailsDialogView,
        BrickDetailsView, WindowClosingListener {

    private static final long serialVersionUID = -1620432955837878433L;

    /**
     * Created by createApproveCancelPanel during init and null before then, so setApproveEnabled
     * and setApproveCancelListener need init to have run.
     */
    private ApproveCancelPanel approveCancelPanel;
    /**
     * Kept here as well as in the panel because windowClosing calls it directly, so it must be set
     * before the user can close the window.
     */
    private ApproveCancelListener approveCancelListener;
    private JTextField nameField;
    private JTextField brandField;
    private JTextField productIdField;
    /**
     * Result field for the mortar: it is only written through setMortarLambdaValue, with no
     * document listener and no getter in this class.
     */
    private JTextField mortarLambdaValueField;
    /**
     * Result field for the whole masonry, filled only through setLambdaValue; like the mortar
     * lambda field it has no listener and no getter.
     */
    private JTextField lambdaValueField;
    private JTextField brickLengthField;
    private JTextField brickHeightField;
    private JTextField brickLambdaValueField;
    private JTextField mortarThicknessField;
    private JComboBox materialgroepCombobox;
    private JComboBox volumeMassaCombobox;
    private JComboBox mortarTypeCombobox;
    private JCheckBox gelijmdCheckbox;
    private JCheckBox lambdaKnownCheckbox;
    private MasonryDetailsDialogPresenter presenter;
    /**
     * Used during init to create the combo boxes and install numeric document filters, and
     * afterwards to format and parse numbers, so it must be injected before init.
     */
    private ComponentHelperBean componentHelper;
    /**
     * Installed as the renderer of the mortar type combo while init runs, so it must be injected
     * or set before then.
     */
    @Resource
    private ListCellRenderer listCellRenderer;



    /**
     * Only records the owner frame; no components exist until init is called.
     */
    public MasonryDetailsDialogViewImpl(Frame parent) {
        super(parent);
    }

    /**
     * Goes to the stored listener rather than through the panel. setApproveCancelListener gives
     * the same listener to both, so closing the window and pressing cancel report to one place.
     */
    @Override
    public void windowClosing() {
        /*
         * Soort venster sluiten (gekruiste Aflsuiter in de top rechter hoek) beschouwen we ook als cancel.
         */
        approveCancelListener.choiceCancelled();
    }

    /**
     * Setter alternative to the resource injection; it only affects the mortar combo if it is
     * called before init.
     */
    public void setListCellRenderer(ListCellRenderer listCellRenderer) {
        this.listCellRenderer = listCellRenderer;
    }
    /**
     * Content goes NORTH and the buttons SOUTH of a BorderLayout with nothing in CENTER, so extra
     * height on resize opens a gap between them rather than stretching the form. pack then sizes
     * the dialog to the preferred sizes of the built components.
     */
    @PostConstruct
    public void init() {
        final JPanel panel = new JPanel();
        DialogHelper.setDefaultBehavior(this, this);
        panel.setLayout(new BorderLayout());
        panel.add(createContent(), BorderLayout.NORTH);
        panel.add(createApproveCancelPanel(), BorderLayout.SOUTH);
        add(panel);
        pack();
    }

    /**
     * Re-centres over the parent on every call, so a reused dialog that was moved reopens centred.
     * The call also runs when hiding, where it has no visible effect.
     */
    @Override
    public void setVisible(boolean visible) {
        setLocationRelativeTo(getParent());
        super.setVisible(visible);
    }

    // DIALOG STRUCTURE

    private JPanel createContent() {
        // Seven columns: a growing label column, two 40dlu columns and a preferred-width column,
        // with 4dlu gaps between them. A span of 3 from column 3 covers both 40dlu columns and
        // their gap, and a span of 7 covers the full width.
        final FormLayout layout = new FormLayout("left:50dlu:grow, 4dlu, 40dlu, 4dlu, 40dlu, 4dlu, left:pref", "");
        final DefaultFormBuilder builder = new DefaultFormBuilder(layout);
        builder.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        builder.append("Naam metselwerk:", createNameTextField(), 3);
        builder.nextRow();
        // The two checkboxes and the three titled sections each span all seven columns, so every
        // one takes the full width of the form.
        builder.append(createGelijmdCheckbox(), 7);
        builder.append(createLambdaKnownCheckbox(), 7);
        builder.append(createBaksteenPanel(), 7);
        builder.append(createMortarTypePanel(), 7);
        builder.append(createBrickDimensionsPanel(), 7);
        // The overall lambda row comes last, below the sections it depends on, with its unit label
        // placed after the field.
        builder.append("Lambda-waarde metselwerk:", createLambdaValueField());
        builder.append(new JLabel("[W/mK]"));
        return builder.getPanel();
    }

    /**
     * Keeps a reference so setApproveEnabled and setApproveCancelListener can reach the panel
     * after init.
     */
    private ApproveCancelPanel createApproveCancelPanel() {
        final ApproveCancelPanel panel = new ApproveCancelPanel();
        panel.setLayoutAxis(BoxLayout.LINE_AXIS);
        panel.init();
        this.approveCancelPanel = panel;
        return panel;
    }

    @Override
    public String getLibraryItemName() {
        // Blank input is reported as absent, not as text: "  " gives null and " Wall A " gives
        // "Wall A". getBrickManufacturer and getBrickProductId follow the same rule.
        return StringUtils.stripToNull(nameField.getText());
    }

    @Override
    public void setLibraryItemName(String name) {
        nameField.setText(name);
    }

    @Override
    public void setMasonryGlued(boolean masonryIsGlued) {
        gelijmdCheckbox.setSelected(masonryIsGlued);
    }

    @Override
    public boolean isMasonryGlued() {
        return gelijmdCheckbox.isSelected();
    }

    @Override
    public void setBrickLambdaValueKnown(boolean brickLambdaValueKnown) {
        lambdaKnownCheckbox.setSelected(brickLambdaValueKnown);
    }

    @Override
    public boolean isBrickLambdaValueKnown() {
        return lambdaKnownCheckbox.isSelected();
    }

    @Override
    public void setLambdaValue(Double lambdaValue) {
        componentHelper.setNumber(lambdaValueField, lambdaValue);
    }

    @Override
    public void setMaterialAndCertificationEnabled(boolean enabled) {
        materialgroepCombobox.setEnabled(enabled);
    }

    @Override
    public void setMaterialGroupAndCertification(String materialAndCertification) {
        materialgroepCombobox.setSelectedItem(materialAndCertification);
    }

    @Override
    public String getMaterialGroupAndCertification() {
        // The cast relies on the material group list holding only Strings, as
        // setMaterialGroupAndCertifications supplies; with no selection it returns null.
        return (String) materialgroepCombobox.getSelectedItem();
    }

    @Override
    public void setMaterialGroupAndCertifications(List<String> materialAndCertification) {
        ComponentHelper.silentReplaceComboboxValues(materialgroepCombobox, materialAndCertification);
    }

    @Override
    public void setApplicationAndDensities(List<String> applicationAndDensities) {
        ComponentHelper.silentReplaceComboboxValues(volumeMassaCombobox, applicationAndDensities);
    }

    @Override
    public void setApplicationAndDensity(String applicationAndDensity) {
        volumeMassaCombobox.setSelectedItem(applicationAndDensity);
    }

    @Override
    public String getApplicationAndDensity() {
        return (String) volumeMassaCombobox.getSelectedItem();
    }

    @Override
    public void setApplicationAndDensityEnabled(boolean enabled) {
        volumeMassaCombobox.setEnabled(enabled);
    }

    @Override
    public void setBrickManufacturerEnabled(boolean enabled) {
        brandField.setEnabled(enabled);
    }

    @Override
    public String getBrickManufacturer() {
        return StringUtils.stripToNull(brandField.getText());
    }

    @Override
    public void setBrickManufacturer(String manufacturer) {
        brandField.setText(manufacturer);
    }

    @Override
    public void setBrickProductIdEnabled(boolean enabled) {
        productIdField.setEnabled(enabled);
    }

    @Override
    public String getBrickProductId() {
        return StringUtils.stripToNull(productIdField.getText());
    }

    @Override
    public void setBrickProductId(String productId) {
        productIdField.setText(productId);
    }

    @Override
    public void setBrickLambdaValueEnabled(boolean enabled) {
        // Only editability is switched here, while the dimension fields below also switch enabled.
        // A locked brick lambda value therefore stays readable and selectable rather than greyed
        // out.
        brickLambdaValueField.setEditable(enabled);
    }

    @Override
    public void setBrickLambdaValue(Double  lambdaValue) {
        componentHelper.setNumber(brickLambdaValueField, lambdaValue);
    }

    @Override
    public Double getBrickLambdaValue() {
        // Parsing is left to the component helper; the numbers-only filter set at creation limits
        // what text can reach it.
        return componentHelper.getDouble(brickLambdaValueField);
    }

    @Override
    public void setMortarType(MortarType mortarType) {
        mortarTypeCombobox.setSelectedItem(mortarType);
    }

    @Override
    public void setMortarTypeEnabled(boolean enabled) {
        mortarTypeCombobox.setEnabled(enabled);
    }

    @Override
    public MortarType getMortarType() {
        // The cast holds because setMortarTypes fills this combo with MortarType values; with no
        // selection it returns null.
        return (MortarType) mortarTypeCombobox.getSelectedItem();
    }

    @Override
    public void setMortarLambdaValue(Double mortarLambdaValue) {
        componentHelper.setNumber(mortarLambdaValueField, mortarLambdaValue);
    }

    @Override
    public void setBrickLenghEnabled(boolean enabled) {
        // Both flags change together, so a locked dimension is greyed out and also refuses typing.
        // The height and joint thickness setters follow the same pattern.
        brickLengthField.setEditable(enabled);
        brickLengthField.setEnabled(enabled);
    }

    @Override
    public void setBrickLength(Double brickLength) {
        componentHelper.setNumber(brickLengthField, brickLength);
    }

    @Override
    public Double getBrickLength() {
        return componentHelper.getDouble(brickLengthField);
    }

    @Override
    public void setBrickHeightEnabled(boolean enabled) {
        brickHeightField.setEditable(enabled);
        brickHeightField.setEnabled(enabled);
    }

    @Override
    public void setBrickHeight(Double brickHeight) {
        componentHelper.setNumber(brickHeightField, brickHeight);
    }

    @Override
    public Double getBrickHeight() {
        return componentHelper.getDouble(brickHeightField);
    }

    @Override
    public void setMortarThicknessEnabled(boolean enabled) {
        mortarThicknessField.setEditable(enabled);
        mortarThicknessField.setEnabled(enabled);
    }

    @Override
    public void setMortarThickness(Double mortarThickness) {
        componentHelper.setNumber(mortarThicknessField, mortarThickness);
    }

    @Override
    public Double getMortarThickness() {
        return componentHelper.getDouble(mortarThicknessField);
    }

    @Override
    public void setApproveCancelListener(ApproveCancelListener approveCancelListener) {
        // The listener is stored for windowClosing and also handed to the panel, so the window
        // close box and the cancel button reach the same listener. approveCancelPanel is null
        // until init, so this must be called afterwards.
        this.approveCancelListener = approveCancelListener;
        approveCancelPanel.setApproveCancelListener(approveCancelListener);
    }



    @Override
    public void setApproveEnabled(boolean enabled) {
        approveCancelPanel.setApproveEnabled(enabled);
    }

    @Override
    public void setComponentEnabled(String componentName, Boolean enable) {
    }

    public void setComponentHelper(ComponentHelperBean componentHelper) {
        this.componentHelper = componentHelper;
    }

    @Override
    public void setPresenter(MasonryDetailsDialogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setMortarTypes(MortarType[] mortarTypes) {
        ComponentHelper.silentReplaceComboboxValues(mortarTypeCombobox, mortarTypes);
    }

    // NAME FIELD
    private JTextField createNameTextField() {
        nameField = new JTextField();
        nameField.setName("name_field");
        // Every document change calls the presenter, including text set through
        // setLibraryItemName, so the presenter must already be set at that point.
        nameField.getDocument().addDocumentListener(new FieldEmptyDocumentAdapter() {

            @Override
            public void fieldIsEmpty(boolean empty) {
                presenter.setNameEmpty(empty);
            }
        });
        return nameField;
    }

    // GELIJMD METSELWERK CHECKBOX
    private JCheckBox createGelijmdCheckbox() {
        // The action fires only on user clicks. setMasonryGlued changes the selection without an
        // ActionEvent, so the presenter's own updates do not call back into it.
        gelijmdCheckbox = new JCheckBox(new AbstractAction("Gelijmd metselwerk (met voegen kleiner dan 3mm en zonder wapening)") {

            @Override
            public void actionPerformed(ActionEvent e) {
                presenter.setMasonryGlued(((JCheckBox) e.getSource()).isSelected());
            }
        });
        gelijmdCheckbox.setName("gelijmd_checkbox");
        return gelijmdCheckbox;
    }

    // LAMBDAKNOWN CHECKBOX
    private JCheckBox createLambdaKnownCheckbox() {
        // Same pattern as the glued checkbox: user clicks reach
        // presenter.setBrickLambdaValueKnown, and programmatic selection does not.
        lambdaKnownCheckbox = new JCheckBox(new AbstractAction("Lambda-waarde baksteen of bouwblok gekend.") {

            @Override
            public void actionPerformed(ActionEvent e) {
                presenter.setBrickLambdaValueKnown(((JCheckBox) e.getSource()).isSelected());
            }
        });
        lambdaKnownCheckbox.setName("lambdaknown_checkbox");
        return lambdaKnownCheckbox;
    }

    // BAKSTEEN SECTION
    private JPanel createBaksteenPanel() {
        // This column spec is shared with the mortar and dimension sections, so their rows line
        // up. Labels sit in column 1, text inputs span columns 3 to 5, and number fields sit in
        // the 30dlu column 5 with their unit in column 7.
        final FormLayout layout = new FormLayout("left:40dlu:grow, 4dlu, 60dlu, 4dlu, 30dlu, 4dlu, left:40dlu", "");
        final DefaultFormBuilder builder = new DefaultFormBuilder(layout);
        builder.setBorder(BorderFactory.createTitledBorder("Baksteen of bouwblok"));
        builder.setLineGapSize(Sizes.dluY(0));
        builder.append("Materiaalgroep:", createMateriaalGroepComboBox(), 3);
        builder.nextRow();
        builder.append("Volumemassa:", createVolumeMassaComboBox(), 3);
        builder.nextRow();
        builder.append("Merk:", createBrandField(), 3);
        builder.nextRow();
        builder.append("Product ID:", createProductIdField(), 3);
        builder.nextRow();
        // The glue fills the 60dlu column so the lambda field lands in the narrow 30dlu column,
        // aligned with the dimension fields below.
        builder.append("Lambda-waarde:", Box.createHorizontalGlue(), createBrickLambdaValueField());
        builder.append(new JLabel("[W/mK]"));
        builder.nextRow();
        return builder.getPanel();
    }

    private JComboBox createMateriaalGroepComboBox() {
        materialgroepCombobox = componentHelper.createCombobox("materiaalgroep_combobox");
        materialgroepCombobox.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {
                // Swing sends DESELECTED for the old item and then SELECTED for the new one.
                // Switching choices therefore reports empty as true and then false, and the flag
                // stays true only when a deselect has no following selection.
                presenter.setBrickMaterialGroupAndCertificationEmpty(e.getStateChange() == ItemEvent.DESELECTED);
            }
        });
        return materialgroepCombobox;
    }

    private JComboBox createVolumeMassaComboBox() {
        volumeMassaCombobox = componentHelper.createCombobox("volumemassa_combobox");
        volumeMassaCombobox.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {
                presenter.setBrickApplicationAndDensityEmpty(e.getStateChange() == ItemEvent.DESELECTED);
            }
        });
        return volumeMassaCombobox;
    }

    private JTextField createBrandField() {
        brandField = new JTextField();
        brandField.setName("brand_field");
        brandField.getDocument().addDocumentListener(new FieldEmptyDocumentAdapter() {

            @Override
            public void fieldIsEmpty(boolean empty) {
                presenter.setBrickManufacturerEmpty(empty);
            }
        });
        return brandField;
    }

    private JTextField createBrickLambdaValueField() {
        // Built by the number-input factory and then given the same numbers-only filter as the
        // dimension fields.
        brickLambdaValueField = ComponentHelper.createNumberInputJTextField();
        brickLambdaValueField.setName("brickLambdaValue_field");
        brickLambdaValueField.getDocument().addDocumentListener(new FieldEmptyDocumentAdapter() {

            @Override
            public void fieldIsEmpty(boolean empty) {
                // An emptied brick lambda field is reported to the presenter alongside the other
                // required brick fields.
                presenter.setBrickLambdaValueEmpty(empty);
            }
        });
        componentHelper.setNumbersOnlyDocumentFilter(brickLambdaValueField);
        return brickLambdaValueField;
    }

    private JTextField createProductIdField() {
        productIdField = new JTextField();
        productIdField.setName("productId_field");
        productIdField.getDocument().addDocumentListener(new FieldEmptyDocumentAdapter() {

            @Override
            public void fieldIsEmpty(boolean empty) {
                presenter.setBrickProductIdEmpty(empty);
            }
        });
        return productIdField;
    }

    // MORTEL SECTION
    private Component createMortarTypePanel() {
        final FormLayout layout = new FormLayout("left:40dlu:grow, 4dlu, 60dlu, 4dlu, 30dlu, 4dlu, left:40dlu", "");
        final DefaultFormBuilder builder = new DefaultFormBuilder(layout);
        builder.setBorder(BorderFactory.createTitledBorder("Mortel"));
        builder.setLineGapSize(Sizes.dluY(0));
        builder.append("Soort mortel", createMortarTypeCombobox(), 3);
        builder.nextRow();
        // The glue places the mortar lambda field in the 30dlu column, matching the brick lambda
        // row above.
        builder.append("Lambda-waarde:", Box.createHorizontalGlue(), createMortarLambdaValueField());
        builder.append(new JLabel("[W/mK]"));
        return builder.getPanel();
    }

    private JComboBox createMortarTypeCombobox() {
        mortarTypeCombobox = componentHelper.createCombobox("mortarType_combobox");
        mortarTypeCombobox.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {
                presenter.setMortarTypeEmpty(e.getStateChange() == ItemEvent.DESELECTED);
            }
        });
        // The combo holds MortarType values rather than Strings, so the injected renderer decides
        // how each type is shown.
        mortarTypeCombobox.setRenderer(listCellRenderer);
        return mortarTypeCombobox;
    }

    private JTextField createMortarLambdaValueField() {
        // Made with the feedback factory and given no listener or filter, because values only
        // arrive through setMortarLambdaValue.
        mortarLambdaValueField = ComponentHelper.createNumberFeedbackJTextField();
        mortarLambdaValueField.setName("mortarLambdaValue_field");
        return mortarLambdaValueField;
    }

    // AFMETINGEN SECTION
    private Component createBrickDimensionsPanel() {
        final FormLayout layout = new FormLayout("left:40dlu:grow, 4dlu, 60dlu, 4dlu, 30dlu, 4dlu, left:40dlu", "");
        final DefaultFormBuilder builder = new DefaultFormBuilder(layout);
        builder.setBorder(BorderFactory.createTitledBorder("Afmetingen"));
        builder.setLineGapSize(Sizes.dluY(0));
        // The label spans columns 1 to 3, so the field that follows goes into the 30dlu column and
        // the [m] unit into the last column.
        builder.append(new JLabel("Lengte van de baksteen of bouwblok:"), 3);
        builder.append(createBrickLengthField(), new JLabel("[m]"));
        builder.append(new JLabel("Hoogte van de baksteen of bouwblok:"), 3);
        builder.append(createBrickHeightField(), new JLabel("[m]"));
        builder.append(new JLabel("Dikte van de mortelvoeg:"), 3);
        builder.append(createMortarThicknessField(), new JLabel("[m]"));
        return builder.getPanel();
    }

    private Component createBrickLengthField() {
        brickLengthField = new JTextField();
        brickLengthField.setName("brickLength_field");
        brickLengthField.getDocument().addDocumentListener(new FieldEmptyDocumentAdapter() {

            @Override
            public void fieldIsEmpty(boolean empty) {
                presenter.setBrickLengthEmpty(empty);
            }
        });
        // The filter restricts typed text so that getBrickLength can parse it; the empty flag
        // still reaches the presenter through the listener above.
        componentHelper.setNumbersOnlyDocumentFilter(brickLengthField);
        return brickLengthField;
    }

    private Component createBrickHeightField() {
        brickHeightField = new JTextField();
        brickHeightField.setName("brickHeight_field");
        brickHeightField.getDocument().addDocumentListener(new FieldEmptyDocumentAdapter() {

            @Override
            public void fieldIsEmpty(boolean empty) {
                presenter.setBrickHeightEmpty(empty);
            }
        });
        componentHelper.setNumbersOnlyDocumentFilter(brickHeightField);
        return brickHeightField;
    }

    private Component createMortarThicknessField() {
        mortarThicknessField = new JTextField();
        mortarThicknessField.setName("mortarThickness_field");
        mortarThicknessField.getDocument().addDocumentListener(new FieldEmptyDocumentAdapter() {

            @Override
            public void fieldIsEmpty(boolean empty) {
                presenter.setMortarThicknessEmpty(empty);
            }
        });
        componentHelper.setNumbersOnlyDocumentFilter(mortarThicknessField);
        return mortarThicknessField;
    }

    // BOTTOM
    private JTextField createLambdaValueField() {
        // Bottom result field, created like the mortar lambda field: no listener, no filter,
        // filled only by setLambdaValue.
        lambdaValueField = ComponentHelper.createNumberFeedbackJTextField();
        lambdaValueField.setName("lambdaValue_field");
        return lambdaValueField;
    }



}
