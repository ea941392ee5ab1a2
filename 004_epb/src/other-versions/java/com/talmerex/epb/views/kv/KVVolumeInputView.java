/*
 * Builds a volume entry row above the shared facades view: a label and a numeric field in cubic
 * metres. The field is tied to the application data through two helpers that both name the
 * setVolumeInCubicMeters aspect. One is an aspect adaptor on the field's text model, registered as
 * a data observer; the other is a TextFieldEditor that receives the field's action and focus
 * events. connectToAPI binds both helpers and the facades view, and disconnectToAPI releases them.
 */
package com.talmerex.epb.views.kv;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.event.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class KVVolumeInputView extends JPanelView {
	protected final static String VOLUME_LABEL = "label.volume";
	protected final static String UNIT_CUBIC_METERS = "unit.cubicmeter";
	
	private JLabel volumeLabel;
	private DNumberField volumeField;
	private FacadesKVInputView facadesView;
	private JPanel spacer;

	private TextFieldAspectAdaptor volumeFieldAdaptor;
	private TextFieldEditor fieldListener;
	
	private static KVVolumeInputView instance;
	
	/**
	 * createFieldListener must run before setStatusReporter or connectToAPI, since both use
	 * fieldListener; building it here in the constructor guarantees that order.
	 */
	private KVVolumeInputView(JFrame parent) {
		super(parent);
		
		createComponents();
		layoutComponents();
		createFieldAdaptor();
		createFieldListener();
	}
	
	private void createComponents(){
		volumeLabel = new JLabel(resourceBundle.getString(VOLUME_LABEL));
		volumeLabel.setPreferredSize(Lab04);
		volumeField = new DNumberField(resourceBundle.getString(UNIT_CUBIC_METERS));
		spacer = SpacingFactory.createHorizontalSpacingType4();
		facadesView = FacadesKVInputView.getInstance(parent);
		
		
	}
	
	/**
	 * Row 0 holds the label and the field side by side; the spacer and the facades view each span
	 * both columns, in rows 1 and 2.
	 */
	private void layoutComponents() {
		
		setLayout(new GridBagLayout());
		GridBagConstraints c;
		
		c = ConstraintsFactory.createNewConstraints(0,0, 1);
		add(volumeLabel, c);
		
		c = ConstraintsFactory.createNewConstraints(1,0, 1);
		add(volumeField, c);
		
		
		c = ConstraintsFactory.createNewConstraints(0, 1, 2);
		add(spacer, c);
		
		
		c = ConstraintsFactory.createNewConstraints(0,2,2);
		add(facadesView, c);
	}
	
	public static KVVolumeInputView getInstance(JFrame parent){
		if(instance==null) instance = new KVVolumeInputView(parent);
		return instance;
	}
	private void createFieldAdaptor(){
		volumeFieldAdaptor = new TextFieldAspectAdaptor(volumeField.getTextFieldModel(), "setVolumeInCubicMeters");
	}
	
	private void createFieldListener() {
		fieldListener = new TextFieldEditor(resourceBundle, volumeField.getTextField(), "setVolumeInCubicMeters");
		volumeField.addActionListener(fieldListener);
		volumeField.addFocusListener(fieldListener);
	}
	
	public void connectToAPI(ApplicationAPI api){
		super.connectToAPI(api);
		
		facadesView.connectToAPI(api);
		
		fieldListener.bind(api);
		api.registerDataObserver(volumeFieldAdaptor);
	}
	
	public void disconnectToAPI(){
		super.disconnectToAPI();
		fieldListener.unbind();
		volumeFieldAdaptor.disconnect();
		facadesView.disconnectToAPI();
	}
	
	/**
	 * Returns early when the bundle object is unchanged; otherwise only the volume label text is
	 * refreshed here before the facades view is told.
	 */
	public void localeChanged(LocaleChangeEvent e){
		if(e.getResourceBundle() == resourceBundle) return;
		
		resourceBundle = e.getResourceBundle();
		volumeLabel.setText(resourceBundle.getString(VOLUME_LABEL));
		facadesView.localeChanged(e);
	
	}
	/**
	 * The facades view and the field editor get the same reporter, so all three report through it.
	 */
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		facadesView.setStatusReporter(statusReporter);
		fieldListener.setStatusReporter(statusReporter);
			
	}
}
