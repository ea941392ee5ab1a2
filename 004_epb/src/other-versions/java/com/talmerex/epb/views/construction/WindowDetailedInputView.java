/*
 * Lays out a titled, padded panel with an awning shadow view above a spacer and a shadowing view
 * below it, both starting disabled, and lets ShadowingViewEnabler callers switch each one on.
 * Connect, disconnect, locale and status reporter calls are passed on to both sub-views after this
 * panel handles its own part. The constructor runs configureSubviews, the layout, then the
 * createExtraViews and onLayoutComplete hooks, in that order.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.listeners.ShadowingViewEnabler;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public abstract class WindowDetailedInputView extends JPanelView
    implements ShadowingViewEnabler
{
    private static final String BORDER_TITLE = "border.window.title";

    protected ShadowingInputView shadowingView;
    protected JPanel spacer;
    protected JPanel detailPanel;
    protected TitledBorder borderTitle;
    protected AwningShadowInputView awningShadowView;

    protected WindowDetailedInputView(JFrame parent)
    {
        super(parent);
        configureSubviews();
        layoutComponents();
        createExtraViews();
        onLayoutComplete();
    }

    /**
     * Both sub-view fields must already hold views when this runs, because it disables them and
     * the layout then adds them. A subclass overriding this can assign them before calling super.
     */
    protected void configureSubviews()
    {
        borderTitle = new TitledBorder(resourceBundle.getString(BORDER_TITLE));
        // The empty border adds 0 top, 8 left, 3 bottom and 8 right pixels inside the titled
        // border.
        Border compound = BorderFactory.createCompoundBorder(
                borderTitle,
                new EmptyBorder(0,8,3,8));
        setBorder(compound);
        awningShadowView.enableViewComponents(false);
        shadowingView.enableViewComponents(false);
        spacer = SpacingFactory.createHorizontalSpacingType1();
    }

    private void layoutComponents()
    {
        setLayout(new GridBagLayout());

        GridBagConstraints  constraints = ConstraintsFactory.createNewConstraints(0,0,1);
        add(awningShadowView, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0,1,1);
        add(spacer, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0,2,1);
        add(shadowingView, constraints);
    }

    protected void onLayoutComplete()
    {
        // hook for subclasses, does nothing by default
    }

    protected void createExtraViews()
    {
        // hook for subclasses, does nothing by default
    }

    // implement the enabling methods

    public void enableShadowingView(boolean enable)
    {
        // updateUI refreshes the panel's look-and-feel after the sub-view has changed its
        // components.
        shadowingView.enableViewComponents(enable);
        updateUI();
    }

    public void enableAwningShadowingView(boolean enable)
    {
        awningShadowView.enableViewComponents(enable);
        updateUI();
    }

    @Override
    public void connectToAPI(ApplicationAPI api)
    {
        super.connectToAPI(api);
        shadowingView.connectToAPI(api);
        awningShadowView.connectToAPI(api);
    }

    @Override
    public void disconnectToAPI()
    {
        super.disconnectToAPI();
        shadowingView.disconnectToAPI();
        awningShadowView.disconnectToAPI();
    }

    @Override
    public void localeChanged(LocaleChangeEvent evt)
    {
        // Events with the same bundle stop here, so the sub-views are not told either.
        if (evt.getResourceBundle() == resourceBundle)
        {
            return;
        }
        resourceBundle = evt.getResourceBundle();
        borderTitle.setTitle(resourceBundle.getString(BORDER_TITLE));
        awningShadowView.localeChanged(evt);
        shadowingView.localeChanged(evt);
    }

    @Override
    public void setStatusReporter(StatusReporter reporter)
    {
        super.setStatusReporter(reporter);
        awningShadowView.setStatusReporter(reporter);
        shadowingView.setStatusReporter(reporter);
    }
}
