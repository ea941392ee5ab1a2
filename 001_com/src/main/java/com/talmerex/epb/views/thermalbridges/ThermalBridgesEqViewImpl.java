/*
 * Swing panel holding a combined checkbox, two exclusive radio buttons wbo and num, and an
 * equivalence button that is enabled while num is chosen. init must run before anything else,
 * since it creates every component. Handlers installed by addUpdateListener enforce the panel's
 * rules: choosing wbo asks for confirmation, and ticking combined forces num and disables wbo.
 * Each handler then passes the clicked component on through UpdateListener. The public setters
 * change selection without firing these handlers. Labels and dialog texts are looked up in res by
 * the key constants.
 */
package com.talmerex.epb.views.thermalbridges;

import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.views.application.JPanelView;
import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class ThermalBridgesEqViewImpl extends JPanelView implements ThermalBridgesEqView {

	private static final long serialVersionUID = 1L;
	/**
	 * These are message keys resolved through res, not displayed text.
	 */
	private static final String PANEL_BORDER = "border.psichi";
	private static final String DIRECT_INPUT = "button.eq.directinput";
	private static final String WBO = "thermal_bridges_wbo";
	private static final String NUM = "thermal_bridges_num";
	private static final String QUESTION = "thermal_bridges_wbo_popup_question";
	private static final String TITLE = "thermal_bridges_wbo_popup_title";
	private static final String COMBINEDTHERMALBRIGES = "thermal_bridges_combined";
	private static final String YES = "dialog.no.missing.input.yes";
	private static final String NO = "dialog.no.missing.input.no";
	private static final String COMBINED_TITLE = "thermal_bridges_combined_popup_title";
	private static final String STAVING_REQUEST = "thermal_bridges_staving_request";
	private static final String COMBINED_DELETE = "thermal_bridges_combined_delete_first_request";

	private JRadioButton wbo;
	private JRadioButton num;
	private ButtonGroup wboOrNum;
	private JButton equivalenceButton;
	private JCheckBox combinedThermalBridges;

	public ThermalBridgesEqViewImpl(JFrame parent) {
		super(parent);
	}

	@Override
	public void setEquivalenceButtonActionListener(ActionListener actionListener) {
		// Adds rather than replaces, so calling it twice makes each click run both listeners.
		equivalenceButton.addActionListener(actionListener);
	}

	public void init() {
		wboOrNum = new ButtonGroup();
		wbo = new JRadioButton(res.getString(WBO));
		wbo.setPreferredSize(GuiDimensions.Lab06);
		num = new JRadioButton(res.getString(NUM));
		num.setPreferredSize(GuiDimensions.Lab06);
		// The presenter recognises num clicks by this exact name, and the equivalence info dialog
		// depends on it.
		num.setName("num");
		wboOrNum.add(wbo);
		wboOrNum.add(num);

		equivalenceButton = new JButton(res.getString(DIRECT_INPUT));
		equivalenceButton.setPreferredSize(GuiDimensions.GBUTTON);
		combinedThermalBridges = new JCheckBox(res.getString(COMBINEDTHERMALBRIGES));
		createContent();
	}

	@Override
	public Boolean getWboSelected() {
		return wbo.isSelected();
	}

	private void createContent() {
		CellConstraints cc = new CellConstraints();
		setBorder(new TitledBorder(res.getString(PANEL_BORDER)));
		// Three columns of 240, 31 and 25 dlu; rows 1, 3 and 5 hold content, separated by line
		// gaps, and a 3-dlu row pads the bottom.
		setLayout(new FormLayout(new ColumnSpec[] {
				new ColumnSpec(Sizes.dluX(240)),
				new ColumnSpec(Sizes.dluX(31)),
				new ColumnSpec(Sizes.dluX(25)),
				
		}, new RowSpec[] {
				FormFactory.DEFAULT_ROWSPEC,
				FormFactory.LINE_GAP_ROWSPEC,
				FormFactory.DEFAULT_ROWSPEC,
				FormFactory.LINE_GAP_ROWSPEC,
				FormFactory.DEFAULT_ROWSPEC,
				new RowSpec(Sizes.DLUX3)
		}));

		// The checkbox spans all three columns; the button sits beside num in column 3.
		add(combinedThermalBridges, cc.xywh(1, 1,3,1));
		add(wbo, cc.xy(1, 3));
		add(num, cc.xy(1, 5));
		add(equivalenceButton, cc.xy(3, 5));
	}

	@Override
	public void setWboSelected(Boolean wboSelected) {
		// Null leaves every control unchanged. Example: false selects num (the group deselects
		// wbo) and enables the button, while true selects wbo and disables it.
		if (wboSelected != null) {
			if (wboSelected) {
				wbo.setSelected(wboSelected);
			} else {
				num.setSelected(!wboSelected);
			}
			equivalenceButton.setEnabled(!wboSelected);
		}

	}
	
	@Override
	public void addUpdateListener(ThermalBridgesEqViewUpdatedEventListener thermalBridgesViewUpdatedListener) {
		// One UpdateListener is shared by all three handlers, and each call to this method adds
		// another full set of handlers.
		final UpdateListener listener = new UpdateListener(thermalBridgesViewUpdatedListener);
		wbo.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Acts only when the click leaves wbo selected. Answer 0 (yes) disables the button
				// and notifies the presenter; any other result, including closing the dialog,
				// reselects num without notifying, so the model keeps its value.
				if( wbo.isSelected() ){
					Object[] options = { res.getString(YES), res.getString(NO) };

					int n = JOptionPane.showOptionDialog(ThermalBridgesEqViewImpl.this, res.getString(QUESTION), res.getString(TITLE),
							JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE, null, options, options[0]);
					if (0 == n) {
						equivalenceButton.setEnabled(false);
						listener.actionPerformed(e);
					} else {
						num.setSelected(true);
					}
				}
			}			
		});
		num.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Choosing num always enables the button and notifies the presenter.
				equivalenceButton.setEnabled(true);
				listener.actionPerformed(e);				
			}			
		});
		combinedThermalBridges.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Ticking shows the info dialog only when num was not already chosen, then forces
				// num and disables wbo. Unticking only re-enables wbo and leaves num selected.
				// Both paths notify the presenter with the checkbox as source.
				if (combinedThermalBridges.isSelected()) {
					if(!num.isSelected()){
						showEquivalenceInfo();
					}
					equivalenceButton.setEnabled(true);
					num.setSelected(true);
					wbo.setEnabled(false);
				}else{
					wbo.setEnabled(true);
				}
				listener.actionPerformed(e);				
			}			
		});
	}
	
	/**
	 * Adapter from Swing action events to the view-update callback; the source is cast to
	 * Component, which holds for the buttons and checkbox it is attached to.
	 */
	private static class UpdateListener implements ActionListener {

		ThermalBridgesEqViewUpdatedEventListener viewUpdatedListener;
		
		public UpdateListener(ThermalBridgesEqViewUpdatedEventListener thermalBridgesViewUpdatedEventListener) {
			this.viewUpdatedListener = thermalBridgesViewUpdatedEventListener;
		}
		
		@Override
		public void actionPerformed(ActionEvent e) {
			viewUpdatedListener.viewUpdatedFromAction((Component) e.getSource());
		}
	}

	@Override
	public JComponent getComponent() {
		return this;
	}

	@Override
	public void showThermalBridgesEqView() {
		setVisible(true);
	}

	@Override
	public Boolean isCombinedPossible() {
		return combinedThermalBridges.isSelected();
	}

	@Override
	public void setCombinedPossible(Boolean combinedPossible) {
		// A null value is shown as unticked.
		combinedThermalBridges.setSelected(combinedPossible != null ? combinedPossible : Boolean.FALSE );
	}

	@Override
	public void showCombinedWarning() {
		// The modal warning is shown first, then the panel is put in the same state as ticking
		// combined by hand, without firing any handler.
		JOptionPane.showMessageDialog(this,res.getString(COMBINED_DELETE),res.getString(COMBINED_TITLE),JOptionPane.WARNING_MESSAGE);		
		setCombinedPossible(Boolean.TRUE);
		num.setSelected(true);
		wbo.setEnabled(false);
	}

	@Override
	public void showEquivalenceInfo() {
		// Reuses the combined dialog's title.
		JOptionPane.showMessageDialog(this,res.getString(STAVING_REQUEST),res.getString(COMBINED_TITLE),JOptionPane.WARNING_MESSAGE);			
	}	
}
