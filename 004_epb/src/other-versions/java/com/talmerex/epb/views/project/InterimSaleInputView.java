/*
 * Shows one check box for the transfer of property. An aspect adaptor and a data editor both tie
 * it to the api under the name transferofproperty. The constructor runs setupBorder, which also
 * creates the components, and then layout, adaptor creation and editor creation. These steps are
 * protected, so subclasses may override them. connectToAPI binds the editor and registers the
 * adaptor, and disconnectToAPI reverses both.
 */
package com.talmerex.epb.views.project;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.binding.CheckBoxEditor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * JPanelView. Contains all the components 
 * and objects necessary to implement an InterimSaleInputView.
 */
public class InterimSaleInputView extends JPanelView {
	
	private static final String TITLE = "label.project.interimsale.title";
	private static final String PROPERTY_TRANSFER = "label.project.interimsale.transfer";
	
	//Components:
	private JCheckBox transferCheckBox;
	
	private JPanel contentPanel;
	
	//AspectAdaptors:
	private CheckBoxAspectAdaptor transferAspectAdaptor;
	
	//DataEditors:
	private CheckBoxEditor transferListener;

	/**
	 * The constructor is protected and there is no getInstance, so only subclasses or this package
	 * can create an instance.
	 */
	protected InterimSaleInputView(JFrame parent) {
		super(parent);
		
		setupBorder();
		
		layoutComponents();
		
		createAspectAdaptor();
		
		attachListeners();
	}
	
	protected void setupBorder(){
		this.setBorder(BorderFactory.createCompoundBorder(
				new TitledBorder(resourceBundle.getString(TITLE)), 
				new EmptyBorder(0,8,6,8)
				));
		
		// The components are created here, so an override of setupBorder must still create them
		// before layoutComponents adds the check box.
		createComponents();
	}
	
	protected void layoutComponents(){
		this.setLayout(new GridBagLayout());
		
		GridBagConstraints c = ConstraintsFactory.createNewConstraints(0, 0, 1);
		this.add(transferCheckBox, c);
	}
	
	protected void createComponents() {
		transferCheckBox = new JCheckBox(resourceBundle.getString(PROPERTY_TRANSFER));
		// A fixed size of 704 by 40 is used, and TOP places the text at the top, next to the box
		// icon.
		transferCheckBox.setPreferredSize(new Dimension(704, 40));
		transferCheckBox.setVerticalTextPosition(JCheckBox.TOP);
	}

	protected void createAspectAdaptor(){
		transferAspectAdaptor = new CheckBoxAspectAdaptor(transferCheckBox.getModel(), "transferofproperty");
	}
	
	protected void attachListeners(){
		transferListener = new CheckBoxEditor(resourceBundle, transferCheckBox, "transferofproperty");
		transferCheckBox.addActionListener(transferListener);
	}
	
	/**
	 * Only the data editor receives the reporter.
	 */
	public void setStatusReporter(StatusReporter statusReporter) {
		transferListener.setStatusReporter(statusReporter);
	}
	
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		
		transferListener.bind(api);
		
		api.registerDataObserver(transferAspectAdaptor);
	}
	
	public void disconnectToAPI(){
		super.disconnectToAPI();
		
		transferListener.unbind();
		
		transferAspectAdaptor.disconnect();
	}
	
	public void localeChanged(LocaleChangeEvent evt) {
		// Returns at once when the bundle is the same object; otherwise it only stores the new
		// bundle.
		if (evt.getLocale() == resourceBundle) return;
		resourceBundle = evt.getLocale();
	}

}
