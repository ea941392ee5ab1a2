/*
 * Extends the EPW results presenter with equivalence values. It fills the view with equivalence
 * amounts, scale factors and fractions, and opens the add-equivalence dialog from the view's
 * button. A ScaleFactorEvent from a dialog working on an EPW model triggers showView so the
 * results refresh. After each refresh the e-certificate tab next to this view is found and
 * reconnected to the api, so its values follow. All three setters must be called before init and
 * setModel, which use their fields without null checks.
 */
package com.talmerex.epb.views.result.ep.epw;

import be.brinonia.util.DispatchEvent;
import be.brinonia.util.DispatchListener;
import be.brinonia.util.EventDispatcher;

import com.talmerex.epb.adtmanagers.construction.EPWVolumeADTManager;
import com.talmerex.epb.forms.EpwValueFractions;
import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.views.ApplicationAPIConnectable;
import com.talmerex.epb.views.result.Results_EPW_ECertificate_View;
import com.talmerex.epb.views.result.ep.AddEquivalencePresenter;
import com.talmerex.epb.views.result.ep.ScaleFactorEvent;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTabbedPane;

public class EpwWithEquivalencePresenterImpl extends EpwWithoutEquivalencePresenterImpl {
    private AddEquivalencePresenter addEquivalencePresenter;
    private EventDispatcher eventDispatcher;
    
    public void setEventDispatcher(EventDispatcher eventDispatcher) {
 	this.eventDispatcher = eventDispatcher;
    }
    
    public void setAddEquivalencePresenter(AddEquivalencePresenter addEquivalencePresenter) {
	this.addEquivalencePresenter = addEquivalencePresenter;	
    }
    
    public void setEpwInfoView(EpwWithEquivalenceView epwInfoView) {
	super.setEpwInfoView(epwInfoView);
    }
    
    @Override
    protected EpwWithEquivalenceView getEpInfoView() {
	return (EpwWithEquivalenceView)super.getEpInfoView();
    }
    
    
    public void init() {
	ActionListener actionListener = new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		// The status reporter is handed over on every click, so the dialog reports into whichever
		// reporter this presenter holds at that moment.
		addEquivalencePresenter.setStatusReporter(getStatusReporter());
		addEquivalencePresenter.showView();
	    }
	};
	
	eventDispatcher.registerListener(ScaleFactorEvent.class, new DispatchListener() {
	    public void eventDispatched(DispatchEvent event) {
		AddEquivalencePresenter e = (AddEquivalencePresenter)event.getSource();
		// Only events whose dialog presenter holds an EPWVolumeADTManager model refresh this view.
		// Events from dialogs on other models are ignored.
		if (e.getModel() instanceof EPWVolumeADTManager) {
		    showView();
		}
	    }
	});
	
	getEpInfoView().setEquivalenceButtonActionListener(actionListener);	
    }
    
    @Override
    public void setModel(FormModel model) {
	super.setModel(model);
	// Shares the same model with the dialog presenter so that both read and write the same
	// elements.
	addEquivalencePresenter.setModel(model);
    }
    
    protected void updateView() {
	super.updateView();
	
	// char_prim_energy
	getEpInfoView().setEpCharEquiv(getDouble("get_E_char_ann_prim_en_cons_equiv"));
	    
	Double heatingEquiv = getDouble("get_E_p_heat_equiv");
	Double coolingEquiv = getDouble("get_E_p_cool_equiv");
	Double waterEquiv = getDouble("get_E_p_water_equiv");
	Double auxEquiv = getDouble("get_E_p_aux_equiv");
	Double pvEquiv = getDouble("get_E_p_pv_equiv");


	getEpInfoView().setHeatingEquiv(heatingEquiv);
	getEpInfoView().setCoolingEquiv(coolingEquiv);
	getEpInfoView().setTapwaterEquiv(waterEquiv);
	getEpInfoView().setAuxEquiv(auxEquiv);
	getEpInfoView().setPvEquiv(pvEquiv);
	
	getEpInfoView().setHeatingFactor(getDouble("setF_scale_ep_heat"));
	getEpInfoView().setCoolingFactor(getDouble("setF_scale_ep_cool"));
	getEpInfoView().setAuxFactor(getDouble("setF_scale_ep_aux"));
	getEpInfoView().setPvFactor(getDouble("setF_scale_ep_p_pv"));
	getEpInfoView().setWaterFactor(getDouble("setF_scale_ep_water"));
	
	// When no fractions are available, all five equivalence fractions are cleared to null instead
	// of keeping the previous values.
	EpwValueFractions fractions = calculateFractions();
	
	if (fractions != null) {
	    getEpInfoView().setHeatingEquivFraction(fractions.getHeatingWithEquivalence());
	    getEpInfoView().setCoolingEquivFraction(fractions.getCoolingWithEquivalence());
	    getEpInfoView().setAuxEquivFraction(fractions.getAuxWithEquivalence());
	    getEpInfoView().setPvEquivFraction(fractions.getPvWithEquivalence());
	    getEpInfoView().setTapwaterEquivFraction(fractions.getTapWaterWithEquivalence()); 
	} else {
	    getEpInfoView().setHeatingEquivFraction(null);
	    getEpInfoView().setCoolingEquivFraction(null);
	    getEpInfoView().setTapwaterEquivFraction(null);
	    getEpInfoView().setAuxEquivFraction(null);
	    getEpInfoView().setPvEquivFraction(null);
	}
	
	// Runs last so that the certificate tab recalculates only after this view has its new values.
	recalculateECertificateValues();
    }
    
    private void recalculateECertificateValues() {
	ApplicationAPIConnectable eCertificateView = findECertificateView();
	if (eCertificateView != null) {
	    eCertificateView.connectToAPI(api);
	}
    }
    
    /**
     * Walks upward from the view's component: its parent is cast to DTabbedLayoutView and that
     * panel's parent to JTabbedPane. It then scans each tab and returns the first one whose first
     * child is a Results_EPW_ECertificate_View. It returns null when either parent is missing or
     * no tab matches.
     */
    private Results_EPW_ECertificate_View findECertificateView() {
	DTabbedLayoutView tabPanel = (DTabbedLayoutView) getEpInfoView().getComponent().getParent();
	
	if (tabPanel != null) {
	    JTabbedPane tabbedPane = (JTabbedPane) tabPanel.getParent();
	    if (tabbedPane != null) {
		for ( int i = 0 ; i < tabbedPane.getComponentCount() ;i++) {
		    if (tabbedPane.getComponentAt(i) != null) {
			if (((DTabbedLayoutView)tabbedPane.getComponentAt(i)).getComponent(0) instanceof Results_EPW_ECertificate_View) {
			    return (Results_EPW_ECertificate_View) ((DTabbedLayoutView)tabbedPane.getComponentAt(i)).getComponent(0);
			}
		    }
		}
	    }
	}
	return null;
    }   
}
