/*
 * Shows a heading and four labelled degree fields for the right, left, vertical and horizontal
 * window shadowing angles, each tied to one model aspect in both directions. For every field, an
 * EditDoubleValueAction writes typed values to the API under an aspect name such as set_alpha_r. A
 * TextFieldAspectAdaptor on the same aspect name is registered as a data observer so that API
 * values flow back into the field. The constructor must create the components before connecting
 * actions and adaptors, since those steps read the fields. connectToAPI and disconnectToAPI then
 * attach and release all eight helpers together.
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

/**
* The window shadowing view provides components to input the window
* shadowing angles.
*/
public class ShadowingInputView
    extends JPanelView
{
    /**
     * Resource keys; the texts are looked up in res at construction and again in localeChanged.
     */
    private static final String SHADOW = "label.window.shadow";
    private static final String RIGHT_ANGLE_SHADOW =
        "label.window.rightangleshadow";
    private static final String LEFT_ANGLE_SHADOW =
        "label.window.leftangleshadow";
    private static final String VERT_ANGLE_SHADOW =
        "label.window.vertangleshadow";
    private static final String HOR_ANGLE_SHADOW =
        "label.window.horangleshadow";
    /**
     * Unit text shown next to each of the four number fields.
     */
    private static final String DEGREES = "unit.degrees";

    // View components
    protected JLabel shadowingLabel;
    protected JLabel rightAngleShadowLabel;
    protected JLabel leftAngleShadowLabel;
    protected JLabel VertAngleShadowLabel;
    protected JLabel HorAngleShadowLabel;
    protected DNumberField rightAngleShadow;
    protected DNumberField leftAngleShadow;
    protected DNumberField vertAngleShadow;
    protected DNumberField horAngleShadow;

    // Action Attributes
    protected EditDoubleValueAction editRightAngleShadow;
    protected EditDoubleValueAction editLeftAngleShadow;
    protected EditDoubleValueAction editVertAngleShadow;
    protected EditDoubleValueAction editHorAngleShadow;

    // AspectAdaptors Attributes
    protected TextFieldAspectAdaptor rightAngleShadowAA;
    protected TextFieldAspectAdaptor leftAngleShadowAA;
    protected TextFieldAspectAdaptor vertAngleShadowAA;
    protected TextFieldAspectAdaptor horAngleShadowAA;



    /*-------------------- Constructors --------------------*/

    public ShadowingInputView(JFrame parent)
    {
        super(parent);
        // Order matters: the fields made here are read by the layout, the actions and the
        // adaptors, and connecting first would dereference null fields.
        makeChildComponents();
        setLayoutManagerAndConstraints();
        connectActionListeners();
        connectAspectAdaptors();
    }




    /*-------------------- Layout related --------------------*/

    private void makeChildComponents()
    {
        shadowingLabel = new JLabel(res.getString(SHADOW));
        makeRightAngleShadow();
        makeLeftAngleShadow();
        makeVertAngleShadow();
        makeHorAngleShadow();
    }

    /**
     * Each make method follows the same pattern: a label sized with the inherited Lab05 and a
     * number field whose unit label is sized with Lab01_DOWN2, so the four rows share the same
     * sizes.
     */
    private void makeRightAngleShadow()
    {
        rightAngleShadowLabel = new JLabel(res.getString(RIGHT_ANGLE_SHADOW));
        rightAngleShadowLabel.setPreferredSize(Lab05);
        rightAngleShadow = new DNumberField(res.getString(DEGREES));
        rightAngleShadow.getUnitLabel().setPreferredSize(Lab01_DOWN2);

    }

    private void makeLeftAngleShadow()
    {
        leftAngleShadowLabel = new JLabel(res.getString(LEFT_ANGLE_SHADOW));
        leftAngleShadowLabel.setPreferredSize(Lab05);
        leftAngleShadow = new DNumberField(res.getString(DEGREES));
        leftAngleShadow.getUnitLabel().setPreferredSize(Lab01_DOWN2);
    }

    private void makeVertAngleShadow()
    {
        VertAngleShadowLabel = new JLabel(res.getString(VERT_ANGLE_SHADOW));
        VertAngleShadowLabel.setPreferredSize(Lab05);
        vertAngleShadow = new DNumberField(res.getString(DEGREES));
        vertAngleShadow.getUnitLabel().setPreferredSize(Lab01_DOWN2);
    }

    private void makeHorAngleShadow()
    {
        HorAngleShadowLabel = new JLabel(res.getString(HOR_ANGLE_SHADOW));
        HorAngleShadowLabel.setPreferredSize(Lab05);
        horAngleShadow = new DNumberField(res.getString(DEGREES));
        horAngleShadow.getUnitLabel().setPreferredSize(Lab01_DOWN2);
    }

    private void setLayoutManagerAndConstraints()
    {
        // Two-column grid: row 0 holds the heading, and rows 1 to 4 each hold a label in column 0
        // and its field in column 1.
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);

        // Shadow Label
        GridBagConstraints constraints =
            ConstraintsFactory.createNewConstraints(0, 0, 1);
        add(shadowingLabel, constraints);

        // Right Angle Shadow
        constraints =
            ConstraintsFactory.createNewConstraints
            (0, 1, 1, InsetsFactory.createInsetsTextLabel());
        add(rightAngleShadowLabel, constraints);

        constraints =
            ConstraintsFactory.createNewConstraints(1, 1, 1);
        add(rightAngleShadow, constraints);

        // Left Angle Shadow
        constraints =
            ConstraintsFactory.createNewConstraints
            (0, 2, 1, InsetsFactory.createInsetsTextLabel());
        add(leftAngleShadowLabel, constraints);

        constraints =
            ConstraintsFactory.createNewConstraints(1, 2, 1);
        add(leftAngleShadow, constraints);

        // Vertical Angle Shadow
        constraints =
            ConstraintsFactory.createNewConstraints
            (0, 3, 1, InsetsFactory.createInsetsTextLabel());
        add(VertAngleShadowLabel, constraints);

        constraints =
            ConstraintsFactory.createNewConstraints(1, 3, 1);
        add(vertAngleShadow, constraints);

        // Horizontal Angle Shadow
        constraints =
            ConstraintsFactory.createNewConstraints
            (0, 4, 1, InsetsFactory.createInsetsTextLabel());
        add(HorAngleShadowLabel, constraints);

        constraints =
            ConstraintsFactory.createNewConstraints(1, 4, 1);
        add(horAngleShadow, constraints);
	}

    private void connectActionListeners()
    {
        // Each action reads the field's inner text field and is triggered by both action and focus
        // events from the field. Its aspect string must equal the one given to the matching
        // adaptor in connectAspectAdaptors.
        editRightAngleShadow =
            new EditDoubleValueAction
            (res, rightAngleShadow.getTextField(), "set_alpha_r");
        rightAngleShadow.addActionListener(editRightAngleShadow);
        rightAngleShadow.addFocusListener(editRightAngleShadow);

        editLeftAngleShadow =
            new EditDoubleValueAction
            (res, leftAngleShadow.getTextField(), "set_alpha_l");
        leftAngleShadow.addActionListener(editLeftAngleShadow);
        leftAngleShadow.addFocusListener(editLeftAngleShadow);

        editVertAngleShadow =
            new EditDoubleValueAction
            (res, vertAngleShadow.getTextField(), "set_alpha_v");
        vertAngleShadow.addActionListener(editVertAngleShadow);
        vertAngleShadow.addFocusListener(editVertAngleShadow);

        editHorAngleShadow =
            new EditDoubleValueAction
            (res, horAngleShadow.getTextField(), "set_alpha_h");
        horAngleShadow.addActionListener(editHorAngleShadow);
        horAngleShadow.addFocusListener(editHorAngleShadow);
    }

    private void connectAspectAdaptors()
    {
        // Adaptors watch each field's text model rather than the field itself, each under the same
        // aspect name as that field's edit action. They are registered with the API only in
        // connectToAPI.
        rightAngleShadowAA =
            new TextFieldAspectAdaptor
            (rightAngleShadow.getTextFieldModel(), "set_alpha_r");

        leftAngleShadowAA =
            new TextFieldAspectAdaptor
            (leftAngleShadow.getTextFieldModel(), "set_alpha_l");

        vertAngleShadowAA =
            new TextFieldAspectAdaptor
            (vertAngleShadow.getTextFieldModel(), "set_alpha_v");

        horAngleShadowAA =
            new TextFieldAspectAdaptor
            (horAngleShadow.getTextFieldModel(), "set_alpha_h");
    }


    /**
    *   Enables or disables the angle labels and input fields.
    */
    public void enableViewComponents(boolean enable)
    {
        // Labels and fields are toggled together; the heading label is left as it is.
        rightAngleShadowLabel.setEnabled(enable);
        leftAngleShadowLabel.setEnabled(enable);
        VertAngleShadowLabel.setEnabled(enable);
        HorAngleShadowLabel.setEnabled(enable);

        rightAngleShadow.setEnabled(enable);
        leftAngleShadow.setEnabled(enable);
        vertAngleShadow.setEnabled(enable);
        horAngleShadow.setEnabled(enable);
	}




    /*-------------------- Concerns communication API --------------------*/

    public void connectToAPI(ApplicationAPI api)
    {
        // The base connection runs first; then each action gets the API as its write target and
        // each adaptor is registered to receive data changes.
        super.connectToAPI(api);

        editRightAngleShadow.setTargetAPI(api);
        editLeftAngleShadow.setTargetAPI(api);
        editVertAngleShadow.setTargetAPI(api);
        editHorAngleShadow.setTargetAPI(api);

        api.registerDataObserver(rightAngleShadowAA);
        api.registerDataObserver(leftAngleShadowAA);
        api.registerDataObserver(vertAngleShadowAA);
        api.registerDataObserver(horAngleShadowAA);
    }

    public void disconnectToAPI()
    {
        // Releases the same eight helpers that connectToAPI attached: four actions and four
        // adaptors.
        super.disconnectToAPI();

        editRightAngleShadow.disconnect();
        editLeftAngleShadow.disconnect();
        editVertAngleShadow.disconnect();
        editHorAngleShadow.disconnect();

        rightAngleShadowAA.disconnect();
        leftAngleShadowAA.disconnect();
        vertAngleShadowAA.disconnect();
        horAngleShadowAA.disconnect();
    }




    /*-------------------- Concerns status reporting --------------------*/


    /**
    *   Passes the status reporter on to the angle edit actions.
    */
    public void setStatusReporter(StatusReporter statusReporter)
    {
        // The same reporter instance is shared by all four actions.
        editRightAngleShadow.setStatusReporter(statusReporter);
        editLeftAngleShadow.setStatusReporter(statusReporter);
        editVertAngleShadow.setStatusReporter(statusReporter);
        editHorAngleShadow.setStatusReporter(statusReporter);
    }



    /*---------------- Concern dynamic Multilingualism---------------------*/

    public void localeChanged(LocalChangeEvent e)
    {
        // Identity check: an event that carries the resource bundle already in use changes
        // nothing, so the labels are not reset.
        if(e.getResources() == res)
            return;

        // res is replaced before the texts are re-read, so the getString calls below use the new
        // bundle.
        res = e.getResources();

        shadowingLabel.setText(res.getString(SHADOW));
        rightAngleShadowLabel.setText(res.getString(RIGHT_ANGLE_SHADOW));
        leftAngleShadowLabel.setText(res.getString(LEFT_ANGLE_SHADOW));
        VertAngleShadowLabel.setText(res.getString(VERT_ANGLE_SHADOW));
        HorAngleShadowLabel.setText(res.getString(HOR_ANGLE_SHADOW));
    }

}
