/*
 * Swing panel stacking the opaque component above the transparent one in a vertical box, with an
 * 8-pixel gap between them. Both components are injected through setters, and init must be called
 * afterwards, since adding a null component makes Swing throw. The enable methods only show or
 * hide each section, and the panel serves as its own JComponent.
 */
package com.talmerex.epb.views.construction.separationconstruction;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class SeparationConstructionViewImpl extends JPanel implements SeparationConstructionView {
	private JComponent opaqueConstructionComponent;
	private JComponent transparentConstructionComponent;
	
	public void init() {
		setLayout(new BoxLayout(this,BoxLayout.PAGE_AXIS));
		add(opaqueConstructionComponent);
		add(Box.createVerticalStrut(8));
		add(transparentConstructionComponent);
	}
	public void setOpaqueConstructionComponent(
			JComponent opaqueConstructionComponent) {
		this.opaqueConstructionComponent = opaqueConstructionComponent;
	}
	public void setTransparentConstructionComponent(
			JComponent transparentConstructionComponent) {
		this.transparentConstructionComponent = transparentConstructionComponent;
	}
	@Override
	public JComponent getJComponent() {
		return this;
	}
	@Override
	public void setOpaqueConstructionsEnabled(boolean allowed) {
		// Hides the section rather than disabling it. The presenter sets this on every showView.
		opaqueConstructionComponent.setVisible(allowed);
	}
	
	@Override
	public void setTransparentConstructionsEnabled(boolean allowed) {
		transparentConstructionComponent.setVisible(allowed);
	}
	
	@Override
	public void showView() {
		setVisible(true);
	}
}
