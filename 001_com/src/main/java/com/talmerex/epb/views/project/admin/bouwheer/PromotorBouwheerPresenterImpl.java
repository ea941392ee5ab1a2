/*
 * Keeps one Boolean form value, stored under the key "declaringbuilder", in step with a two-choice
 * view. init wires the view's update events to updateModel. connectToAPI loads the model, keeps
 * the API and shows the view. Each later change in the view is then written back through that API,
 * but only while the disposed flag is false. init must run before getComponent or
 * setStatusReporter, because the view builds its panel there.
 */
package com.talmerex.epb.views.project.admin.bouwheer;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.ViewProvider;
import com.talmerex.epb.views.project.admin.ViewUpdatedEventListener;

import java.awt.Component;

import javax.swing.JComponent;

import org.apache.commons.lang.NotImplementedException;
import org.springframework.context.support.MessageSourceAccessor;

public class PromotorBouwheerPresenterImpl implements PromotorBouwheerPresenter, ViewProvider {

	private PromotorBouwheerView promotorBouwheerView;
    private FormModel model;
	/**
	 * Starts true, so update events that arrive before the first showView are ignored.
	 */
	private boolean disposed = true;
    private MessageSourceAccessor messageSourceAccessor;
    private StatusReporter statusReporter;
    private ApplicationAPI connectedApi;

	public void init(){
		promotorBouwheerView.init();
		// The anonymous listener sends every view update through the visibility check rather than
		// straight to updateModel.
		promotorBouwheerView.addUpdateListener(new ViewUpdatedEventListener() {
			public void viewUpdated(Component component) {
				updateModelToView(component);
			}
		});
	}

	/**
	 * checks if this view is visible and updates the model to the data in the view
	 */
	private void updateModelToView(Component component) {
		if(viewIsVisible())
			updateModel(component);
	}

	protected void updateModel(Component component) {
        try {
            // Reads the view's current Boolean and writes it under the same key that updateView
            // reads. The write goes through the API, not the local model, and connectedApi is set
            // only by connectToAPI.
            connectedApi.editBooleanValue(promotorBouwheerView.getOokBouwheer(), "declaringbuilder");
            // Reached only when the edit passes its constraints, so an earlier status message is
            // cleared only on success.
            statusReporter.clear();
        } catch (ConstraintFailedException e) {
            e.printStackTrace();
        }
	}

	public void setPromotorBouwheerView(PromotorBouwheerView promotorBouwheerView) {
		this.promotorBouwheerView = promotorBouwheerView;
	}

	protected boolean viewIsVisible() {
		return !disposed;
	}

	public void setModel(FormModel formModel) {
		this.model = formModel;
	}

	public JComponent getComponent() {
		return promotorBouwheerView.getComponent();
	}

	public void showView() {
		// The view is filled while disposed is still true, so any update event raised by this step
		// is ignored rather than written back.
		updateView();
		disposed = false;
		promotorBouwheerView.showView();
	}

	public void disposeView() {
		disposed = true;
	}

	private void updateView() {
		promotorBouwheerView.setOokBouwheer((Boolean) model.getElement("declaringbuilder"));
	}

    @Override
    public JComponent getJComponent() {
        return promotorBouwheerView.getComponent();
    }

    @Override
    public void setEnabled(boolean b) {

    }

    @Override
    public void connectToAPI(ApplicationAPI api) {
        // The model must be set before showView, whose updateView reads from it. connectedApi is
        // assigned before disposed turns false, so updates that follow this call find an API.
        setModel(api.getData());
        connectedApi = api;
        showView();
    }

    @Override
    public void disconnectToAPI() {
        // disposed is set first, so events raised after the API and model are cleared are dropped
        // by updateModelToView.
        disposeView();
        connectedApi = null;
        setModel(null);
    }

    @Override
    @Deprecated
    public ApplicationAPI getConnectedAPI() {
        throw new NotImplementedException("This method should never be called on this object.");
    }

    @Override
    public StatusReporter getStatusReporter() {
        return statusReporter;
    }

    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        this.statusReporter = statusReporter;
        // Forwards to the view, which hands it to its panel; that panel exists only after init.
        promotorBouwheerView.setStatusreporter(statusReporter);
    }

    public MessageSourceAccessor getMessageSourceAccessor() {
		return messageSourceAccessor;
	}

	public void setMessageSourceAccessor(
			MessageSourceAccessor messageSourceAccessor) {
		this.messageSourceAccessor = messageSourceAccessor;
	}
}
