package com.talmerex.epb.views.project.template;

import com.talmerex.epb.framework.DRadioButton;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.application.JPanelView;
import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.springframework.context.MessageSource;

/**
 * The Class DeclaringBuilderPanel.
 */
public class DeclaringBuilderPanel extends JPanelView{
	
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = -5858441862269234847L;

	/** The cc. */
	private CellConstraints cc = new CellConstraints();
	
	/** The message source. */
	private MessageSource messageSource;
	
	/** The status reporter. */
	private StatusReporter statusReporter;
	
	/** The locale. */
	private Locale locale;
	
	/** The ook bouwheer. */
	private DRadioButton ookBouheer;
	
	/** The geen bouwheer. */
	private DRadioButton geenBouheer;
	
	/** The Constant D_OOK_BOUWHEER. */
	private static final String D_OOK_BOUWHEER = "label.project.agp.bouwheer";
	
	/**
	 * Instantiates a new declaring builder panel.
	 *
	 * @param messageSource the message source
	 * @param locale the locale
	 * @param parent the parent
	 */
	public DeclaringBuilderPanel(MessageSource messageSource, Locale locale, JFrame parent){
		super(parent);
		this.messageSource=messageSource;
		this.locale=locale;
	}
	
	/**
	 * Make promotor bouwheer panel.
	 *
	 * @return the jpanel
	 */
	public JPanel makePromotorBouwheerPanel() {
		JLabel lblPromotorBouwheer = new JLabel(
				messageSource.getMessage(D_OOK_BOUWHEER, null, locale));
		// Both buttons share the name "declaringbuilder". Their captions are fixed strings, not
		// looked up in messageSource.
		ookBouheer = new DRadioButton("Ja");
		ookBouheer.setName("declaringbuilder");
		geenBouheer = new DRadioButton("Nee");
		geenBouheer.setName("declaringbuilder");

		setLayout(new FormLayout(new ColumnSpec[] {
				new ColumnSpec(Sizes.dluX(200)),
				new ColumnSpec(Sizes.dluX(200))},
			new RowSpec[] {
				FormFactory.DEFAULT_ROWSPEC,
				FormFactory.DEFAULT_ROWSPEC}));
		
		add(lblPromotorBouwheer, cc.xy(1, 1));
		// This must run after the buttons are created above; the sub-panel and the ButtonGroup use
		// those fields directly.
		add(createRadioButtonsPanel(), cc.xy(1, 2));
		setOpaque(false);
		return this;
	}

	
	/**
	 * Creates the radio buttons panel.
	 *
	 * @return the jpanel
	 */
	private JPanel createRadioButtonsPanel() {
		// The group makes the two buttons mutually exclusive. It stays alive through the buttons'
		// models after this method returns.
		ButtonGroup group = new ButtonGroup();
		group.add(ookBouheer);
		group.add(geenBouheer);
		JPanel radioButtonsPanel = new JPanel();
		radioButtonsPanel.setLayout(new FormLayout(new ColumnSpec[] {
				new ColumnSpec(Sizes.dluX(20)),
				new ColumnSpec(Sizes.dluX(30))},
			new RowSpec[] {
				FormFactory.DEFAULT_ROWSPEC}));
		radioButtonsPanel.add(ookBouheer, cc.xy(1, 1));
		radioButtonsPanel.add(geenBouheer, cc.xy(2, 1));
		radioButtonsPanel.setOpaque(false);
		return radioButtonsPanel;
	}
	
	/**
	 * Gets the ook bouwheer.
	 *
	 * @return the ook bouwheer
	 */
	public Boolean getOokBouwheer(){
		// Calling this before makePromotorBouwheerPanel throws NullPointerException. It returns
		// false when neither button has been selected yet, as right after creation.
		return ookBouheer.isSelected();
	}


	/**
	 * Gets the ook bouwheer panel.
	 *
	 * @return the ook bouwheer panel
	 */
	public DeclaringBuilderPanel getOokBouwheerPanel(){
		return this;
	}

	/**
	 * Sets the ook bouwheer.
	 *
	 * @param ookBouwheer the new ook bouwheer
	 */
	public void setOokBouwheer(Boolean ookBouwheer){
		// A null value counts as false and selects "Nee". setSelected fires no ActionEvents, so
		// the registered listeners do not run.
		if(ookBouwheer!=null && ookBouwheer){
			ookBouheer.setSelected(true);
			geenBouheer.setSelected(false);
		}else{
			ookBouheer.setSelected(false);
			geenBouheer.setSelected(true);
		}
	}
	
	/**
	 * Adds the action listener to ook bouwheer.
	 *
	 * @param listener the listener
	 */
	public void addActionListenerToOokBouwheer(ActionListener listener){
		this.ookBouheer.addActionListener(listener);
	}
	
	/**
	 * Adds the action listener to geen bouwheer.
	 *
	 * @param listener the listener
	 */
	public void addActionListenerToGeenBouwheer(ActionListener listener){
		this.geenBouheer.addActionListener(listener);
	}

	@Override
	public StatusReporter getStatusReporter() {
		return statusReporter;
	}

	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		this.statusReporter = statusReporter;
		
	}
}
