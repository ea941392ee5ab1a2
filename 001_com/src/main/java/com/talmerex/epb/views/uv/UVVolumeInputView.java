/*
 * Input panel for the UV building volume. It has a volume field in cubic metres with its label, a
 * spacer, and a facades view taken from the Spring context. Edits go through an
 * EditDoubleValueAction fired on both action and focus events, while a text field aspect adaptor
 * mirrors the data; both use the setVolumeInCubicMeters aspect. connectToAPI wires the facades
 * child, the action and the adaptor, then picks the volume label from the type of the enclosing
 * sub-project form. getInstance hands out one shared instance.
 */
package com.talmerex.epb.views.uv;

import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.views.LibraryViewProvider;
import com.talmerex.epb.views.application.JPanelView;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class UVVolumeInputView extends JPanelView
{
    /**
     * These are resource keys for the volume label. The verbouwd text is used for dismantlement
     * and renovation projects, and the nieuw text for every other project type.
     */
    private static final String   VOLUME_LABEL                 = "label.volume.nieuw";
    private static final String   VOLUME_LABEL_VERBOUWD        = "label.volume.verbouwd";
    private static final String   UNIT_CUBIC_METERS            = "unit.cubicmeter";

    private JLabel                volumeLabel;
    private DNumberField          volume;

    /**
     * Spacer between the volume row and the facades view.
     */
    private JPanel                space1;

    private LibraryViewProvider         facadesView;

    //
    // Aspect adapters
    //
    private TextFieldAspectAdaptor volumeAA;

    //
    // Action listeners
    //
    protected EditDoubleValueAction editVolumeAction;

    // One instance...
    private static UVVolumeInputView instance = null;

    // Constructor
    private UVVolumeInputView( JFrame parent )
    {
        super( parent );
        // The order matters. The layout adds the components made first, and the adaptor and the
        // action both use the volume field's model and text field, so these must exist before they
        // are wired.
        makeChildComponents();
        setLayoutManagerAndConstraints();
        connectAspectAdaptors();
        connectActionListeners();
    }

    // My children element makers
    protected void makeChildComponents()
    {
        // The volume
        volumeLabel = new JLabel( res.getString( VOLUME_LABEL ) );
        volumeLabel.setPreferredSize( Lab10 );
        // The unit text shown beside the field comes from the cubic metre resource key.
        volume = new DNumberField( res.getString( UNIT_CUBIC_METERS ) );
        setFirstComponent( volume.getTextField() );

        space1 = SpacingFactory.createHorizontalSpacingType4();

        // The facades view is fetched here so that setLayoutManagerAndConstraints can add its
        // component.
        makeFacadesView();
    }

    protected void setLayoutManagerAndConstraints()
    {
        // The layout manager
        GridBagLayout layout = new GridBagLayout();
        setLayout( layout );

        // The constraints
        GridBagConstraints constraints;

        // Volume components
        constraints = ConstraintsFactory.createNewConstraints( 0, 0, 1 );
        add( volumeLabel, constraints );
        constraints = ConstraintsFactory.createNewConstraints( 1, 0, 1 );
        add( volume, constraints );

        // Spacing
        constraints = ConstraintsFactory.createNewConstraints( 0, 1, 2 );
        add( space1, constraints );

        // The facades view components
        constraints = ConstraintsFactory.createNewConstraints( 0, 2, 2 );
        // The facades view is added as a Swing component taken from its provider, not as the
        // provider itself.
        add( facadesView.getJComponent(), constraints );
    }

    private void makeFacadesView()
    {
        // The cast needs the bean named uvVolumeFacadesScreen to implement LibraryViewProvider.
        facadesView = (LibraryViewProvider) SpringApplicationContext.getBean( "uvVolumeFacadesScreen" );
    }

    // Static instance method required for singleton
    public static UVVolumeInputView getInstance( JFrame parent )
    {
        // The parent frame is used only on the first call.
        if ( instance == null )
            instance = new UVVolumeInputView( parent );
        return instance;
    }

    protected void connectAspectAdaptors()
    {
        // The adaptor ties the field's model to the setVolumeInCubicMeters aspect, which is the
        // same aspect the edit action writes to.
        volumeAA = new TextFieldAspectAdaptor( volume.getTextFieldModel(), "setVolumeInCubicMeters" );
    }

    protected void connectActionListeners()
    {
        editVolumeAction = new EditDoubleValueAction( res, volume.getTextField(), "setVolumeInCubicMeters" );
        // The action is registered for both action and focus events, so an edit is handled on an
        // action event and on focus changes.
        volume.addActionListener( editVolumeAction );
        volume.addFocusListener( editVolumeAction );
    }

    public void connectToAPI( ApplicationAPI api )
    {
        super.connectToAPI( api );

        // Connect all the children...
        facadesView.connectToAPI( api );

        // Connect your own things
        editVolumeAction.setTargetAPI( api );
        // The action receives the API so its edits reach the data, and the adaptor is registered
        // so data changes update the field.
        api.registerDataObserver( volumeAA );

        // Change label for project type.
        SubProjectForm subProjectForm = (SubProjectForm) FormUtility.getParentOfType( SubProjectForm.class,
                api.getData() );
        // The type element of the SubProjectForm found above the current data decides the label.
        // The label is chosen again on every connect, so it follows the project type of whatever
        // data is connected.
        ProjectType projectType = (ProjectType) subProjectForm.getElement( "type" );
        // For example, a RENOVATION project shows the verbouwd label, while any other type,
        // including null, falls through to the nieuw label.
        if ( projectType == ProjectType.DISMANTLEMENT
                || projectType == ProjectType.RENOVATION )
            volumeLabel.setText( res.getString( VOLUME_LABEL_VERBOUWD ) );
        else
            volumeLabel.setText( res.getString( VOLUME_LABEL ) );
    }

    public void disconnectToAPI()
    {
        // Teardown runs the parent first, then the edit action, then the adaptor, then the facades
        // child.
        super.disconnectToAPI();

        // Disconnect the action listeners
        editVolumeAction.disconnect();

        // Disconnect the Aspect adapters
        volumeAA.disconnect();

        // Disconnect all children
        facadesView.disconnectToAPI();
    }

    public void setStatusReporter( StatusReporter statusReporter )
    {
        // The same reporter is passed to the facades view and to the edit action.
        super.setStatusReporter( statusReporter );

        // Send off
        facadesView.setStatusReporter( statusReporter );

        // And the others
        editVolumeAction.setStatusReporter( statusReporter );
    }
}
