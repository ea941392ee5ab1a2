/*
 * Shows three angle inputs in degrees (right, left and vertical) under a title label, each one
 * tied to a double-valued model property. Each field is edited through an EditDoubleValueAction
 * and refreshed through a TextFieldAspectAdaptor, and both use the same aspect name, so input and
 * display address one property. The constructor creates the components, lays them out, then builds
 * the actions and the adaptors. connectToAPI gives the actions their target and registers the
 * adaptors as observers, and disconnectToAPI detaches both again.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;

/*
 * Component providing the GUI components for user interaction with the awning related attributes
 * of the Window model element: a few angle input fields for the awning shadow calculation.
 */
public class AwningShadowInputView extends JPanelView {

    /**
     * Resource keys are looked up in res at construction and again in localeChanged, except
     * DEGREES, which is read only when the number fields are built.
     */
    private static final String AWNING_TITLE =  "label.window.awning.shadow";
    private static final String RIGHT_ANGLE_SHADOW =  "label.window.rightangleshadow";
    private static final String LEFT_ANGLE_SHADOW =  "label.window.leftangleshadow";
    private static final String VERT_ANGLE_SHADOW =  "label.window.vertangleshadow";
    private static final String DEGREES =  "unit.degrees";

    protected JLabel shadowingLabel;

    protected JLabel rightAngleShadowLabel;
    protected JLabel leftAngleShadowLabel;
    protected JLabel VertAngleShadowLabel;
    /**
     * Number fields carry a degrees unit label beside their text field. Their text field model is
     * what the aspect adaptors update.
     */
    protected DNumberField rightAngleShadow;
    protected DNumberField leftAngleShadow;
    protected DNumberField vertAngleShadow;

    // actions
    protected EditDoubleValueAction editRightAngleShadow;
    protected EditDoubleValueAction editLeftAngleShadow;
    protected EditDoubleValueAction editVertAngleShadow;


    // Special Aspectadaptors
    protected TextFieldAspectAdaptor rightAngleShadowAA;
    protected TextFieldAspectAdaptor leftAngleShadowAA;
    protected TextFieldAspectAdaptor vertAngleShadowAA;


    /**
     * The order matters: the actions and adaptors use fields that makeChildComponents creates, and
     * makeChildComponents reads res, so res must already be set by the JPanelView constructor.
     */
    public AwningShadowInputView(JFrame parent) {
        super(parent);
        makeChildComponents();
        setLayoutManagerAndConstraints();
        connectActionListeners();
        connectAspectAdaptors();
    }


    private void makeChildComponents() {
        shadowingLabel = new JLabel(res.getString(AWNING_TITLE));
        makeRightAngleShadow();
        makeLeftAngleShadow();
        makeVertAngleShadow();
    }

    /*
     * Create fields for calculation of shaded area
     */
    private void makeRightAngleShadow() {
        rightAngleShadowLabel = new JLabel(res.getString(RIGHT_ANGLE_SHADOW));
        // All three row labels share one preferred size, and all three unit labels share another,
        // so the rows line up.
        rightAngleShadowLabel.setPreferredSize(Lab05);
        rightAngleShadow = new DNumberField(res.getString(DEGREES));
        rightAngleShadow.getUnitLabel().setPreferredSize(Lab01_DOWN2);
    }

    private void makeLeftAngleShadow() {
        leftAngleShadowLabel = new JLabel(res.getString(LEFT_ANGLE_SHADOW));
        leftAngleShadowLabel.setPreferredSize(Lab05);
        leftAngleShadow = new DNumberField(res.getString(DEGREES));
        leftAngleShadow.getUnitLabel().setPreferredSize(Lab01_DOWN2);
    }

    private void makeVertAngleShadow() {
        VertAngleShadowLabel = new JLabel(res.getString(VERT_ANGLE_SHADOW));
        VertAngleShadowLabel.setPreferredSize(Lab05);
        vertAngleShadow = new DNumberField(res.getString(DEGREES));
        vertAngleShadow.getUnitLabel().setPreferredSize(Lab01_DOWN2);
    }




    /**
     * The title sits in row 0, column 0. Rows 1 to 3 put the label in column 0 with text-label
     * insets and the number field in column 1.
     */
    private void setLayoutManagerAndConstraints() {
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints constraints;

        setLayout(layout);

        constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        add(shadowingLabel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1, InsetsFactory.createInsetsTextLabel());
        add(rightAngleShadowLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 1, 1);
        add(rightAngleShadow, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 2, 1, InsetsFactory.createInsetsTextLabel());
        add(leftAngleShadowLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 2, 1);
        add(leftAngleShadow, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 3, 1, InsetsFactory.createInsetsTextLabel());
        add(VertAngleShadowLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 3, 1);
        add(vertAngleShadow, constraints);
    }



    private void connectActionListeners() {

        // The action writes through the aspect name on both action events and focus events. It has
        // no target until connectToAPI calls setTargetAPI.
        editRightAngleShadow = new EditDoubleValueAction(res, rightAngleShadow.getTextField(), "set_alpha_r_aw");
        rightAngleShadow.addActionListener(editRightAngleShadow);
        rightAngleShadow.addFocusListener(editRightAngleShadow);

        editLeftAngleShadow = new EditDoubleValueAction(res, leftAngleShadow.getTextField(), "set_alpha_l_aw");
        leftAngleShadow.addActionListener(editLeftAngleShadow);
        leftAngleShadow.addFocusListener(editLeftAngleShadow);

        editVertAngleShadow = new EditDoubleValueAction(res, vertAngleShadow.getTextField(), "set_alpha_v_aw");
        vertAngleShadow.addActionListener(editVertAngleShadow);
        vertAngleShadow.addFocusListener(editVertAngleShadow);
    }


    private void connectAspectAdaptors() {
        // These adaptors use the same aspect names as the actions. They receive model updates only
        // after connectToAPI registers them as data observers.
        rightAngleShadowAA = new TextFieldAspectAdaptor(rightAngleShadow.getTextFieldModel(), "set_alpha_r_aw");
        leftAngleShadowAA = new TextFieldAspectAdaptor(leftAngleShadow.getTextFieldModel(), "set_alpha_l_aw");
        vertAngleShadowAA = new TextFieldAspectAdaptor(vertAngleShadow.getTextFieldModel(), "set_alpha_v_aw");
    }




    /**
     * Toggles the three row labels and fields, while the title label keeps whatever state it had.
     */
    public void enableViewComponents(boolean onoff) {

      rightAngleShadowLabel.setEnabled(onoff);
      leftAngleShadowLabel.setEnabled(onoff);
      VertAngleShadowLabel.setEnabled(onoff);
      rightAngleShadow.setEnabled(onoff);
      leftAngleShadow.setEnabled(onoff);
      vertAngleShadow.setEnabled(onoff);

    }




    /*
     * Connect the ApplicationAPI.
     */
    @Override
	public void connectToAPI( ApplicationAPI api ) {
        super.connectToAPI( api );

        // The actions get their target API before the three adaptors are registered as observers.
        editRightAngleShadow.setTargetAPI(api);
        editLeftAngleShadow.setTargetAPI(api);
        editVertAngleShadow.setTargetAPI(api);

        api.registerDataObserver(rightAngleShadowAA);
        api.registerDataObserver(leftAngleShadowAA);
        api.registerDataObserver(vertAngleShadowAA);
    }


    /*
     * Disconnect the applicationAPI and clear its input
     */
    @Override
	public void disconnectToAPI() {
        // After the base disconnect, detaches each action and adaptor created in the constructor
        // so they stop acting on the model.
        super.disconnectToAPI();

        editRightAngleShadow.disconnect();
        editLeftAngleShadow.disconnect();
        editVertAngleShadow.disconnect();
        rightAngleShadowAA.disconnect();
        leftAngleShadowAA.disconnect();
        vertAngleShadowAA.disconnect();
    }

    @Override
	public void setStatusReporter( StatusReporter statusReporter ) {
        // The reporter goes to the three edit actions; the labels and adaptors don't take one.
        editRightAngleShadow.setStatusReporter( statusReporter );
        editLeftAngleShadow.setStatusReporter( statusReporter );
        editVertAngleShadow.setStatusReporter( statusReporter );
    }

    /*
     * Dynamic Locale change response handler
     */
    @Override
	public void localeChanged(LocalChangeEvent e) {
        // Returns early when the event carries the bundle already in use, so repeated events cause
        // no relabelling.
        if (e.getResources() == res)
            return;

        // Assign newly selected resources
        res = e.getResources();

        // Update labels
        shadowingLabel.setText(res.getString(AWNING_TITLE));

        // The row labels are refreshed with the same keys used at construction, now read from the
        // new bundle.
        rightAngleShadowLabel.setText(res.getString(RIGHT_ANGLE_SHADOW));
        leftAngleShadowLabel.setText(res.getString(LEFT_ANGLE_SHADOW));
        VertAngleShadowLabel.setText(res.getString(VERT_ANGLE_SHADOW));
    }
}
