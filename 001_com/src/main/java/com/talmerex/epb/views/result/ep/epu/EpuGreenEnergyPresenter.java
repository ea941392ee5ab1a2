/*
 * Contract for a presenter that owns one EpuGreenEnergyView, is wired with a form model,
 * application API and status reporter, and exposes the view's Swing component for showing and
 * disposal.
 */
package com.talmerex.epb.views.result.ep.epu;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.framework.StatusReporter;

import javax.swing.JComponent;

public interface EpuGreenEnergyPresenter {
	public JComponent getComponent();
	public void showView();
	public void disposeView();
	public void setModel(final FormModel model);
	public void setAPI(final ApplicationAPI api);
	public void setStatusReporter(final StatusReporter statusReporter);
	public void setEpuGreenEnergyView(EpuGreenEnergyView viewImpl);
	
}
