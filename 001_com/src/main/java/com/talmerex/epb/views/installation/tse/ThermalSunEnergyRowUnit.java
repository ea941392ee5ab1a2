/*
 * Builds a Swing panel, kept as one shared instance, that holds a blank spacer label and a
 * localized "no unit" label in a grid-bag layout. The constructor creates both labels before
 * placing them. The label text is read from the inherited resource bundle and re-read whenever the
 * locale changes. API connection and disconnection do nothing.
 */
package com.talmerex.epb.views.installation.tse;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;

public class ThermalSunEnergyRowUnit extends JPanelView
{
    private static final String NO_UNIT = "unit.no_unit";
    private JLabel emptyLabel;
    private JLabel noUnit;

    private static ThermalSunEnergyRowUnit instance;

    private ThermalSunEnergyRowUnit(JFrame parent)
    {
        super(parent);
        // The labels must exist before the layout step adds them to the panel.
        makeChildComponents();
        setLayoutManagerAndConstraints();
    }

    private void makeChildComponents()
    {
        emptyLabel = new JLabel(" ");
        emptyLabel.setPreferredSize(new Dimension(32,25));
        noUnit = new JLabel(res.getString(NO_UNIT));
        // Adds a five-pixel left inset so the text sits apart from the spacer.
        noUnit.setBorder(BorderFactory.createEmptyBorder(0,5,0,0));
        noUnit.setPreferredSize(Lab01);
    }

    private void setLayoutManagerAndConstraints()
    {
        GridBagLayout layout = new GridBagLayout();
        this.setLayout(layout);
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        this.add(emptyLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        this.add(noUnit, constraints);
    }

    @Override
    public void connectToAPI(ApplicationAPI api)
    {
        // do nothing
    }

    @Override
    public void disconnectToAPI()
    {
        // do nothing

    }

    public static ThermalSunEnergyRowUnit getInstance(JFrame parent)
    {
        // Only the first call's parent is used; any later parent argument is ignored.
        if(instance == null)
        {
            instance = new ThermalSunEnergyRowUnit(parent);
        }
        return instance;
    }

    @Override
    public void localeChanged(LocalChangeEvent e)
    {
        // If the bundle object is the same one, the text is already current, so the update is
        // skipped.
        if(e.getResources() == res) return;
        res = e.getResources();
        noUnit.setText(res.getString(NO_UNIT));
    }
}
