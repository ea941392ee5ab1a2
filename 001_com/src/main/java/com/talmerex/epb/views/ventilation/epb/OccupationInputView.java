/*
 * Shows the user surface as a read-only number label bound to a model aspect, with a spacer on the
 * row below it. The constructor builds, lays out and binds the components in that order.
 * connectToAPI registers the binding with the application API and disconnectToAPI removes it. A
 * separate helper builds a window-length label and value for callers to place.
 */
package com.talmerex.epb.views.ventilation.epb;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Abstract view to set the defaults for occupation input view
 */
public abstract class OccupationInputView extends JPanelView
{

    private static final String USER_SURFACE = "label.ventilation.usersurface"; //$NON-NLS-1$

    private static final String SURFACE_UNIT = "label.ventilation.surfaceunit"; //$NON-NLS-1$

    protected static final String WINDOW_METERS = "label.ventilation.meterswindow"; //$NON-NLS-1$

    protected static final String METERS_UNIT = "adddialog.window.sizeunit"; //$NON-NLS-1$

    protected JLabel userSurfaceLabel;

    protected DNumberLabel userSurface;

    protected JPanel space1;

    protected LabelAspectAdaptor userSurfaceAA;

    protected LabelAspectAdaptor windowMetersAA;

    protected JLabel windowMetersLabel;
    protected DNumberLabel windowMeters;
    protected JPanel space;

    /**
     * The steps run in a fixed order: the layout adds userSurfaceLabel, userSurface and space1,
     * and the adaptor step needs userSurface to exist. As overridable methods, they run before a
     * subclass's field initializers.
     */
    protected OccupationInputView(JFrame parent)
    {
        super(parent);

        makeChildComponents();
        setLayoutManagerAndConstraints();
        connectAspectAdaptors();
    }

    protected void makeChildComponents()
    {
        makeUserSurfaceFeedback();
        space1 = SpacingFactory.createHorizontalSpacingType3();
        // The spacer takes the Lab07 preferred size, which sets how much room its grid cell on row
        // 1 occupies.
        space1.setPreferredSize(Lab07);
    }

    protected void makeUserSurfaceFeedback()
    {
        userSurfaceLabel = new JLabel(res.getString(USER_SURFACE));
        userSurfaceLabel.setPreferredSize(Lab05);
        // Starts with empty text, and userSurfaceAA fills the inner number label once registered.
        userSurface = new DNumberLabel("", res.getString(SURFACE_UNIT)); //$NON-NLS-1$
    }

    protected void setLayoutManagerAndConstraints()
    {
        GridBagLayout layout = new GridBagLayout();
        this.setLayout(layout);
        GridBagConstraints c;

        c = ConstraintsFactory.createNewConstraints(0, 0, 2);
        this.add(userSurfaceLabel, c);

        c = ConstraintsFactory.createNewConstraints(3, 0, 1);
        this.add(userSurface, c);

        c = ConstraintsFactory.createNewConstraints(2, 1, 1);
        this.add(space1, c);

    }

    protected void connectAspectAdaptors()
    {
        // Binds the inner number label to the aspect "set_A_f_rmr" and formats it with the
        // DCR_PRO_Oppervlakte_m2 formatter.
        userSurfaceAA = new LabelAspectAdaptor(userSurface.getNumberLabel(),
                "set_A_f_rmr"); //$NON-NLS-1$

        userSurfaceAA.setFormatter(DCR_PRO_Oppervlakte_m2.getFormatter());
    }

    @Override
    public void connectToAPI(ApplicationAPI api)
    {
        super.connectToAPI(api);
        // Until this registration the label stays empty, and disconnectToAPI releases the adaptor
        // again.
        api.registerDataObserver(userSurfaceAA);
    }

    @Override
    public void disconnectToAPI()
    {
        super.disconnectToAPI();
        userSurfaceAA.disconnect();
    }

    protected void makeWindowMeterSurfaceFeedback()
    {
        space = SpacingFactory.createHorizontalSpacingType3();

        space.setPreferredSize(Lab07);

        windowMetersLabel = new JLabel(res.getString(WINDOW_METERS));
        // Uses a fixed 352 by 40 preferred size instead of one of the shared dimension constants.
        // The value label below starts empty and has no adaptor bound in this class.
        windowMetersLabel.setPreferredSize(new Dimension(352, 40));

        windowMeters = new DNumberLabel("", res.getString(METERS_UNIT));
    }
}
