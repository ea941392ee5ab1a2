/*
 * Shows a single message label read from resources, in place of ventilation input. It binds no
 * model data, so connecting to and disconnecting from the API do nothing.
 */
package com.talmerex.epb.views.ventilation.epb;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;

public abstract class NoVentilationDemandsView extends JPanelView
{
    private static final String MESSAGE = "label.ventilation.nodemands"; //$NON-NLS-1$

    protected JLabel message;

    protected NoVentilationDemandsView(JFrame parent)
    {
        super(parent);

        makeChildComponents();
        setLayoutManagerAndConstraints();
    }

    protected void makeChildComponents()
    {
        message = new JLabel(res.getString(MESSAGE));
    }

    private void setLayoutManagerAndConstraints()
    {
        GridBagLayout layout = new GridBagLayout();
        this.setLayout(layout);
        GridBagConstraints c;

        c = ConstraintsFactory.createNewConstraints(0, 0, 1);
        this.add(message, c);
    }

    @Override
    public void connectToAPI(ApplicationAPI api)
    {
    }

    @Override
    public void disconnectToAPI()
    {
    }

}
