/*
 * Swing dialog for a fixed-size supply grate. It adds fields for flow rate at 2 Pa, flow rate at
 * 10 Pa and surface to the shared widgets of its base class, and lays them out with JGoodies
 * Forms. Numeric fields are read and written through the injected component helper. Each
 * notification from a field's FieldEmptyDocumentAdapter calls the matching presenter method so
 * approve can be re-evaluated. The base class's init builds the content through createContent, so
 * the presenter must be set before the user edits any field.
 */
package be.brinonia.epb.library.global.supplygrate.ui.impl;

import be.brinonia.epb.library.global.supplygrate.ui.FixedSizeSupplyGrateDetailsDialogPresenter;
import be.brinonia.epb.library.global.supplygrate.ui.FixedSizeSupplyGrateDetailsDialogView;
import be.brinonia.ui.FieldEmptyDocumentAdapter;

import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.Sizes;

import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class FixedSizeSupplyGrateDetailsDialogViewImpl extends SupplyGrateDetailsDialogViewImpl<FixedSizeSupplyGrateDetailsDialogPresenter> implements
        FixedSizeSupplyGrateDetailsDialogView {

    private static final long serialVersionUID = 4478541881052143980L;

    private JTextField flowRateAt2PaField;
    private JTextField flowRateAt10PaField;
    private JTextField surfaceField;

    public FixedSizeSupplyGrateDetailsDialogViewImpl( Frame parent ) {
        super( parent );
    }

    @Override
    public void setFlowRateAt10Pa( Double flowRateAt10Pa ) {
        // Conversion between Double and field text is delegated to componentHelper, so null
        // handling and number format follow its rules.
        componentHelper.setNumber( flowRateAt10PaField, flowRateAt10Pa );
    }

    @Override
    public Double getFlowRateAt10Pa() {
        return componentHelper.getDouble( flowRateAt10PaField );
    }

    @Override
    public void setFlowRateAt2Pa( Double flowRateAt2Pa ) {
        componentHelper.setNumber( flowRateAt2PaField, flowRateAt2Pa );
    }

    @Override
    public Double getFlowRateAt2Pa() {
        return componentHelper.getDouble( flowRateAt2PaField );
    }

    @Override
    public void setSurface( Double surface ) {
        componentHelper.setNumber( surfaceField, surface );
    }

    @Override
    public Double getSurface() {
        return componentHelper.getDouble( surfaceField );
    }

    @Override
    public void setPresenter( FixedSizeSupplyGrateDetailsDialogPresenter presenter ) {
        // Stored in the base class's presenter field, which every document and check-box listener
        // in both classes calls into at event time.
        this.presenter = presenter;
    }

    @Override
    protected JPanel createContent() {

        // Seven columns: a growing left label column, two 40dlu field columns, and a trailing left
        // column for units, separated by 4dlu gaps. Rows are added by the builder as content is
        // appended.
        FormLayout layout = new FormLayout( "left:50dlu:grow, 4dlu, 40dlu, 4dlu, 40dlu, 4dlu, left:pref", "" );
        DefaultFormBuilder builder = new DefaultFormBuilder( layout );
        builder.setBorder( BorderFactory.createEmptyBorder( 10, 10, 10, 10 ) );
        // A zero line gap keeps rows tight; explicit paragraph gap rows separate the field groups
        // instead.
        builder.setLineGapSize( Sizes.dluY( 0 ) );

        // A span of 3 lets the name, manufacturer and product-ID fields cover both field columns
        // and the gap between them.
        builder.append( "Naam:", createNameTextField(), 3 );
        builder.nextRow();
        builder.append( "Merk:", createManufacturerTextField(), 3 );
        builder.nextRow();
        builder.append( "Product-ID:", createProductIdTextField(), 3 );
        builder.nextRow();
        builder.appendParagraphGapRow();
        builder.nextRow();
        // For numeric rows the label spans the first three columns, so the field lands in the
        // second field column and the unit text in the last. The builder wraps to a new row once
        // the last column is filled, so no nextRow call is needed.
        builder.append( new JLabel( "Debiet bij 2 Pa:" ), 3 );
        builder.append( createFlowRateAt2PaTextField() );
        builder.append( "[m\u00b3/h]" );

        builder.append( new JLabel( "Debiet bij 10 Pa:" ), 3 );
        builder.append( createFlowRateAt10PaTextField() );
        builder.append( "[m\u00b3/h]" );

        // The check-box takes the same three-column span as the labels above; nextRow then skips
        // the unused field and unit columns.
        builder.append( createControllableCheckBox(), 3 );
        builder.nextRow();
        builder.appendParagraphGapRow();
        builder.nextRow();
        // The U-value check-box stands in for a label, with its field and unit in the same row.
        builder.append( createUValueKnownCheckBox(), 3 );
        builder.append( createUValueTextField() );
        builder.append( "[W/m\u00b2K]" );
        builder.append( new JLabel( "Oppervlakte:" ), 3 );
        builder.append( createSurfaceTextField() );
        builder.append( "[m\u00b2]" );

        return builder.getPanel();
    }

    private JTextField createFlowRateAt2PaTextField() {
        flowRateAt2PaField = componentHelper.createNumberInputJTextField();
        flowRateAt2PaField.setName( "flowRateAt2Pa_field" );
        // Only the adapter's fieldIsEmpty hook is used. The empty flag is ignored because the
        // presenter re-reads every field itself.
        flowRateAt2PaField.getDocument().addDocumentListener( new FieldEmptyDocumentAdapter() {

            @Override
            public void fieldIsEmpty( boolean empty ) {
                presenter.flowRateAt2PaChanged();
            }
        } );
        return flowRateAt2PaField;
    }

    private JTextField createFlowRateAt10PaTextField() {
        flowRateAt10PaField = componentHelper.createNumberInputJTextField();
        flowRateAt10PaField.setName( "flowRateAt10Pa_field" );
        flowRateAt10PaField.getDocument().addDocumentListener( new FieldEmptyDocumentAdapter() {

            @Override
            public void fieldIsEmpty( boolean empty ) {
                presenter.flowRateAt10PaChanged();
            }
        } );
        return flowRateAt10PaField;
    }

    private JTextField createSurfaceTextField() {
        surfaceField = componentHelper.createNumberInputJTextField();
        surfaceField.setName( "surface_field" );
        surfaceField.getDocument().addDocumentListener( new FieldEmptyDocumentAdapter() {

            @Override
            public void fieldIsEmpty( boolean empty ) {
                presenter.surfaceChanged();
            }
        } );
        return surfaceField;
    }
}
