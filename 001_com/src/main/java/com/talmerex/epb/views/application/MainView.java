/*
 * Builds the content of the application window as a single shared panel: a menu bar, a toolbar at
 * the top, a status bar at the bottom and a card-switched editor area in the centre. Callers get
 * the instance, call setOwner, then initialize, then createInitialProject, because initialize
 * copies the owner frame into parent and creates the file actions that createInitialProject uses.
 * One MainAPI is handed to every file action and later to the claim-counting menu adapters. When
 * MainAPI reports a new "filename", the toolbar and those adapters are rewired to the new project.
 * setEditor swaps the active editor's listeners and shows that editor's card.
 */
package com.talmerex.epb.views.application;

import be.brinonia.epb.software.claim.CountClaimsAspectAdapter;
import be.brinonia.epb.software.ui.MarkableComponentView;

import com.talmerex.epb.actions.application.NewProjectAction;
import com.talmerex.epb.actions.application.OpenProjectAction;
import com.talmerex.epb.actions.application.QuitAction;
import com.talmerex.epb.actions.application.SaveASProjectAction;
import com.talmerex.epb.actions.application.SaveProjectAction;
import com.talmerex.epb.actions.application.ShowAboutScreenAction;
import com.talmerex.epb.actions.application.ShowSettingsAction;
import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.apis.application.RuntimeAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.aspectadaptors.FrameTitleAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.framework.managers.HelpManager;
import com.talmerex.epb.framework.managers.LocaleManager;
import com.talmerex.epb.framework.multilingo.ILocaleChangeListener;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.framework.multilingo.LocaleChooser;
import com.talmerex.epb.persistence.EPBFileFactory;
import com.talmerex.epb.utilities.osspecific.OSSpecificUtility;
import com.talmerex.epb.view.application.DevView;
import com.talmerex.epb.views.LibraryViewProvider;
import com.talmerex.epb.views.editors.EditorView;
import com.talmerex.epb.views.editors.ToolbarView;
import com.talmerex.epb.views.menu.ClaimsMenuBuilder;
import com.talmerex.epb.views.menu.ScrollableMenu;
import com.talmerex.epb.views.menu.StartverklaringMenuBuilder;
import com.talmerex.utilities.spring.SpringApplicationContext;
import com.talmerex.utilities.swing.JMenuItemUtility;
import com.talmerex.utilities.swing.SwingUtility;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import org.apache.log4j.Logger;

/**
 * The panel listens for locale changes, observes MainAPI data and can act as the frame's window
 * listener, so closing the frame runs the quit action.
 */
public class MainView extends JPanel implements ILocaleChangeListener, Observer, WindowListener,IMainView {
	private static final Logger logger = Logger
			.getLogger(MainView.class.getName());
	/**
	 * Keys looked up through LocaleManager.INSTANCE to get the localized labels and default names
	 * used below.
	 */
	private static final String DEFAULT_FILENAME = "default.name.file";
	private static final String DEFAULT_PROJECTNAME = "default.name.project";
	
	private static final String APP_NAME = "application.name";
	
	private static final String FILE_MENU = "menu.label.file";
	private static final String NEW_PROJECT = "menu.item.new";
	private static final String OPEN_PROJECT = "menu.item.open";
	private static final String SAVE_PROJECT = "menu.item.save";
	private static final String SAVEAS_PROJECT = "menu.item.saveas";
	private static final String PRINT_MENU = "menu.label.print";
	private static final String QUIT = "menu.item.quit";

	private static final String HELP_MENU = "menu.label.help";
	private static final String APP_HELP = "menu.item.launch";
	private static final String APP_SPONSORS = "menu.item.sponsors";
	private static final String ABOUT = "menu.item.about";

	private static final String STARTVERKLARING_MENU = "menu.label.startverklaring";
	private static final String DECLARATION_MENU = "menu.label.declaration";
	private static final String SETTINGS_MENU = "menu.label.settings";
	private static final String SETTINGS = "menu.label.settings.project";
	
	/**
	 * Card name of the global library view in editorPanel; createEditorPanel adds that view under
	 * it and showGlobalLibraries selects it.
	 */
	private static final String GLOBAL_LIBRARY = "globalLibrary";

	/**
	 * Created lazily by getInstance on the first call and reused after that.
	 */
	private static MainView INSTANCE = null;

	private NewProjectAction newProjectAction;
	private SaveProjectAction saveAction;
	private SaveASProjectAction saveAsAction;
	private OpenProjectAction openAction;
	private QuitAction quitAction;
	private ShowAboutScreenAction aboutAction;
	private ShowSettingsAction settingsAction;
	
	private LocaleChooser lc;
	private JMenuBar menubar;
	private JMenu filemenu;
	private JMenu helpmenu;

	private JMenuItem newProject;
	private JMenuItem open;
	private JMenuItem save;
	private JMenuItem saveAs;
	private ScrollableMenu printMenu;
	private JMenuItem help;
	private JMenuItem sponsors;
	

	private ToolbarView toolbarView;
	private StatusBarView statusBarView;

	private JPanel spaceLeft;
	private JPanel spaceRight;

	/**
	 * Copied from owner in initialize, so it is null until initialize runs; the title adaptor,
	 * toolbar, settings action and about action all receive this value.
	 */
	private JFrame parent;
	
	/**
	 * Created with the view and given to every file action through setApi, so all of them work on
	 * the same project data.
	 */
	private MainAPI mainAPI = new MainAPI();
	
	/**
	 * Null until the first setEditor call; clearPreviousDetailedView and setDefaultSelection check
	 * for this.
	 */
	private EditorView currentActiveEditor;
	private FrameTitleAspectAdaptor titlebarAspectAdaptor;
	/**
	 * Each of the three adapters is built around its menu in the matching create method, and is
	 * bound to mainAPI only when the "filename" aspect changes.
	 */
	private CountClaimsAspectAdapter printAspectAdaptor;
	
	private ScrollableMenu startverklaringMenu;
	private CountClaimsAspectAdapter startverklaringAspectAdaptor;
	private ScrollableMenu declarationMenu;
	private CountClaimsAspectAdapter declarationAspectAdaptor;
	private JFrame owner;
	
	private JMenu settingsMenu;

	/**
	 * Uses a CardLayout holding the global library card plus one card per editor, each keyed by
	 * getEditorViewName.
	 */
	private JPanel editorPanel;
	private Component globalLibraryView;
	
	
	
	/**
	 * creation of the status bar
	 */
	private MainView() {
	 // Created here rather than in initialize, so getStatusReporter returns a live status bar even
	 // before initialize runs.
	 statusBarView = new StatusBarView();
		
	}
	
	

	/**
	 * Singleton behaviour
	 * 
	 * @return the single instance
	 */
	public static MainView getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new MainView();
		}
		return INSTANCE;
	}



	public void setGlobalLibraryView(Component globalLibraryView) {
		this.globalLibraryView = globalLibraryView;
	}	

	public void initialize(){
		// Must run before createEditorPanel, which adds this component as the first card.
		setGlobalLibraryView((Component) SpringApplicationContext.getBean("globalLibraryContentView"));
		 // Requires that setOwner was called first; otherwise parent stays null for every
		 // component built below.
		 this.parent = this.owner;
		lc = new LocaleChooser();
		// Registering here makes localeChanged run on every locale change.
		lc.addEventListener(this);
		// Makes MainAPI call notify, which leads to catchAspectUpdatedEvent when the project file
		// changes.
		mainAPI.registerDataObserver(this);
		mainAPI.setDefaultFileName(LocaleManager.INSTANCE
				.getString(DEFAULT_FILENAME));
		mainAPI.setDefaultProjectName(LocaleManager.INSTANCE
				.getString(DEFAULT_PROJECTNAME));

		
		// Registered on mainAPI with the "filenameForTitleBar" aspect, the application name and
		// the version description, so the frame title can follow the open file.
		titlebarAspectAdaptor = new FrameTitleAspectAdaptor(parent,
				"filenameForTitleBar",
				LocaleManager.INSTANCE.getString(APP_NAME),RuntimeAPI.INSTANCE.getVersionDescription());
		mainAPI.registerDataObserver(titlebarAspectAdaptor);
	
		BorderLayout layout = new BorderLayout();
		setLayout(layout);
	
		toolbarView = ToolbarView.getInstance(parent,this);
		toolbarView.setStatusReporter(statusBarView);
	
		
		// Must come before the setStatusReporter calls below, because createActions inside it
		// fetches the action beans; before it those fields are null.
		createMenu();
	
		saveAction.setStatusReporter(statusBarView);
		openAction.setStatusReporter(statusBarView);
		saveAsAction.setStatusReporter(statusBarView);
		
		
		// Two vertical spacers keep the editor area off the left and right edges; BorderLayout
		// gives the centre to editorPanel.
		spaceLeft = SpacingFactory.createVerticalSpacingType1();
		spaceRight = SpacingFactory.createVerticalSpacingType1();
		add(spaceLeft, BorderLayout.WEST);
		add(spaceRight, BorderLayout.EAST);
		add(toolbarView, BorderLayout.NORTH);
		add(statusBarView, BorderLayout.SOUTH);
		createEditorPanel();
		add(editorPanel,BorderLayout.CENTER);
	
		
	}
	
	public JFrame getRootParent(){
		return parent;
	}

	/**
	 * Opens the given file through openAction. If opening throws IOException, the error is logged
	 * and a new project is made instead. A null filename also gives a new project. Run this only
	 * after initialize, which creates both actions.
	 */
	public void createInitialProject(String epbFilename) {
		if (epbFilename != null) {
			try {
				this.openAction.openEPBFile(EPBFileFactory.createEPBFile(epbFilename),false);
			} catch (IOException e) {
				logger
						.error(
								"Problem opening initial EPB-file. Loading new project instead.",
								e);
				this.newProjectAction.makeNewProject();
			}
		} else {
			this.newProjectAction.makeNewProject();
		}

	
	}

	/**
	 * Actions are created first because the File menu items bind them. Menus are added left to
	 * right as File, Startverklaring, Declaration, Settings and Help, and development items come
	 * last.
	 */
	private void createMenu() {
		createActions();
		menubar = new JMenuBar();
		createFileMenu();
		menubar.add(filemenu);
		
		createStartverklaringMenu();
		menubar.add(startverklaringMenu);

		createDeclarationMenu();
		menubar.add(declarationMenu);
		
		createSettingsMenu();
		menubar.add(this.settingsMenu);
		
		createHelpMenu();
		menubar.add(helpmenu);

		

		createDevItemsWhenNeeded();

	}

	/**
	 * Fetches the "claimsMenuBuilder" bean, points it at the menu and builds entries from the
	 * current project data. It runs each time the declaration menu opens, after that menu has been
	 * emptied.
	 */
	private void populateValidationMenu(ScrollableMenu menu) {
		ClaimsMenuBuilder claimsMenuBuilder = (ClaimsMenuBuilder) SpringApplicationContext
				.getBean("claimsMenuBuilder");
		claimsMenuBuilder.setMenu(menu);
		claimsMenuBuilder.buildMenu(mainAPI
				.getProjectData());
	}

	/**
	 * Same steps as populateValidationMenu, but uses the "printMenuBuilder" bean, which is also
	 * typed as ClaimsMenuBuilder.
	 */
	private void populatePrintMenu(ScrollableMenu menu) {
		ClaimsMenuBuilder claimsMenuBuilder = (ClaimsMenuBuilder) SpringApplicationContext
				.getBean("printMenuBuilder");
		claimsMenuBuilder.setMenu(menu);
		claimsMenuBuilder.buildMenu(mainAPI
				.getProjectData());
	}

	/**
	 * The five project actions come from the Spring context and each gets this view's mainAPI. The
	 * settings and about actions are instead constructed directly in their menu methods.
	 */
	private void createActions() {
		this.saveAction = (SaveProjectAction) SpringApplicationContext
				.getBean("saveAction");
		this.saveAction.setApi(this.mainAPI);
		this.saveAsAction = (SaveASProjectAction) SpringApplicationContext
				.getBean("saveAsAction");
		this.saveAsAction.setApi(this.mainAPI);
		this.newProjectAction = (NewProjectAction) SpringApplicationContext
				.getBean("newAction");
		this.newProjectAction.setApi(this.mainAPI);
		this.openAction = (OpenProjectAction) SpringApplicationContext
				.getBean("openProjectAction");
		this.openAction.setApi(this.mainAPI);
		this.quitAction = (QuitAction) SpringApplicationContext
				.getBean("quitAction");
		this.quitAction.setApi(this.mainAPI);
	}

	private void createFileMenu() {
		
		
		filemenu = new JMenu(LocaleManager.INSTANCE.getString(FILE_MENU));
		filemenu.setMnemonic(KeyEvent.VK_B);
		
		// Each item pairs a localized label with its action and a shortcut key through
		// JMenuItemUtility; Save As uses the overload that takes two key codes and a flag.
		newProject = JMenuItemUtility.createMenuItemWithShortcut(LocaleManager.INSTANCE.getString(NEW_PROJECT),
				newProjectAction,KeyEvent.VK_N);
		filemenu.add(newProject);
		open = JMenuItemUtility.createMenuItemWithShortcut(LocaleManager.INSTANCE.getString(OPEN_PROJECT),
				openAction,KeyEvent.VK_O);
		filemenu.add(open);
		filemenu.addSeparator();
		save = JMenuItemUtility.createMenuItemWithShortcut(LocaleManager.INSTANCE.getString(SAVE_PROJECT),
				saveAction, KeyEvent.VK_S);
		filemenu.add(save);
		saveAs = JMenuItemUtility.createMenuItemWithShortcut(LocaleManager.INSTANCE
				.getString(SAVEAS_PROJECT), saveAsAction,KeyEvent.VK_A,KeyEvent.VK_S,true);
		
		filemenu.add(saveAs);
		
		filemenu.addSeparator();
		createPrintMenu();
		filemenu.add(this.printMenu);
		
		// The quit item is placed through OSSpecificUtility instead of filemenu.add, with
		// quitAction and the localized label.
		OSSpecificUtility utility = new OSSpecificUtility();
		utility.addQuitMenu(filemenu,quitAction,LocaleManager.INSTANCE
				.getString(QUIT));
		
	}

	/**
	 * The menu starts disabled, and its CountClaimsAspectAdapter is kept so it can be bound to
	 * mainAPI later. Its entries are rebuilt from project data each time it is opened.
	 */
	private void createPrintMenu() {
		this.printMenu = new ScrollableMenu(LocaleManager.INSTANCE
				.getString(PRINT_MENU));
		printMenu.setEnabled(false);
		this.printAspectAdaptor = new CountClaimsAspectAdapter(printMenu);
		printMenu.addMenuListener(new MenuListener() {

			public void menuCanceled(MenuEvent e) {

			}

			public void menuDeselected(MenuEvent e) {

			}

			public void menuSelected(MenuEvent e) {
				// Emptying the menu first stops entries from a previous opening from piling up
				// next to the new ones.
				printMenu.removeAll();
				populatePrintMenu(printMenu);
			}

		});
	}

	/**
	 * Built the same way as the print menu, with mnemonic S. Each opening empties it and refills
	 * it through the StartverklaringMenuBuilder bean.
	 */
	private void createStartverklaringMenu() {
		this.startverklaringMenu = new ScrollableMenu(
				LocaleManager.INSTANCE.getString(STARTVERKLARING_MENU));
		this.startverklaringMenu.setMnemonic(KeyEvent.VK_S);
		this.startverklaringMenu.setEnabled(false);
		this.startverklaringAspectAdaptor = new CountClaimsAspectAdapter(startverklaringMenu);
		startverklaringMenu.addMenuListener(new MenuListener() {

			public void menuCanceled(MenuEvent e) {

			}

			public void menuDeselected(MenuEvent e) {

			}

			public void menuSelected(MenuEvent e) {
				startverklaringMenu.removeAll();
				populateStartverklaringValidationMenu(startverklaringMenu);
			}

		});
	}

	
	/**
	 * Uses the "startverklaringMenuBuilder" bean instead of the claims builder, with the same
	 * setMenu then buildMenu steps.
	 */
	private void populateStartverklaringValidationMenu(ScrollableMenu menu) {
		StartverklaringMenuBuilder claimsMenuBuilder = (StartverklaringMenuBuilder) SpringApplicationContext
				.getBean("startverklaringMenuBuilder");
		claimsMenuBuilder.setMenu(menu);
		claimsMenuBuilder
				.buildMenu(mainAPI.getProjectData());
	}

	
	/**
	 * Disabled until its adapter acts on it; each opening refills it through
	 * populateValidationMenu, meaning the "claimsMenuBuilder" bean.
	 */
	private void createDeclarationMenu()
	{
		this.declarationMenu = new ScrollableMenu(LocaleManager.INSTANCE
				.getString(DECLARATION_MENU));
		declarationMenu.setMnemonic(KeyEvent.VK_A);
		declarationMenu.setEnabled(false);
		this.declarationAspectAdaptor = new CountClaimsAspectAdapter(declarationMenu);
		declarationMenu.addMenuListener(new MenuListener() {

			public void menuCanceled(MenuEvent e) {

			}

			public void menuDeselected(MenuEvent e) {

			}

			public void menuSelected(MenuEvent e) {
				declarationMenu.removeAll();
				populateValidationMenu(declarationMenu);
			}

		});
	}

	/**
	 * Unlike the claim menus, this menu is enabled at once. settingsAction gets parent, which is
	 * already set because createMenu runs after initialize assigns it.
	 */
	private void createSettingsMenu() {
		this.settingsMenu = new JMenu(LocaleManager.INSTANCE.getString(SETTINGS_MENU));
		this.settingsMenu.setMnemonic(KeyEvent.VK_I);
		this.settingsMenu.setEnabled(true);
		this.settingsAction = new ShowSettingsAction(parent);
		OSSpecificUtility utility = new OSSpecificUtility();
		utility.addSettingsMenu(settingsMenu,settingsAction,LocaleManager.INSTANCE
				.getString(SETTINGS));
		
		
	}
	
	private void createHelpMenu() {
		helpmenu = new JMenu(LocaleManager.INSTANCE.getString(HELP_MENU));
		helpmenu.setMnemonic(KeyEvent.VK_H);

		// The item is created without an action; HelpManager attaches the help behaviour to it,
		// and to this panel's help key.
		help = JMenuItemUtility.createMenuItem(LocaleManager.INSTANCE.getString(APP_HELP),
				null);
		helpmenu.add(help);

		// If HelpManager fails, the item is disabled and the error logged, so the rest of the menu
		// bar is still built.
		try {
			HelpManager.enableHelpOnButton(help);
			HelpManager.enableHelpKey(this);
		} catch (Exception hbe) {
			help.setEnabled(false);
			logger.error("", hbe);
		}

		sponsors = JMenuItemUtility.createMenuItem(LocaleManager.INSTANCE
				.getString(APP_SPONSORS), null);
		helpmenu.add(sponsors);

		try {
			// Asks the JavaHelp broker to open the sponsors help topic in a secondary window when
			// the item is pressed. Any failure disables the item.
			HelpManager.getHelpBroker().enableHelpOnButton(sponsors,
					"sponsors_501_sponsor_htm", HelpManager.getHelpSet(),
					"javax.help.SecondaryWindow", "main");

		} catch (Exception hbe) {
			sponsors.setEnabled(false);
			logger.error("", hbe);
		}
		
		aboutAction = new ShowAboutScreenAction(parent);
		OSSpecificUtility utility = new OSSpecificUtility();
		utility.addAboutMenu(helpmenu,aboutAction,LocaleManager.INSTANCE
				.getString(ABOUT));

	}

	/**
	 * Development menu items are added only when RuntimeAPI says this is not a public release.
	 */
	private void createDevItemsWhenNeeded() {
		if (!RuntimeAPI.INSTANCE.isPublicRelease()) {
			DevView.addDevItemsTo(this);
		}
	}
	
	public JMenuBar getApplicationMenuBar(){
		return menubar;
	}

	public ToolbarView getToolbarView() {
		return toolbarView;
	}

	/**
	 * Getter to get the active EditorView
	 * 
	 * @return The current active EditorView
	 */
	public EditorView getActiveEditor() {
		return this.currentActiveEditor;
	}

	/**
	 * sets a new active EditorView in MainView
	 * 
	 * @param editor
	 */
	public void setEditor(EditorView editor) {

		
		// Rewiring happens only when the editor actually changes. The old editor is disconnected
		// from its detailed view, the library API and locale events, so it stops reacting once
		// hidden.
		if (currentActiveEditor != editor) {
			// Check for current one 
			// just changing every component as needed
			if (currentActiveEditor != null) {
				// Changing all components
				currentActiveEditor.disconnectDetailedView();
				currentActiveEditor.disconnectToLibraryAPI();
				this.lc.removeEventListener(currentActiveEditor);
			}


			// Changing active editor
			currentActiveEditor = editor;
			
			
			// The new editor is hooked to the LibraryAPI singleton, the shared status bar and
			// locale events, and its detailed view is reconnected.
			editor.connectToLibraryAPI(LibraryAPI.getInstance());
			
			editor.setStatusReporter(statusBarView);
		
			lc.addEventListener(editor);
			editor.reconnectDetailedView();
			
		}
		// Runs even when the editor is unchanged: the card is added once per editor and then
		// shown. The revalidate and repaint calls make the CardLayout switch visible.
		addCardForEditorIfNeeded(editor);

		selectCardForEditor(editor);
		// revalidate for graphical components !
		
		revalidate();
		repaint();
	}
	
	/**
	 * Relabels the File menu, Open, Save, the Help menu and the Help item; every other label keeps
	 * the text it got when built.
	 */
	public void localeChanged(LocalChangeEvent e) {
		filemenu.setText(LocaleManager.INSTANCE.getString(this.FILE_MENU));
		open.setText(LocaleManager.INSTANCE.getString(this.OPEN_PROJECT));
		save.setText(LocaleManager.INSTANCE.getString(this.SAVE_PROJECT));
		helpmenu.setText(LocaleManager.INSTANCE.getString(this.HELP_MENU));
		help.setText(LocaleManager.INSTANCE.getString(this.APP_HELP));
	}

	/**
	 * Passes this view to event.accept; the catch*Event methods below are the callbacks such an
	 * event can reach.
	 */
	public void notify(AspectUpdatedEvent event) {
		
			event.accept(this);

	}
	
	public void catchAspectAddedEvent(AspectAddedEvent event)
	{
		//ignore
	}
	public void catchAspectClearedEvent(AspectClearedEvent event)
	{
		//ignore
	}
	public void catchAspectRemovedEvent(AspectRemovedEvent event)
	{
		//ignore
	}

	/**
	 * A "filename" update means another project is now loaded. The toolbar and the three claim
	 * adapters are disconnected first, so none keeps listening to the old project. A ProjectAPI is
	 * then built over the "project" element of the application form, the toolbar is attached to
	 * it, and the adapters are attached to mainAPI again. Finally, the active editor gets its
	 * default selection.
	 */
	public void catchAspectUpdatedEvent(AspectUpdatedEvent event) {
		if (event.getAspect().equals("filename")) {

			this.toolbarView.disconnectToAPI();
			this.startverklaringAspectAdaptor.disconnect();
			this.startverklaringAspectAdaptor.setMainAPI(null);
			this.declarationAspectAdaptor.disconnect();
			this.declarationAspectAdaptor.setMainAPI(null);
			this.printAspectAdaptor.disconnect();
			Form application = this.mainAPI.getData();
			Form currentProject = (Form) application.getElement("project");
			ProjectAPI projectAPI = new ProjectAPI();
			projectAPI.controlData(currentProject);
			this.toolbarView.connectToAPI(projectAPI);
			this.printAspectAdaptor.setMainAPI(mainAPI);
			this.startverklaringAspectAdaptor.setMainAPI(mainAPI);
			this.declarationAspectAdaptor.setMainAPI(mainAPI);
			setDefaultSelection();
		}
	}

	/**
	 * Registers this view with the given subject; both disconnect methods do nothing.
	 */
	public void connect(Subject subject) {
		subject.register(this);
	}

	public void disconnect() {

	}

	public void disconnect(Subject subject) {
		// ignore
	}

	/**
	 * Returns false for every aspect.
	 */
	public boolean observesAspect(String aspect) {
		return false;
	}

	public void windowActivated(WindowEvent evt) {
	}

	public void windowClosed(WindowEvent evt) {
	}

	/**
	 * Passes a null event, so QuitAction alone decides how the application shuts down.
	 */
	public void windowClosing(WindowEvent evt) {
		quitAction.actionPerformed(null);
	}

	public void windowDeactivated(WindowEvent evt) {
	}

	public void windowDeiconified(WindowEvent evt) {
	}

	public void windowIconified(WindowEvent evt) {
	}

	public void windowOpened(WindowEvent evt) {
	}
	
	public String toString()
	{
		return this.getClass().getName();
	}
	
	/**
	 * Does nothing when no editor has been set yet.
	 */
	public void clearPreviousDetailedView(){
		if (currentActiveEditor!=null)
		{
			currentActiveEditor.setActiveDetailedView(null);
		}
	}
	
	public void setDefaultSelection() {
		if (currentActiveEditor!=null){
			currentActiveEditor.setDefaultSelection();
		}
	}
	

	public MainAPI getMainAPI() {
		return this.mainAPI;
	}
	

	public StatusReporter getStatusReporter() {
		return this.statusBarView;
	}

	

	
	public void setOwner(JFrame owner) {
		this.owner = owner;
	}

	public void showProjectEditor() {
		this.getToolbarView().openProjectEditor();
	}
	
	
	
	/**
	 * Uses parent, so initialize must have run. The frame is deiconified before toFront so a
	 * minimized window comes back into view.
	 */
	public void toFront() {
		
		JFrame rootParent = getRootParent();
		SwingUtility.deiconify(rootParent);
				
		rootParent.toFront();
	}

	/**
	 * Only a detailed view that is a MarkableComponentView gets its markings removed; other kinds
	 * are left as they are.
	 */
	public void unmarkActiveDetailedView(){
		LibraryViewProvider activeDetailedView = getActiveEditor().getActiveDetailedView();
		if (activeDetailedView instanceof MarkableComponentView  ){
			((MarkableComponentView) activeDetailedView).unmarkComponents();
		}
	}


	public void setValidationActive(boolean active) {
		//just ignored
		SwingUtilities.invokeLater(new Runnable() {
			
			public void run() {
			}
			});
	}

	/**
	 * The global library view becomes the first card, so the centre area shows it until an editor
	 * card is selected.
	 */
	private void createEditorPanel() {
		this.editorPanel = new JPanel(new CardLayout());
		this.editorPanel.add(this.globalLibraryView, GLOBAL_LIBRARY);
	}
	
	private void selectCardForEditor(EditorView editorView) {
		selectCardWithName(getEditorViewName(editorView));
	}
	
	/**
	 * CardLayout.show does nothing for an unknown name, so a wrong name leaves the current card on
	 * screen.
	 */
	private void selectCardWithName(String name) {
		CardLayout layout = (CardLayout) editorPanel.getLayout();
		layout.show(editorPanel, name);
	}


	private void addCardForEditorIfNeeded(EditorView editorView) {
		if (cardForEditorDoesNotExistYet(editorView)) {
			editorPanel.add(editorView, getEditorViewName(editorView));
		}
	}
	
	/**
	 * Scans every card using equals. Example: with cards [global library, editor A], passing
	 * editor B checks both, finds no match and returns true, so B is added.
	 */
	private boolean cardForEditorDoesNotExistYet(EditorView editorView) {
		int numberOfCards = editorPanel.getComponentCount();
		
		for (int i = 0; i< numberOfCards; i++) {
			if (editorPanel.getComponent(i).equals(editorView)) {
				return false;
			}
		}		
		return true;
	}
	
	/**
	 * Uses the component's name, or toString when it has none. The same value is the key when a
	 * card is added and when it is shown, so renaming an editor after its card exists leaves show
	 * unable to find it.
	 */
	private String getEditorViewName(EditorView editorView) {
		String editorViewName = editorView.getName();
		
		if (editorViewName==null){
			editorViewName = editorView.toString();
		}
		return editorViewName;
	}
	
	/**
	 * Shows the card added in createEditorPanel, without changing which editor is active.
	 */
	public void showGlobalLibraries() {
		selectCardWithName(GLOBAL_LIBRARY);
	}

}
