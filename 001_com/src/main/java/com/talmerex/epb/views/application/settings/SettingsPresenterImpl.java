/*
 * Drives the settings dialog between the view and stored settings. showView first loads three
 * named Settings records through settingsHome into the view, refreshes the global library chooser,
 * and only then shows the dialog. The listener registered in init handles the buttons. On OK it
 * requires a chosen library database file, then writes the three values back, saves the four file
 * locations, fills empty folders in the shared fileAndFolderLocations bean, updates the library
 * model and closes. All setters must run before init, which registers on settingsView, and init
 * must run before showView, whose lookups fall back on the Settings it creates.
 */
package com.talmerex.epb.views.application.settings;

import be.brinonia.epb.db.Settings;
import be.brinonia.epb.db.SettingsHome;
import be.brinonia.epb.library.global.persistence.DatabaseChooserPresenter;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.constraints.ReporterCodeException;
import com.talmerex.epb.files.FileAndFolderLocations;
import com.talmerex.epb.forms.FormModel;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.utils.ErrorMessageHandler;
import com.talmerex.epb.views.application.settings.filelocations.FileLocationPresenter;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;

import org.apache.commons.lang.NotImplementedException;
import org.springframework.context.support.MessageSourceAccessor;

/**
 * Class used to show instances of {@link SettingsView}.
 * <p/>
 *
 */
public class SettingsPresenterImpl implements SettingsPresenter {

	private SettingsView settingsView;
	/**
	 * Starts true; showView clears it and disposeView sets it again, so viewIsVisible reports
	 * whether the dialog was last shown or closed.
	 */
	private boolean disposed = true;
	private ErrorMessageHandler errorMessageHandler;
	private MessageSourceAccessor messageSourceAccessor;
	private StatusReporter statusReporter;
	/**
	 * Created empty in init, replaced by the stored record when updateView finds one, then given
	 * the view's value and saved on OK.
	 */
	private Settings settingsVoornaam;
	private Settings settingsAchternaam;
	private Settings settingsVgCode;
	private SettingsHome settingsHome;
	private FormModel model;

	/**
	 * Message keys; the resolved message text, not the key itself, is the setting name used for
	 * lookup and for new records.
	 */
	private static final String VOORNAAM = "settings.vg.voornaam";
	private static final String ACHTERNAAM = "settings.vg.achternaam";
	private static final String CODE = "settings.vg.code";
	/**
	 * Hold the values last read from the view by saveVg.
	 */
	private String vgVoornaam;
	private String vgAchternaam;
	private String vgCode;

	// presenters
	private FileLocationPresenter fileLocationPresenter;
	private DatabaseChooserPresenter globalLibraryDatabaseChooserPresenter;

	public SettingsPresenterImpl() {
	}

	public void setFileLocationPresenter(FileLocationPresenter fileLocationPresenter) {
		this.fileLocationPresenter = fileLocationPresenter;
	}

	public void setGlobalLibraryDatabaseChooserPresenter(
			DatabaseChooserPresenter globalLibraryDatabaseChooserPresenter) {
		this.globalLibraryDatabaseChooserPresenter = globalLibraryDatabaseChooserPresenter;
	}

	public DatabaseChooserPresenter getGlobalLibraryDatabaseChooserPresenter() {
		return globalLibraryDatabaseChooserPresenter;
	}

	/**
	 * messageSourceAccessor and settingsView must already be injected, as the handler and the
	 * listener registration use them.
	 */
	public void init() {
		errorMessageHandler = new ErrorMessageHandler(messageSourceAccessor);
		settingsVoornaam = new Settings();
		settingsAchternaam = new Settings();
		settingsVgCode = new Settings();

		addSettingsListenerToView();
	}

	private void addSettingsListenerToView() {
		settingsView.addSettingsListener(new SettingsViewListener() {
			public void actionPerformed(ActionEvent e) {
				// Buttons are told apart by component name, which the view sets to okButton and
				// cancelButton; the source is cast to JButton.
				if ("cancelButton".equalsIgnoreCase(((JButton) e.getSource()).getName())) {
					disposeView();
				}
				if ("okButton".equalsIgnoreCase(((JButton) e.getSource()).getName())) {
					// Without a chosen library database file, OK only shows a message; the dialog
					// stays open and nothing is saved.
					if (getGlobalLibraryDatabaseChooserPresenter().getDbFile() == null) {
						JOptionPane.showMessageDialog(settingsView.getJComponent(),
								"Gelieve eerst een centrale bibliotheek te kiezen.");
					} else {
						// The status line is cleared, then each tab's values are stored, and the
						// dialog closes only after all saves have been called.
						settingsView.clear();
						saveVg();
						saveFileLocations();
						setFileAndFolderLocations();
						saveGlobalLibraryLocation();
						disposeView();
					}
				}
			}
			public void viewUpdated(Component component) {
				// Only the reporting code field is validated; on failure the code is emptied and
				// the error shown, and the early return keeps clear from wiping that message.
				if ("reportingcode".equalsIgnoreCase(component.getName())) {
					try {
						settingsView.getVgPanel().validateReporterCode();
					} catch (ConstraintFailedException exception) {
						settingsView.getVgPanel().setCode(null);
						settingsView.displayStatus(errorMessageHandler.getExceptionMessage((ReporterCodeException) exception));
						return;
					}
				}
				settingsView.clear();
			}
		});
	}

	/**
	 * Each of the four locations is saved by the file location presenter itself.
	 */
	private void saveFileLocations() {
		fileLocationPresenter.saveAangifteFileLocation();
		fileLocationPresenter.saveStartverklaringFileLocation();
		fileLocationPresenter.saveEpbFileLocation();
		fileLocationPresenter.saveResultatenFileLocation();
	}

	private void saveGlobalLibraryLocation() {
		globalLibraryDatabaseChooserPresenter.updateModel();
	}

	/**
	 * All three values are read from the view first, then each is written into its held record and
	 * saved.
	 */
	private void saveVg() {
		vgVoornaam = settingsView.getVoornaam();
		vgAchternaam = settingsView.getAchternaam();
		vgCode = settingsView.getVgCode();

		saveVgVoornaam(vgVoornaam);
		saveVgAchternaam(vgAchternaam);
		saveVgCode(vgCode);
	}

	/**
	 * setValue changes the held record, so one found by selectVoornaam is updated in place rather
	 * than replaced by a new Settings.
	 */
	private void saveVgVoornaam(String voornaam) {
		settingsVoornaam.setValue(voornaam);
		settingsHome.save(settingsVoornaam);
	}

	private void saveVgAchternaam(String achternaam) {
		settingsAchternaam.setValue(achternaam);
		settingsHome.save(settingsAchternaam);
	}

	private void saveVgCode(String code) {
		settingsVgCode.setValue(code);
		settingsHome.save(settingsVgCode);
	}

	protected boolean viewIsVisible() {
		return !disposed;
	}

	/**
	 * disposed is cleared before showSettingsView because that view opens a modal dialog, whose
	 * setVisible blocks until the dialog closes.
	 */
	public void showView() {
		updateView();
		disposed = false;
		settingsView.showSettingsView();
	}

	public void disposeView() {
		disposed = true;
		settingsView.dispose();
	}

	/**
	 * Each lookup updates both a held record and the matching view field, before the library
	 * chooser refreshes its own view.
	 */
	private void updateView() {
		selectVoornaam(settingsHome);
		selectAchternaam(settingsHome);
		selectCode(settingsHome);
		globalLibraryDatabaseChooserPresenter.updateView();
	}

	/**
	 * Searches by example with only the name set and takes the first match; with no match the view
	 * field is left as is, and the held record just gets the name so it is saved under it on OK.
	 */
	private void selectVoornaam(SettingsHome settingsHome) {
		Settings settings = new Settings();
		settings.setName(messageSourceAccessor.getMessage(VOORNAAM));
		List<Settings> list = settingsHome.findByExample(settings);
		if (list.size() > 0) {
			settingsVoornaam = list.get(0);
			settingsView.setVoornaam(list.get(0).getValue());
		} else {
			settingsVoornaam.setName(messageSourceAccessor.getMessage(VOORNAAM));
		}
	}

	/**
	 * Same lookup as selectVoornaam, for the Achternaam setting.
	 */
	private void selectAchternaam(SettingsHome settingsHome) {
		Settings settings = new Settings();
		settings.setName(messageSourceAccessor.getMessage(ACHTERNAAM));
		List<Settings> list = settingsHome.findByExample(settings);
		if (list.size() > 0) {
			settingsAchternaam = list.get(0);
			settingsView.setAchternaam(list.get(0).getValue());
		} else {
			settingsAchternaam.setName(messageSourceAccessor.getMessage(ACHTERNAAM));
		}
	}

	/**
	 * Same lookup as selectVoornaam, for the Vg code setting.
	 */
	private void selectCode(SettingsHome settingsHome) {
		Settings settings = new Settings();
		settings.setName(messageSourceAccessor.getMessage(CODE));
		List<Settings> list = settingsHome.findByExample(settings);
		if (list.size() > 0) {
			settingsVgCode = list.get(0);
			settingsView.setCode(list.get(0).getValue());
		} else {
			settingsVgCode.setName(messageSourceAccessor.getMessage(CODE));
		}
	}

	public void setEnabled(boolean b) {
		// do not enable or disable this view.
	}

	/**
	 * The API's data becomes the model; disconnectToAPI closes the view and drops it again.
	 */
	public void connectToAPI(ApplicationAPI api) {
		setModel(api.getData());
	}

	public void disconnectToAPI() {
		disposeView();
        setModel(null);
	}

	/**
	 * Always throws; callers must not ask this presenter for its API.
	 */
	public ApplicationAPI getConnectedAPI() {
		throw new NotImplementedException("This method should never be called on this object.");
	}

    public FormModel getModel() {
        return model;
    }

    public void setSettingsView(SettingsView settingsView) {
		this.settingsView = settingsView;
	}

    public StatusReporter getStatusReporter() {
        return statusReporter;
    }

    public void setStatusReporter(StatusReporter statusReporter) {
        this.statusReporter = statusReporter;
    }

    public JComponent getJComponent() {
		return settingsView.getJComponent();
	}

	public Component getComponent() {
		return settingsView.getComponent();
	}

	public void setModel(FormModel model) {
		this.model = model;
	}

	public void setSettingsHome(SettingsHome settingsHome) {
		this.settingsHome = settingsHome;
	}

	public void setMessageSourceAccessor(MessageSourceAccessor messageSourceAccessor) {
		this.messageSourceAccessor = messageSourceAccessor;
	}

	/**
	 * Fetches the shared bean from the Spring context by name. Each of the four folders is set
	 * from the file location presenter only when it is null or has an empty path; folders already
	 * set are kept. For example, a declaration folder with path "" becomes new
	 * File(getAangifteLocation()).
	 */
	private void setFileAndFolderLocations() {
		FileAndFolderLocations fileAndFolderLocations = (FileAndFolderLocations)SpringApplicationContext.getBean("fileAndFolderLocations");
		if (fileAndFolderLocations.getCommunicationSheetFolder() == null || "".equalsIgnoreCase(fileAndFolderLocations.getCommunicationSheetFolder().getPath())) {
			fileAndFolderLocations.setCommunicationSheetFolder(new File(fileLocationPresenter.getResultatenLocation()));
		}
		if (fileAndFolderLocations.getDeclarationFolder() == null || "".equalsIgnoreCase(fileAndFolderLocations.getDeclarationFolder().getPath())) {
			fileAndFolderLocations.setDeclarationFolder(new File(fileLocationPresenter.getAangifteLocation()));
		}
		if (fileAndFolderLocations.getStartverklaringFolder() == null || "".equalsIgnoreCase(fileAndFolderLocations.getStartverklaringFolder().getPath())) {
			fileAndFolderLocations.setStartverklaringFolder(new File(fileLocationPresenter.getStartverklaringLocation()));
		}
		if (fileAndFolderLocations.getEpbFolder() == null || "".equalsIgnoreCase(fileAndFolderLocations.getEpbFolder().getPath())) {
			fileAndFolderLocations.setEpbFolder(new File(fileLocationPresenter.getEpbLocation()));
		}
	}
}
