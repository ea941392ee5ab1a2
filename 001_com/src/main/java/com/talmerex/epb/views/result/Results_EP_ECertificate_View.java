/*
 * Shows the energy performance certificate results: a header, a nested certificate panel, primary
 * energy figures, the reporter's comment box, occupation and validity dates and a v50 leak value.
 * The constructor builds the widgets, lays them out, and then creates the aspect adaptors and the
 * comment edit action, which connectToAPI needs to already exist. connectToAPI registers most
 * adaptors on the application API but registers the two date adaptors on a SubFileAPI bound to the
 * form's "parent" element. disconnectToAPI detaches every adaptor and the action. A private
 * DocumentFilter caps the comment's length by counting wrapped lines.
 */
package com.talmerex.epb.views.result;

import com.talmerex.epb.actions.EditStringValueAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.project.SubFileAPI;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.MissingInput;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.views.NumberUtils;
import com.talmerex.epb.views.application.TalmerexView;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

public class Results_EP_ECertificate_View extends JPanelView {

	/**
	 * Keys looked up in the resource bundle res for label and unit texts.
	 */
	protected static final String E = "results.epcertificate.e";
	protected static final String PEC = "results.epcertificate.pec";
	protected static final String KWH = "unit.kiloWatthour";
	protected static final String SQUAREMETER = "unit.squaremeter";
	protected static final String PEC_PER_SQUARE_METER = "results.epcertificate.pec_per_square_meter";
	protected static final String KWH_SQUAREMETER = "unit.kiloWatthour_squaremeter";
	protected static final String COMMENT_BY_REPORTER = "results.epcertificate.comment_by_reporter";
	protected static final String OCCUPATION_DATE = "results.epcertificate.occupation_date";
	protected static final String VALIDITY = "results.epcertificate.validity";
	private static final String V50 = "results.epcertificate.v50";
	private static final String M3_PER_H_M2 = "label.flowleakunit";
	

	// <THEMEDCOMPONENTS>
	protected JLabel e_Label;
	/**
	 * Null-checked before use in setMissingInput, so callers may hand over missing-input lists at
	 * any time.
	 */
	protected InputValidationFeedbackView inputValidationFeedbackComponent;
	protected JPanel space1;
	protected TalmerexView eCertificatePanel;
	protected JPanel spacer;
	protected JPanel space2;
	protected JLabel pec_Label;
	protected DNumberLabel pec_NumberLabel;
	protected JLabel reference_surface_Label;
	protected DNumberLabel reference_surface_NumberLabel;
	protected JLabel pec_per_square_meter_Label;
	protected DNumberLabel pec_per_square_meter_NumberLabel;
	protected JPanel space4;
	protected JPanel space6;
	protected JLabel comment_by_reporter_Label;
	protected JTextArea comment_by_reporter_TextArea;
	protected JPanel space5;
	protected JLabel occupation_date_Label;
	protected DNumberLabel occupation_date_NumberLabel;
	protected JLabel validity_Label;
	protected DNumberLabel validity_NumberLabel;

	// </THEMEDCOMPONENTS>

	protected LabelAspectAdaptor pec_AA;

	protected LabelAspectAdaptor reference_surface_AA;

	protected LabelAspectAdaptor pec_per_square_meter_AA;

	protected TextFieldAspectAdaptor comment_by_reporter_AA;

	protected LabelAspectAdaptor occupation_date_AA;

	protected LabelAspectAdaptor validity_AA;

    protected EditStringValueAction comment_by_reporter_Action;

    protected JLabel v50;
    protected DNumberLabel v50Content;

	/**
	 * Order matters: the adaptors and the action are built after their target widgets exist, and
	 * all of it happens before connectToAPI can be called.
	 */
	protected Results_EP_ECertificate_View(JFrame parent) {
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
	}

    /**
     * Forwards the list of incomplete inputs to the feedback view; if that view is null, the call
     * has no effect.
     */
    public void setMissingInput (Vector<MissingInput> incompleteInput) {
        if(inputValidationFeedbackComponent != null)
        inputValidationFeedbackComponent.display(incompleteInput);
    }

	protected void makeChildComponents() {

		e_Label = new JLabel(res.getString(E));
		inputValidationFeedbackComponent = new InputValidationFeedbackView(res);
		space1 = SpacingFactory.createHorizontalSpacingType2();

		// Nested panel with its own API connection, which connectToAPI and disconnectToAPI pass
		// along.
		eCertificatePanel = new ECertificatePanel2(parent);
		spacer = new JPanel();
		spacer.setPreferredSize(Lab02);
		spacer.setOpaque(false);

		space2 = SpacingFactory.createHorizontalSpacingType5();
		pec_Label = new JLabel(res.getString(PEC));
		pec_NumberLabel = new DNumberLabel(res.getString(KWH));
		// Lab02 and Lab03 are sizes inherited from the base view; Lab03 is shared by every number
		// label here so their columns line up.
		pec_NumberLabel.setNumberLabelSize(Lab03);

		reference_surface_NumberLabel = new DNumberLabel(res
				.getString(SQUAREMETER));
		reference_surface_NumberLabel.setNumberLabelSize(Lab03);

		pec_per_square_meter_Label = new JLabel(
				res.getString(PEC_PER_SQUARE_METER));
		pec_per_square_meter_NumberLabel = new DNumberLabel(res
				.getString(KWH_SQUAREMETER));
		pec_per_square_meter_NumberLabel.setNumberLabelSize(Lab03);
		
		space4 = SpacingFactory.createHorizontalSpacingType5();
		comment_by_reporter_Label = new JLabel(
				res.getString(COMMENT_BY_REPORTER));
		// Six rows by 34 columns is only the initial size; DocumentSizeFilter enforces the real
		// limit on the content.
		comment_by_reporter_TextArea = new JTextArea(6, 34);
		comment_by_reporter_TextArea.setLineWrap(true);
		comment_by_reporter_TextArea.setMargin(new Insets(3, 3, 3, 3));
		((AbstractDocument) comment_by_reporter_TextArea.getDocument()).setDocumentFilter(new DocumentSizeFilter());
		comment_by_reporter_TextArea.setWrapStyleWord(true);
		space5 = SpacingFactory.createHorizontalSpacingType5();
		occupation_date_Label = new JLabel(res.getString(OCCUPATION_DATE));
		// The date labels get no unit text, unlike the energy and surface labels.
		occupation_date_NumberLabel = new DNumberLabel();
		occupation_date_NumberLabel.setNumberLabelSize(Lab03);
		validity_Label = new JLabel(res.getString(VALIDITY));
		validity_NumberLabel = new DNumberLabel();
		validity_NumberLabel.setNumberLabelSize(Lab03);
		space6 = SpacingFactory.createHorizontalSpacingType5();

        v50 = new JLabel(res.getString(V50));
        v50Content = new DNumberLabel(res.getString(M3_PER_H_M2));
        v50Content.setNumberLabelSize(Lab03);
	}

	protected JPanel getInputValidationFeedbackComponent() {
		return inputValidationFeedbackComponent.getFeedBackView();
	}
	

	/**
	 * Reports the reference surface "get_A_ref" as missing when it is absent or not positive: a
	 * value of 0.0 adds one MissingInput, while 85.5 returns an empty vector. The element is cast
	 * to Double.
	 */
	protected Vector<MissingInput> getMissingInputForCertificate() {
		Vector<MissingInput> missing = new Vector<MissingInput>();
		// Missing A-ref.

		if (api.getData().getElement("get_A_ref") == null || 
				((Double) api.getData().getElement("get_A_ref")) <= 0)
		{
			MissingInput input = new MissingInput("get_A_ref", api.getData());
			missing.add(input);
		}
		return missing;

	}

	/**
	 * Places the header in row 0, a spacer row, the certificate panel across columns 0–1 with a
	 * fixed-size spacer in column 2, another spacer row, and then the primary energy label with
	 * its value anchored east in row 4.
	 */
	protected void setLayoutManagerAndConstraints() {

		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);

		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0,
				0, 1);

		add(e_Label, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 1,
				3);

		add(space1, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 2,
				2);

		add(eCertificatePanel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(2, 2, 1);

		add(spacer, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 3,
				3);

		add(space2, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);

		add(pec_Label, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 4,
				2);

		constraints.anchor = GridBagConstraints.EAST;

		add(pec_NumberLabel, constraints);

	}

	protected void connectActionListeners() {
		// Saves edits to the "comment_by_reporter" element when the text area's focus changes. The
		// target API is only set later, in connectToAPI.
		comment_by_reporter_Action = new EditStringValueAction(res,
				comment_by_reporter_TextArea, "comment_by_reporter");
		comment_by_reporter_TextArea.addFocusListener(comment_by_reporter_Action);
	}

	protected void connectAspectAdaptors() {
		// Each adaptor binds a number label to a form element name and formats the value with the
		// matching formatter.
		pec_AA = new LabelAspectAdaptor(pec_NumberLabel.getNumberLabel(),
				"get_E_ann_prim_en_cons");
		pec_AA.setFormatter(DCR_PRO_Energieverbruik_kWh.getFormatter());

		reference_surface_AA = new LabelAspectAdaptor(
				reference_surface_NumberLabel.getNumberLabel(), "get_A_ref");

		reference_surface_AA.setFormatter(DCR_PRO_Oppervlakte_m2.getFormatter());

		pec_per_square_meter_AA = new LabelAspectAdaptor(
				pec_per_square_meter_NumberLabel.getNumberLabel(),
				"get_E_ann_prim_en_cons_m2");
		pec_per_square_meter_AA.setFormatter(DCR_PRO_Energieverbruik_kWh_m2.getFormatter());

		// Binds the comment's document, not the text area itself, so that text coming from the
		// model also passes through the document.
		comment_by_reporter_AA = new TextFieldAspectAdaptor(
				comment_by_reporter_TextArea.getDocument(), "comment_by_reporter");

		occupation_date_AA = new LabelAspectAdaptor(occupation_date_NumberLabel
				.getNumberLabel(), "occupationdate");		
		occupation_date_AA.setFormatter(DCR_PRO_datum.getFormatter());

		// Both date adaptors are registered on the sub-file API, not on the main one.
		validity_AA = new LabelAspectAdaptor(validity_NumberLabel
				.getNumberLabel(), "validity");
		validity_AA.setFormatter(DCR_PRO_datum.getFormatter());

	}

    /**
     * Read once when connecting, not observed: a null "setFlowLeak" leaves the label empty, and
     * any other value is formatted with TWO_DIGITS_FORMAT.
     */
    protected void setV50Content (Form form){
        v50Content.setText(form.getElement("setFlowLeak") != null ?
                NumberUtils.TWO_DIGITS_FORMAT.format(form.getElement("setFlowLeak")) : "");
    }

	/**
	 * super.connectToAPI runs first, so that the inherited state is set before the child panel and
	 * the observers are wired.
	 */
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
        Form form = api.getData();

		eCertificatePanel.connectToAPI(api);
		api.registerDataObserver(pec_AA);
		api.registerDataObserver(reference_surface_AA);
		api.registerDataObserver(pec_per_square_meter_AA);
		api.registerDataObserver(comment_by_reporter_AA);
		
		// A fresh SubFileAPI is created on every connect. It controls the form's "parent" element,
		// so the occupation date and the validity come from that form.
		SubFileAPI subFileAPI = new SubFileAPI();

		// Find project.
		subFileAPI.controlData((Form) form.getElement("parent"));

		subFileAPI.registerDataObserver(occupation_date_AA);
		subFileAPI.registerDataObserver(validity_AA);

		comment_by_reporter_Action.setTargetAPI(api);

        setV50Content(form);
	}

	/**
	 * Detaches every adaptor, including the two registered on the sub-file API, and the comment
	 * action, which stops further updates and writes.
	 */
	public void disconnectToAPI() {
		super.disconnectToAPI();
		eCertificatePanel.disconnectToAPI();
		comment_by_reporter_Action.disconnect();
		pec_AA.disconnect();
		reference_surface_AA.disconnect();
		pec_per_square_meter_AA.disconnect();
		comment_by_reporter_AA.disconnect();
		occupation_date_AA.disconnect();
		validity_AA.disconnect();
	}

	/**
	 * Rejects any insert or replace that would make the comment reach MAXLINES counted lines,
	 * beeping and showing a warning instead; removals are always allowed.
	 */
	private class DocumentSizeFilter extends DocumentFilter {
		private static final String WARNING = "warning.comment_by_reporter_to_long";
		private static final int MAXLENGTH = 120;
	    private static final int MAXLINES = 6;

		public void remove(DocumentFilter.FilterBypass filterBypass, int offset, int length)
			throws BadLocationException {
			
			// Removing text can only shorten the comment, so no check is needed; any previous
			// warning is cleared.
			super.remove(filterBypass, offset, length);
			if (reporter != null) reporter.clear();
		}

		private boolean numberOfLinesOK(String text) {
			// Strictly less than six, so at most five counted lines are accepted.
			return getLines(text) < MAXLINES;
		}

		// Counts lines, breaking at each newline or after MAXLENGTH characters.
		private int getLines(String text) {
						
			// Each newline found within the first 120 characters ends a line at that point;
			// otherwise 120 characters are cut off as one wrapped line. Example: 130 characters,
			// then "\n", then "x" counts 1 at the 120 cut and 1 at the newline, then adds 1/120 =
			// 0 for a total of 2.
			int lines = 0;
	        int newLineOffset;  
	        	        
	        if (text.length() > 0) {  
	            newLineOffset = text.indexOf("\n");  
	            while (newLineOffset != -1) {  
	            	if (newLineOffset < MAXLENGTH) {  
		                if (newLineOffset + 1 > text.length() ) break;  
		                text = text.substring((newLineOffset + 1), text.length());  	            		
	            	} else {
		                text = text.substring((MAXLENGTH), text.length());

	            	}
	            	newLineOffset = text.indexOf("\n");  
	                lines = lines + 1;  
	            }  
	        } else {  
	            return lines;  
	        }  
	        // The division is done in integers before Math.ceil, so the tail adds length/120
	        // rounded down: 250 characters with no newline give 2.
	        lines = lines + (int) (Math.ceil(text.length() / MAXLENGTH));    
			return lines;
		}

		private void clearStatusReporter() {
			if (reporter != null) reporter.clear();
		}

		private void warnStatusReporter() {
			Toolkit.getDefaultToolkit().beep();
			if (reporter != null) reporter.displayStatus(res.getString(WARNING));
		}
	    
		public void insertString(DocumentFilter.FilterBypass filterBypass, int offset, String string, 
			AttributeSet attributeSet) 
			throws BadLocationException {

			// Builds the text as it would look after the insert, so that it can be checked before
			// the document changes; on failure the insert is simply dropped.
			StringBuffer text = new StringBuffer(comment_by_reporter_TextArea.getText());
			text.insert(offset, string);
						
	            
			if (numberOfLinesOK(text.toString())) {
				super.insertString(filterBypass, offset, string, attributeSet);
				clearStatusReporter();
			} else {
				warnStatusReporter();
			}

		}

		public void replace(DocumentFilter.FilterBypass filterBypass, int offset, int length, 
			String string, AttributeSet attributeSet) 
			throws BadLocationException {

			// Same check as insertString, applied to the text with the selected range replaced by
			// the new string.
			StringBuffer text = new StringBuffer(comment_by_reporter_TextArea.getText());
			text.replace(offset, offset+length, string);
			
	           
			if (numberOfLinesOK(text.toString())) {
				super.replace(filterBypass, offset, length, string, attributeSet);
				clearStatusReporter();
			} else {
				warnStatusReporter();
			}

		}


	}

}
