/*
 * Presenter that connects a Swing template-editing view to a shared form model. connectToAPI takes
 * the model from the application API and fills any blank verslaggever fields from stored settings.
 * showView copies the model's entries into the view's panels and adds extra agp and eigenaar
 * panels for entries that are not empty. The save button copies every panel back into new entity
 * objects in the model, then runs a claim walker over it. While the view is open, update listeners
 * send each edited component, by its name, to a field check; the check either shows a message and
 * clears the field or clears the shared status line.
 */
package com.talmerex.epb.views.project.template;

import be.brinonia.epb.db.Country;
import be.brinonia.epb.db.Settings;
import be.brinonia.epb.db.SettingsHome;
import be.brinonia.epb.project.Aangifteplichtige;
import be.brinonia.epb.project.Aangifteplichtige2;
import be.brinonia.epb.project.Adres;
import be.brinonia.epb.project.Architect;
import be.brinonia.epb.project.CopyTemplateToClaimListener;
import be.brinonia.epb.project.Eigenaar;
import be.brinonia.epb.project.Verslaggever;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.constraints.DateConstraint;
import com.talmerex.epb.constraints.DateRangeException;
import com.talmerex.epb.constraints.RijksregisternummerConstraint;
import com.talmerex.epb.constraints.RijksregisternummerException;
import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.utils.ErrorMessageHandler;
import com.talmerex.epb.views.project.admin.ViewUpdatedEventListener;
import com.talmerex.epb.walker.ClaimWalker;
import com.talmerex.epb.walker.IClaimWalker;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.NotImplementedException;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateFormatUtils;
import org.springframework.context.support.MessageSourceAccessor;

/**
 * One instance drives one AdminTemplateView. Every check reports through the single
 * statusReporter, so whichever check ran last decides the message the user sees. The view, message
 * accessor and status reporter are injected through setters and are read without null checks.
 */
public class AdminTemplatePresenterImpl implements AdminTemplatePresenter {

	/**
	 * Injected view. init, setStatusReporter and every event handler dereference it directly, so
	 * setAdminTemplateView must run before any of them.
	 */
	private AdminTemplateView adminTemplateView;
	/**
	 * Form model shared with the application API; it is set in connectToAPI and nulled in
	 * disconnectToAPI. Entries are keyed by strings such as "verslaggever", "aangifteplichtige1"
	 * to "aangifteplichtige15" and "eigenaar1" to "eigenaar5". updateModel writes these entries
	 * and updateView reads them back.
	 */
	private FormModel model;
	/**
	 * Starts true, so viewIsVisible reports false until showView runs. disposeView sets it back to
	 * true without closing anything.
	 */
	private boolean disposed = true;
	/**
	 * Resolves error message keys and settings names. init hands it to the ErrorMessageHandler it
	 * builds, so it must be set before init runs.
	 */
	private MessageSourceAccessor messageSourceAccessor;
	/**
	 * The status line shared by the view and every added panel. Each check ends by calling
	 * displayStatus or clear on it, so it must be set before the user can edit fields.
	 */
	private StatusReporter statusReporter;
	/**
	 * Fetched by bean name in init and used only by initModel, through the three select methods.
	 */
	private SettingsHome settingsHome;
	/**
	 * Turns DateRangeException and RijksregisternummerException into display text for the date and
	 * rijksregisternummer checks.
	 */
	private ErrorMessageHandler errorMessageHandler;
	/**
	 * Fetched again from the Spring context on each save, not cached across saves.
	 */
	private IClaimWalker claimWalker;
	/**
	 * Created once in init and reused for every save. Each save first gives it the current model
	 * as a ProjectForm.
	 */
	private CopyTemplateToClaimListener copyTemplateToClaimListener;

	/**
	 * Message keys resolved through messageSourceAccessor. ERROR_BUS is for a busnummer that is
	 * too long. ERROR_FIRM and ERROR_FIRM_AGP carry the two firm-length limits.
	 * ERROR_GEBOORTEDATUM takes the formatted lower date bound as its only argument.
	 */
	private static final String ERROR_BUS = "template.error.bus";
	private static final String ERROR_FIRM = "template.error.firm";
	private static final String ERROR_FIRM_AGP = "template.error.firm.agp";
	private static final String ERROR_GEBOORTEDATUM = "error.birthday";
	/**
	 * Also message keys, but the resolved text is used as the name of a Settings row to look up,
	 * not as text shown to the user.
	 */
	private static final String VOORNAAM = "settings.vg.voornaam";
	private static final String ACHTERNAAM = "settings.vg.achternaam";
	private static final String CODE = "settings.vg.code";

	/**
	 * Component names of the first agp and eigenaar panels. Listeners and checks compare these
	 * with equalsIgnoreCase, next to string literals for the other panels.
	 */
	private String boxNumber = "declaring1boxnr";
	private String firmName = "declaring1firm";
	private String geboorteDatum = "declaring1geboortedatum";
	private String kboNummer = "declaring1kbonummer";
	private String rijksregisternummer = "declaring1rijksregisternummer";
	private String eigenaarBoxnr = "eigenaar1boxnr";
	private String eigenaarFirm = "eigenaar1firm";

	/**
	 * Names of the busnummer fields on all 15 agp panels. Listeners on added panels test
	 * membership with ArrayUtils.contains, which is an exact, case-sensitive match, before passing
	 * the name to the check method. Each entry in these arrays must equal a branch string in the
	 * matching check method. A name found here but missing there passes through every branch and
	 * leaves the status unchanged.
	 */
	private static final String[] DECLARING_BOX_NUMMERS = {"declaring1boxnr", "declaring2boxnr", "declaring3boxnr",
			"declaring4boxnr", "declaring5boxnr", "declaring6boxnr", "declaring7boxnr", "declaring8boxnr",
			"declaring9boxnr", "declaring10boxnr", "declaring11boxnr", "declaring12boxnr", "declaring13boxnr",
			"declaring14boxnr", "declaring15boxnr"};
	private static final String[] DECLARING_FIRMAS = {"declaring1firm", "declaring2firm", "declaring3firm", "declaring4firm",
			"declaring5firm", "declaring6firm", "declaring7firm", "declaring8firm", "declaring9firm", "declaring10firm",
			"declaring11firm", "declaring12firm", "declaring13firm", "declaring14firm", "declaring15firm"};
	private static final String[] DECLARING_GEBOORTEDATUMS = {"declaring1geboortedatum", "declaring2geboortedatum",
			"declaring3geboortedatum", "declaring4geboortedatum", "declaring5geboortedatum", "declaring6geboortedatum",
			"declaring7geboortedatum", "declaring8geboortedatum", "declaring9geboortedatum", "declaring10geboortedatum",
			"declaring11geboortedatum", "declaring12geboortedatum", "declaring13geboortedatum", "declaring14geboortedatum",
			"declaring15geboortedatum"};
	private static final String[] DECLARING_KBONUMMERS = {"declaring1kbonummer", "declaring2kbonummer", "declaring3kbonummer",
			"declaring4kbonummer", "declaring5kbonummer", "declaring6kbonummer", "declaring7kbonummer", "declaring8kbonummer",
			"declaring9kbonummer", "declaring10kbonummer", "declaring11kbonummer", "declaring12kbonummer", "declaring13kbonummer",
			"declaring14kbonummer", "declaring15kbonummer"};
	private static final String[] DECLARING_RIJKSREGISTERNRS = {"declaring1rijksregisternummer", "declaring2rijksregisternummer",
			"declaring3rijksregisternummer", "declaring4rijksregisternummer", "declaring5rijksregisternummer",
			"declaring61rijksregisternummer", "declaring7rijksregisternummer", "declaring8rijksregisternummer",
			"declaring9rijksregisternummer", "declaring10rijksregisternummer", "declaring11rijksregisternummer",
			"declaring12rijksregisternummer", "declaring13rijksregisternummer", "declaring14rijksregisternummer",
			"declaring15rijksregisternummer"};
	/**
	 * The eigenaar arrays hold 5 names each, matching eigenaar1 to eigenaar5. Only busnummer and
	 * firm are checked for eigenaar panels.
	 */
	private static final String[] EIGENAAR_BOX_NUMMERS = {"eigenaar1boxnr", "eigenaar2boxnr", "eigenaar3boxnr",
			"eigenaar4boxnr", "eigenaar5boxnr"};
	private static final String[] EIGENAAR_FIRMAS = {"eigenaar1firm", "eigenaar2firm", "eigenaar3firm", "eigenaar4firm",
			"eigenaar5firm"};

	/**
	 * Builds the helpers and registers the listeners. It must run after setAdminTemplateView and
	 * setMessageSourceAccessor, and before connectToAPI, because initModel relies on settingsHome
	 * being set here.
	 */
	public void init() {

		// Uses whichever accessor is set at this moment. A later call to setMessageSourceAccessor
		// does not reach this handler.
		errorMessageHandler = new ErrorMessageHandler(messageSourceAccessor);
		copyTemplateToClaimListener = new CopyTemplateToClaimListener();
		// Lookup by bean name. The cast throws ClassCastException if the bean has a different
		// type.
		settingsHome = (SettingsHome) SpringApplicationContext.getBean("settingsHome");

		// A single listener serves every button and picks the action from the button's component
		// name, compared ignoring case. A button whose name is null matches none of the literals
		// and does nothing.
		adminTemplateView.addButtonListener(new ActionListener() {
			
			@Override
			public void actionPerformed(final ActionEvent e) {
				// The event source is cast to Component so that its name can be read. A source
				// that is not a Component would throw here.
				final Component button = (Component) e.getSource();
				// The save steps run in a fixed order. updateModel runs first so the walker sees
				// the values just entered. Next the listener receives the model as a ProjectForm,
				// so the model must be a ProjectForm or the casts throw. The walk runs next, and
				// only then is the view flagged and closed.
				if ("btnBewaren".equalsIgnoreCase(button.getName())) {
					updateModel();
					// The bean is cast to the ClassWalker class and stored through the
					// IClaimWalker interface. A bean of another type throws here, before the walk
					// starts.
					claimWalker = (ClaimWalker) SpringApplicationContext.getBean("projectClaimWalker");		
					copyTemplateToClaimListener.setProjectForm((ProjectForm) model);
					claimWalker.setClaimWalkListener(copyTemplateToClaimListener);
					claimWalker.walk((ProjectForm) model);
					// disposeView only flips the flag, and adminTemplateView.dispose closes the
					// view itself. Save and cancel both do the two steps in this order.
					disposeView();
					adminTemplateView.dispose();
				}
				// Cancel closes without calling updateModel, so the edits made in the panels never
				// reach the model.
				if ("btnAnnuleren".equalsIgnoreCase(button.getName())) {
					disposeView();
					adminTemplateView.dispose();
				}
				// Passes null instead of the explicit slot number that updateViewForAddedAgp uses
				// when it restores panels from the model.
				if ("btnAddAgp".equalsIgnoreCase(button.getName())) {

					adminTemplateView.addExtraAgpToContainer(null);
					// Each added panel gets its own listener, because the main listener registered
					// below names only the first two agp panels. Matching names through the arrays
					// lets one listener body cover slots 1 to 15.
					adminTemplateView.addViewUpdateListenerToAddedAgp(new ViewUpdatedEventListener() {
						@Override
						public void viewUpdated(final Component component) {
							if (ArrayUtils.contains(DECLARING_BOX_NUMMERS, component.getName())) {
								checkBoxLength(component.getName());
							} else if (ArrayUtils.contains(DECLARING_FIRMAS, component.getName())) {
								checkFirmLength(component.getName());
							} else if (ArrayUtils.contains(DECLARING_GEBOORTEDATUMS, component.getName())) {
								checkGeboortedatum(component.getName());
							} else if (ArrayUtils.contains(DECLARING_KBONUMMERS, component.getName())) {
								checkKboNummer(component.getName());
							} else if (ArrayUtils.contains(DECLARING_RIJKSREGISTERNRS, component.getName())) {
								checkRijksregisternummer(component.getName());
							} else {
								// Editing any field that is not checked clears the previous
								// message, so an error stays visible only until the next edit.
								statusReporter.clear();
							}
						}
					});
					// The new panel reports to the same status line as the rest of the view.
					adminTemplateView.setStatusReporterOnAddedAgp(statusReporter);
				}
				// Same flow for an added eigenaar panel: only busnummer and firm names are routed
				// to checks, and every other edit clears the status.
				if ("btnAddEigenaar".equalsIgnoreCase(button.getName())) {
					adminTemplateView.addExtraEigenaarToContainer(null);
					adminTemplateView.addViewUpdateListenerToAddedEigenaar(new ViewUpdatedEventListener() {
						@Override
						public void viewUpdated(final Component component) {
							if (ArrayUtils.contains(EIGENAAR_BOX_NUMMERS, component.getName())) {
								checkBoxLength(component.getName());
							} else if (ArrayUtils.contains(EIGENAAR_FIRMAS, component.getName())) {
								checkFirmLength(component.getName());
							} else {
								statusReporter.clear();
							}
						}
					});
					adminTemplateView.setStatusReporterOnAddedEigenaar(statusReporter);
				}
			}
		});

		// Listener for the fixed panels: the VG panel, agp panels 1 and 2, the architect panel,
		// the date panel and eigenaar1. Panels added later are handled by their own listeners,
		// registered in the button handler above. The first matching branch wins, and the branches
		// test distinct names.
		adminTemplateView.addViewUpdateListener(new ViewUpdatedEventListener() {

			@Override
			public void viewUpdated(final Component component) {
				// The VG code field is checked against the code pattern.
				if ("reportingcode".equalsIgnoreCase(component.getName())) {
					matchVgCodePattern();

				} else if (boxNumber.equalsIgnoreCase(component.getName()) || "declaring2boxnr".equalsIgnoreCase(component.getName())
						|| "architectboxnr".equalsIgnoreCase(component.getName())) {
					checkBoxLength(component.getName());

				} else if (firmName.equalsIgnoreCase(component.getName()) || "declaring2firm".equalsIgnoreCase(component.getName())
						|| "architectfirm".equalsIgnoreCase(component.getName())) {
					checkFirmLength(component.getName());

				} else if (geboorteDatum.equalsIgnoreCase(component.getName()) || "declaring2geboortedatum".equalsIgnoreCase(component.getName())) {
					checkGeboortedatum(component.getName());

				} else if (kboNummer.equalsIgnoreCase(component.getName()) || "declaring2kbonummer".equalsIgnoreCase(component.getName())) {
					checkKboNummer(component.getName());

				} else if ("occupationdate".equalsIgnoreCase(component.getName())) {
					chechOccupationDate();

				} else if ("endworkdate".equalsIgnoreCase(component.getName())) {
					chechEndWorkDate();

				} else if (rijksregisternummer.equalsIgnoreCase(component.getName())
						|| "declaring2rijksregisternummer".equalsIgnoreCase(component.getName())) {
					checkRijksregisternummer(component.getName());

				} else if (eigenaarFirm.equalsIgnoreCase(component.getName()) || "eigenaar1firm".equalsIgnoreCase(component.getName())) {
					checkFirmLength(component.getName());

				} else if (eigenaarBoxnr.equalsIgnoreCase(component.getName()) || "eigenaar1boxnr".equalsIgnoreCase(component.getName())) {
					checkBoxLength(component.getName());

				} else {
					// Any other component clears the status line, as the listeners on added panels
					// do.
					statusReporter.clear();
				}
			}
		});
	}

	/**
	 * Fills the model's verslaggever from stored settings, but only in fields that are still
	 * empty, then shows it in the VG panel. StringUtils.isEmpty counts both null and "" as empty,
	 * so a value of "  " is kept. The model must already hold a "verslaggever" entry, and
	 * settingsHome must have been set by init.
	 */
	private void initModel() {
		final Verslaggever verslaggever = (Verslaggever) model.getElement("verslaggever");
		if (StringUtils.isEmpty(verslaggever.getAchternaam())) {
			verslaggever.setAchternaam(selectAchternaam(settingsHome));
		}
		if (StringUtils.isEmpty(verslaggever.getVoornaam())) {
			verslaggever.setVoornaam(selectVoornaam(settingsHome));
		}
		if (StringUtils.isEmpty(verslaggever.getVerslaggeverCode())) {
			verslaggever.setVerslaggeverCode(selectCode(settingsHome));
		}
		adminTemplateView.getVgPanel().setVerslaggever(verslaggever);
	}

	/**
	 * Query by example: the Settings probe carries only the resolved name, and the first row
	 * returned supplies the value. If several rows match, list order decides which one is used. If
	 * none match, the method returns null and the field stays empty.
	 */
	private String selectVoornaam(final SettingsHome settingsHome) {
		final Settings settings = new Settings();
		settings.setName(messageSourceAccessor.getMessage(VOORNAAM));
		final List<Settings> list = settingsHome.findByExample(settings);
		if (list.size() > 0) {
			return list.get(0).getValue();
		} 
		return null;
	}

	/**
	 * Same lookup as selectVoornaam, using the ACHTERNAAM key.
	 */
	private String selectAchternaam(final SettingsHome settingsHome) {
		final Settings settings = new Settings();
		settings.setName(messageSourceAccessor.getMessage(ACHTERNAAM));
		final List<Settings> list = settingsHome.findByExample(settings);
		if (list.size() > 0) {
			return list.get(0).getValue();
		}
		return null;
	}

	/**
	 * Same lookup again, using the CODE key. The result fills the verslaggever code, which
	 * matchVgCodePattern checks only when the field is edited.
	 */
	private String selectCode(final SettingsHome settingsHome) {
		final Settings settings = new Settings();
		settings.setName(messageSourceAccessor.getMessage(CODE));
		final List<Settings> list = settingsHome.findByExample(settings);
		if (list.size() > 0) {
			return list.get(0).getValue();
		}
		return null;
	}

	/**
	 * Applies DateConstraint.OCCUPATION_DATE to the in-use date from the date panel. If the
	 * constraint passes, the status is cleared. A DateRangeException shows the handler's text and
	 * nulls the date. Any other ConstraintFailedException is caught and ignored, so both the
	 * status and the date stay as they were.
	 */
	private void chechOccupationDate() {
		try {
			DateConstraint.OCCUPATION_DATE.applyConstraintOnto(adminTemplateView.getInUseDatePanel().getInUseDate());
			statusReporter.clear();
		} catch (final DateRangeException e) {
			statusReporter.displayStatus(errorMessageHandler.getExceptionMessage(e));
			adminTemplateView.getInUseDatePanel().setInUseDate(null);
		} catch (final ConstraintFailedException e) {
		}
	}

	/**
	 * Applies the same OCCUPATION_DATE constraint to the end-of-work date, with the same three
	 * outcomes. When the range check fails, only the end-of-work date is nulled.
	 */
	private void chechEndWorkDate() {
		try {
			DateConstraint.OCCUPATION_DATE.applyConstraintOnto(adminTemplateView.getInUseDatePanel().getEndWorkDate());
			statusReporter.clear();
		} catch (final DateRangeException e) {
			statusReporter.displayStatus(errorMessageHandler.getExceptionMessage(e));
			adminTemplateView.getInUseDatePanel().setEndWorkDate(null);
		} catch (final ConstraintFailedException e) {
		}
	}

	/**
	 * Picks the agp panel by component name and runs a RijksregisternummerConstraint on its
	 * string. On RijksregisternummerException it shows the handler's text and writes null back to
	 * that panel; if the constraint passes, it clears the status. Other exceptions are not caught
	 * here. Panels 3 to 15 are reached only through listeners on added panels, so those panels
	 * exist when their branch runs. updateViewForAddedAgp shows that the getters can return null
	 * otherwise.
	 */
	private void checkRijksregisternummer(final String componentName) {
		if (rijksregisternummer.equalsIgnoreCase(componentName)) {
			final String rrn = adminTemplateView.getAgpPanel().getRijksregisternummer();
			// A new constraint object is built on every call, so no state carries over between
			// checks.
			final RijksregisternummerConstraint rrnConstraint = new RijksregisternummerConstraint();
			try {
				rrnConstraint.applyConstraintOnto(rrn);
				statusReporter.clear();
			} catch (final RijksregisternummerException e) {
				statusReporter.displayStatus(errorMessageHandler.getExceptionMessage(e));
				adminTemplateView.getAgpPanel().setRijksregisternummer(null);
			}
		} else if ("declaring2rijksregisternummer".equalsIgnoreCase(componentName)) {
			final String rrn = adminTemplateView.getAgp2Panel().getRijksregisternummer();
			final RijksregisternummerConstraint rrnConstraint = new RijksregisternummerConstraint();
			try {
				rrnConstraint.applyConstraintOnto(rrn);
				statusReporter.clear();
			} catch (final RijksregisternummerException e) {
				statusReporter.displayStatus(errorMessageHandler.getExceptionMessage(e));
				adminTemplateView.getAgp2Panel().setRijksregisternummer(null);
			}
		} else if ("declaring3rijksregisternummer".equalsIgnoreCase(componentName)) {
			final String rrn = adminTemplateView.getAgp3Panel().getRijksregisternummer();
			final RijksregisternummerConstraint rrnConstraint = new RijksregisternummerConstraint();
			try {
				rrnConstraint.applyConstraintOnto(rrn);
				statusReporter.clear();
			} catch (final RijksregisternummerException e) {
				statusReporter.displayStatus(errorMessageHandler.getExceptionMessage(e));
				adminTemplateView.getAgp3Panel().setRijksregisternummer(null);
			}
		} else if ("declaring4rijksregisternummer".equalsIgnoreCase(componentName)) {
			final String rrn = adminTemplateView.getAgp4Panel().getRijksregisternummer();
			final RijksregisternummerConstraint rrnConstraint = new RijksregisternummerConstraint();
			try {
				rrnConstraint.applyConstraintOnto(rrn);
				statusReporter.clear();
			} catch (final RijksregisternummerException e) {
				statusReporter.displayStatus(errorMessageHandler.getExceptionMessage(e));
				adminTemplateView.getAgp4Panel().setRijksregisternummer(null);
			}
		} else if ("declaring5rijksregisternummer".equalsIgnoreCase(componentName)) {
			final String rrn = adminTemplateView.getAgp5Panel().getRijksregisternummer();
			final RijksregisternummerConstraint rrnConstraint = new RijksregisternummerConstraint();
			try {
				rrnConstraint.applyConstraintOnto(rrn);
				statusReporter.clear();
			} catch (final RijksregisternummerException e) {
				statusReporter.displayStatus(errorMessageHandler.getExceptionMessage(e));
				adminTemplateView.getAgp5Panel().setRijksregisternummer(null);
			}
		} else if ("declaring61rijksregisternummer".equalsIgnoreCase(componentName)) {
			final String rrn = adminTemplateView.getAgp6Panel().getRijksregisternummer();
			final RijksregisternummerConstraint rrnConstraint = new RijksregisternummerConstraint();
			try {
				rrnConstraint.applyConstraintOnto(rrn);
				statusReporter.clear();
			} catch (final RijksregisternummerException e) {
				statusReporter.displayStatus(errorMessageHandler.getExceptionMessage(e));
				adminTemplateView.getAgp6Panel().setRijksregisternummer(null);
			}
		} else if ("declaring7rijksregisternummer".equalsIgnoreCase(componentName)) {
			final String rrn = adminTemplateView.getAgp7Panel().getRijksregisternummer();
			final RijksregisternummerConstraint rrnConstraint = new RijksregisternummerConstraint();
			try {
				rrnConstraint.applyConstraintOnto(rrn);
				statusReporter.clear();
			} catch (final RijksregisternummerException e) {
				statusReporter.displayStatus(errorMessageHandler.getExceptionMessage(e));
				adminTemplateView.getAgp7Panel().setRijksregisternummer(null);
			}
		} else if ("declaring8rijksregisternummer".equalsIgnoreCase(componentName)) {
			final String rrn = adminTemplateView.getAgp8Panel().getRijksregisternummer();
			final RijksregisternummerConstraint rrnConstraint = new RijksregisternummerConstraint();
			try {
				rrnConstraint.applyConstraintOnto(rrn);
				statusReporter.clear();
			} catch (final RijksregisternummerException e) {
				statusReporter.displayStatus(errorMessageHandler.getExceptionMessage(e));
				adminTemplateView.getAgp8Panel().setRijksregisternummer(null);
			}
		} else if ("declaring9rijksregisternummer".equalsIgnoreCase(componentName)) {
			final String rrn = adminTemplateView.getAgp9Panel().getRijksregisternummer();
			final RijksregisternummerConstraint rrnConstraint = new RijksregisternummerConstraint();
			try {
				rrnConstraint.applyConstraintOnto(rrn);
				statusReporter.clear();
			} catch (final RijksregisternummerException e) {
				statusReporter.displayStatus(errorMessageHandler.getExceptionMessage(e));
				adminTemplateView.getAgp9Panel().setRijksregisternummer(null);
			}
		} else if ("declaring10rijksregisternummer".equalsIgnoreCase(componentName)) {
			final String rrn = adminTemplateView.getAgp10Panel().getRijksregisternummer();
			final RijksregisternummerConstraint rrnConstraint = new RijksregisternummerConstraint();
			try {
				rrnConstraint.applyConstraintOnto(rrn);
				statusReporter.clear();
			} catch (final RijksregisternummerException e) {
				statusReporter.displayStatus(errorMessageHandler.getExceptionMessage(e));
				adminTemplateView.getAgp10Panel().setRijksregisternummer(null);
			}
		} else if ("declaring11rijksregisternummer".equalsIgnoreCase(componentName)) {
			final String rrn = adminTemplateView.getAgp11Panel().getRijksregisternummer();
			final RijksregisternummerConstraint rrnConstraint = new RijksregisternummerConstraint();
			try {
				rrnConstraint.applyConstraintOnto(rrn);
				statusReporter.clear();
			} catch (final RijksregisternummerException e) {
				statusReporter.displayStatus(errorMessageHandler.getExceptionMessage(e));
				adminTemplateView.getAgp11Panel().setRijksregisternummer(null);
			}
		} else if ("declaring12rijksregisternummer".equalsIgnoreCase(componentName)) {
			final String rrn = adminTemplateView.getAgp12Panel().getRijksregisternummer();
			final RijksregisternummerConstraint rrnConstraint = new RijksregisternummerConstraint();
			try {
				rrnConstraint.applyConstraintOnto(rrn);
				statusReporter.clear();
			} catch (final RijksregisternummerException e) {
				statusReporter.displayStatus(errorMessageHandler.getExceptionMessage(e));
				adminTemplateView.getAgp12Panel().setRijksregisternummer(null);
			}
		} else if ("declaring13rijksregisternummer".equalsIgnoreCase(componentName)) {
			final String rrn = adminTemplateView.getAgp13Panel().getRijksregisternummer();
			final RijksregisternummerConstraint rrnConstraint = new RijksregisternummerConstraint();
			try {
				rrnConstraint.applyConstraintOnto(rrn);
				statusReporter.clear();
			} catch (final RijksregisternummerException e) {
				statusReporter.displayStatus(errorMessageHandler.getExceptionMessage(e));
				adminTemplateView.getAgp13Panel().setRijksregisternummer(null);
			}
		} else if ("declaring14rijksregisternummer".equalsIgnoreCase(componentName)) {
			final String rrn = adminTemplateView.getAgp14Panel().getRijksregisternummer();
			final RijksregisternummerConstraint rrnConstraint = new RijksregisternummerConstraint();
			try {
				rrnConstraint.applyConstraintOnto(rrn);
				statusReporter.clear();
			} catch (final RijksregisternummerException e) {
				statusReporter.displayStatus(errorMessageHandler.getExceptionMessage(e));
				adminTemplateView.getAgp14Panel().setRijksregisternummer(null);
			}
		} else if ("declaring15rijksregisternummer".equalsIgnoreCase(componentName)) {
			final String rrn = adminTemplateView.getAgp15Panel().getRijksregisternummer();
			final RijksregisternummerConstraint rrnConstraint = new RijksregisternummerConstraint();
			try {
				rrnConstraint.applyConstraintOnto(rrn);
				statusReporter.clear();
			} catch (final RijksregisternummerException e) {
				statusReporter.displayStatus(errorMessageHandler.getExceptionMessage(e));
				adminTemplateView.getAgp15Panel().setRijksregisternummer(null);
			}
		}
	}

	/**
	 * The only test is whether the panel's getKboNummer returns null. The message is a fixed
	 * literal, not read from the message source. A field that returns null because it is blank
	 * gets the same message as a rejected value. After the message, null is written back to the
	 * field.
	 */
	private void checkKboNummer(final String componentName) {
		if (kboNummer.equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgpPanel().getKboNummer() == null) {
				statusReporter.displayStatus("KBO nummer moet 10 numerieke karakters bevatten.");
				adminTemplateView.getAgpPanel().setKboNummer(null);
			} else {
				statusReporter.clear();
			}
		} else if ("declaring2kbonummer".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp2Panel().getKboNummer() == null) {
				statusReporter.displayStatus("KBO nummer moet 10 numerieke karakters bevatten.");
				adminTemplateView.getAgp2Panel().setKboNummer(null);
			} else {
				statusReporter.clear();
			}
		} else if ("declaring3kbonummer".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp3Panel().getKboNummer() == null) {
				statusReporter.displayStatus("KBO nummer moet 10 numerieke karakters bevatten.");
				adminTemplateView.getAgp3Panel().setKboNummer(null);
			} else {
				statusReporter.clear();
			}
		} else if ("declaring4kbonummer".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp4Panel().getKboNummer() == null) {
				statusReporter.displayStatus("KBO nummer moet 10 numerieke karakters bevatten.");
				adminTemplateView.getAgp4Panel().setKboNummer(null);
			} else {
				statusReporter.clear();
			}
		} else if ("declaring5kbonummer".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp5Panel().getKboNummer() == null) {
				statusReporter.displayStatus("KBO nummer moet 10 numerieke karakters bevatten.");
				adminTemplateView.getAgp5Panel().setKboNummer(null);
			} else {
				statusReporter.clear();
			}
		} else if ("declaring6kbonummer".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp6Panel().getKboNummer() == null) {
				statusReporter.displayStatus("KBO nummer moet 10 numerieke karakters bevatten.");
				adminTemplateView.getAgp6Panel().setKboNummer(null);
			} else {
				statusReporter.clear();
			}
		} else if ("declaring7kbonummer".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp7Panel().getKboNummer() == null) {
				statusReporter.displayStatus("KBO nummer moet 10 numerieke karakters bevatten.");
				adminTemplateView.getAgp7Panel().setKboNummer(null);
			} else {
				statusReporter.clear();
			}
		} else if ("declaring8kbonummer".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp8Panel().getKboNummer() == null) {
				statusReporter.displayStatus("KBO nummer moet 10 numerieke karakters bevatten.");
				adminTemplateView.getAgp8Panel().setKboNummer(null);
			} else {
				statusReporter.clear();
			}
		} else if ("declaring9kbonummer".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp9Panel().getKboNummer() == null) {
				statusReporter.displayStatus("KBO nummer moet 10 numerieke karakters bevatten.");
				adminTemplateView.getAgp9Panel().setKboNummer(null);
			} else {
				statusReporter.clear();
			}
		} else if ("declaring10kbonummer".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp10Panel().getKboNummer() == null) {
				statusReporter.displayStatus("KBO nummer moet 10 numerieke karakters bevatten.");
				adminTemplateView.getAgp10Panel().setKboNummer(null);
			} else {
				statusReporter.clear();
			}
		} else if ("declaring11kbonummer".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp11Panel().getKboNummer() == null) {
				statusReporter.displayStatus("KBO nummer moet 10 numerieke karakters bevatten.");
				adminTemplateView.getAgp11Panel().setKboNummer(null);
			} else {
				statusReporter.clear();
			}
		} else if ("declaring12kbonummer".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp12Panel().getKboNummer() == null) {
				statusReporter.displayStatus("KBO nummer moet 10 numerieke karakters bevatten.");
				adminTemplateView.getAgp12Panel().setKboNummer(null);
			} else {
				statusReporter.clear();
			}
		} else if ("declaring13kbonummer".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp13Panel().getKboNummer() == null) {
				statusReporter.displayStatus("KBO nummer moet 10 numerieke karakters bevatten.");
				adminTemplateView.getAgp13Panel().setKboNummer(null);
			} else {
				statusReporter.clear();
			}
		} else if ("declaring14kbonummer".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp14Panel().getKboNummer() == null) {
				statusReporter.displayStatus("KBO nummer moet 10 numerieke karakters bevatten.");
				adminTemplateView.getAgp14Panel().setKboNummer(null);
			} else {
				statusReporter.clear();
			}
		} else if ("declaring15kbonummer".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp15Panel().getKboNummer() == null) {
				statusReporter.displayStatus("KBO nummer moet 10 numerieke karakters bevatten.");
				adminTemplateView.getAgp15Panel().setKboNummer(null);
			} else {
				statusReporter.clear();
			}
		}
	}

	/**
	 * Accepts birth dates from 1 January 1900 up to the moment of the edit. For example,
	 * 31-12-1899 is before the bound and a date next year is after now; both show the message with
	 * "01-01-1900" and null the field. A null date skips the test and only clears the status.
	 */
	private void checkGeboortedatum(final String componentName) {

		final Calendar cal = Calendar.getInstance();
		// Calendar.set with year, month and day changes only those fields (month 0 is January).
		// Hour, minute, second and millisecond keep the current clock values, so the bound is 1
		// January 1900 at the current time of day.
		cal.set(1900, 0, 1);

		// Formatted once per call as "01-01-1900" and passed as the message's single argument, so
		// the user sees the same lower bound the code compares against.
		final String startDatum = DateFormatUtils.format(cal.getTime(), "dd-MM-yyyy");

		if (geboorteDatum.equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgpPanel().getGeboortedatum() != null) {
				// new Date() is evaluated at each check, so "now" means the moment of the edit,
				// not the moment the view opened.
				if ((adminTemplateView.getAgpPanel().getGeboortedatum().after(new Date()))
						|| (adminTemplateView.getAgpPanel().getGeboortedatum().before(cal.getTime()))) {
					statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_GEBOORTEDATUM, new Object[] {startDatum}));
					adminTemplateView.getAgpPanel().setGeboortedatum(null);
				} else {
					statusReporter.clear();
				}
			} else {
				statusReporter.clear();
			}
		} else if ("declaring2geboortedatum".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp2Panel().getGeboortedatum() != null) {
				if ((adminTemplateView.getAgp2Panel().getGeboortedatum().after(new Date()))
						|| (adminTemplateView.getAgp2Panel().getGeboortedatum().before(cal.getTime()))) {
					statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_GEBOORTEDATUM, new Object[] {startDatum}));
					adminTemplateView.getAgp2Panel().setGeboortedatum(null);
				} else {
					statusReporter.clear();
				}
			} else {
				statusReporter.clear();
			}
		} else if ("declaring3geboortedatum".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp3Panel().getGeboortedatum() != null) {
				if ((adminTemplateView.getAgp3Panel().getGeboortedatum().after(new Date()))
						|| (adminTemplateView.getAgp3Panel().getGeboortedatum().before(cal.getTime()))) {
					statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_GEBOORTEDATUM, new Object[] {startDatum}));
					adminTemplateView.getAgp3Panel().setGeboortedatum(null);
				} else {
					statusReporter.clear();
				}
			} else {
				statusReporter.clear();
			}
		} else if ("declaring4geboortedatum".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp4Panel().getGeboortedatum() != null) {
				if ((adminTemplateView.getAgp4Panel().getGeboortedatum().after(new Date()))
						|| (adminTemplateView.getAgp4Panel().getGeboortedatum().before(cal.getTime()))) {
					statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_GEBOORTEDATUM, new Object[] {startDatum}));
					adminTemplateView.getAgp4Panel().setGeboortedatum(null);
				} else {
					statusReporter.clear();
				}
			} else {
				statusReporter.clear();
			}
		} else if ("declaring5geboortedatum".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp5Panel().getGeboortedatum() != null) {
				if ((adminTemplateView.getAgp5Panel().getGeboortedatum().after(new Date()))
						|| (adminTemplateView.getAgp5Panel().getGeboortedatum().before(cal.getTime()))) {
					statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_GEBOORTEDATUM, new Object[] {startDatum}));
					adminTemplateView.getAgp5Panel().setGeboortedatum(null);
				} else {
					statusReporter.clear();
				}
			} else {
				statusReporter.clear();
			}
		} else if ("declaring6geboortedatum".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp6Panel().getGeboortedatum() != null) {
				if ((adminTemplateView.getAgp6Panel().getGeboortedatum().after(new Date()))
						|| (adminTemplateView.getAgp6Panel().getGeboortedatum().before(cal.getTime()))) {
					statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_GEBOORTEDATUM, new Object[] {startDatum}));
					adminTemplateView.getAgp6Panel().setGeboortedatum(null);
				} else {
					statusReporter.clear();
				}
			} else {
				statusReporter.clear();
			}
		} else if ("declaring7geboortedatum".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp7Panel().getGeboortedatum() != null) {
				if ((adminTemplateView.getAgp7Panel().getGeboortedatum().after(new Date()))
						|| (adminTemplateView.getAgp7Panel().getGeboortedatum().before(cal.getTime()))) {
					statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_GEBOORTEDATUM, new Object[] {startDatum}));
					adminTemplateView.getAgp7Panel().setGeboortedatum(null);
				} else {
					statusReporter.clear();
				}
			} else {
				statusReporter.clear();
			}
		} else if ("declaring8geboortedatum".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp8Panel().getGeboortedatum() != null) {
				if ((adminTemplateView.getAgp8Panel().getGeboortedatum().after(new Date()))
						|| (adminTemplateView.getAgp8Panel().getGeboortedatum().before(cal.getTime()))) {
					statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_GEBOORTEDATUM, new Object[] {startDatum}));
					adminTemplateView.getAgp8Panel().setGeboortedatum(null);
				} else {
					statusReporter.clear();
				}
			} else {
				statusReporter.clear();
			}
		} else if ("declaring9geboortedatum".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp9Panel().getGeboortedatum() != null) {
				if ((adminTemplateView.getAgp9Panel().getGeboortedatum().after(new Date()))
						|| (adminTemplateView.getAgp9Panel().getGeboortedatum().before(cal.getTime()))) {
					statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_GEBOORTEDATUM, new Object[] {startDatum}));
					adminTemplateView.getAgp9Panel().setGeboortedatum(null);
				} else {
					statusReporter.clear();
				}
			} else {
				statusReporter.clear();
			}
		} else if ("declaring10geboortedatum".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp10Panel().getGeboortedatum() != null) {
				if ((adminTemplateView.getAgp10Panel().getGeboortedatum().after(new Date()))
						|| (adminTemplateView.getAgp10Panel().getGeboortedatum().before(cal.getTime()))) {
					statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_GEBOORTEDATUM, new Object[] {startDatum}));
					adminTemplateView.getAgp10Panel().setGeboortedatum(null);
				} else {
					statusReporter.clear();
				}
			} else {
				statusReporter.clear();
			}
		} else if ("declaring11geboortedatum".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp11Panel().getGeboortedatum() != null) {
				if ((adminTemplateView.getAgp11Panel().getGeboortedatum().after(new Date()))
						|| (adminTemplateView.getAgp11Panel().getGeboortedatum().before(cal.getTime()))) {
					statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_GEBOORTEDATUM, new Object[] {startDatum}));
					adminTemplateView.getAgp11Panel().setGeboortedatum(null);
				} else {
					statusReporter.clear();
				}
			} else {
				statusReporter.clear();
			}
		} else if ("declaring12geboortedatum".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp12Panel().getGeboortedatum() != null) {
				if ((adminTemplateView.getAgp12Panel().getGeboortedatum().after(new Date()))
						|| (adminTemplateView.getAgp12Panel().getGeboortedatum().before(cal.getTime()))) {
					statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_GEBOORTEDATUM, new Object[] {startDatum}));
					adminTemplateView.getAgp12Panel().setGeboortedatum(null);
				} else {
					statusReporter.clear();
				}
			} else {
				statusReporter.clear();
			}
		} else if ("declaring13geboortedatum".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp13Panel().getGeboortedatum() != null) {
				if ((adminTemplateView.getAgp13Panel().getGeboortedatum().after(new Date()))
						|| (adminTemplateView.getAgp13Panel().getGeboortedatum().before(cal.getTime()))) {
					statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_GEBOORTEDATUM, new Object[] {startDatum}));
					adminTemplateView.getAgp13Panel().setGeboortedatum(null);
				} else {
					statusReporter.clear();
				}
			} else {
				statusReporter.clear();
			}
		} else if ("declaring14geboortedatum".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp14Panel().getGeboortedatum() != null) {
				if ((adminTemplateView.getAgp14Panel().getGeboortedatum().after(new Date()))
						|| (adminTemplateView.getAgp14Panel().getGeboortedatum().before(cal.getTime()))) {
					statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_GEBOORTEDATUM, new Object[] {startDatum}));
					adminTemplateView.getAgp14Panel().setGeboortedatum(null);
				} else {
					statusReporter.clear();
				}
			} else {
				statusReporter.clear();
			}
		} else if ("declaring15geboortedatum".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp15Panel().getGeboortedatum() != null) {
				if ((adminTemplateView.getAgp15Panel().getGeboortedatum().after(new Date()))
						|| (adminTemplateView.getAgp15Panel().getGeboortedatum().before(cal.getTime()))) {
					statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_GEBOORTEDATUM, new Object[] {startDatum}));
					adminTemplateView.getAgp15Panel().setGeboortedatum(null);
				} else {
					statusReporter.clear();
				}
			} else {
				statusReporter.clear();
			}
		}

	}

	/**
	 * Rejects a busnummer longer than 5 characters: "12A" and "12345" pass, while "123456" shows
	 * ERROR_BUS and is nulled. length() is called on the getter's result directly, so the panel
	 * must return a non-null string. One method serves agp panels 1 to 15, the architect panel and
	 * eigenaar panels 1 to 5, all with the same limit and message.
	 */
	private void checkBoxLength(final String componentName) {
		if (boxNumber.equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgpPanel().getBusnummer().length() > 5) {
				statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_BUS));
				adminTemplateView.getAgpPanel().setBusnummer(null);
			} else {
				statusReporter.clear();
			}
		} else if ("declaring2boxnr".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp2Panel().getBusnummer().length() > 5) {
				statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_BUS));
				adminTemplateView.getAgp2Panel().setBusnummer(null);
			} else {
				statusReporter.clear();
			}
		} else if ("declaring3boxnr".equalsIgnoreCase(componentName)) {
			// Boxing to Integer gives the same comparison as the int test in the other branches.
			final Integer length = adminTemplateView.getAgp3Panel().getBusnummer().length();
			if (length.intValue() > 5) {
				statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_BUS));
				adminTemplateView.getAgp3Panel().setBusnummer(null);
			} else {
				statusReporter.clear();
			}
		} else if ("declaring4boxnr".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp4Panel().getBusnummer().length() > 5) {
				statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_BUS));
				adminTemplateView.getAgp4Panel().setBusnummer(null);
			} else {
				statusReporter.clear();
			}
		} else if ("declaring5boxnr".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp5Panel().getBusnummer().length() > 5) {
				statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_BUS));
				adminTemplateView.getAgp5Panel().setBusnummer(null);
			} else {
				statusReporter.clear();
			}
		} else if ("declaring6boxnr".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp6Panel().getBusnummer().length() > 5) {
				statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_BUS));
				adminTemplateView.getAgp6Panel().setBusnummer(null);
			} else {
				statusReporter.clear();
			}
		} else if ("declaring7boxnr".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp7Panel().getBusnummer().length() > 5) {
				statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_BUS));
				adminTemplateView.getAgp7Panel().setBusnummer(null);
			} else {
				statusReporter.clear();
			}
		} else if ("declaring8boxnr".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp8Panel().getBusnummer().length() > 5) {
				statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_BUS));
				adminTemplateView.getAgp8Panel().setBusnummer(null);
			} else {
				statusReporter.clear();
			}
		} else if ("declaring9boxnr".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp9Panel().getBusnummer().length() > 5) {
				statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_BUS));
				adminTemplateView.getAgp9Panel().setBusnummer(null);
			} else {
				statusReporter.clear();
			}
		} else if ("declaring10boxnr".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp10Panel().getBusnummer().length() > 5) {
				statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_BUS));
				adminTemplateView.getAgp10Panel().setBusnummer(null);
			} else {
				statusReporter.clear();
			}
		} else if ("declaring11boxnr".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp11Panel().getBusnummer().length() > 5) {
				statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_BUS));
				adminTemplateView.getAgp11Panel().setBusnummer(null);
			} else {
				statusReporter.clear();
			}
		} else if ("declaring12boxnr".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp12Panel().getBusnummer().length() > 5) {
				statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_BUS));
				adminTemplateView.getAgp12Panel().setBusnummer(null);
			} else {
				statusReporter.clear();
			}
		} else if ("declaring13boxnr".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp13Panel().getBusnummer().length() > 5) {
				statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_BUS));
				adminTemplateView.getAgp13Panel().setBusnummer(null);
			} else {
				statusReporter.clear();
			}
		} else if ("declaring14boxnr".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp14Panel().getBusnummer().length() > 5) {
				statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_BUS));
				adminTemplateView.getAgp14Panel().setBusnummer(null);
			} else {
				statusReporter.clear();
			}
		} else if ("declaring15boxnr".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp15Panel().getBusnummer().length() > 5) {
				statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_BUS));
				adminTemplateView.getAgp15Panel().setBusnummer(null);
			} else {
				statusReporter.clear();
			}
		} else if ("architectboxnr".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getArchitectPanel().getBusnummer().length() > 5) {
				statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_BUS));
				adminTemplateView.getArchitectPanel().setBusnummer(null);
			} else {
				statusReporter.clear();
			}
		} else if ("eigenaar1boxnr".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getEigenaar1Panel().getBusnummer().length() > 5) {
				statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_BUS));
				adminTemplateView.getEigenaar1Panel().setBusnummer(null);
			} else {
				statusReporter.clear();
			}
		} else if ("eigenaar2boxnr".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getEigenaar2Panel().getBusnummer().length() > 5) {
				statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_BUS));
				adminTemplateView.getEigenaar2Panel().setBusnummer(null);
			} else {
				statusReporter.clear();
			}
		} else if ("eigenaar3boxnr".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getEigenaar3Panel().getBusnummer().length() > 5) {
				statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_BUS));
				adminTemplateView.getEigenaar3Panel().setBusnummer(null);
			} else {
				statusReporter.clear();
			}
		} else if ("eigenaar4boxnr".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getEigenaar4Panel().getBusnummer().length() > 5) {
				statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_BUS));
				adminTemplateView.getEigenaar4Panel().setBusnummer(null);
			} else {
				statusReporter.clear();
			}
		} else if ("eigenaar5boxnr".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getEigenaar5Panel().getBusnummer().length() > 5) {
				statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_BUS));
				adminTemplateView.getEigenaar5Panel().setBusnummer(null);
			} else {
				statusReporter.clear();
			}
		}

	}

	/**
	 * Uses two limits. agp panels allow 256 characters and report ERROR_FIRM_AGP, while the
	 * architect and eigenaar panels allow 50 and report ERROR_FIRM. The test is strictly greater
	 * than, so a name exactly at the limit passes. For example, a 60-character firm is accepted on
	 * an agp panel but rejected on the architect panel. As in checkBoxLength, the getter must not
	 * return null.
	 */
	private void checkFirmLength(final String componentName) {
		if (firmName.equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgpPanel().getFirm().length() > 256) {
				statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_FIRM_AGP));
				adminTemplateView.getAgpPanel().setFirm(null);
			} else {
				statusReporter.clear();
			}
		} else if ("declaring2firm".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp2Panel().getFirm().length() > 256) {
				statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_FIRM_AGP));
				adminTemplateView.getAgp2Panel().setFirm(null);
			} else {
				statusReporter.clear();
			}
		} else if ("declaring3firm".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp3Panel().getFirm().length() > 256) {
				statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_FIRM_AGP));
				adminTemplateView.getAgp3Panel().setFirm(null);
			} else {
				statusReporter.clear();
			}
		} else if ("declaring4firm".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp4Panel().getFirm().length() > 256) {
				statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_FIRM_AGP));
				adminTemplateView.getAgp4Panel().setFirm(null);
			} else {
				statusReporter.clear();
			}
		} else if ("declaring5firm".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp5Panel().getFirm().length() > 256) {
				statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_FIRM_AGP));
				adminTemplateView.getAgp5Panel().setFirm(null);
			} else {
				statusReporter.clear();
			}
		} else if ("declaring6firm".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp6Panel().getFirm().length() > 256) {
				statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_FIRM_AGP));
				adminTemplateView.getAgp6Panel().setFirm(null);
			} else {
				statusReporter.clear();
			}
		} else if ("declaring7firm".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp7Panel().getFirm().length() > 256) {
				statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_FIRM_AGP));
				adminTemplateView.getAgp7Panel().setFirm(null);
			} else {
				statusReporter.clear();
			}
		} else if ("declaring8firm".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp8Panel().getFirm().length() > 256) {
				statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_FIRM_AGP));
				adminTemplateView.getAgp8Panel().setFirm(null);
			} else {
				statusReporter.clear();
			}
		} else if ("declaring9firm".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp9Panel().getFirm().length() > 256) {
				statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_FIRM_AGP));
				adminTemplateView.getAgp9Panel().setFirm(null);
			} else {
				statusReporter.clear();
			}
		} else if ("declaring10firm".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp10Panel().getFirm().length() > 256) {
				statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_FIRM_AGP));
				adminTemplateView.getAgp10Panel().setFirm(null);
			} else {
				statusReporter.clear();
			}
		} else if ("declaring11firm".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp11Panel().getFirm().length() > 256) {
				statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_FIRM_AGP));
				adminTemplateView.getAgp11Panel().setFirm(null);
			} else {
				statusReporter.clear();
			}
		} else if ("declaring12firm".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp12Panel().getFirm().length() > 256) {
				statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_FIRM_AGP));
				adminTemplateView.getAgp12Panel().setFirm(null);
			} else {
				statusReporter.clear();
			}
		} else if ("declaring13firm".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp13Panel().getFirm().length() > 256) {
				statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_FIRM_AGP));
				adminTemplateView.getAgp13Panel().setFirm(null);
			} else {
				statusReporter.clear();
			}
		} else if ("declaring14firm".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp14Panel().getFirm().length() > 256) {
				statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_FIRM_AGP));
				adminTemplateView.getAgp14Panel().setFirm(null);
			} else {
				statusReporter.clear();
			}
		} else if ("declaring15firm".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getAgp15Panel().getFirm().length() > 256) {
				statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_FIRM_AGP));
				adminTemplateView.getAgp15Panel().setFirm(null);
			} else {
				statusReporter.clear();
			}
		} else if ("architectfirm".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getArchitectPanel().getFirm().length() > 50) {
				statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_FIRM));
				adminTemplateView.getArchitectPanel().setFirm(null);
			} else {
				statusReporter.clear();
			}
		} else if ("eigenaar1firm".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getEigenaar1Panel().getFirm().length() > 50) {
				statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_FIRM));
				adminTemplateView.getEigenaar1Panel().setFirm(null);
			} else {
				statusReporter.clear();
			}
		} else if ("eigenaar2firm".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getEigenaar2Panel().getFirm().length() > 50) {
				statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_FIRM));
				adminTemplateView.getEigenaar2Panel().setFirm(null);
			} else {
				statusReporter.clear();
			}
		} else if ("eigenaar3firm".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getEigenaar3Panel().getFirm().length() > 50) {
				statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_FIRM));
				adminTemplateView.getEigenaar3Panel().setFirm(null);
			} else {
				statusReporter.clear();
			}
		} else if ("eigenaar4firm".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getEigenaar4Panel().getFirm().length() > 50) {
				statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_FIRM));
				adminTemplateView.getEigenaar4Panel().setFirm(null);
			} else {
				statusReporter.clear();
			}
		} else if ("eigenaar5firm".equalsIgnoreCase(componentName)) {
			if (adminTemplateView.getEigenaar5Panel().getFirm().length() > 50) {
				statusReporter.displayStatus(messageSourceAccessor.getMessage(ERROR_FIRM));
				adminTemplateView.getEigenaar5Panel().setFirm(null);
			} else {
				statusReporter.clear();
			}
		}

	}

	/**
	 * The VG code must be "EP" followed by exactly five digits and nothing else. "EP12345" passes;
	 * "EP1234", "EP123456" and "ep12345" fail, since the pattern is case-sensitive. On failure the
	 * message is shown and null is written back through setCode. The pattern is compiled again on
	 * each call.
	 */
	private void matchVgCodePattern() {
		final Pattern pattern = Pattern.compile("^EP[0-9]{5}$");

		// A code that is exactly the empty string is skipped, and the status line is left as it
		// was.
		if (!StringUtils.EMPTY.equalsIgnoreCase(adminTemplateView.getVgPanel().getVerslaggeverCode())) {
			final Matcher matcher = pattern.matcher(adminTemplateView.getVgPanel().getVerslaggeverCode());
			if (!matcher.matches()) {
				statusReporter.displayStatus(messageSourceAccessor.getMessage("error.reportercode"));
				adminTemplateView.getVgPanel().setCode(null);
			} else {
				statusReporter.clear();
			}
		}

	}

	/**
	 * Must run before init and setStatusReporter, both of which dereference the view.
	 */
	public void setAdminTemplateView(final AdminTemplateView adminTemplateView) {
		this.adminTemplateView = adminTemplateView;
	}

	/**
	 * Builds a new Verslaggever from the VG panel. trimToNull turns blank input into null and
	 * strips surrounding spaces, so " EP12345 " is stored as "EP12345".
	 */
	private Verslaggever makeVerslaggever() {
		final Verslaggever verslaggever = new Verslaggever();

		verslaggever.setAchternaam(StringUtils.trimToNull(adminTemplateView.getVgPanel().getAchternaam()));
		verslaggever.setVoornaam(StringUtils.trimToNull(adminTemplateView.getVgPanel().getVoornaam()));
		verslaggever.setVerslaggeverCode(StringUtils.trimToNull(adminTemplateView.getVgPanel().getVerslaggeverCode()));

		return verslaggever;
	}

	/**
	 * Builds the address first and attaches it at the end. The country is copied untrimmed as the
	 * panel returns it, and the isVg flag comes from the panel's isAlsoReporter.
	 */
	private Architect makeArchitect() {
		final Architect architect = new Architect();
		final Adres adres = new Adres();

		adres.setBusnummer(StringUtils.trimToNull(adminTemplateView.getArchitectPanel().getBusnummer()));
		adres.setGemeente(StringUtils.trimToNull(adminTemplateView.getArchitectPanel().getGemeente()));
		adres.setLand(adminTemplateView.getArchitectPanel().getCountry());
		adres.setNummer(StringUtils.trimToNull(adminTemplateView.getArchitectPanel().getNummer()));
		adres.setPostNummer(StringUtils.trimToNull(adminTemplateView.getArchitectPanel().getPostcode()));
		adres.setStraat(StringUtils.trimToNull(adminTemplateView.getArchitectPanel().getStraat()));

		architect.setAchternaam(StringUtils.trimToNull(adminTemplateView.getArchitectPanel().getAchternaam()));
		architect.setVoornaam(StringUtils.trimToNull(adminTemplateView.getArchitectPanel().getVoornaam()));
		architect.setFirma(StringUtils.trimToNull(adminTemplateView.getArchitectPanel().getFirm()));
		architect.setTelefoonnummer(StringUtils.trimToNull(adminTemplateView.getArchitectPanel().getTelnummer()));
		architect.setIsVg(adminTemplateView.getArchitectPanel().isAlsoReporter());
		architect.setAdres(adres);

		return architect;
	}

	/**
	 * Reads getAgp2Panel directly, so that panel must exist whenever the model is updated. The
	 * result is an Aangifteplichtige2, which adds the setAgp2 flag and otherwise copies the same
	 * fields as makeAangiftePlichtige. Text fields are trimmed to null. KBO, birth date, place of
	 * birth, rijksregisternummer and the other typed values are copied as returned.
	 */
	private Aangifteplichtige2 makeAangiftePlichtige2() {
		final Adres adres = new Adres();

		adres.setBusnummer(StringUtils.trimToNull(adminTemplateView.getAgp2Panel().getBusnummer()));
		adres.setGemeente(StringUtils.trimToNull(adminTemplateView.getAgp2Panel().getGemeente()));
		adres.setLand(adminTemplateView.getAgp2Panel().getLand());
		adres.setNummer(StringUtils.trimToNull(adminTemplateView.getAgp2Panel().getNummer()));
		adres.setPostNummer(StringUtils.trimToNull(adminTemplateView.getAgp2Panel().getPostnummer()));
		adres.setStraat(StringUtils.trimToNull(adminTemplateView.getAgp2Panel().getStraat()));

		final Aangifteplichtige2 aangifteplichtige2 = new Aangifteplichtige2();

		aangifteplichtige2.setAchternaam(StringUtils.trimToNull(adminTemplateView.getAgp2Panel().getAchternaam()));
		aangifteplichtige2.setVoornaam(StringUtils.trimToNull(adminTemplateView.getAgp2Panel().getVoornaam()));
		aangifteplichtige2.setFirma(StringUtils.trimToNull(adminTemplateView.getAgp2Panel().getFirm()));
		aangifteplichtige2.setFunctie(StringUtils.trimToNull(adminTemplateView.getAgp2Panel().getFunctie()));
		aangifteplichtige2.setRechtsvorm(adminTemplateView.getAgp2Panel().getRechtsvorm());
		aangifteplichtige2.setTelefoonnummer(StringUtils.trimToNull(adminTemplateView.getAgp2Panel().getTelefoonnummer()));
		aangifteplichtige2.setAgp2(adminTemplateView.getAgp2Panel().getIsAgp2());
		aangifteplichtige2.setAdres(adres);
		aangifteplichtige2.setKBOnummer(adminTemplateView.getAgp2Panel().getKboNummer());
		aangifteplichtige2.setGeboortedatum(adminTemplateView.getAgp2Panel().getGeboortedatum());
		aangifteplichtige2.setGeboorteplaats(adminTemplateView.getAgp2Panel().getGeboorteplaats());
		aangifteplichtige2.setGeslacht(adminTemplateView.getAgp2Panel().getGeslacht());
		aangifteplichtige2.setType(adminTemplateView.getAgp2Panel().getType());
		aangifteplichtige2.setRijksregisterNummer(adminTemplateView.getAgp2Panel().getRijksregisternummer());
		// Boolean.valueOf wraps the panel's value. The eigenaar flag below is wrapped the same
		// way.
		aangifteplichtige2.setBuitendlandseFirma(Boolean.valueOf(adminTemplateView.getAgp2Panel().getBuitenlandseFirma()));

		// Nationality becomes a new Country with only its code set from the panel. No lookup fills
		// the other fields.
		final Country nationaliteit = new Country();
		nationaliteit.setCtry_cde(adminTemplateView.getAgp2Panel().getNationaliteit());
		aangifteplichtige2.setNationaliteit(nationaliteit);
		aangifteplichtige2.setEigenaar(Boolean.valueOf(adminTemplateView.getAgp2Panel().getEigenaar()));

		return aangifteplichtige2;
	}

	/**
	 * Returns null for a null panel. Panels 3 to 15 exist only once they have been added, so until
	 * then their model entries are overwritten with null.
	 */
	private Aangifteplichtige makeAangiftePlichtige(final AgpPanel agpPanel) {

		if (agpPanel != null) {
			final Adres adres = new Adres();

			adres.setBusnummer(StringUtils.trimToNull(agpPanel.getBusnummer()));
			adres.setGemeente(StringUtils.trimToNull(agpPanel.getGemeente()));
			adres.setLand(agpPanel.getLand());
			adres.setNummer(StringUtils.trimToNull(agpPanel.getNummer()));
			adres.setPostNummer(StringUtils.trimToNull(agpPanel.getPostnummer()));
			adres.setStraat(StringUtils.trimToNull(agpPanel.getStraat()));

			final Aangifteplichtige aangifteplichtige = new Aangifteplichtige();

			aangifteplichtige.setAchternaam(StringUtils.trimToNull(agpPanel.getAchternaam()));
			aangifteplichtige.setVoornaam(StringUtils.trimToNull(agpPanel.getVoornaam()));
			aangifteplichtige.setFirma(StringUtils.trimToNull(agpPanel.getFirm()));
			aangifteplichtige.setFunctie(StringUtils.trimToNull(agpPanel.getFunctie()));
			aangifteplichtige.setRechtsvorm(agpPanel.getRechtsvorm());
			aangifteplichtige.setTelefoonnummer(StringUtils.trimToNull(agpPanel.getTelefoonnummer()));
			aangifteplichtige.setAdres(adres);
			aangifteplichtige.setKBOnummer(agpPanel.getKboNummer());
			aangifteplichtige.setGeboortedatum(agpPanel.getGeboortedatum());
			aangifteplichtige.setGeboorteplaats(agpPanel.getGeboorteplaats());
			aangifteplichtige.setGeslacht(agpPanel.getGeslacht());
			aangifteplichtige.setType(agpPanel.getType());
			aangifteplichtige.setRijksregisterNummer(agpPanel.getRijksregisternummer());
			aangifteplichtige.setBuitendlandseFirma(Boolean.valueOf(agpPanel.getBuitenlandseFirma()));

			final Country nationaliteit = new Country();
			nationaliteit.setCtry_cde(agpPanel.getNationaliteit());
			aangifteplichtige.setNationaliteit(nationaliteit);
			aangifteplichtige.setEigenaar(Boolean.valueOf(agpPanel.getEigenaar()));

			return aangifteplichtige;
		}
		return null;
	}

	/**
	 * Clears the status, then overwrites every entry with new objects built from the panels.
	 * addElement can throw ConstraintFailedException; the catch only prints the trace, so entries
	 * after the failing one keep their earlier values. The method still returns normally, and the
	 * save handler goes on to walk the model.
	 */
	private void updateModel() {
		statusReporter.clear();
		try {
			model.addElement("verslaggever", makeVerslaggever());
			model.addElement("aangifteplichtige1", makeAangiftePlichtige(adminTemplateView.getAgpPanel()));
			model.addElement("aangifteplichtige2", makeAangiftePlichtige2());
			model.addElement("aangifteplichtige3", makeAangiftePlichtige(adminTemplateView.getAgp3Panel()));
			model.addElement("aangifteplichtige4", makeAangiftePlichtige(adminTemplateView.getAgp4Panel()));
			model.addElement("aangifteplichtige5", makeAangiftePlichtige(adminTemplateView.getAgp5Panel()));
			model.addElement("aangifteplichtige6", makeAangiftePlichtige(adminTemplateView.getAgp6Panel()));
			model.addElement("aangifteplichtige7", makeAangiftePlichtige(adminTemplateView.getAgp7Panel()));
			model.addElement("aangifteplichtige8", makeAangiftePlichtige(adminTemplateView.getAgp8Panel()));
			model.addElement("aangifteplichtige9", makeAangiftePlichtige(adminTemplateView.getAgp9Panel()));
			model.addElement("aangifteplichtige10", makeAangiftePlichtige(adminTemplateView.getAgp10Panel()));
			model.addElement("aangifteplichtige11", makeAangiftePlichtige(adminTemplateView.getAgp11Panel()));
			model.addElement("aangifteplichtige12", makeAangiftePlichtige(adminTemplateView.getAgp12Panel()));
			model.addElement("aangifteplichtige13", makeAangiftePlichtige(adminTemplateView.getAgp13Panel()));
			model.addElement("aangifteplichtige14", makeAangiftePlichtige(adminTemplateView.getAgp14Panel()));
			model.addElement("aangifteplichtige15", makeAangiftePlichtige(adminTemplateView.getAgp15Panel()));
			model.addElement("eigenaar1", makeEigenaar(adminTemplateView.getEigenaar1Panel()));
			model.addElement("eigenaar2", makeEigenaar(adminTemplateView.getEigenaar2Panel()));
			model.addElement("eigenaar3", makeEigenaar(adminTemplateView.getEigenaar3Panel()));
			model.addElement("eigenaar4", makeEigenaar(adminTemplateView.getEigenaar4Panel()));
			model.addElement("eigenaar5", makeEigenaar(adminTemplateView.getEigenaar5Panel()));
			// Stored as the panel returns it. updateView casts this entry back to Boolean, so it
			// must stay a Boolean or null.
			model.addElement("agp_ook_bouwheer", adminTemplateView.getPromotorBouwheerPanel().getOokBouwheer());
			model.addElement("architect", makeArchitect());
			// Both dates are stored as the panel holds them. A value that failed its check was
			// already nulled when the field was edited.
			model.addElement("template_occupation_date", adminTemplateView.getInUseDatePanel().getInUseDate());
			model.addElement("template_end_work_date", adminTemplateView.getInUseDatePanel().getEndWorkDate());
		} catch (final ConstraintFailedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns null for a panel that has not been added. Only the address, names, firm and
	 * rechtsvorm are copied; text fields are trimmed to null and the country and rechtsvorm are
	 * copied as returned.
	 */
	private Eigenaar makeEigenaar(final EigenaarPanel eigenaarPanel) {
		if (eigenaarPanel != null) {

			final Adres adres = new Adres();
			adres.setStraat(StringUtils.trimToNull(eigenaarPanel.getStraat()));
			adres.setNummer(StringUtils.trimToNull(eigenaarPanel.getNummer()));
			adres.setBusnummer(StringUtils.trimToNull(eigenaarPanel.getBusnummer()));
			adres.setGemeente(StringUtils.trimToNull(eigenaarPanel.getGemeente()));
			adres.setPostNummer(StringUtils.trimToNull(eigenaarPanel.getPostnummer()));
			adres.setLand(eigenaarPanel.getLand());

			final Eigenaar eigenaar = new Eigenaar();
			eigenaar.setAchternaam(StringUtils.trimToNull(eigenaarPanel.getAchternaam()));
			eigenaar.setVoornaam(StringUtils.trimToNull(eigenaarPanel.getVoornaam()));
			eigenaar.setFirma(StringUtils.trimToNull(eigenaarPanel.getFirm()));
			eigenaar.setRechtsvorm(eigenaarPanel.getRechtsvorm());
			eigenaar.setAdres(adres);

			return eigenaar;
		}
		return null;
	}

	/**
	 * Copies the model into the panels, the fixed panels first and the extra ones through the two
	 * helpers. Each entry is cast to the type its panel expects, so an entry of another type
	 * throws ClassCastException. agp2 and eigenaar1 panels are expected to exist without being
	 * added.
	 */
	private void updateView() {
		adminTemplateView.getAgpPanel().setAangifteplichtige((Aangifteplichtige) model.getElement("aangifteplichtige1"));
		adminTemplateView.getVgPanel().setVerslaggever((Verslaggever) model.getElement("verslaggever"));
		adminTemplateView.getAgp2Panel().setAangifteplichtige2((Aangifteplichtige2) model.getElement("aangifteplichtige2"));
		updateViewForAddedAgp();
		adminTemplateView.getEigenaar1Panel().setEigenaar((Eigenaar) model.getElement("eigenaar1"));
		updateViewForAddedEigenaar();
		adminTemplateView.getPromotorBouwheerPanel().setOokBouwheer((Boolean) model.getElement("agp_ook_bouwheer"));
		adminTemplateView.getArchitectPanel().setArchitect((Architect) model.getElement("architect"));
		adminTemplateView.getInUseDatePanel().setInUseDate((Date) model.getElement("template_occupation_date"));
		adminTemplateView.getInUseDatePanel().setEndWorkDate((Date) model.getElement("template_end_work_date"));
	}

	/**
	 * Goes through slots 3 to 15 in turn. A non-null, non-empty entry gets a panel added with its
	 * slot number, and then any panel present for that slot receives the entry. For example, if
	 * entry 3 is empty and entry 4 is filled, only panel 4 is added and the null check skips slot
	 * 3. A panel left from an earlier add receives its entry even when the entry is null.
	 */
	private void updateViewForAddedAgp() {
		final Aangifteplichtige agp3 = (Aangifteplichtige) model.getElement("aangifteplichtige3");
		if (agp3 != null) {
			if (!agp3.isEmpty()) {
				adminTemplateView.addExtraAgpToContainer(3);
			}
		}
		if (adminTemplateView.getAgp3Panel() != null) {
			adminTemplateView.getAgp3Panel().setAangifteplichtige((Aangifteplichtige) model.getElement("aangifteplichtige3"));
		}
		final Aangifteplichtige agp4 = (Aangifteplichtige) model.getElement("aangifteplichtige4");
		if (agp4 != null) {
			if (!agp4.isEmpty()) {
				adminTemplateView.addExtraAgpToContainer(4);
			}
		}
		if (adminTemplateView.getAgp4Panel() != null) {
			adminTemplateView.getAgp4Panel().setAangifteplichtige((Aangifteplichtige) model.getElement("aangifteplichtige4"));
		}
		final Aangifteplichtige agp5 = (Aangifteplichtige) model.getElement("aangifteplichtige5");
		if (agp5 != null) {
			if (!agp5.isEmpty()) {
				adminTemplateView.addExtraAgpToContainer(5);
			}
		}
		if (adminTemplateView.getAgp5Panel() != null) {
			adminTemplateView.getAgp5Panel().setAangifteplichtige((Aangifteplichtige) model.getElement("aangifteplichtige5"));
		}
		final Aangifteplichtige agp6 = (Aangifteplichtige) model.getElement("aangifteplichtige6");
		if (agp6 != null) {
			if (!agp6.isEmpty()) {
				adminTemplateView.addExtraAgpToContainer(6);
			}
		}
		if (adminTemplateView.getAgp6Panel() != null) {
			adminTemplateView.getAgp6Panel().setAangifteplichtige((Aangifteplichtige) model.getElement("aangifteplichtige6"));
		}
		final Aangifteplichtige agp7 = (Aangifteplichtige) model.getElement("aangifteplichtige7");
		if (agp7 != null) {
			if (!agp7.isEmpty()) {
				adminTemplateView.addExtraAgpToContainer(7);
			}
		}
		if (adminTemplateView.getAgp7Panel() != null) {
			adminTemplateView.getAgp7Panel().setAangifteplichtige((Aangifteplichtige) model.getElement("aangifteplichtige7"));
		}
		final Aangifteplichtige agp8 = (Aangifteplichtige) model.getElement("aangifteplichtige8");
		if (agp8 != null) {
			if (!agp8.isEmpty()) {
				adminTemplateView.addExtraAgpToContainer(8);
			}
		}
		if (adminTemplateView.getAgp8Panel() != null) {
			adminTemplateView.getAgp8Panel().setAangifteplichtige((Aangifteplichtige) model.getElement("aangifteplichtige8"));
		}
		final Aangifteplichtige agp9 = (Aangifteplichtige) model.getElement("aangifteplichtige9");
		if (agp9 != null) {
			if (!agp9.isEmpty()) {
				adminTemplateView.addExtraAgpToContainer(9);
			}
		}
		if (adminTemplateView.getAgp9Panel() != null) {
			adminTemplateView.getAgp9Panel().setAangifteplichtige((Aangifteplichtige) model.getElement("aangifteplichtige9"));
		}
		final Aangifteplichtige agp10 = (Aangifteplichtige) model.getElement("aangifteplichtige10");
		if (agp10 != null) {
			if (!agp10.isEmpty()) {
				adminTemplateView.addExtraAgpToContainer(10);
			}
		}
		if (adminTemplateView.getAgp10Panel() != null) {
			adminTemplateView.getAgp10Panel().setAangifteplichtige((Aangifteplichtige) model.getElement("aangifteplichtige10"));
		}
		final Aangifteplichtige agp11 = (Aangifteplichtige) model.getElement("aangifteplichtige11");
		if (agp11 != null) {
			if (!agp11.isEmpty()) {
				adminTemplateView.addExtraAgpToContainer(11);
			}
		}
		if (adminTemplateView.getAgp11Panel() != null) {
			adminTemplateView.getAgp11Panel().setAangifteplichtige((Aangifteplichtige) model.getElement("aangifteplichtige11"));
		}
		final Aangifteplichtige agp12 = (Aangifteplichtige) model.getElement("aangifteplichtige12");
		if (agp12 != null) {
			if (!agp12.isEmpty()) {
				adminTemplateView.addExtraAgpToContainer(12);
			}
		}
		if (adminTemplateView.getAgp12Panel() != null) {
			adminTemplateView.getAgp12Panel().setAangifteplichtige((Aangifteplichtige) model.getElement("aangifteplichtige12"));
		}
		final Aangifteplichtige agp13 = (Aangifteplichtige) model.getElement("aangifteplichtige13");
		if (agp13 != null) {
			if (!agp13.isEmpty()) {
				adminTemplateView.addExtraAgpToContainer(13);
			}
		}
		if (adminTemplateView.getAgp13Panel() != null) {
			adminTemplateView.getAgp13Panel().setAangifteplichtige((Aangifteplichtige) model.getElement("aangifteplichtige13"));
		}
		final Aangifteplichtige agp14 = (Aangifteplichtige) model.getElement("aangifteplichtige14");
		if (agp14 != null) {
			if (!agp14.isEmpty()) {
				adminTemplateView.addExtraAgpToContainer(14);
			}
		}
		if (adminTemplateView.getAgp14Panel() != null) {
			adminTemplateView.getAgp14Panel().setAangifteplichtige((Aangifteplichtige) model.getElement("aangifteplichtige14"));
		}
		final Aangifteplichtige agp15 = (Aangifteplichtige) model.getElement("aangifteplichtige15");
		if (agp15 != null) {
			if (!agp15.isEmpty()) {
				adminTemplateView.addExtraAgpToContainer(15);
			}
		}
		if (adminTemplateView.getAgp15Panel() != null) {
			adminTemplateView.getAgp15Panel().setAangifteplichtige((Aangifteplichtige) model.getElement("aangifteplichtige15"));
		}
	}

	/**
	 * Same rule as updateViewForAddedAgp, applied to eigenaar slots 2 to 5.
	 */
	private void updateViewForAddedEigenaar() {
		final Eigenaar eigenaar2 = (Eigenaar) model.getElement("eigenaar2");
		if (eigenaar2 != null) {
			if (!eigenaar2.isEmpty()) {
				adminTemplateView.addExtraEigenaarToContainer(2);
			}
		}
		if (adminTemplateView.getEigenaar2Panel() != null) {
			adminTemplateView.getEigenaar2Panel().setEigenaar((Eigenaar) model.getElement("eigenaar2"));
		}
		final Eigenaar eigenaar3 = (Eigenaar) model.getElement("eigenaar3");
		if (eigenaar3 != null) {
			if (!eigenaar3.isEmpty()) {
				adminTemplateView.addExtraEigenaarToContainer(3);
			}
		}
		if (adminTemplateView.getEigenaar3Panel() != null) {
			adminTemplateView.getEigenaar3Panel().setEigenaar((Eigenaar) model.getElement("eigenaar3"));
		}
		final Eigenaar eigenaar4 = (Eigenaar) model.getElement("eigenaar4");
		if (eigenaar4 != null) {
			if (!eigenaar4.isEmpty()) {
				adminTemplateView.addExtraEigenaarToContainer(4);
			}
		}
		if (adminTemplateView.getEigenaar4Panel() != null) {
			adminTemplateView.getEigenaar4Panel().setEigenaar((Eigenaar) model.getElement("eigenaar4"));
		}
		final Eigenaar eigenaar5 = (Eigenaar) model.getElement("eigenaar5");
		if (eigenaar5 != null) {
			if (!eigenaar5.isEmpty()) {
				adminTemplateView.addExtraEigenaarToContainer(5);
			}
		}
		if (adminTemplateView.getEigenaar5Panel() != null) {
			adminTemplateView.getEigenaar5Panel().setEigenaar((Eigenaar) model.getElement("eigenaar5"));
		}
	}

	/**
	 * Reflects only the disposed flag, not whether the window is actually on screen.
	 */
	protected boolean viewIsVisible() {
		return !disposed;
	}

	/**
	 * Replaces the model without refreshing the view. showView has to run before the panels show
	 * the new entries.
	 */
	@Override
	public void setModel(final FormModel model) {
		this.model = model;
	}

	/**
	 * Fills the panels before clearing the flag and showing the view, so the view never appears
	 * with stale values.
	 */
	@Override
	public void showView() {
		updateView();
		disposed = false;
		adminTemplateView.showAdminTemplateView();
	}

	/**
	 * Only marks the view as disposed. The button handlers call adminTemplateView.dispose to close
	 * the window itself.
	 */
	@Override
	public void disposeView() {
		disposed = true;

	}

	/**
	 * Delegates to the view, so the view must be set first.
	 */
	@Override
	public Component getComponent() {
		return adminTemplateView.getComponent();
	}

	/**
	 * Has no effect; the flag passed in is ignored.
	 */
	@Override
	public void setEnabled(final boolean b) {
	}

	/**
	 * Takes the model from the API and then fills the blank verslaggever fields. init must have
	 * run first so that settingsHome is set, and the data must contain a "verslaggever" entry.
	 */
	@Override
	public void connectToAPI(final ApplicationAPI api) {
		setModel(api.getData());
		initModel();
	}

	/**
	 * Marks the view disposed and drops the model. connectToAPI has to run again before showView
	 * or a save, because both read the model.
	 */
	@Override
	public void disconnectToAPI() {
		disposeView();
		setModel(null);
	}

	/**
	 * Always throws NotImplementedException, so callers cannot get the API back from this
	 * presenter.
	 */
	@Override
	@Deprecated
	public ApplicationAPI getConnectedAPI() {
		throw new NotImplementedException("This method should never be called on this object.");
	}

	/**
	 * Returns the reporter shared with the view and with the added panels.
	 */
	@Override
	public StatusReporter getStatusReporter() {
		return statusReporter;
	}

	/**
	 * Also passes the reporter to the view, which must therefore be set first. Panels added later
	 * receive it separately when they are created.
	 */
	@Override
	public void setStatusReporter(final StatusReporter statusReporter) {
		this.statusReporter = statusReporter;
		adminTemplateView.setStatusReporter(statusReporter);
	}

	/**
	 * Returns null before connectToAPI and after disconnectToAPI.
	 */
	public FormModel getModel() {
		return model;
	}

	/**
	 * Must run before init, which builds the ErrorMessageHandler from this accessor.
	 */
	public void setMessageSourceAccessor(final MessageSourceAccessor messageSourceAccessor) {
		this.messageSourceAccessor = messageSourceAccessor;
	}

	public MessageSourceAccessor getMessageSourceAccessor() {
		return messageSourceAccessor;
	}

}
