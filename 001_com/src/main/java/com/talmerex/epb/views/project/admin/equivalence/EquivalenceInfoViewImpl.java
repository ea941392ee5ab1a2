/*
 * Builds a titled panel that holds a single approval checkbox, with its labels looked up from the
 * injected MessageSource in the injected locale. init must run after injection and before any
 * other method, because it creates the checkbox and panel that every other method uses.
 */
package com.talmerex.epb.views.project.admin.equivalence;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;

public class EquivalenceInfoViewImpl implements EquivalenceInfoView {

	private static final String TITLE = "label.project.equivalence.title";
	private static final String EQUIVALENCE_APPROVAL = "label.project.equivalence.approval";
   
    @Autowired
    private MessageSource messageSource;
    
    @Autowired
	private Locale locale;
    
    private JCheckBox cboEquivalenceApproval;
    private JComponent content;
	
	public EquivalenceInfoViewImpl(){
	}
	
	public void init(){
		content = createContent();
	}
	
	@Override
	public JComponent getComponent() {
		return content;
	}

	@Override
	public void show() {
		content.setVisible(true);
	}
	
	@Override
	public void addUpdateListener(EquivalenceViewUpdatedEventListener viewUpdatedListener) {
		// Each registered listener gets its own wrapper, so registering the same one twice makes
		// it fire twice per click.
		EquivalenceInfoViewImpl.UpdateListener listener = new EquivalenceInfoViewImpl.UpdateListener(viewUpdatedListener);
		cboEquivalenceApproval.addActionListener(listener);
	}
	
	private JPanel createContent(){
		JPanel panel = new JPanel();
		panel.setOpaque(false);
		makeCodeInput();
		// The inner empty border adds 0 px at the top, 8 px on the left and right, and 6 px at the
		// bottom inside the titled frame.
		panel.setBorder(BorderFactory.createCompoundBorder(new TitledBorder(messageSource.getMessage(TITLE, null, locale)),
				new EmptyBorder(0, 8, 6, 8)));

		panel.add(cboEquivalenceApproval);
        
		return panel;
	}
	
	private void makeCodeInput() {
		cboEquivalenceApproval = new JCheckBox(messageSource.getMessage(EQUIVALENCE_APPROVAL, null, locale));
		cboEquivalenceApproval.setPreferredSize(new Dimension(704, 40));
		cboEquivalenceApproval.setVerticalTextPosition(JCheckBox.TOP);
		cboEquivalenceApproval.setOpaque(false);
	}
	
	public void setEquivalenceApproval(Boolean equivalenceApproval) {
		// Unboxes the argument, so a null value throws NullPointerException; the presenter maps a
		// stored null to false before calling this.
		cboEquivalenceApproval.setSelected(equivalenceApproval);
	}
	
	public Boolean isEquivalenceApproved() {
		return cboEquivalenceApproval.isSelected();
	}
	
	/**
	 * Turns any ActionEvent from the checkbox, such as a user click, into a viewUpdated call.
	 */
	private class UpdateListener implements ActionListener
	{
		EquivalenceViewUpdatedEventListener viewUpdatedListener;
		
		public UpdateListener(EquivalenceViewUpdatedEventListener viewUpdatedListener) {
			this.viewUpdatedListener = viewUpdatedListener;
		}
		
		@Override
		public void actionPerformed(ActionEvent e) {
			viewUpdatedListener.viewUpdated();
		}
	}

	@Override
	public void setEnabled(boolean enabled) {
		// Disabling replaces the titled border with an empty one, and enabling does not restore
		// it, so after a disable and re-enable the checkbox shows with no title.
		if(!enabled){
			content.setBorder(BorderFactory.createEmptyBorder());
		}
		cboEquivalenceApproval.setVisible(enabled);
	}
}
