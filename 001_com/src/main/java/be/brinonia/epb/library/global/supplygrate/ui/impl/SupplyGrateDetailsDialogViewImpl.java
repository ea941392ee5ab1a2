/*
 * Common Swing dialog behind both supply grate details views. It holds the name, manufacturer,
 * product-ID, controllable and U-value widgets, and on init it builds the dialog with subclass
 * content above an OK/cancel panel. Text getters trim input and turn blank input into null, which
 * the presenter's completeness check treats as missing. Every widget forwards its change events to
 * the presenter typed P. Closing the window counts as a cancel through the approve/cancel
 * listener. Subclasses must create the shared widgets through the protected factory methods,
 * because the getters and setters dereference the fields those methods assign.
 */
package be.brinonia.epb.library.global.supplygrate.ui.impl;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.supplygrate.ui.SupplyGrateDetailsDialogPresenter;
import be.brinonia.epb.library.global.ui.WindowClosingListener;
import be.brinonia.epb.library.global.ui.impl.ApproveCancelPanel;
import be.brinonia.epb.library.global.ui.impl.DialogHelper;
import be.brinonia.ui.FieldEmptyDocumentAdapter;
import be.brinonia.ui.components.ComponentHelperBean;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;
import javax.swing.AbstractAction;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.apache.commons.lang.StringUtils;

/**
 * Abstract base class for the class that implements the view
 * related to the supply grate details dialog.
 */
public abstract class SupplyGrateDetailsDialogViewImpl<P extends SupplyGrateDetailsDialogPresenter> extends JDialog implements WindowClosingListener {

    private static final long serialVersionUID = 1176227149256083756L;

    private JTextField manufacturerField;
    private JTextField productIdField;
    private JTextField uValueField;
    private JTextField nameField;

    private JCheckBox controllableCheckBox;
    private JCheckBox uValueKnownCheckBox;
    /**
     * Set by the subclass's setPresenter. Listeners read it only when an event fires, so it may be
     * assigned after the widgets are built.
     */
    protected P presenter;

    protected ApproveCancelPanel approveCancelPanel;
    /**
     * Kept here as well as on the panel so windowClosing can report a cancel; it is null until
     * setApproveCancelListener is called.
     */
    protected ApproveCancelListener approveCancelListener;
    
    /**
     * Injected as a resource; createContent needs it for numeric fields, so injection has to
     * happen before init.
     */
    @Resource
    protected ComponentHelperBean componentHelper;

    public SupplyGrateDetailsDialogViewImpl(final Frame frame) {
        super(frame);

    }

    /**
     * Order matters: createContent runs first and assigns the widget fields, then the
     * approve/cancel panel is created, and pack sizes the dialog to fit both.
     */
    @PostConstruct
    public void init() {

        DialogHelper.setDefaultBehavior( this, this );

        JPanel panel = new JPanel();
        panel.setLayout( new BorderLayout() );

        panel.add( createContent(), BorderLayout.NORTH );
        panel.add( createApproveCancelPanel(), BorderLayout.SOUTH );

        add( panel );

        pack();

    }

    @Override
    public void setVisible( boolean visible ) {
        // The dialog is re-centred over its parent on every call, including when it is being
        // hidden.
        setLocationRelativeTo( getParent() );
        super.setVisible( visible );
    }

    @Override
    public void windowClosing() {
        // Closing the window is treated like the cancel button, so the presenter records a cancel
        // choice.
        approveCancelListener.choiceCancelled();
    }

    protected abstract Component createContent();

    public void setComponentHelper( ComponentHelperBean componentHelper ) {
        this.componentHelper = componentHelper;
    }

    public void setManufacturer( String manufacturer ) {
        this.manufacturerField.setText( manufacturer );
    }

    public String getManufacturer() {
        // stripToNull turns blank or whitespace-only text into null; for example, "  " gives null
        // and " ABC " gives "ABC".
        return StringUtils.stripToNull( manufacturerField.getText() );
    }

    public void setProductId( String productId ) {
        this.productIdField.setText( productId );
    }

    public String getProductId() {
        return StringUtils.stripToNull( productIdField.getText() );
    }

    public void setUValue( Double uValue ) {
        componentHelper.setNumber( uValueField, uValue );
    }

    public Double getUValue() {
        return componentHelper.getDouble( uValueField );
    }

    public void setUValueKnown( boolean isUValueKnown ) {
        uValueKnownCheckBox.setSelected( isUValueKnown );
    }

    public boolean isUValueKnown() {
        return uValueKnownCheckBox.isSelected();
    }

    public void setControllable( boolean controllable ) {
        this.controllableCheckBox.setSelected( controllable );
    }

    public boolean isControllable() {
        return controllableCheckBox.isSelected();
    }

    public String getLibraryItemName() {
        return StringUtils.stripToNull( nameField.getText() );
    }

    public void setLibraryItemName( String name ) {
        nameField.setText( name );
    }

    public void setUValueEnabled( boolean uValueKnown ) {
        // Makes the field read-only rather than disabled, so an existing value stays visible.
        uValueField.setEditable( uValueKnown );
    }

    /**
     * Also stored locally for windowClosing. The panel must already exist, which holds once init
     * has run.
     */
    public void setApproveCancelListener( ApproveCancelListener approveCancelListener ) {
        this.approveCancelListener = approveCancelListener;
        approveCancelPanel.setApproveCancelListener( approveCancelListener );
    }

    public void setApproveEnabled( boolean enabled ) {
        approveCancelPanel.setApproveEnabled( enabled );
    }

    protected ApproveCancelPanel createApproveCancelPanel() {
        // The panel is kept in the field so setApproveEnabled and setApproveCancelListener can
        // reach it later.
        ApproveCancelPanel approveCancelPanel = new ApproveCancelPanel( "OK", "Annuleer" );
        approveCancelPanel.setLayoutAxis( BoxLayout.LINE_AXIS );
        approveCancelPanel.init();
        this.approveCancelPanel = approveCancelPanel;
        return approveCancelPanel;
    }

    protected JTextField createNameTextField() {
        nameField = new JTextField();
        nameField.setName( "name_field" );
        nameField.getDocument().addDocumentListener( new FieldEmptyDocumentAdapter() {

            @Override
            public void fieldIsEmpty( boolean empty ) {
                presenter.nameChanged();
            }
        } );
        return nameField;
    }

    protected JTextField createManufacturerTextField() {
        manufacturerField = new JTextField();
        manufacturerField.setName( "manufacturer_field" );
        manufacturerField.getDocument().addDocumentListener( new FieldEmptyDocumentAdapter() {

            @Override
            public void fieldIsEmpty( boolean empty ) {
                presenter.manufacturerChanged();
            }
        } );
        return manufacturerField;
    }

    protected JTextField createProductIdTextField() {
        productIdField = new JTextField();
        productIdField.setName( "productId_field" );
        productIdField.getDocument().addDocumentListener( new FieldEmptyDocumentAdapter() {

            @Override
            public void fieldIsEmpty( boolean empty ) {
                presenter.productIdChanged();
            }
        } );
        return productIdField;
    }

    protected JCheckBox createControllableCheckBox() {
        // The action fires only on user clicks. setSelected from setControllable raises no
        // ActionEvent, so filling the view does not call the presenter.
        controllableCheckBox = new JCheckBox( new AbstractAction( "Voldoende regelbaar" ) {
            @Override
            public void actionPerformed( ActionEvent e ) {
                presenter.controllableChanged();
            }
        } );
        controllableCheckBox.setName( "controllable_checkBox" );
        return controllableCheckBox;
    }

    protected JCheckBox createUValueKnownCheckBox() {
        uValueKnownCheckBox = new JCheckBox( new AbstractAction( "U-waarde gekend" ) {
            @Override
            public void actionPerformed( ActionEvent e ) {
                presenter.uValueKnownChanged();
            }
        } );
        uValueKnownCheckBox.setName( "uValueKnown_checkBox" );
        return uValueKnownCheckBox;
    }

    protected JTextField createUValueTextField() {
        // Unlike the plain text fields, this field comes from componentHelper, so the helper must
        // be injected before init.
        uValueField = componentHelper.createNumberInputJTextField();
        uValueField.setName( "uValue_field" );
        uValueField.getDocument().addDocumentListener( new FieldEmptyDocumentAdapter() {

            @Override
            public void fieldIsEmpty( boolean empty ) {
                presenter.uValueChanged();
            }
        } );
        return uValueField;
    }

    public void setComponentEnabled( String componentName, Boolean enable ) {
    }

}
