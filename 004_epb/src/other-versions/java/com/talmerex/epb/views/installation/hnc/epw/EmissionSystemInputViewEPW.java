/*
 * Provides the EPW emission-system input view as a lazily created singleton. It stacks the shared
 * emission, distribution and storage panels, separated by spacers, above a row that shows the
 * heating system efficiency. The constructor builds the panels and labels, lays them out, creates
 * the efficiency adaptor and then creates the cooling status binder. connectToAPI forwards the API
 * to each panel, binds the status binder, registers the adaptor and fires the binder once.
 * Disconnect, status reporting, locale changes and enable or disable calls are forwarded to the
 * three panels. The five numbered enableComponentStatus methods do nothing in this view.
 */
package com.talmerex.epb.views.installation.hnc.epw;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.binding.observers.CoolingSystemStatusBinder;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.events.LocaleChangeEvent;
import com.talmerex.epb.views.installation.hnc.DistributionSystemPanel;
import com.talmerex.epb.views.installation.hnc.EmissionSystemInputView;
import com.talmerex.epb.views.installation.hnc.EmissionSystemPanel;
import com.talmerex.epb.views.installation.hnc.StorageSystemPanel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class EmissionSystemInputViewEPW extends EmissionSystemInputView
{
    // Constants -----------------------------------------------------
    private static final String SYSTEM_EFF_HEATING = "label.systemeff.heating";
    /**
     * Resource keys for the efficiency caption and for its unit text.
     */
    private static final String SYSTEM_EFF_UNIT = "label.systemeffunit";

    // Attributes ----------------------------------------------------
    private EmissionSystemPanel emissionSystemPanel;
    private DistributionSystemPanel distributionSystemPanel;
    private StorageSystemPanel storageSystemPanel;

    private JLabel systemEffLabel;
    private DNumberLabel systemEffValueLabel;

    private JPanel topSpacer;
    private JPanel middleSpacer;
    private JPanel bottomSpacer;

    /**
     * Bound to the API on connect and fired once at that point; it also receives the status
     * reporter.
     */
    private CoolingSystemStatusBinder statusController;
    /**
     * Copies the value of the "get_eta_sys_heat" aspect into the number part of
     * systemEffValueLabel.
     */
    private LabelAspectAdaptor etaAspectAdaptor;

    // Static --------------------------------------------------------
    private static EmissionSystemInputViewEPW instance;

    // Constructor ---------------------------------------------------
    private EmissionSystemInputViewEPW(JFrame parent)
    {
        super(parent);

        this.createPanels();
        this.topSpacer = SpacingFactory.createHorizontalSpacingType4();
        this.middleSpacer = SpacingFactory.createHorizontalSpacingType4();
        this.bottomSpacer = SpacingFactory.createHorizontalSpacingType4();
        // This replaces the factory spacer assigned just above with a plain transparent panel
        // sized 461 by 16.
        this.bottomSpacer = new JPanel();
        
        this.bottomSpacer.setOpaque(false);
        this.bottomSpacer.setPreferredSize(new Dimension(new Dimension(461, 16)));

        // The order matters: layout adds the panels and labels made by createPanels, and
        // bindEfficiencyValue needs systemEffValueLabel from createLabels.
        this.layoutComponents();
        this.bindEfficiencyValue();
        this.createStatusController();
    }

    // Private -------------------------------------------------------
    
    private void createPanels()
    {
        // Panels come before labels, but the two steps are independent; each field only has to be
        // set before layoutComponents runs.
        this.createEmissionPanel();
        this.createDistributionPanel();
        this.createStoragePanel();
        this.createLabels();
    }
    
    private void createEmissionPanel()
    {
        // Shared singleton panel, so any other view that calls getInstance holds the same
        // instance.
        this.emissionSystemPanel = EmissionSystemPanel.getInstance(this.parent);
    }

    private void createDistributionPanel()
    {
        this.distributionSystemPanel = DistributionSystemPanel
                .getInstance(this.parent);
    }

    private void createStoragePanel()
    {
        this.storageSystemPanel = StorageSystemPanel.getInstance(this.parent);
    }

    private void createLabels()
    {
        // System Efficiency Label
        this.systemEffLabel = new JLabel(
                this.resourceBundle.getString(SYSTEM_EFF_HEATING));
        
        // Starts with empty text and takes its unit from the bundle; the number is filled in later
        // by etaAspectAdaptor.
        this.systemEffValueLabel = new DNumberLabel("",
                this.resourceBundle.getString(SYSTEM_EFF_UNIT));
        
    }

    private void layoutComponents()
    {
        // The second argument steps from 0 to 6, one per component, so the components stack in the
        // order they are added.
        this.setLayout(new GridBagLayout());
	GridBagConstraints constraints;

	constraints = ConstraintsFactory.createNewConstraints(0, 0, 3);
	this.add(emissionSystemPanel, constraints);
	constraints = ConstraintsFactory.createNewConstraints(0, 1, 3);
	this.add(topSpacer, constraints);
	constraints = ConstraintsFactory.createNewConstraints(0, 2, 3);
	this.add(distributionSystemPanel, constraints);
	constraints = ConstraintsFactory.createNewConstraints(0, 3, 3);
	this.add(middleSpacer, constraints);
	constraints = ConstraintsFactory.createNewConstraints(0, 4, 3);
	this.add(storageSystemPanel, constraints);

	// The bottom spacer and the efficiency caption pass 2 as the third argument, and the value
	// label is placed at 2, 6 with 1.
	constraints = ConstraintsFactory.createNewConstraints(0, 5, 2);
	this.add(bottomSpacer, constraints);

	constraints = ConstraintsFactory.createNewConstraints(0, 6, 2);
	this.add(systemEffLabel, constraints);
	constraints = ConstraintsFactory.createNewConstraints(2, 6,
		1);
	this.add(systemEffValueLabel, constraints);
    }

    private void createStatusController()
    {
        this.statusController = new CoolingSystemStatusBinder(
                this.resourceBundle);
    }

    private void bindEfficiencyValue()
    {
        this.etaAspectAdaptor = new LabelAspectAdaptor(
                this.systemEffValueLabel.getNumberLabel(),
                "get_eta_sys_heat");
        // The shown efficiency is formatted by DCR_PRO_Rendement's formatter, not by the label
        // itself.
        this.etaAspectAdaptor.setFormatter(DCR_PRO_Rendement.getFormatter());
    }
    
    // Static --------------------------------------------------------
    public static EmissionSystemInputViewEPW getInstance(JFrame parent)
    {
        if (instance == null)
        {
            // Built with the parent of the first call only.
            instance = new EmissionSystemInputViewEPW(parent);
        }
        return instance;
    }
    
    // Public  --------------------------------------------------------
    /**
     * {@inheritDoc}
     */
    @Override
    public void connectToAPI(ApplicationAPI interf)
    {
        super.connectToAPI(interf);
        this.emissionSystemPanel.connectToAPI(interf);
        this.distributionSystemPanel.connectToAPI(interf);
        this.storageSystemPanel.connectToAPI(interf);
        // The binder is bound before being fired below; otherwise the first actionPerformed call
        // would have no API to read.
        this.statusController.bind(interf);
        interf.registerDataObserver(this.etaAspectAdaptor);

        // A null event triggers the binder once, so the cooling status matches the loaded data
        // without waiting for a user event.
        this.statusController.actionPerformed(null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void disconnectToAPI()
    {
        // Teardown follows the connect order: the base class first, then the panels, then the
        // binder and the adaptor.
        super.disconnectToAPI();

        this.emissionSystemPanel.disconnectToAPI();
        this.distributionSystemPanel.disconnectToAPI();
        this.storageSystemPanel.disconnectToAPI();

        this.statusController.unbind();
        this.etaAspectAdaptor.disconnect();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setStatusReporter(StatusReporter status)
    {
        super.setStatusReporter(status);
        this.emissionSystemPanel.setStatusReporter(status);
        this.distributionSystemPanel.setStatusReporter(status);
        this.storageSystemPanel.setStatusReporter(status);
        this.statusController.setStatusReporter(status);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void localeChanged(LocaleChangeEvent e)
    {
        // The check is by reference, so the view relabels only when a different bundle object
        // arrives.
        if (e.getResourceBundle() == this.resourceBundle)
            return;

        this.resourceBundle = e.getResourceBundle();

        this.emissionSystemPanel.localeChanged(e);
        this.distributionSystemPanel.localeChanged(e);
        this.storageSystemPanel.localeChanged(e);

        // Only the efficiency caption is reloaded here; the panels relabel themselves through the
        // forwarded event.
        this.systemEffLabel.setText(this.resourceBundle
                .getString(SYSTEM_EFF_HEATING));

        this.repaint();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setComponentStatus(boolean state)
    {
        // The efficiency caption and value stay enabled whatever state is passed; only the three
        // panels receive state.
        this.systemEffLabel.setEnabled(true);
        this.systemEffValueLabel.setEnabled(true);

        this.emissionSystemPanel.setComponentStatus(state);
        this.distributionSystemPanel.setComponentStatus(state);
        this.storageSystemPanel.setComponentStatus(state);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void disableAll()
    {
        // This is the only method that greys out the efficiency row.
        this.emissionSystemPanel.disableAll();
        this.distributionSystemPanel.disableAll();
        this.storageSystemPanel.disableAll();

        this.systemEffLabel.setEnabled(false);
        this.systemEffValueLabel.setEnabled(false);
    }

    /**
     * The numbered hooks called by the EPU installation view have empty bodies here, so for this
     * view they leave every component unchanged.
     */
    @Override
    public void enableComponentStatus1()
    {
        
    }

    @Override
    public void enableComponentStatus2()
    {
        
    }

    @Override
    public void enableComponentStatus3()
    {
        
    }

    @Override
    public void enableComponentStatus4()
    {
        
    }

    @Override
    public void enableComponentStatus5()
    {
        
    }

}
