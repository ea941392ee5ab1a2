/*
 * Builds a titled two-row panel with an occupation date picker and an end-of-work date picker,
 * whose labels come from the Spring MessageSource for the given locale. makeDatumPanel creates
 * both pickers, so it must run before the date getters and setters, the listener methods and
 * setStatusReporter. Those all dereference the picker fields and throw NullPointerException while
 * the fields are still null. setStatusReporter keeps the reporter and also hands it to both
 * pickers.
 */
package com.talmerex.epb.views.project.template;

import be.brinonia.epb.software.ui.internal.DeepMarkableComponentPanelView;

import com.talmerex.epb.framework.TalmerexDatePicker;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.StatusReporter;
import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import org.springframework.context.MessageSource;

public class AdminDatumPanel extends DeepMarkableComponentPanelView {
	private CellConstraints cc = new CellConstraints();
	private MessageSource messageSource;
	/**
	 * Resource bundle passed to each date picker in makeDatumPanel; the panel's own label texts
	 * come from messageSource instead.
	 */
	private ResourceBundle res;
	/**
	 * Stays null until setStatusReporter is called; the constructor never sets it.
	 */
	private StatusReporter statusReporter;

	private Locale locale;
	/**
	 * Created in makeDatumPanel, not in the constructor, so null until then.
	 */
	private TalmerexDatePicker dateOccupationDate;
	private TalmerexDatePicker dateEndWorkDate;

	/**
	 * Keys resolved with messageSource and locale; MessageSource.getMessage without a default
	 * message throws NoSuchMessageException for a key it cannot resolve.
	 */
	private static final String D_TITLE = "label.project.date.title";
	private static final String D_IN_USE = "label.project.date.occupation";
	private static final String D_END_WORK = "label.project.date.endwork";

	public AdminDatumPanel(MessageSource messageSource, Locale locale, ResourceBundle res, JFrame frame) {
		super(frame);
		this.messageSource = messageSource;
		this.locale = locale;
		this.res = res;
	}

	/**
	 * Each call creates two new pickers, replaces the field references, adds them and returns this
	 * same panel for the caller to place. Two fixed 100 dlu columns and two default-height rows:
	 * row 1 holds the occupation label and picker, row 2 the end-of-work label and picker.
	 */
	public JPanel makeDatumPanel() {
		JLabel lblDatum;
		dateOccupationDate = new TalmerexDatePicker();
		dateOccupationDate.setPreferredDateFieldSize(GuiDimensions.Vak03);
		dateOccupationDate.setResourceBundle(res);
		dateOccupationDate.setName("occupationdate");

		JLabel lblEndWorkDatum;
		dateEndWorkDate = new TalmerexDatePicker();
		dateEndWorkDate.setPreferredDateFieldSize(GuiDimensions.Vak03);
		dateEndWorkDate.setResourceBundle(res);
		dateEndWorkDate.setName("endworkdate");

		setBorder(new TitledBorder(messageSource.getMessage(D_TITLE, null, locale)));
		setLayout(new FormLayout(
				new ColumnSpec[] { new ColumnSpec(Sizes.dluX(100)), new ColumnSpec(Sizes.dluX(100)), },
				new RowSpec[] { FormFactory.DEFAULT_ROWSPEC, FormFactory.DEFAULT_ROWSPEC, }));

		lblDatum = new JLabel();
		lblDatum.setText(messageSource.getMessage(D_IN_USE, null, locale));
		add(lblDatum, cc.xy(1, 1));
		add(dateOccupationDate, cc.xy(2, 1));

		lblEndWorkDatum = new JLabel();
		lblEndWorkDatum.setText(messageSource.getMessage(D_END_WORK, null, locale));
		add(lblEndWorkDatum, cc.xy(1, 2));
		add(dateEndWorkDate, cc.xy(2, 2));
		// Not opaque, so the background of the enclosing container shows through.
		setOpaque(false);

		return this;
	}

	public Date getInUseDate() {
		return dateOccupationDate.getDate();
	}

	public Date getEndWorkDate() {
		return dateEndWorkDate.getDate();
	}

	public AdminDatumPanel getInUseDatePanel() {
		return this;
	}

	public void setInUseDate(Date datum) {
		dateOccupationDate.setDate(datum);
	}

	public void setEndWorkDate(Date datum) {
		dateEndWorkDate.setDate(datum);
	}

	public void addActionListenerToOccupationDate(ActionListener actionListenerToAdd) {
		dateOccupationDate.addActionListener(actionListenerToAdd);
	}

	public void addActionListenerToEndWorkDate(ActionListener actionListenerToAdd) {
		dateEndWorkDate.addActionListener(actionListenerToAdd);
	}

	/**
	 * Adds a focusListener to the occupation date field of the panel.
	 * 
	 * @param focusListenerToAdd
	 *            , the {@link FocusListener} to add
	 */
	@Deprecated
	public void addFocusListenerToOccupationDate(FocusListener focusListenerToAdd) {
		// The listener goes on the picker's editor component rather than on the picker, so it
		// hears focus changes of that editor.
		dateOccupationDate.getEditor().addFocusListener(focusListenerToAdd);
	}

	/**
	 * Adds a focusListener to the end work date field of the panel.
	 * 
	 * @param focusListenerToAdd
	 *            , the {@link FocusListener} to add
	 */
	@Deprecated
	public void addFocusListenerToEndWorkDate(FocusListener focusListenerToAdd) {
		dateEndWorkDate.getEditor().addFocusListener(focusListenerToAdd);
	}

	@Override
	public StatusReporter getStatusReporter() {
		return this.statusReporter;
	}

	/**
	 * Forwards the reporter to both pickers; calling this before makeDatumPanel throws
	 * NullPointerException because the pickers do not exist yet.
	 */
	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		this.statusReporter = statusReporter;
		dateOccupationDate.setStatusReporter(statusReporter);
		dateEndWorkDate.setStatusReporter(statusReporter);
	}

}
