/*
 * Keeps four directory settings in step between a settings store and the text fields of a
 * FileLocationView. init creates four empty Settings holders, attaches one listener to the view's
 * buttons, then loads each stored setting by its resolved name. A button press opens a shared
 * directory chooser only for the entry whose name matches the clicked button, and writes the
 * chosen path into the view. The save methods copy the current text into the matching holder and
 * pass it to settingsHome. Before init, setFileLocationView, setMessageSourceAccessor and
 * setSettingsHome must all be called, and the view's own init must have created its buttons.
 */
package com.talmerex.epb.views.application.settings.filelocations;

import be.brinonia.epb.db.Settings;
import be.brinonia.epb.db.SettingsHome;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.StatusReporter;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;

import org.apache.commons.lang.NotImplementedException;
import org.springframework.context.support.MessageSourceAccessor;

public class FileLocationPresenterImpl implements FileLocationPresenter {
	
	private FileLocationView fileLocationView;
	private MessageSourceAccessor messageSourceAccessor;
	private StatusReporter statusReporter;
	/**
	 * The four Settings holders are the records the save methods write. After init, each one is
	 * either the first stored match for its name or a new record that carries only that name.
	 */
	private Settings settingsEpbFiles;
	private Settings settingsAangifteFiles;
	private Settings settingsStartverklaringFiles;
	private Settings settingsResultatenFiles;
	private SettingsHome settingsHome;


	/**
	 * The first four keys are resolved through messageSourceAccessor. The resolved text is both
	 * the stored setting name and the button name that routes clicks, so it must equal what
	 * FileLocationViewImpl resolves for its buttons.
	 */
	private static final String EPB_FILE = "settings.filelocation.epb";
	private static final String AANGIFTE_FILE = "settings.filelocation.aangifte";
	private static final String STARTVERKLARING_FILE = "settings.filelocation.startverklaring";
	private static final String RESULT_FILE = "settings.filelocation.result";
	private static final String CHOICE_EPB = "settings.filelocation.choice.epb";
	private static final String CHOICE_AANGIFTE = "settings.filelocation.choice.aangifte";
	private static final String CHOICE_STARTVERKLARING = "settings.filelocation.choice.startverklaring";
	private static final String CHOICE_RESULT = "settings.filelocation.choice.result";
	
	/**
	 * The holders must exist before updateView, because its not-found branch sets the name on
	 * them. addFileLocationListener registers on the view's buttons, which exist only after the
	 * view's init.
	 */
	public void init()
	{
		settingsEpbFiles=new Settings();
		settingsAangifteFiles=new Settings();
		settingsStartverklaringFiles=new Settings();
		settingsResultatenFiles=new Settings();
		addFileLocationListener();
		updateView();
	}
	
	public void setSettingsHome(SettingsHome settingsHome)
	{
		this.settingsHome = settingsHome;
	}
	
	@Override
	public void addFileLocationListener() {
		// A single chooser serves all four buttons. Each selector resets the title and current
		// directory before showing it, so a previous pick does not decide where the next dialog
		// opens.
		final JFileChooser jfc=new JFileChooser();
		jfc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		fileLocationView.addFileLocationListener(new FileLocationViewListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				selectEpbFileLocationInFileChooser(jfc, e);
				selectAangifteFileLocationInFileChooser(jfc, e);
				selectStartverklaringFileLocationInFileChooser(jfc, e);
				selectResultFileLocationInFileChooser(jfc, e);				
			}
		});		
	}

	@Override
	public void saveEpbFileLocation() {
		// The holder already carries its name from the loader. Saving therefore stores that name
		// together with whatever text the field holds now, including an empty string if nothing
		// was chosen.
		settingsEpbFiles.setValue(fileLocationView.getEpbFileLocation());
		settingsHome.save(settingsEpbFiles);
	}
	
	@Override
	public void saveAangifteFileLocation() {
		settingsAangifteFiles.setValue(fileLocationView.getAangifteFileLocation());
		settingsHome.save(settingsAangifteFiles);
	}
	
	@Override
	public void saveStartverklaringFileLocation() {
		settingsStartverklaringFiles.setValue(fileLocationView.getStartverklaringFileLocation());
		settingsHome.save(settingsStartverklaringFiles);
	}

	@Override
	public void saveResultatenFileLocation() {
		settingsResultatenFiles.setValue(fileLocationView.getResultatenFileLocation());
		settingsHome.save(settingsResultatenFiles);
	}

	/**
	 * Runs one loader per setting, so the view's fields show stored values and each holder knows
	 * which record it stands for.
	 */
	private void updateView() {
		selectEpbFilelocation(settingsHome);
		selectAangifteFilelocation(settingsHome);
		selectStartverklaringFilelocation(settingsHome);
		selectResulFilelocation(settingsHome);
	}
	
	/**
	 * Queries with an example whose only field is the name. If there are one or more matches, the
	 * first becomes the holder, so later saves go to that record, and its value fills the field;
	 * any duplicates are ignored. If there are none, the fresh holder just gets the name and the
	 * field is left as it is.
	 */
	private void selectEpbFilelocation(SettingsHome settingsHome) {
		Settings settings = new Settings();
		settings.setName(messageSourceAccessor.getMessage(EPB_FILE));
		List<Settings> list=settingsHome.findByExample(settings);
		if(list.size()>0)
		{
			settingsEpbFiles=list.get(0);
			fileLocationView.setEpbFileLocation(list.get(0).getValue());
		}		
		else
		{
			settingsEpbFiles.setName(messageSourceAccessor.getMessage(EPB_FILE));
		}
	}
	
	/**
	 * Same lookup as the epb loader, for the aangifte name and field.
	 */
	private void selectAangifteFilelocation(SettingsHome settingsHome) {
		Settings settings = new Settings();
		settings.setName(messageSourceAccessor.getMessage(AANGIFTE_FILE));
		List<Settings> list=settingsHome.findByExample(settings);
		if(list.size()>0)
		{
			settingsAangifteFiles=list.get(0);
			fileLocationView.setAangifteFileLocation(list.get(0).getValue());
		}		
		else
		{
			settingsAangifteFiles.setName(messageSourceAccessor.getMessage(AANGIFTE_FILE));
		}
	}
	
	/**
	 * Same lookup as the epb loader, for the startverklaring name and field.
	 */
	private void selectStartverklaringFilelocation(SettingsHome settingsHome) {
		Settings settings = new Settings();
		settings.setName(messageSourceAccessor.getMessage(STARTVERKLARING_FILE));
		List<Settings> list=settingsHome.findByExample(settings);
		if(list.size()>0)
		{
			settingsStartverklaringFiles=list.get(0);
			fileLocationView.setStartverklaringFileLocation(list.get(0).getValue());
		}		
		else
		{
			settingsStartverklaringFiles.setName(messageSourceAccessor.getMessage(STARTVERKLARING_FILE));
		}
	}
	
	/**
	 * Same lookup as the epb loader, for the result name and the resultaten holder.
	 */
	private void selectResulFilelocation(SettingsHome settingsHome) {
		Settings settings = new Settings();
		settings.setName(messageSourceAccessor.getMessage(RESULT_FILE));
		List<Settings> list=settingsHome.findByExample(settings);
		if(list.size()>0)
		{
			settingsResultatenFiles=list.get(0);
			fileLocationView.setResultFileLocation(list.get(0).getValue());
		}		
		else
		{
			settingsResultatenFiles.setName(messageSourceAccessor.getMessage(RESULT_FILE));
		}
	}

	/**
	 * setEnabled, connectToAPI and disconnectToAPI do nothing here.
	 */
	@Override
	public void setEnabled(boolean enabled) {
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
	}

	@Override
	public void disconnectToAPI() {
	}

	/**
	 * This method always throws, so callers of the ViewProvider contract must not ask this
	 * presenter for an API.
	 */
	@Override
	public ApplicationAPI getConnectedAPI() {
			throw new NotImplementedException("This method should never be called on this object.");
	}

	public void setFileLocationView(FileLocationView fileLocationView) {
		this.fileLocationView = fileLocationView;
	}

	@Override
	public StatusReporter getStatusReporter() {
		return statusReporter;
	}

	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		this.statusReporter = statusReporter;
	}

	/**
	 * Returns the view's component, which for FileLocationViewImpl is the panel itself.
	 */
	@Override
	public JComponent getJComponent() {
		return fileLocationView.getComponent();
	}

	public void setMessageSourceAccessor(
			MessageSourceAccessor messageSourceAccessor) {
		this.messageSourceAccessor = messageSourceAccessor;
	}

	/**
	 * The location getters read the live text fields, not the stored settings, so they reflect
	 * edits that have not been saved yet.
	 */
	@Override
	public String getResultatenLocation() {
		return fileLocationView.getResultatenFileLocation();
	}

	@Override
	public String getAangifteLocation() {
		return fileLocationView.getAangifteFileLocation();
	}

	@Override
	public String getStartverklaringLocation() {
		return fileLocationView.getStartverklaringFileLocation();
	}

	@Override
	public String getEpbLocation() {
		return fileLocationView.getEpbFileLocation();
	}
	
	/**
	 * Casts the event source to JButton, so only buttons may fire this listener. The name match
	 * ignores case. An empty field gives the chooser a null current directory, which makes it open
	 * at its default; otherwise it starts at the typed path. On approval with a selection, only
	 * the text field is updated. Nothing is stored until saveEpbFileLocation runs.
	 */
	private void selectEpbFileLocationInFileChooser(JFileChooser jfc, ActionEvent e) {
		if(messageSourceAccessor.getMessage(EPB_FILE).equalsIgnoreCase(((JButton)e.getSource()).getName())) {
			jfc.setDialogTitle(messageSourceAccessor.getMessage(CHOICE_EPB));
			File f=new File(fileLocationView.getEpbFileLocation());
			jfc.setCurrentDirectory(("").equalsIgnoreCase(fileLocationView.getEpbFileLocation())?null:f);
			if(jfc.showOpenDialog(fileLocationView.getComponent())==JFileChooser.APPROVE_OPTION) {
				if(jfc.getSelectedFile()!=null)
					fileLocationView.setEpbFileLocation(jfc.getSelectedFile().getAbsoluteFile().getPath());
			}
		}
	}
	
	/**
	 * Same flow as the epb selector, using the aangifte key, title and field.
	 */
	private void selectAangifteFileLocationInFileChooser(JFileChooser jfc, ActionEvent e) {		
		if(messageSourceAccessor.getMessage(AANGIFTE_FILE).equalsIgnoreCase(((JButton)e.getSource()).getName())) {
			jfc.setDialogTitle(messageSourceAccessor.getMessage(CHOICE_AANGIFTE));
			File f=new File(fileLocationView.getAangifteFileLocation());
			jfc.setCurrentDirectory(("").equalsIgnoreCase(fileLocationView.getAangifteFileLocation())?null:f);
			if(jfc.showOpenDialog(fileLocationView.getComponent())==JFileChooser.APPROVE_OPTION) {
				if(jfc.getSelectedFile()!=null)
					fileLocationView.setAangifteFileLocation(jfc.getSelectedFile().getAbsoluteFile().getPath());
			}
		}
	}

	/**
	 * Same flow as the epb selector, using the startverklaring key, title and field.
	 */
	private void selectStartverklaringFileLocationInFileChooser(JFileChooser jfc, ActionEvent e) {
		if(messageSourceAccessor.getMessage(STARTVERKLARING_FILE).equalsIgnoreCase(((JButton)e.getSource()).getName())) {
			jfc.setDialogTitle(messageSourceAccessor.getMessage(CHOICE_STARTVERKLARING));
			File f=new File(fileLocationView.getStartverklaringFileLocation());
			jfc.setCurrentDirectory(("").equalsIgnoreCase(fileLocationView.getStartverklaringFileLocation())?null:f);
			if(jfc.showOpenDialog(fileLocationView.getComponent())==JFileChooser.APPROVE_OPTION) {
				if(jfc.getSelectedFile()!=null)
					fileLocationView.setStartverklaringFileLocation(jfc.getSelectedFile().getAbsoluteFile().getPath());
			}
		}
	}

	/**
	 * Same flow as the epb selector, using the result key and title and the resultaten field.
	 */
	private void selectResultFileLocationInFileChooser(JFileChooser jfc, ActionEvent e) {
		if(messageSourceAccessor.getMessage(RESULT_FILE).equalsIgnoreCase(((JButton)e.getSource()).getName())) {
			jfc.setDialogTitle(messageSourceAccessor.getMessage(CHOICE_RESULT));
			File f=new File(fileLocationView.getResultatenFileLocation());
			jfc.setCurrentDirectory(("").equalsIgnoreCase(fileLocationView.getResultatenFileLocation())?null:f);
			if(jfc.showOpenDialog(fileLocationView.getComponent())==JFileChooser.APPROVE_OPTION) {
				if(jfc.getSelectedFile()!=null)
					fileLocationView.setResultFileLocation(jfc.getSelectedFile().getAbsoluteFile().getPath());
			}
		}
	}
	
}
