package com.talmerex.epb.actions;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.AsRangeConstraintFailedException;
import com.talmerex.epb.constraints.BoxLengthException;
import com.talmerex.epb.constraints.CadastralNumberException;
import com.talmerex.epb.constraints.CadastralSectionException;
import com.talmerex.epb.constraints.CodeFormatException;
import com.talmerex.epb.constraints.ConstraintExceptionCatcher;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.constraints.DateRangeException;
import com.talmerex.epb.constraints.DegreesConstraintFailedException;
import com.talmerex.epb.constraints.EPFileNrException;
import com.talmerex.epb.constraints.ExternalHeatSupplyNameMaxLengthException;
import com.talmerex.epb.constraints.FirmLengthException;
import com.talmerex.epb.constraints.HeatPumpNameMaxLengthException;
import com.talmerex.epb.constraints.IncorrectKVolumeException;
import com.talmerex.epb.constraints.KPeilVolumeNameMaxLengthException;
import com.talmerex.epb.constraints.KVolumeNameUniquenessException;
import com.talmerex.epb.constraints.PostCodeFormatException;
import com.talmerex.epb.constraints.PreferentNotPreferentHeatGeneratorNameMaxLengthException;
import com.talmerex.epb.constraints.RangeConstraintFailedException;
import com.talmerex.epb.constraints.ReporterCodeException;
import com.talmerex.epb.constraints.RijksregisternummerException;
import com.talmerex.epb.constraints.SpaceCodeFormatException;
import com.talmerex.epb.constraints.SpaceCodeUniquenessException;
import com.talmerex.epb.constraints.SpaceNameMaxLengthException;
import com.talmerex.epb.constraints.UitzonderingNummerMaxLengthException;
import com.talmerex.epb.constraints.UitzonderingOpmerkingMaxLengthException;
import com.talmerex.epb.framework.ProgressDialog;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.SwingWorker;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JProgressBar;
import javax.swing.Timer;

/**
 * An abstract superclass for most ViewActions in the application. Connects with
 * a View element like a JComboBox or JButton.
 */
public abstract class DefaultViewAction implements ViewAction,
		ConstraintExceptionCatcher, FocusListener, ItemListener,
		PropertyChangeListener, ActionListener {
	/**
	 * Errorconstant
	 */
	protected static final String NUMBER_FORMAT_ERROR = "error.numberformat";
	/**
	 * Errorconstant
	 */
	protected static final String RANGE_ERROR1 = "error.range1";
	/**
	 * Errorconstant
	 */
	protected static final String RANGE_ERROR2 = "error.range2";
	/**
	 * Errorconstant
	 */
	protected static final String RANGE_ERROR3 = "error.range3";
	/**
	 * Errorconstant
	 */
	protected static final String KVOLUME_ERROR = "error.klevel";
	/**
	 * Errorconstant
	 */
	protected static final String DATE_ERROR = "error.date";
	/**
	 * Errorconstant
	 */
	protected static final String FORMAT_ERROR = "error.format";
	/**
	 * Resource key; the post code message gets a space and the rejected value appended.
	 */
	protected static final String POSTCODE_ERROR = "error.postcode";
	protected static final String REPORTERCODE_ERROR = "error.reportercode";
	/**
	 * Errorconstant
	 */
	protected static final String EPFILENR_ERROR = "error.epfilenr";
	/**
	 * Errorconstant
	 */
	protected static final String CADASTRALSECTION_ERROR = "error.cadastralsection";
	/**
	 * Errorconstant
	 */
	protected static final String CADASTRALNRS_ERROR = "error.cadastralnrs";
	/**
	 * Errorconstant
	 */
	protected static final String FIRMLENGTH_ERROR = "error.firmlength";
	/**
	 * Errorconstant
	 */
	protected static final String BOXLENGTH_ERROR = "error.boxlength";
	/**
	 * Errorconstant
	 */
	protected static final String SPACECODE_SPACES_ERROR = "error.spacecode.spaces";
	/** Errorconstant */
	protected static final String SPACECODE_NOVALUE_ERROR = "error.spacecode.novalue";
	/** Errorconstant */
	protected static final String SPACECODE_UNIQUENESS_ERROR = "error.spacecode.uniqueness";
	/** Errorconstant */
	private static final String KPEILVOLUMENAME_UNIQUENESS_ERROR = "error.kpeilvolumename.uniqueness";
	/**
	 * Errorconstant
	 */
	private static final String DATE_RANGE_ERROR = "error.date.range";
	/**
	 * Errorconstant
	 */
	private static final String DATE_RANGE_ERROR_ENDLIFE = "error.date.bt.2014";

	/**
	 * Resource keys formatted with MessageFormat; the maximum length from the exception fills {0}.
	 */
	private static final String NUMMER_MAX_LENGTH_ERROR = "error.uitzondering.nummer.max.length";
	private static final String OPMERKING_MAX_LENGTH_ERROR = "error.uitzondering.opmerking.max.length";
	private static final String RIJKSREGISTERNUMMER_ERROR = "error.rijksregisternummer";

	/**
	 * Shared by the external heat supply, heat generator, space and heat pump name length
	 * handlers; each passes only its own maximum length as {0}.
	 */
	public static final String NAAM_MAX_LENGTH_ERROR = "error.naam.max.length";
	public static final String KPEILVOLUME_NAAM_MAX_LENGTH_ERROR = "error.kpeilvolume.naam.max.length";


	/**
	 * Errorconstant
	 */
	protected static final String RANGE_AS_ERROR1 = "error.as.range1";

	/**
	 * Formatted with three arguments: the two aspect labels looked up in the bundle, then the
	 * minimum degrees.
	 */
	protected static final String MIN_DEGREES_ERROR = "error.min.degrees";

	/** the status reporter listens to the status of the actions. */
	protected StatusReporter statusReporter;
	/**
	 * The target of the action.
	 */
	protected ApplicationAPI target;
	/**
	 * The resourceBundle
	 */
	protected ResourceBundle res;
	/**
	 * Does the component has focus?
	 */
	protected boolean hadFocus;
	/**
	 * the shown progress
	 */
	protected JProgressBar progressBar;
	/**
	 * the timer
	 */
	protected Timer timer;
	/**
	 * has the task complete?
	 */
	protected boolean taskComplete;
	/**
	 * the progress dialog
	 */
	protected JDialog dialog;
	/**
	 * the parent frame if any exists.
	 */
	protected JFrame parent;

	/**
	 * the attached view component;
	 */
	protected JComponent component;

	/**
	 * the aspect attached to a valuechange;
	 */
	protected String aspect;

	/**
	 * Default constructor used for anonymous subclasses.
	 */
	public DefaultViewAction() {
	}

	/**
	 * Constructs a new DefaultViewAction with the given resource bundle.
	 * 
	 * @param res
	 *            the resource bundle that will establish what language to use.
	 */
	public DefaultViewAction(ResourceBundle res) {
		// The timer is created only here, so the inherited actionPerformed needs one of the bundle
		// constructors to have run; the no-argument constructor leaves both res and timer null.
		this.res = res;
		// Fires every 5 ms once started to poll taskComplete; it is not started until
		// actionPerformed.
		this.timer = new Timer(5, new TimerListener());
	}

	/**
	 * Constructs a new DefaultViewAction with the given parent frame and
	 * resource bundle.
	 * 
	 * @param parent
	 *            the parent frame
	 * @param res
	 *            the resource bundle that will establish what language to use.
	 */
	public DefaultViewAction(JFrame parent, ResourceBundle res) {
		// Delegates so that the timer is created for this constructor too.
		this(res);
		this.parent = parent;
	}

	/**
	 * @param component
	 *            the component to set
	 */
	public void setComponent(JComponent component) {
		this.component = component;
	}

	/**
	 * attaches the action to an aspect.
	 * 
	 * @param aspect
	 *            the aspect. Mainly used with the viewXXXAction class types, but
	 *            can be used with any action in the view part to set the value
	 *            of the aspect
	 */
	public void setAspect(String aspect) {
		this.aspect = aspect;
	}

	/**
	 * Returns the aspect this action is attached to.
	 * 
	 * @return the aspect
	 */
	public String getAspect() {
		return aspect;
	}

	/**
	 * Sets the target of this action. Setting the target to
	 * <code>null</code> is important for cleaning up unused references and
	 * enabling garbage collection.
	 * 
	 * @param api
	 *            the target of the action. Can be <code>null</code>, the
	 *            default initial value.
	 */
	public void setTargetAPI(ApplicationAPI api) {
		this.target = api;
	}

	/**
	 * Clears the focus flag and releases the target.
	 */
	public void disconnect() {
		// Handlers dereference target, so after this the action must not fire until setTargetAPI
		// is called again.
		this.hadFocus = false;
		this.target = null;
	}

	/**
	 * Attaches a new StatusReporter to this ViewAction
	 * 
	 * @param reporter the new reporter
	 */
	public void setStatusReporter(StatusReporter reporter) {
		statusReporter = reporter;
	}

	/**
	 * reports no error
	 */
	public void reportNoError() {
		// Only this method tolerates a missing reporter; the other report and catch methods call
		// statusReporter directly and need it set.
		if (statusReporter != null) {
			statusReporter.displayStatus(" ");
		}
	}

	/**
	 * reports date format exceptions by updating the statusReporter
	 * 
	 * @param e
	 *            the exception
	 */
	public void reportDateFormatException(Exception e) {
		// The exception is not read; every failure shows the same bundle message.
		statusReporter.displayStatus(res.getString(DATE_ERROR));
	}

	/**
	 * replaces the ',' by a '.' as a double separator
	 * 
	 * @param string
	 *            the input string
	 * @return the string with changed separator tokens
	 */
	public String cleanStringForDoubleFormat(String string) {
		// Only commas are replaced and null is returned unchanged: "1,5" becomes "1.5", but
		// "1.234,5" becomes "1.234.5", which still fails to parse.
		if (string != null) {
			return string.replace(',', '.');
		}
		return string;
	}

	/**
	 * reports number format exceptions by updating the statusReporter
	 * 
	 * @param e
	 *            the exception
	 */
	public void reportNumberFormatException(NumberFormatException e) {
		String content = "";
		// Keeps the message text from index 18 on; a message shorter than 18 characters adds
		// nothing. The message must not be null.
		if (e.getMessage().length() >= 18) {
			content = e.getMessage().substring(18, e.getMessage().length());
		}
		statusReporter
				.displayStatus(content + " " + res.getString(NUMBER_FORMAT_ERROR));
	}

	/**
	 * reports an exception caused by a constraint violation. Simply passes
	 * itself as a visitor and lets the exception fill in the details.
	 * 
	 * @param e the reported exception, double dispatch to handle the errors
	 *            correctly.
	 */
	public void reportConstraintFailedException(ConstraintFailedException e) {
		// Double dispatch: the exception calls back the catch method overload that matches its own
		// type.
		e.accept(this);
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.constraints.ConstraintExceptionCatcher#catchRangeConstraintException(com.talmerex.epb.constraints.RangeConstraintFailedException)
	 */
	public void catchRangeConstraintException(RangeConstraintFailedException ex) {
		// The bundle strings carry their own wording; only the single spaces added here separate
		// them from the value, min and max.
		statusReporter.displayStatus(res.getString(RANGE_ERROR1) + ex.getValue()
				+ " " + res.getString(RANGE_ERROR2) + ex.getMin() + " "
				+ res.getString(RANGE_ERROR3) + ex.getMax() + " ");
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.constraints.ConstraintExceptionCatcher#catchIncorrectKVolumeConstraint(com.talmerex.epb.constraints.IncorrectKVolumeException)
	 */
	public void catchIncorrectKVolumeConstraint(IncorrectKVolumeException ex) {
		statusReporter.displayStatus(res.getString(KVOLUME_ERROR));
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.constraints.ConstraintExceptionCatcher#catchCadastralNumberException(com.talmerex.epb.constraints.CadastralNumberException)
	 */
	public void catchCadastralNumberException(CadastralNumberException ex) {
		statusReporter.displayStatus(res.getString(CADASTRALNRS_ERROR));
	}
	
	public void catchFirmLengthException(FirmLengthException fle) {
		statusReporter.displayStatus(res.getString(FIRMLENGTH_ERROR));
	}
	
	public void catchBoxLengthException(BoxLengthException fle) {
		statusReporter.displayStatus(res.getString(BOXLENGTH_ERROR));
	}
	

	/* (non-Javadoc)
	 * @see com.talmerex.epb.constraints.ConstraintExceptionCatcher#catchCadastralSectionException(com.talmerex.epb.constraints.CadastralSectionException)
	 */
	public void catchCadastralSectionException(CadastralSectionException ex) {
		statusReporter.displayStatus(res.getString(CADASTRALSECTION_ERROR));
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.constraints.ConstraintExceptionCatcher#catchCodeFormationException(com.talmerex.epb.constraints.CodeFormatException)
	 */
	public void catchCodeFormationException(CodeFormatException ex) {
		statusReporter.displayStatus(res.getString(FORMAT_ERROR) + " "
				+ ex.getFormatTemplate());
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.constraints.ConstraintExceptionCatcher#catchEPFileNrException(com.talmerex.epb.constraints.EPFileNrException)
	 */
	public void catchEPFileNrException(EPFileNrException ex) {
		statusReporter.displayStatus(res.getString(EPFILENR_ERROR));
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.constraints.ConstraintExceptionCatcher#catchPostCodeFormatException(com.talmerex.epb.constraints.PostCodeFormatException)
	 */
	public void catchPostCodeFormatException(PostCodeFormatException ex) {
		statusReporter.displayStatus(res.getString(POSTCODE_ERROR) + " "
				+ ex.getValue());
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.constraints.ConstraintExceptionCatcher#catchReporterCodeException(com.talmerex.epb.constraints.ReporterCodeException)
	 */
	public void catchReporterCodeException(ReporterCodeException ex) {
		statusReporter.displayStatus(res.getString(REPORTERCODE_ERROR));
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.constraints.ConstraintExceptionCatcher#catchSpaceCodeFormatException(com.talmerex.epb.constraints.SpaceCodeFormatException)
	 */
	public void catchSpaceCodeFormatException(SpaceCodeFormatException ex) {

		// An empty code and a code containing spaces get different messages.
		if (ex.isNoValueError()) {
			statusReporter.displayStatus(res.getString(SPACECODE_NOVALUE_ERROR));
		} else {
			statusReporter.displayStatus(res.getString(SPACECODE_SPACES_ERROR));
		}
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.constraints.ConstraintExceptionCatcher#catchSpaceCodeUniquenessException(com.talmerex.epb.constraints.SpaceCodeUniquenessException)
	 */
	public void catchSpaceCodeUniquenessException(
			SpaceCodeUniquenessException ex) {
		// The bundle string receives the duplicate code value as {0}.
		String msg = MessageFormat.format(res
				.getString(SPACECODE_UNIQUENESS_ERROR), ex.getCodeValue());
		statusReporter.displayStatus(msg);
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.constraints.ConstraintExceptionCatcher#catchCoveringKVolumeNameUniquenessException(com.talmerex.epb.constraints.KVolumeNameUniquenessException)
	 */
	public void catchCoveringKVolumeNameUniquenessException(
			KVolumeNameUniquenessException e) {
		String msg = MessageFormat.format(res
				.getString(KPEILVOLUMENAME_UNIQUENESS_ERROR), e.getNameValue());
		statusReporter.displayStatus(msg);
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.constraints.ConstraintExceptionCatcher#catchDateRangeException(com.talmerex.epb.constraints.DateRangeException)
	 */
	public void catchDateRangeException(DateRangeException dateRangeException) {
		String error = res.getString(DATE_RANGE_ERROR);

		// set leaves the seconds and milliseconds of the current time, so the cutoff is 23:59 plus
		// those seconds, in the default time zone. getValue must be a Date. Values strictly after
		// the cutoff select the other message; both messages take start date {0} and end date {1}.
		Calendar cal = Calendar.getInstance();
		cal.set(2013, Calendar.DECEMBER, 31, 23, 59); //31 December 2013
		if(cal.getTime().before((Date) dateRangeException.getValue()))
			error = res.getString(DATE_RANGE_ERROR_ENDLIFE);
		
		String msg = MessageFormat.format(error, dateRangeException
				.getStartDate(), dateRangeException.getEndDate());
		statusReporter.displayStatus(msg);
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.constraints.ConstraintExceptionCatcher#catchUitzonderingNummerMaxLengthException(com.talmerex.epb.constraints.UitzonderingNummerMaxLengthException)
	 */
	@Override
	public void catchUitzonderingNummerMaxLengthException(
				UitzonderingNummerMaxLengthException maxTextLengthException) {
		String msg = MessageFormat.format(res.getString(NUMMER_MAX_LENGTH_ERROR), maxTextLengthException.getMaxLength());
		statusReporter.displayStatus(msg);
		
	}
	
	/* (non-Javadoc)
	 * @see com.talmerex.epb.constraints.ConstraintExceptionCatcher#catchUitzonderingOpmerkingMaxLengthException(com.talmerex.epb.constraints.UitzonderingOpmerkingMaxLengthException)
	 */
	@Override
	public void catchUitzonderingOpmerkingMaxLengthException(
				UitzonderingOpmerkingMaxLengthException maxTextLengthException) {
		String msg = MessageFormat.format(res.getString(OPMERKING_MAX_LENGTH_ERROR), maxTextLengthException.getMaxLength());
		statusReporter.displayStatus(msg);
		
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.constraints.ConstraintExceptionCatcher#catchRijksregisternummerException(com.talmerex.epb.constraints.RijksregisternummerException)
	 */
	@Override
	public void catchRijksregisternummerException(
			RijksregisternummerException rre) {
		statusReporter.displayStatus(res.getString(RIJKSREGISTERNUMMER_ERROR));
	}
	
	/* (non-Javadoc)
	 * @see com.talmerex.epb.constraints.ConstraintExceptionCatcher#catchExternalHeatSupplyNameMaxLengthException(com.talmerex.epb.constraints.ExternalHeatSupplyNameMaxLengthException)
	 */
	@Override
	public void catchExternalHeatSupplyNameMaxLengthException(
			ExternalHeatSupplyNameMaxLengthException maxTextLengthException) {
		String msg = MessageFormat.format(res.getString(NAAM_MAX_LENGTH_ERROR), maxTextLengthException.getMaxLength());
		statusReporter.displayStatus(msg);		
	}
	
	/* (non-Javadoc)
	 * @see com.talmerex.epb.constraints.ConstraintExceptionCatcher#catchPreferentNotPreferentHeatGeneratorNameMaxLengthException(com.talmerex.epb.constraints.PreferentNotPreferentHeatGeneratorNameMaxLengthException)
	 */
	@Override
	public void catchPreferentNotPreferentHeatGeneratorNameMaxLengthException(
			PreferentNotPreferentHeatGeneratorNameMaxLengthException maxTextLengthException) {
		String msg = MessageFormat.format(res.getString(NAAM_MAX_LENGTH_ERROR), maxTextLengthException.getMaxLength());
		statusReporter.displayStatus(msg);		
	}
	
	/* (non-Javadoc)
	 * @see com.talmerex.epb.constraints.ConstraintExceptionCatcher#catchSpaceNameMaxLengthException(com.talmerex.epb.constraints.SpaceNameMaxLengthException)
	 */
	@Override
	public void catchSpaceNameMaxLengthException(
			SpaceNameMaxLengthException maxTextLengthException) {
		String msg = MessageFormat.format(res.getString(NAAM_MAX_LENGTH_ERROR), maxTextLengthException.getMaxLength());
		statusReporter.displayStatus(msg);		
	}
	
	/* (non-Javadoc)
	 * @see com.talmerex.epb.constraints.ConstraintExceptionCatcher#catchKPeilVolumeNameMaxLengthException(com.talmerex.epb.constraints.KPeilVolumeNameMaxLengthException)
	 */
	@Override
	public void catchKPeilVolumeNameMaxLengthException(
			KPeilVolumeNameMaxLengthException maxTextLengthException) {
		String msg = MessageFormat.format(res.getString(KPEILVOLUME_NAAM_MAX_LENGTH_ERROR), maxTextLengthException.getMaxLength());
		statusReporter.displayStatus(msg);		
	}
	
	
	/* (non-Javadoc)
	 * @see com.talmerex.epb.constraints.ConstraintExceptionCatcher#catchAsRangeConstraintException(com.talmerex.epb.constraints.AsRangeConstraintFailedException)
	 */
	@Override
	public void catchAsRangeConstraintException(
			AsRangeConstraintFailedException ex) {
		// Unlike the plain range message, the value goes through MessageFormat as {0}, so a number
		// follows locale formatting. Min and max are concatenated with their toString form.
		statusReporter
				.displayStatus(MessageFormat.format(res
						.getString(RANGE_AS_ERROR1), ex.getValue())
						+ " "
						+ res.getString(RANGE_ERROR2)
						+ ex.getMin()
						+ " "
						+ res.getString(RANGE_ERROR3) + ex.getMax() + " ");
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.constraints.ConstraintExceptionCatcher#catchDegreesConstraintFailedException(com.talmerex.epb.constraints.DegreesConstraintFailedException)
	 */
	@Override
	public void catchDegreesConstraintFailedException(
			DegreesConstraintFailedException ex) {
		// The aspect resources are themselves bundle keys and are resolved before formatting into
		// {0} and {1}; the minimum degrees fill {2}.
		statusReporter.displayStatus(MessageFormat.format(res.getString(MIN_DEGREES_ERROR), res.getString(ex.getAspect1resource()),
				res.getString(ex.getAspect2resource()) ,
				ex.getMinDegrees()));
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.constraints.ConstraintExceptionCatcher#catchHeatPumpNameMaxLengthException(com.talmerex.epb.constraints.HeatPumpNameMaxLengthException)
	 */
	@Override
	public void catchHeatPumpNameMaxLengthException(
			HeatPumpNameMaxLengthException maxTextLengthException) {
		statusReporter.displayStatus(MessageFormat.format(res.getString(NAAM_MAX_LENGTH_ERROR), maxTextLengthException.getMaxLength()));
	}

	
	
	/**
	 * Returns the <code>ResourceBundle</code> of this Action, as passed in
	 * with the constructor or set through updateLocale.
	 * 
	 * @return the <code>ResourceBundle</code> of the Action.
	 */
	public ResourceBundle getResources() {
		return this.res;
	}

	/**
	 * Changes the locale to that of the given resource bundle.
	 * 
	 * @param res
	 *            the ResourceBundle instance
	 */
	public void updateLocale(ResourceBundle res) {
		// Only the bundle reference is swapped; text already shown stays in the old language until
		// the next message.
		this.res = res;
	}

	/**
	 * Marks that the component had focus.
	 * 
	 * @see FocusListener#focusGained
	 */
	public void focusGained(FocusEvent evt) {
		this.hadFocus = true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
	 */
	public void focusLost(FocusEvent evt) {
		this.hadFocus = false;
	}

	/**
	 * Whenever an action on the ViewAction should feed the progressbar,
	 * further invocations on the ViewAction will continue to feed the progress
	 * bar
	 * 
	 * @param progressBar
	 *            the progressbar provided by the parent view
	 */
	public void setProgressBar(JProgressBar progressBar) {
		this.progressBar = progressBar;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent evt) {
		// Copied into a final local so that the anonymous worker can use the event.
		final ActionEvent theEvent = evt;
		final SwingWorker worker = new SwingWorker() {
			public Object construct() {
				// Reset on the worker thread before the work starts, so the timer keeps the bar
				// indeterminate until executeAction returns.
				taskComplete = false;
				executeAction(theEvent);
				taskComplete = true;
				return null;
			}
		};
		// The worker is started before the timer, and the dialog is created last. The dialog uses
		// the parent held at this moment, so setParent must be called before the action fires.
		worker.start();
		timer.start();
		dialog = new ProgressDialog(parent, this.res);
	}

	/**
	 * Connects a parent JFrame to this ViewAction. Every DefaultViewAction is
	 * associated with a parentFrame. This can be null or a valid parent
	 * otherwise. Sets the parent of the progressdialog properly in the
	 * actionPerformed function
	 * 
	 * @param parent
	 *            the parent
	 */
	public void setParent(JFrame parent) {
		// Takes effect at the next actionPerformed, when the progress dialog is created.
		this.parent = parent;
	}

	/**
	 * executes some work when an action is actually performed.
	 * 
	 * @param evt
	 *            the <code>ActionEvent</code> with details about the
	 *            widget
	 */
	protected void executeAction(ActionEvent evt) {
	};

	/**
	 * The listener for the timer.
	 */
	class TimerListener implements ActionListener {
		/**
		 * Runs on the event thread every 5 ms; progressBar is used unconditionally, so
		 * setProgressBar must be called before the first action. Once the task is complete it
		 * stops the timer and leaves the bar determinate.
		 */
		public void actionPerformed(ActionEvent evt) {
			if (taskComplete) {
				timer.stop();
				progressBar.setIndeterminate(false);
			} else {
				progressBar.setIndeterminate(true);
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	public void itemStateChanged(ItemEvent arg0) {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
	 */
	public void propertyChange(PropertyChangeEvent arg0) {
	}

}
