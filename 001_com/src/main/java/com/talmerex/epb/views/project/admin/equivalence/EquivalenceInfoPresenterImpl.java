/*
 * Keeps the approvalequivalence flag of a FormModel in step with a checkbox view. showView copies
 * the stored flag into the checkbox and then marks the view live, and while it is live each
 * checkbox action writes the checkbox state back. init needs the view to be set, showView and
 * updates need the model, and the confirmation dialog needs the message source accessor.
 */
package com.talmerex.epb.views.project.admin.equivalence;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EPVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

import org.springframework.context.support.MessageSourceAccessor;

public class EquivalenceInfoPresenterImpl implements EquivalenceInfoPresenter{
	
	private static final String OK = "warning.ok";
	private static final String CANCEL = "warning.cancel";
	private static final String TITLE = "warning.title";
	private static final String WARN = "warning.removescalefactor.msg";
	private EquivalenceInfoView equivalenceInfoView;
	private FormModel model;
	/**
	 * Starts true, so checkbox events are ignored until showView runs; disposeView sets it back to
	 * true.
	 */
	private boolean disposed = true;
	MessageSourceAccessor messageSourceAccessor;
	
	public void setMessageSourceAccessor(MessageSourceAccessor messageSourceAccessor) {
		this.messageSourceAccessor = messageSourceAccessor;
	}
	
	public void init(){
		equivalenceInfoView.addUpdateListener(new EquivalenceViewUpdatedEventListener(){

			@Override
			public void viewUpdated() {
				updateModelToView();				
			}
		});
	}
	
	public void setEquivalenceInfoView(EquivalenceInfoView equivalenceInfoView){
		this.equivalenceInfoView = equivalenceInfoView;
	}
	
	protected void updateModelToView() {
		// A stored approvalequivalence that is not set counts as not approved.
		if(viewIsVisible()){
			// show a warning pane
			// when equivalence approval is deselected and it was previously selected
			if (!equivalenceInfoView.isEquivalenceApproved() && Boolean.TRUE.equals(model.getElement("approvalequivalence"))) {
				Object[] options = {messageSourceAccessor.getMessage(OK), messageSourceAccessor.getMessage(CANCEL)};
				int choice = -1;
				
				// Returns the index of the pressed option: 0 for OK, 1 for cancel, or
				// JOptionPane.CLOSED_OPTION (-1) when the dialog is closed, which takes the else
				// branch like cancel.
				choice = JOptionPane.showOptionDialog(equivalenceInfoView.getComponent().getParent(),
					    messageSourceAccessor.getMessage(WARN),
					    messageSourceAccessor.getMessage(TITLE),
					    JOptionPane.DEFAULT_OPTION,
					    JOptionPane.WARNING_MESSAGE,
					    null,
					    options,
					    options[0]);
				if (choice == 0) {
					// On OK, the volume form's scale-factor entries are cleared before the
					// unticked state is stored.
					setDefaultScaleFactors();
					// setSelected fires no ActionEvent, so this does not re-enter
					// updateModelToView.
					equivalenceInfoView.setEquivalenceApproval(false);
				}
				else {
					// Re-ticks the box, so the following updateModel stores true again and the
					// model is left as it was.
					equivalenceInfoView.setEquivalenceApproval(true);
				}
			}
			
			// Runs on every visible path, so the model receives whatever the checkbox shows after
			// any dialog.
			updateModel();
		}
	}
	
	protected boolean viewIsVisible(){
		return !disposed;
	}

	@Override
	public void setModel(FormModel model) {
		this.model = model;
	}

	@Override
	public JComponent getComponent() {
		return equivalenceInfoView.getComponent();
	}

	@Override
	public void showView() {
		updateView();
		disposed = false;
		equivalenceInfoView.show();
	}

	@Override
	public void disposeView() {
		disposed = true;
	}
	
	/**
	 * Only ConstraintFailedException is caught; a missing "volume" element or one of another type
	 * escapes to the caller.
	 */
	private void setDefaultScaleFactors() {
		EPVolumeForm volumeForm;
		try {
			volumeForm = (EPVolumeForm)model.getElement("volume");
			volumeForm.addElement("setF_scale_ep_heat", null);
			volumeForm.addElement("setF_scale_ep_aux", null);
			volumeForm.addElement("setF_scale_ep_cogen", null);
			volumeForm.addElement("setF_scale_ep_cool", null);
			volumeForm.addElement("setF_scale_ep_p_pv", null);
			
			// EPUVolumeForm also clears the hum and light entries and EPWVolumeForm the water
			// entry; other forms clear only the five common ones.
			if (volumeForm instanceof EPUVolumeForm) {
				volumeForm.addElement("setF_scale_ep_hum", null);
				volumeForm.addElement("setF_scale_ep_light", null);
			}
			else if (volumeForm instanceof EPWVolumeForm) {
				volumeForm.addElement("setF_scale_ep_water", null);
			}
			// These text entries are set to empty strings rather than null.
			volumeForm.addElement("reference", new String(""));
			volumeForm.addElement("addcomment", new String(""));
			volumeForm.addElement("pages", new String(""));
		} catch (ConstraintFailedException e) {
			e.printStackTrace();
		}
	}
	
	protected void updateModel(){
		try {
			// Stores the checkbox state as a Boolean, which is never null.
			model.addElement("approvalequivalence", equivalenceInfoView.isEquivalenceApproved());
		} catch (ConstraintFailedException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * A null stored value clears the checkbox.
	 */
	private void updateView(){
		if(model.getElement("approvalequivalence") != null){
			equivalenceInfoView.setEquivalenceApproval((Boolean) model.getElement("approvalequivalence"));
		}
		else {
			equivalenceInfoView.setEquivalenceApproval(false);
		}
	}

	@Override
	public void setEnabled(boolean enabled) {
		equivalenceInfoView.setEnabled(enabled);
	}
}
