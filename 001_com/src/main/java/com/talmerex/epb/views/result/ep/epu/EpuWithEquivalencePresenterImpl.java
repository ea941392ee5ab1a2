/*
 * Extends the presenter without equivalence so that, after the base values are shown, the view
 * also gets six equivalence values, six scale factors and six equivalence fractions. `init` wires
 * the view's equivalence button to open `addEquivalencePresenter`, and registers for
 * `ScaleFactorEvent` so the view is shown again when a scale factor changes on a volume model. The
 * event dispatcher, the equivalence presenter and the view must all be set before `init`, and the
 * equivalence presenter must also be set before `setModel`. Each `updateView` ends by reconnecting
 * the E-certificate view in a sibling tab so it recalculates from the new values.
 */
package com.talmerex.epb.views.result.ep.epu;

import be.brinonia.util.DispatchEvent;
import be.brinonia.util.DispatchListener;
import be.brinonia.util.EventDispatcher;

import com.talmerex.epb.adtmanagers.construction.EPUVolumeADTManager;
import com.talmerex.epb.forms.EpuValueFractions;
import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.views.ApplicationAPIConnectable;
import com.talmerex.epb.views.result.Results_EPU_ECertificate_View;
import com.talmerex.epb.views.result.ep.AddEquivalencePresenter;
import com.talmerex.epb.views.result.ep.ScaleFactorEvent;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTabbedPane;

public class EpuWithEquivalencePresenterImpl extends EpuWithoutEquivalencePresenterImpl {
	
	//View and FormModel can be accessed from super class
	
	private AddEquivalencePresenter addEquivalencePresenter;
	
	
	private EventDispatcher eventDispatcher;
	
	/**
	 * Takes the narrower view type so that the cast in `getEpInfoView` succeeds for views set
	 * through this method.
	 */
	public void setEpuInfoView(EpuWithEquivalenceView epuInfoView) {
		super.setEpuInfoView(epuInfoView);
	}
	
	@Override
	public EpuWithEquivalenceView getEpInfoView() {
		// Throws `ClassCastException` if the parent's view was set with a view that is not an
		// `EpuWithEquivalenceView`.
		return (EpuWithEquivalenceView) super.getEpInfoView();
	}
	
	public void setEventDispatcher(EventDispatcher eventDispatcher) {
		this.eventDispatcher = eventDispatcher;
	}
	
	public void setAddEquivalencePresenter(AddEquivalencePresenter addEquivalencePresenter) {
		this.addEquivalencePresenter = addEquivalencePresenter;
	}
	
	public void init() {
		ActionListener actionListener= new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				//set the status reporter
				addEquivalencePresenter.setStatusReporter(getStatusReporter());
				// The status reporter is handed over on every click, so the dialog always reports
				// through this presenter's current reporter.
				addEquivalencePresenter.showView(); 
			}
		};
		
		eventDispatcher.registerListener(ScaleFactorEvent.class, new DispatchListener() {
			
			@Override
			public void eventDispatched(DispatchEvent event) {
				// Assumes every `ScaleFactorEvent` comes from an `AddEquivalencePresenter`; a
				// different source would throw `ClassCastException` here.
				AddEquivalencePresenter e = (AddEquivalencePresenter) event.getSource();
				// Only events whose model is an `EPUVolumeADTManager` refresh this view; events
				// for other models are ignored.
				if(e.getModel() instanceof EPUVolumeADTManager) {
					showView();
				}
			}
		});
		
		
		getEpInfoView().setEquivalenceButtonActionListener(actionListener);
	
	}
	
	
	@Override
	public void setModel(FormModel model) {
		super.setModel(model);
		// Passes the same model to the equivalence dialog, so `addEquivalencePresenter` must
		// already be set or this line throws a `NullPointerException`.
		addEquivalencePresenter.setModel(model);
	}
	
	@Override
	protected void updateView() {
		// Base values go in first, then the equivalence columns are added on top.
		super.updateView();
		//set Equivalence Stuff
		getEpInfoView().setEpCharEquiv(getDouble("get_E_char_ann_prim_en_cons_equiv"));
		
		Double heatingEquiv = getDouble("get_E_p_heat_equiv");
		Double coolingEquiv = getDouble("get_E_p_cool_equiv");
		Double humEquiv= getDouble("get_E_p_heat_hums_a_equiv");
		Double lightEquiv = getDouble("get_E_p_light_equiv");
		Double auxEquiv = getDouble("get_E_p_aux_equiv");
		Double pvEquiv = getDouble("get_E_p_pv_equiv");
		
		getEpInfoView().setHeatingEquiv(heatingEquiv);
		getEpInfoView().setCoolingEquiv(coolingEquiv);
		getEpInfoView().setLightEquiv(lightEquiv);
		getEpInfoView().setAuxEquiv(auxEquiv);
		getEpInfoView().setPvEquiv(pvEquiv);
		getEpInfoView().setHumEquiv(humEquiv);
		
		getEpInfoView().setHeatingFactor(getDouble("setF_scale_ep_heat"));
		getEpInfoView().setCoolingFactor(getDouble("setF_scale_ep_cool"));
		getEpInfoView().setAuxFactor(getDouble("setF_scale_ep_aux"));
		getEpInfoView().setPvFactor(getDouble("setF_scale_ep_p_pv"));
		getEpInfoView().setLightFactor(getDouble("setF_scale_ep_light"));
		getEpInfoView().setHumFactor(getDouble("setF_scale_ep_hum"));
		
		//Compute values
		EpuValueFractions fractions = calculateFractions();
		// When no fractions can be computed, all six fraction cells are cleared to null instead of
		// keeping values from the previous update.
		if(fractions!=null) {
			getEpInfoView().setHeatingEquivFraction(fractions.getHeatingWithEquivalence());
			getEpInfoView().setCoolingEquivFraction(fractions.getCoolingWithEquivalence());
			getEpInfoView().setAuxEquivFraction(fractions.getAuxWithEquivalence());
			getEpInfoView().setPvEquivFraction(fractions.getPvWithEquivalence());
			getEpInfoView().setLightEquivFraction(fractions.getIlluminationWithEquivalence());
			getEpInfoView().setHumEquivFraction(fractions.getHumidificationWithEquivalence());
		}else {
			getEpInfoView().setHeatingEquivFraction(null);
			getEpInfoView().setCoolingEquivFraction(null);
			getEpInfoView().setAuxEquivFraction(null);
			getEpInfoView().setPvEquivFraction(null);
			getEpInfoView().setLightEquivFraction(null);
			getEpInfoView().setHumEquivFraction(null);
		}
		
		// Runs last, so the certificate recalculates from the values that were just written.
		recalculateECertificateValues();
	}

	/**
	 * Reconnects the E-Cert view to the API so its values are recalculated
	 */
	private void recalculateECertificateValues() {
		ApplicationAPIConnectable eCertificateView = findECertificateView();
		if(eCertificateView!=null) {
			eCertificateView.connectToAPI(api);
		}
	}

	/**
	 * Looks up the E-Cert view among the tabs next to this view's tab
	 * @return the E-Cert view, or null if none is found
	 */
	private Results_EPU_ECertificate_View findECertificateView() {
		// Walks up two levels: the view's parent must be a `DTabbedLayoutView` and that view's
		// parent a `JTabbedPane`, otherwise the casts throw.
		DTabbedLayoutView tabPanel = (DTabbedLayoutView) getEpInfoView().getComponent().getParent();
		if(tabPanel!=null) {
			JTabbedPane tabbedPane = (JTabbedPane) tabPanel.getParent();
			if(tabbedPane!=null) {
				//Get E-Cert
				for(int i=0;i < tabbedPane.getComponentCount();i++) {
					if(tabbedPane.getComponentAt(i)!=null) {
						// Checks only the first child of each tab and returns the first match; a
						// tab that is not a `DTabbedLayoutView` or has no children throws here.
						if(((DTabbedLayoutView) tabbedPane.getComponentAt(i)).getComponent(0) instanceof Results_EPU_ECertificate_View) {
							return ((Results_EPU_ECertificate_View)((DTabbedLayoutView) tabbedPane.getComponentAt(i)).getComponent(0));
						}
					}
					
				}
				
			}
		}
		return null;
	}
}
