/*
 * Swing panel with two labelled text fields for a builder's name and registration number, titled
 * and labelled through a MessageSource in the given locale. makeRbPanel creates the fields and
 * lays them out, so it must be called before any getter, setter or listener method, which all act
 * on those fields. setRuwbouwAannemer loads both fields from a RuwbouwAannemer object.
 */
package com.talmerex.epb.views.project.template;

import be.brinonia.epb.project.RuwbouwAannemer;
import be.brinonia.epb.software.ui.internal.DeepMarkableComponentPanelView;

import com.talmerex.epb.framework.StatusReporter;
import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.event.FocusListener;
import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import org.springframework.context.MessageSource;

public class RuwbouwPanel extends DeepMarkableComponentPanelView {
	
	
	private CellConstraints cc = new CellConstraints();
	private MessageSource messageSource;
	private Locale locale;
	private StatusReporter statusReporter;

	private JLabel lblRuwbouwNaam ;
	private JTextField txtRuwbouwNaam;
	private JLabel lblRuwbouwnummer;
	private JTextField txtRuwbouwnummer;
	
	private RuwbouwAannemer ruwbouwAannemer;

	/**
	 * Message keys resolved through messageSource; a missing key makes Spring's getMessage throw
	 * NoSuchMessageException.
	 */
	private final static String RB_TITLE = "label.project.builder.title";
	private final static String RB_FIRM = "label.project.builder.name";
	private final static String RB_REGNUMMER = "label.project.builder.registration";
	
	@Override
	public StatusReporter getStatusReporter() {
		return statusReporter;
	}

	public RuwbouwAannemer getRuwbouwAannemer() {
		return ruwbouwAannemer;
	}

	public RuwbouwPanel(MessageSource messageSource, Locale locale, JFrame frame) {
		super(frame);
		this.messageSource = messageSource;
		this.locale = locale;
	}
	
	public JPanel makeRbPanel(){
		lblRuwbouwNaam = new JLabel();
		txtRuwbouwNaam =  new JTextField();
		// Field names match the model keys the presenter writes to.
		txtRuwbouwNaam.setName("buildername");
		lblRuwbouwnummer  =  new JLabel();
		txtRuwbouwnummer =  new JTextField();
		txtRuwbouwnummer.setName("builderregistrationnr");
		setBorder(new TitledBorder(messageSource.getMessage(RB_TITLE, null, locale)));
		// Two columns of 100 and 250 horizontal dialog units; the middle row is a line gap, so
		// content sits in rows 1 and 3.
		setLayout(new FormLayout(new ColumnSpec[]{
			    new ColumnSpec(Sizes.dluX(100)), // Label kolom
			    new ColumnSpec(Sizes.dluX(250))}, // Input kolom
			    new RowSpec[]{FormFactory.DEFAULT_ROWSPEC, // Rij
			    	FormFactory.LINE_GAP_ROWSPEC, // Rij-gap
			    	FormFactory.DEFAULT_ROWSPEC})); // Rij
		lblRuwbouwNaam.setText(messageSource.getMessage(RB_FIRM, null, locale));
		
		add(lblRuwbouwNaam, cc.xy(1,1));
		add(txtRuwbouwNaam,cc.xy(2,1));
		
		lblRuwbouwnummer.setText(messageSource.getMessage(RB_REGNUMMER, null, locale));
		add(lblRuwbouwnummer,cc.xy(1,3));
		add(txtRuwbouwnummer,cc.xy(2,3));
        
		// Non-opaque so the parent's background shows through.
		setOpaque(false);
		// Returns itself, so the caller adds this panel directly.
		return this;
	}

	public RuwbouwPanel getRuwbouwPanel(){
		return this;
	}

	@Override
	public void setStatusReporter(StatusReporter statusreporter) {
		this.statusReporter = statusreporter;
	}

	
	public String getNaam(){
		return txtRuwbouwNaam.getText();
	}
	
	public String getRegNummer(){
		return txtRuwbouwnummer.getText();
	}
	
	/**
	 * Takes a FocusListener, so only focus gain and loss on the field reach it.
	 */
	public void addListenerToTxtNaam(FocusListener listener){
		txtRuwbouwNaam.addFocusListener(listener);
	}
	
	public void addListenerToTxtRegnummer(FocusListener listener){
		txtRuwbouwnummer.addFocusListener(listener);
	}
	
	public void setNaam(String naam){
		txtRuwbouwNaam.setText(naam);
	}
	
	public void setRegnummer(String regnummer){
		txtRuwbouwnummer.setText(regnummer);
	}
	
	/**
	 * Needs a non-null argument and a built panel; both fields are overwritten with its values.
	 */
	public void setRuwbouwAannemer(RuwbouwAannemer ruwbouwAannemer){
		this.ruwbouwAannemer = ruwbouwAannemer;
		this.txtRuwbouwNaam.setText(ruwbouwAannemer.getNaam());
		this.txtRuwbouwnummer.setText(ruwbouwAannemer.getRegnummer());
	}
}
