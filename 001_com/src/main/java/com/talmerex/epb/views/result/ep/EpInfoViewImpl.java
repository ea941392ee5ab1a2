/*
 * Base Swing view for EP results that builds a caption label and a formatted DNumberLabel for each
 * headline figure, and leaves the monthly table and the final layout to subclasses. Captions and
 * units are read through the injected MessageSourceAccessor, so it must be set before init. init
 * builds every field via createContent and then hands the returned panel to the abstract
 * layoutComponents. The set... methods format values with PrecisionConstants formatters into those
 * labels, so they only work after init. Missing-input feedback goes to an optional
 * InputValidationFeedbackView.
 */
package com.talmerex.epb.views.result.ep;

import com.talmerex.epb.forms.MissingInput;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.views.NumberUtils;
import com.talmerex.epb.views.PrecisionConstants;
import com.talmerex.epb.views.result.InputValidationFeedbackView;

import java.awt.Component;
import java.awt.Container;
import java.text.DecimalFormat;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import org.springframework.context.support.MessageSourceAccessor;

public abstract class EpInfoViewImpl implements EpInfoView {
	/**
	 * Keys into the message source, not display text; getMessage turns them into captions and
	 * headers.
	 */
	protected static final String JAN_COLUMN = "table.monthlyresults.ep.column1";
	protected static final String FEB_COLUMN = "table.monthlyresults.ep.column2";
	protected static final String MAR_COLUMN = "table.monthlyresults.ep.column3";
	protected static final String APR_COLUMN = "table.monthlyresults.ep.column4";
	protected static final String MAY_COLUMN = "table.monthlyresults.ep.column5";
	protected static final String JUN_COLUMN = "table.monthlyresults.ep.column6";
	protected static final String JUL_COLUMN = "table.monthlyresults.ep.column7";
	protected static final String AUG_COLUMN = "table.monthlyresults.ep.column8";
	protected static final String SEP_COLUMN = "table.monthlyresults.ep.column9";
	protected static final String OKT_COLUMN = "table.monthlyresults.ep.column10";
	protected static final String NOV_COLUMN = "table.monthlyresults.ep.column11";
	protected static final String DEC_COLUMN = "table.monthlyresults.ep.column12";
	protected static final String TOTAL_COLUMN = "table.yearlyresults.ep.total.with.unity";
	protected static final String FRACTION = "label.yearlyresults.ep.fraction";
	protected static final String SCALE_FACTOR = "table.yearlyresults.ep.scalefactor";

	protected static final String EP_CHAR = "label.results.epchar";
	protected static final String EP_REF = "label.results.epref";
	protected static final String EP_TOTAL = "label.results.ep";
	protected static final String EP_MAX_TOTAL = "label.results.epmax";
	protected static final String EP_UNIT = "label.sungainsunit";
	protected static final String NO_UNIT = "dialog.label.nounit";
	protected static final String EP_FINE = "results.elevel.fine";
	protected static final String EURO = "unit.euro";

	protected JScrollPane monthlyResultsScrollPane;
	/**
	 * Each headline figure is a caption JLabel plus a DNumberLabel holding the number and its
	 * unit; all stay null until init runs createContent.
	 */
	protected JLabel epCharLabel;
	protected DNumberLabel epChar;
	protected JLabel epRefLabel;
	protected DNumberLabel epRef;
	protected JLabel EPLabel;
	protected DNumberLabel EP;
	protected JLabel EPMaxLabel;
	protected DNumberLabel EPMax;
	protected JLabel epFinelbl;
	protected DNumberLabel epFine;
	
	/**
	 * Spacers created in createContent for layoutComponents to place; space1 to space3 share one
	 * spacing type, while space4 and space5 each use another.
	 */
	protected Component space1, space2, space3, space4, space5;

	/**
	 * Holds the panel from createContent; show throws NullPointerException if init has not run
	 * yet.
	 */
	private JComponent content;

	final DecimalFormat doubleFormat = NumberUtils.TWO_DIGITS_FORMAT;

	private MessageSourceAccessor messageSourceAccessor;

	/**
	 * Optional: setMissingInput checks it for null, but getInputValidationFeedbackComponent does
	 * not.
	 */
	protected InputValidationFeedbackView inputValidationFeedbackComponent;
	
	/**
	 * Running sum kept by addToTotal, starting at 0.
	 */
	private Double total = new Double(0);

	public void setMessageSourceAccessor(MessageSourceAccessor messageSourceAccessor) {
		this.messageSourceAccessor = messageSourceAccessor;
	}

	public void setInputValidationFeedbackView(InputValidationFeedbackView inputValidationFeedbackView) {
		this.inputValidationFeedbackComponent = inputValidationFeedbackView;
	}

	/**
	 * Without an injected feedback view, the missing-input list is silently dropped.
	 */
	public void setMissingInput(final Vector<MissingInput> incompleteInput) {
		if (inputValidationFeedbackComponent != null) {
			inputValidationFeedbackComponent.display(incompleteInput);
		}
	}

	/**
	 * Every make...Feedback method calls this, so init without an accessor fails on the first
	 * caption.
	 */
	public String getMessage(String resourceKey) {
		return messageSourceAccessor.getMessage(resourceKey);
	}

	/**
	 * Order matters: createContent must fill the fields and return the panel before
	 * layoutComponents can add those fields to it.
	 */
	public void init() {
		content = createContent();
		layoutComponents(content);
	}

	/**
	 * Throws NullPointerException when no feedback view was set, unlike setMissingInput.
	 */
	protected JPanel getInputValidationFeedbackComponent() {
		return inputValidationFeedbackComponent.getFeedBackView();
	}

	public JComponent getComponent() {
		return content;
	}

	public void show() {
		content.setVisible(true);
	}

	/**
	 * The returned panel has no children yet; placing the scroll pane, spacers and label pairs
	 * into it is the job of layoutComponents.
	 */
	protected JPanel createContent() {

		final JPanel panel = new JPanel();
		monthlyResultsScrollPane = new JScrollPane(makeMonthlyResultsTable());
		space1 = SpacingFactory.createHorizontalSpacingType4();
		space2 = SpacingFactory.createHorizontalSpacingType4();
		space3 = SpacingFactory.createHorizontalSpacingType4();
		space4 = SpacingFactory.createHorizontalSpacingType3();
		space5 = SpacingFactory.createHorizontalSpacingType5();
		makeEPCharFeedback();
		makeEPRefFeedback();
		makeEPFeedback();
		makeEPMaxFeedback();
		makeEPFineFeedback();

		return panel;
	}

	
	public void makeEPCharFeedback() {
		epCharLabel = new JLabel(getMessage(EP_CHAR));
		// epChar and epRef take the sizes both in the constructor and in the minimum-size setters.
		epChar = new DNumberLabel("", getMessage(EP_UNIT), GuiDimensions.Lab03, GuiDimensions.Lab02);
		epChar.setNumberLabelMinimumSize(GuiDimensions.Lab03);
		epChar.setUnitLabelMinimumSize(GuiDimensions.Lab02);
	}

	public void makeEPRefFeedback() {
		epRefLabel = new JLabel(getMessage(EP_REF));
		epRef = new DNumberLabel("", getMessage(EP_UNIT), GuiDimensions.Lab03, GuiDimensions.Lab02);
		epRef.setNumberLabelMinimumSize(GuiDimensions.Lab03);
		epRef.setUnitLabelMinimumSize(GuiDimensions.Lab02);
	}

	public void makeEPFeedback() {
		EPLabel = new JLabel(getMessage(EP_TOTAL));
		// EP and EPMax use the two-argument constructor, so their sizes come only from the
		// minimum-size setters below.
		EP = new DNumberLabel("", getMessage(NO_UNIT));
		EP.setNumberLabelMinimumSize(GuiDimensions.Lab03);
		EP.setUnitLabelMinimumSize(GuiDimensions.Lab02);
	}

	public void makeEPMaxFeedback() {
		EPMaxLabel = new JLabel(getMessage(EP_MAX_TOTAL));
		EPMax = new DNumberLabel("", getMessage(NO_UNIT));
		EPMax.setNumberLabelMinimumSize(GuiDimensions.Lab03);
		EPMax.setUnitLabelMinimumSize(GuiDimensions.Lab02);
	}
		
	/**
	 * Private, unlike the other makers, so subclasses cannot override it.
	 */
	private void makeEPFineFeedback() {
		epFinelbl = new JLabel(getMessage(EP_FINE));
		epFine = new DNumberLabel("", getMessage(EURO));
		epFine.setNumberLabelMinimumSize(GuiDimensions.Lab03);
		epFine.setUnitLabelMinimumSize(GuiDimensions.Lab02);		
	}

	/**
	 * Row and column indices are passed through unchanged; the table's model must be an
	 * AbstractTableModel or the cast throws ClassCastException.
	 */
	protected void fireTableCellUpdated(final JTable table, final int heatingRow, final int month) {
		final AbstractTableModel model = (AbstractTableModel) table.getModel();
		model.fireTableCellUpdated(heatingRow, month);
	}

	public void setEpRef(final Double epRefDouble) {
		// A null value passes null text instead of being formatted; epRef and epChar share the
		// DCR_PRO_Energieverbruik_MJ formatter, so they show the same precision.
		epRef.setText(epRefDouble != null ? PrecisionConstants.DCR_PRO_Energieverbruik_MJ.getFormatter().format(epRefDouble)
				: null);
	}

	public void setEpChar(final Double epCharDouble) {
		epChar.setText(epCharDouble != null ? PrecisionConstants.DCR_PRO_Energieverbruik_MJ.getFormatter().format(epCharDouble)
				: null);
	}

	public void setELevel(final Double eLevel) {
		// setELevel and setEMax share the DCR_PRO_E_peil formatter, so the level and its maximum
		// are shown alike.
		EP.setText(eLevel != null ? PrecisionConstants.DCR_PRO_E_peil.getFormatter().format(eLevel) : null);
	}

	public void setFine(final Double fine) {
		epFine.setText(fine != null ? PrecisionConstants.DCR_PRO_Bedragen_Euro.getFormatter().format(fine) : null);
	}

	public void setEMax(final Double max) {
		EPMax.setText(max != null ? PrecisionConstants.DCR_PRO_E_peil.getFormatter().format(max) : null);
	};

	/**
	 * Called from createContent before any feedback label exists, so an implementation cannot read
	 * those fields here.
	 */
	protected abstract Component makeMonthlyResultsTable();

	/**
	 * Receives the panel from createContent after every field has been set.
	 */
	protected abstract void layoutComponents(final Container rootComponent);

	/**
	 * The parameter shadows the field, hence this.total; auto-unboxing makes a null argument throw
	 * NullPointerException. Calls with 2.5 and then 1.0 leave total at 3.5.
	 */
	public void addToTotal(Double total) {
		this.total = this.total + total;
	};
}
