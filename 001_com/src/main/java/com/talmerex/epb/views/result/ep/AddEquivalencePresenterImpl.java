package com.talmerex.epb.views.result.ep;

import be.brinonia.util.EventDispatcher;

import com.talmerex.epb.adt.results.EPVolumeResults;
import com.talmerex.epb.adtmanagers.project.VolumeADTManager;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.constraints.RangeConstraintFailedException;
import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.EquivalenceProofView;
import com.talmerex.epb.views.StatusReporterService;

import java.awt.Component;

import org.apache.commons.lang.ObjectUtils;
import org.springframework.context.support.MessageSourceAccessor;

/**
 * Base presenter for the add equivalence views.
 * 
 */
public abstract class AddEquivalencePresenterImpl implements AddEquivalencePresenter, StatusReporterService {

	private FormModel				model;

	private StatusReporter			statusReporter;

	private EventDispatcher			eventDispatcher;

	private MessageSourceAccessor	messageSourceAccessor;

	/* Volume specific */
	private EPVolumeResults			epVolumeResults;

	/**
	 * Sets the source of the error messages
	 * 
	 * @param messageSourceAccessor
	 */
	public void setMessageSourceAccessor(MessageSourceAccessor messageSourceAccessor) {
		this.messageSourceAccessor = messageSourceAccessor;
	}

	/**
	 * Sets the dispatcher for scale factor events
	 * 
	 * @param eventDispatcher
	 */
	public void setEventDispatcher(EventDispatcher eventDispatcher) {
		this.eventDispatcher = eventDispatcher;
	}

	/**
	 * 
	 * @see com.talmerex.epb.views.result.ep.AddEquivalencePresenter#setModel(com.talmerex.epb.forms.FormModel)
	 */
	@Override
	public void setModel(FormModel model) {
		this.model = model;

		// A non-null model must be a VolumeADTManager whose volume results are EPVolumeResults;
		// otherwise the casts throw ClassCastException. A null model also clears the results, so
		// the update methods need a model set first.
		if (model != null) {
			/* Gets the necessary volume specific elements from the model */
			this.epVolumeResults = (EPVolumeResults) ((VolumeADTManager) model).getVolumeADT().getResults();
		} else {
			this.epVolumeResults = null;
		}

	}

	/**
	 * 
	 * @see com.talmerex.epb.views.StatusReporterService#getStatusReporter()
	 */
	@Override
	public StatusReporter getStatusReporter() {
		return this.statusReporter;
	}

	/**
	 * 
	 * @see com.talmerex.epb.views.StatusReporterService#setStatusReporter(com.talmerex.epb.framework.StatusReporter)
	 */
	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		this.statusReporter = statusReporter;
	}

	/**
	 * @return the model
	 */
	@Override
	public FormModel getModel() {
		return this.model;
	}

	/**
	 * 
	 * @see be.brinonia.epb.help.ComponentHolder#getComponent()
	 */
	@Override
	public Component getComponent() {
		// The view implementation must also be a Component, or this cast fails.
		return (Component) this.getAddEquivalenceView();
	}

	/**
	 * Initializes the presenter.
	 */
	public void init() {
		/* Update the model and notify listeners whenever the view changes */
		this.getAddEquivalenceView().addUpdateListener(new AddEquivalenceViewUpdatedEventListener() {

			@Override
			public void viewUpdated() {
				updateModel();
				eventDispatcher.dispatchEvent(new ScaleFactorEvent(AddEquivalencePresenterImpl.this));
			}
		});
	}

	/**
	 * @return the view that this presenter controls
	 */
	protected abstract AddEquivalenceView getAddEquivalenceView();

	/**
	 * Updates the underlying model with the dialog information
	 */
	protected abstract void updateModel();

	/**
	 * Updates common elements in the model with the dialog information
	 * 
	 * @throws ConstraintFailedException
	 */
	protected void updateCommonElementsInModel() throws ConstraintFailedException {
		// Each factor is written to the model and then to the results. If the model rejects a
		// value, neither that factor's results nor any later factor or proof field is updated.
		this.updateFScaleEpHeat(this.getAddEquivalenceView().getFScaleEpHeat());
		this.updateFScaleEpAux(this.getAddEquivalenceView().getFScaleEpAux());
		this.updateFScaleEpCool(this.getAddEquivalenceView().getFScaleEpCool());
		this.updateFScaleEpPV(this.getAddEquivalenceView().getFScaleEpPPv());
		this.updateFScaleEpCogen(this.getAddEquivalenceView().getFScaleEpCogen());

		this.addElement("reference", this.getAddEquivalenceView().getEqProofView().getTxfProofReference());
		this.addElement("addcomment", this.getAddEquivalenceView().getEqProofView().getTxaAddComment());
		this.addElement("pages", this.getAddEquivalenceView().getEqProofView().getTxfProofPages());
	}

	/**
	 * Updates the view with the information in the model
	 */
	protected void updateView() {
		// Clearing first means fields with no model value stay empty. The keys must match the ones
		// written by the update methods.
		this.getAddEquivalenceView().clearDialog();
		this.getAddEquivalenceView().setFScaleEpHeat(this.getDoubleValue("setF_scale_ep_heat"));
		this.getAddEquivalenceView().setFScaleEpAux(this.getDoubleValue("setF_scale_ep_aux"));
		this.getAddEquivalenceView().setFScaleEpCogen(this.getDoubleValue("setF_scale_ep_cogen"));
		this.getAddEquivalenceView().setFScaleEpCool(this.getDoubleValue("setF_scale_ep_cool"));
		this.getAddEquivalenceView().setFScaleEpPPv(this.getDoubleValue("setF_scale_ep_p_pv"));

		EquivalenceProofView eqProofView = this.getAddEquivalenceView().getEqProofView();
		// The model must hold a String or null under these keys, or the cast fails.
		eqProofView.setComment((String) this.getModel().getElement("addcomment"));
		eqProofView.setPages((String) this.getModel().getElement("pages"));
		eqProofView.setReference((String) this.getModel().getElement("reference"));
	}

	/**
	 * @param exception
	 * @return a message for an exception
	 */
	protected String getExceptionMessage(RangeConstraintFailedException exception) {
		// Needs setMessageSourceAccessor first. For value 5.0, min 0.0 and max 2.0, the result is
		// range1 + "5.0 " + range2 + "0.0 " + range3 + "2.0 ", with a trailing space.
		return this.messageSourceAccessor.getMessage("error.range1") + exception.getValue() + " " + this.messageSourceAccessor.getMessage("error.range2") + exception.getMin() + " " + this.messageSourceAccessor.getMessage("error.range3") + exception.getMax() + " ";
	}

	/**
	 * 
	 * @param aspect
	 * @return the Double value of <code>aspect</code> in the model
	 */
	protected Double getDoubleValue(String aspect) {
		// Throws ClassCastException if a non-Double is stored under the key.
		return (Double) this.model.getElement(aspect);
	}

	/**
	 * Adds a piece of data to the model
	 * 
	 * @param aspect
	 * @param value
	 * @throws ConstraintFailedException
	 */
	protected void addElement(String aspect, Object value) throws ConstraintFailedException {
		this.model.addElement(aspect, value);
	}

	/**
	 * Adds the energy performance heat scale factor to the model
	 * 
	 * @param value
	 * @throws ConstraintFailedException
	 */
	private void updateFScaleEpHeat(Double value) throws ConstraintFailedException {
		this.addElement("setF_scale_ep_heat", value);
		// An empty field is stored in the model as null, but the results receive the default 1.0.
		// This is the same pattern for every scale factor below.
		this.epVolumeResults.setF_scale_ep_heat((Double) ObjectUtils.defaultIfNull(value, 1.0));
	}

	/**
	 * Adds the energy performance auxiliary scale factor to the model
	 * 
	 * @param value
	 * @throws ConstraintFailedException
	 */
	private void updateFScaleEpAux(Double value) throws ConstraintFailedException {
		this.addElement("setF_scale_ep_aux", value);
		this.epVolumeResults.setF_scale_ep_aux((Double) ObjectUtils.defaultIfNull(value, 1.0));
	}

	/**
	 * Adds the energy performance cooling scale factor to the model
	 * 
	 * @param value
	 * @throws ConstraintFailedException
	 */
	private void updateFScaleEpCool(Double value) throws ConstraintFailedException {
		this.addElement("setF_scale_ep_cool", value);
		this.epVolumeResults.setF_scale_ep_cool((Double) ObjectUtils.defaultIfNull(value, 1.0));
	}

	/**
	 * Adds the energy performance photovoltaics scale factor to the model
	 * 
	 * @param value
	 * @throws ConstraintFailedException
	 */
	private void updateFScaleEpPV(Double value) throws ConstraintFailedException {
		this.addElement("setF_scale_ep_p_pv", value);
		this.epVolumeResults.setF_scale_ep_p_pv((Double) ObjectUtils.defaultIfNull(value, 1.0));
	}

	/**
	 * Adds the energy performance cogen scale factor to the model
	 * 
	 * @param value
	 * @throws ConstraintFailedException
	 */
	private void updateFScaleEpCogen(Double value) throws ConstraintFailedException {
		this.addElement("setF_scale_ep_cogen", value);
		this.epVolumeResults.setF_scale_ep_cogen((Double) ObjectUtils.defaultIfNull(value, 1.0));
	}
}
