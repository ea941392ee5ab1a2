package com.talmerex.epb.views.result.tapwater;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.framework.StatusReporter;

import javax.swing.JComponent;

/**
 * Presenter contract for the tapwater results view: the caller hands it a view, a model, an API
 * and a status reporter, then calls showView. TapwaterPresenterImpl needs the view, model and API
 * set before showView.
 */
public interface TapwaterPresenter {
    
    public abstract JComponent getComponent();
    
    public abstract void showView();
    
    public abstract void disposeView();
    
    public void setModel(FormModel model);
    
    public abstract void setAPI(ApplicationAPI api);
    
    public void setTapwaterView(TapwaterView view);

	void setStatusReporter(StatusReporter statusReporter);

}
