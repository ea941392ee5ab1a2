/*
 * Panel with two checkboxes bound to boolean properties on an application API plus a warning
 * label, kept as one lazily created shared instance. The constructor builds the components, lays
 * them out, creates the checkbox adaptors and then the edit actions, so every part exists before
 * connectToAPI targets the actions and registers the adaptors as data observers. Clicking a
 * checkbox runs its EditBooleanValueAction, while each CheckBoxAspectAdaptor carries API data back
 * into the checkbox model under the same property name. disconnectToAPI undoes both links.
 */
package com.talmerex.epb.views.project;

import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class DetailedExtentionInputView extends JPanelView {
	
	/**
	 * Bundle keys for the border title, the checkbox labels and the warning text.
	 */
	protected static final String TITLE 		= "label.project.extension.title";
	/**
	 * Not final, and a subclass declares a field of the same name; that hides this one rather than
	 * replacing it, so code in this class always reads this value.
	 */
	protected static String AT_LEAST_800 	= "label.project.extension.atleast800";
	protected static final String RESIDENTIAL_UNITS   	= "label.project.extension.residentialunits";
	
	protected static final String EDIT_WARNING 		= "warning.editsubprojectprops.msg";
	protected JCheckBox atleast800m3;
	protected JCheckBox containsResidentialUnits;
	
	protected JLabel gluebox;
	private JLabel editWarning;
	
	protected CheckBoxAspectAdaptor atleast800AA;
	protected CheckBoxAspectAdaptor containsResidentialUnitsAA;
   
	protected EditBooleanValueAction editAtLeast800Action;
	protected EditBooleanValueAction editContainsResidentialUnitsAction;
	
	private static DetailedExtentionInputView instance;
	
	protected DetailedExtentionInputView(JFrame parent) {
		// Set frame
		super(parent);
		// These steps call overridable methods during construction, so an override such as the one
		// in DetailedRebuildInputView runs before its own class's constructor body and may rely
		// only on inherited or static state.
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
	}
	
	protected void makeChildComponents() {
		
		setPreferredSize(SubProjDetailView);
		setBorder(BorderFactory.createCompoundBorder(new TitledBorder(res
	            .getString(TITLE)), new EmptyBorder(0, 8, 6, 8)));

		atleast800m3 	= new JCheckBox(res.getString(AT_LEAST_800));
		atleast800m3.setOpaque(false);
		atleast800m3.setPreferredSize(Lab09);
		
		containsResidentialUnits 	= new JCheckBox(res.getString(RESIDENTIAL_UNITS));
		containsResidentialUnits.setOpaque(false);
		containsResidentialUnits.setPreferredSize(Lab09);
		
		gluebox = new 	JLabel();
		
		editWarning = new JLabel(res.getString(EDIT_WARNING));
		// The warning is as wide as Lab09 and 80 pixels tall, with its text pinned to the top.
		editWarning.setPreferredSize(new Dimension((int) Lab09.getWidth(),80));
		editWarning.setVerticalAlignment(JLabel.TOP);

	}
	
	protected void setLayoutManagerAndConstraints(){
		this.setLayout(new GridBagLayout());
		// A gridwidth of 0 equals GridBagConstraints.REMAINDER, so each component ends its row;
		// the checkboxes get no weight.
		add(atleast800m3,  new GridBagConstraints(0, 0, 0, 1, 0.0,
				0.0, GridBagConstraints.FIRST_LINE_START, GridBagConstraints.HORIZONTAL,
				new Insets(0,0,0,0), 0, 0));
		add(containsResidentialUnits,  new GridBagConstraints(0, 1, 0, 1, 0.0,
				0.0, GridBagConstraints.FIRST_LINE_START, GridBagConstraints.HORIZONTAL,
				new Insets(0,0,0,0), 0, 0));
		// The warning's weights of 100 absorb all extra space, keeping the checkboxes at the top
		// and anchoring the warning at the bottom left.
		add(editWarning, new GridBagConstraints(0, 2, 0, 1, 100.0,
				100.0, GridBagConstraints.LAST_LINE_START, GridBagConstraints.HORIZONTAL,
				new Insets(0,0,0,0), 0, 0));
	}
	
	private void connectAspectAdaptors(){
		// The property names "volumegrt800" and "containtshousingunit" must match those given to
		// the edit actions below, or display and editing would refer to different values.
		atleast800AA = new CheckBoxAspectAdaptor(atleast800m3.getModel(), "volumegrt800");
	
		containsResidentialUnitsAA  = new CheckBoxAspectAdaptor(
				containsResidentialUnits.getModel(), "containtshousingunit");
	}
	
	private void connectActionListeners(){
		editAtLeast800Action = new EditBooleanValueAction(res, atleast800m3,
				"volumegrt800");
		atleast800m3.addActionListener(editAtLeast800Action);
		
		editContainsResidentialUnitsAction = new EditBooleanValueAction(res,
				containsResidentialUnits, "containtshousingunit");
		containsResidentialUnits.addActionListener(editContainsResidentialUnitsAction);
	}
	
	/**
	 * The first call creates the view with the given parent; later calls ignore the parent and
	 * return the same object.
	 */
	public static DetailedExtentionInputView getInstance(JFrame parent) {
        if (instance == null) {
        	instance = new DetailedExtentionInputView(parent);
        }
        return instance;
    }
	
	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		editAtLeast800Action.setStatusReporter(statusReporter);
		editContainsResidentialUnitsAction.setStatusReporter(statusReporter);
	}
	
	@Override
	public void connectToAPI(ApplicationAPI api){
		// The inherited connection runs first, then both actions get the API and both adaptors
		// begin observing it.
		super.connectToAPI(api);
		 editAtLeast800Action.setTargetAPI(api);
		 editContainsResidentialUnitsAction.setTargetAPI(api);

	     api.registerDataObserver(atleast800AA);
	     api.registerDataObserver(containsResidentialUnitsAA);
	}
	
	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		editAtLeast800Action.disconnect();
		editContainsResidentialUnitsAction.disconnect();
		
		atleast800AA.disconnect();
		containsResidentialUnitsAA.disconnect();
		
	}
	
	@Override
	public void localeChanged(LocalChangeEvent e) {
		// Do nothing if resources are current
		if (e.getResources() == res) {
			return;
		}
		res = e.getResources();
	
	}

	
}
