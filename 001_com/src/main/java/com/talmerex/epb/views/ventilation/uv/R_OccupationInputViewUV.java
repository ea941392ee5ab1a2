/*
 * Residential occupation view for the UV variant that adds one checkbox, tied to the
 * "onlyconnexistspace" aspect, under the inherited fields. The checkbox is built in
 * makeChildComponents and placed after the base layout. It gets an edit action in
 * connectActionListeners and a model adaptor in connectAspectAdaptors. connectToAPI points both at
 * the API and shows or hides the checkbox according to the enclosing sub-project's type, and
 * disconnectToAPI detaches both. The action and the adaptor are created only in those hooks, so
 * the hooks must run before connectToAPI.
 */
package com.talmerex.epb.views.ventilation.uv;

import com.talmerex.epb.actions.ventilation.EditOnlyConnExistSpaceAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.project.SubProjectForm;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.views.ventilation.epb.R_OccupationInputView;

import java.awt.GridBagConstraints;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.SwingConstants;

public class R_OccupationInputViewUV extends R_OccupationInputView {
	private static final String ONLY_CONN_TO_EXIST_SPACE = "label.ventilation.only.connected.existing.space";
	/**
	 * Kept protected with its spacer so that subclasses can place or toggle it; only connectToAPI
	 * changes its visibility here.
	 */
	protected JCheckBox onlyConnExistSpace;
	private CheckBoxAspectAdaptor onlyConnExistSpaceAA;
	private EditOnlyConnExistSpaceAction editOnlyConnExistSpace;
	
	private static R_OccupationInputViewUV instance;
		
	private R_OccupationInputViewUV(JFrame parent) {
		super(parent);
	}
	
	public static R_OccupationInputViewUV getInstance(JFrame parent) {
		if (instance == null) {
			instance = new R_OccupationInputViewUV(parent);
		}
		return instance;
	}
	
	protected void makeChildComponents() {
		super.makeChildComponents();
		makeOnlyConnExistingSpacePanel();
	}
	
	/**
	 * Builds only the checkbox with its label text from res; it is not added to the panel until
	 * setLayoutManagerAndConstraints runs.
	 */
	protected void makeOnlyConnExistingSpacePanel() {
		onlyConnExistSpace = new JCheckBox();
		onlyConnExistSpace.setVerticalTextPosition(SwingConstants.TOP);
		onlyConnExistSpace.setName("onlyconnexistspace");
		onlyConnExistSpace.setText(res.getString(ONLY_CONN_TO_EXIST_SPACE));
		onlyConnExistSpace.setOpaque(false);
	}
	
	/**
	 * The spacer is added first and then the checkbox, after the inherited layout; connectToAPI
	 * shows or hides both together.
	 */
	protected void setLayoutManagerAndConstraints() {
		super.setLayoutManagerAndConstraints();
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		add(space1, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 3);
		add(onlyConnExistSpace, constraints);
	}
	
	@Override
	public void connectActionListeners() {
		super.connectActionListeners();
		// The action is bound to the checkbox under the same key as the adaptor, and its target
		// API is set only in connectToAPI.
		editOnlyConnExistSpace = new EditOnlyConnExistSpaceAction(res, onlyConnExistSpace, "onlyconnexistspace");
		onlyConnExistSpace.addActionListener(editOnlyConnExistSpace);
	}
	
	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		api.registerDataObserver(onlyConnExistSpaceAA);
		editOnlyConnExistSpace.setTargetAPI(api);
			
		// Hide the checkbox when the sub-project is not an extension
		if (api != null && api.getData() != null){
			// This walks up from the current data to the enclosing SubProjectForm; when there is
			// no data, the visibility set earlier is left unchanged.
			SubProjectForm subProject = (SubProjectForm) FormUtility.getParentOfType(SubProjectForm.class, api.getData());
			// Three cases: a sub-project of type EXTENSION shows the spacer and checkbox, and so
			// does finding no sub-project at all; any other type, for example a non-extension
			// project, hides both.
			if (subProject != null && !ProjectType.EXTENSION.equals(subProject.getElement("type"))){
				space1.setVisible(false);
				onlyConnExistSpace.setVisible(false);
			} else {
				space1.setVisible(true);
				onlyConnExistSpace.setVisible(true);
			}
		}
	}
	
	@Override
	public void disconnectToAPI(){
		super.disconnectToAPI();
		// Both the adaptor and the action are detached, mirroring the two hookups made in
		// connectToAPI.
		onlyConnExistSpaceAA.disconnect();
		editOnlyConnExistSpace.disconnect();
	}

	@Override
	protected void connectAspectAdaptors() {
		super.connectAspectAdaptors();
		onlyConnExistSpaceAA = new CheckBoxAspectAdaptor(onlyConnExistSpace.getModel(), "onlyconnexistspace");
	}

}
