/*
 * Groups two shading sub-views under a titled border: an awning shading view on top, a horizontal
 * spacer, and a general shading view below, stacked in one grid bag column. Both sub-views start
 * disabled and are switched by enableAwningShadowingView and by enableShadowingView, which comes
 * from ShadowingDependencyAdaptor. API connection, disconnection, locale changes and the status
 * reporter are each passed from this panel to both sub-views.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.listeners.ShadowingDependencyAdaptor;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class WindowDetailedInputView extends JPanelView implements ShadowingDependencyAdaptor
{
	private static final String BORDER_TITLE = "border.window.title";

	protected ShadowingInputView shadowingView;
	protected JPanel space1;
	protected JPanel space2;
	protected TitledBorder border;
	protected AwningShadowInputView awningShadowingView;
	
	public WindowDetailedInputView(JFrame parent)
	{
		super(parent);
	
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
	}
	
	protected void makeChildComponents() {
		// The border is kept in a field so localeChanged can change its title in place.
		border = new TitledBorder(res.getString("border.window.title"));
		setBorder(BorderFactory.createCompoundBorder(
				border,
				new EmptyBorder(0,8,3,8)));
		shadowingView = new ShadowingInputView(parent); 
		awningShadowingView = new AwningShadowInputView(parent);
		// Both sub-views stay disabled until the enable methods are called.
		awningShadowingView.enableViewComponents(false);
		shadowingView.enableViewComponents(false);
		space1 = SpacingFactory.createHorizontalSpacingType1();
	}
	
	private void setLayoutManagerAndConstraints()
	{
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		// The children sit in rows 0, 1 and 2 of column 0: the awning view, then the spacer, then
		// the shading view.
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0,0,1);
		add(awningShadowingView,constraints);
		constraints =ConstraintsFactory.createNewConstraints(0,1,1);
		add(space1,constraints);
		constraints =ConstraintsFactory.createNewConstraints(0,2,1);
		add(shadowingView,constraints);
	}
	

	
	/**
	 * No-op hooks called by the constructor after layout, which subclasses may override.
	 */
	protected void connectActionListeners() {
	
	}
	
	protected void connectAspectAdaptors() {
	
	}
	/**
	 * Enables or disables the view for shading the window by external shading.
	 * @param enable true if components must be enabled
	 */
	@Override
	public void enableShadowingView(boolean enable)
	{
		shadowingView.enableViewComponents(enable);
		// updateUI refreshes the panel's look and feel after the enabled state changes.
		updateUI();
	}
	
	public void enableAwningShadowingView(boolean enable)
	{
		awningShadowingView.enableViewComponents(enable);
		updateUI();
	}
	
	
	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		shadowingView.connectToAPI(api);
		awningShadowingView.connectToAPI(api);
	}
	
	@Override
	public void disconnectToAPI() {
		// The base class disconnects first, then each sub-view, in the same order used by
		// connectToAPI.
		super.disconnectToAPI();
		shadowingView.disconnectToAPI();
		awningShadowingView.disconnectToAPI();
		
	}
	
	@Override
	public void localeChanged(LocalChangeEvent e) {
		// The panel only updates when the resources object differs; the same event is then passed
		// to both sub-views, which make their own check.
		if (e.getResources()==res) {
			return;
		}
		res = e.getResources();
		border.setTitle(res.getString(BORDER_TITLE));
		awningShadowingView.localeChanged(e);
		shadowingView.localeChanged(e);
	}

	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		awningShadowingView.setStatusReporter(statusReporter);
		shadowingView.setStatusReporter(statusReporter);
	}
}
