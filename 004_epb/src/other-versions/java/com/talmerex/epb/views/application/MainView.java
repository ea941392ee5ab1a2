package com.talmerex.epb.views.application;

import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.aspectadaptors.FrameTitleAspectAdaptor;
import com.talmerex.epb.aspectadaptors.PrintAspectAdaptor;
import com.talmerex.epb.binding.actions.AboutAction;
import com.talmerex.epb.binding.actions.CalculationCommand;
import com.talmerex.epb.binding.actions.LoadLibraryAction;
import com.talmerex.epb.binding.actions.LoadTestDataAction;
import com.talmerex.epb.binding.actions.LookAndFeelAction;
import com.talmerex.epb.binding.actions.NewProjectAction;
import com.talmerex.epb.binding.actions.OpenProjectAction;
import com.talmerex.epb.binding.actions.QuitAction;
import com.talmerex.epb.binding.actions.SaveAsProjectAction;
import com.talmerex.epb.binding.actions.SaveProjectAction;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.AspectAddedEvent;
import com.talmerex.epb.framework.AspectClearedEvent;
import com.talmerex.epb.framework.AspectRemovedEvent;
import com.talmerex.epb.framework.AspectUpdatedEvent;
import com.talmerex.epb.framework.Observer;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.Subject;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.framework.locale.LocaleListener;
import com.talmerex.epb.framework.locale.LocaleManager;
import com.talmerex.epb.framework.resources.HelpSetManager;
import com.talmerex.epb.framework.resources.Localizer;
import com.talmerex.epb.views.editors.EditorView;
import com.talmerex.epb.views.editors.ToolbarView;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
 * Main application panel. It builds the menu bar and toolbar, keeps the status bar, and swaps
 * editors into the center. Each time the "project" aspect is updated, it rebinds the toolbar and
 * print menu to a new ProjectAPI. As a WindowListener it routes window closing to QuitAction.
 */
public class MainView
    extends JPanel
    implements LocaleListener, Observer, WindowListener
{
    // dato de defecto nombre del fichero
    private static final String DEFAULT_FILENAME = "default.name.file";

    // dato de defecto nombre del proyecto
    private static final String DEFAULT_PROJECTNAME = "default.name.project";

    // nombre de la aplicacion
    private static final String APP_NAME = "application.name";

    // key de la versión de la aplicación en la clase propiedades
    private static final String APP_VERSION = "application.version";

    // comentario a la versión de la aplicación
    private static final String COMMENT = "application.version.comment";

    /**
     * Resource keys for menu labels, looked up through Localizer, so they must exist in the bundle
     * named by DEFAULT_RESOURCE.
     */
    private static final String FILE_MENU = "menu.label.file";

    private static final String NEW_PROJECT = "menu.item.new";

    private static final String OPEN_PROJECT = "menu.item.open";

    private static final String SAVE_PROJECT = "menu.item.save";

    private static final String SAVEAS_PROJECT = "menu.item.saveas";

    private static final String PRINT_MENU = "menu.label.print";

    private static final String QUIT = "menu.item.quit";

    private static final String LOAD_LIB = "menu.item.loadlib";

    private static final String HELP_MENU = "menu.label.help";

    private static final String APP_HELP = "menu.item.launch";

    private static final String APP_SPONSORS = "menu.item.sponsors";
 
    private static final String ABOUT = "menu.item.about";

    private NewProjectAction newProjectAction;

    private SaveProjectAction saveAction;

    private SaveAsProjectAction saveAsAction;

    private OpenProjectAction openAction;

    private QuitAction quitAction;
    private AboutAction aboutAction;

    /**
     * Base name of the resource bundle loaded in the constructor and given to LocaleManager.
     */
    public static String DEFAULT_RESOURCE = "com.talmerex.epb.GuiResources";

    // locale actual
    private Locale locale;

    private LocaleManager localeManager;

    // barra de menu
    private JMenuBar menuBar;

    // menu principal del programa
    private JMenu fileMenu;

    // ayuda de la aplicacion
    private JMenu helpMenu;

    // menu item crear nuevo proyecto
    private JMenuItem newItem;

    // menu item abrir proyecto
    private JMenuItem openItem;

    // menu item salvar proyecto
    private JMenuItem saveItem;

    private JMenuItem saveAsItem;

    // menu de las opciones relacionadas con las salidas
    private JMenu printMenu;

    // menu item salir del programa
    private JMenuItem quitItem;

    /**
     * The three test-data items, loadLibraryItem and the look-and-feel items are created only when
     * neither BETA_BUILD nor PUBLIC_BUILD is set; otherwise they stay null.
     */
    private JMenuItem loadTestData1Item;

    private JMenuItem loadTestData2Item;

    private JMenuItem loadTestData3Item;

    private JMenuItem loadLibraryItem;

    // menu para cambiar el Look&Feel de la aplicacion
    private JMenu lookAndFeelMenu;

    private JMenuItem metalItem;

    private JMenuItem jGoodiesItem;

    private JMenuItem helpItem;

    private JMenuItem sponsorsItem;

    private JMenuItem aboutItem;

    private JMenuItem reservedItem;

    private JMenuItem reservedItem2;

    // barra de opciones
    private ToolbarView toolbarView;

    // barra de estado donde se muestran los mensajes de errores por ejemplo
    private StatusBarView statusBar;

    // panel de espaciado a la izquierda
    private JPanel westSpacer;

    // panel de espaciado a la derecha
    private JPanel eastSpacer;

    private JFrame parent;

    // fachada principal de la aplicacion
    private MainAPI mainAPI;

    private final int initialIndex = 0;

    // vista del editor
    private EditorView editor;

    // aspect adaptor que se encarga de poner el titulo en el panel 
    // principal de la aplicación
    private FrameTitleAspectAdaptor frameTitleAdaptor;

    // aspect adaptador del menu print de la aplicación
    private PrintAspectAdaptor printAdaptor;


    //----------------------------------------------------
    // constructor
    //----------------------------------------------------
    public MainView( JFrame parent )
    {
        // Kept for getRootParent; the title adaptor, toolbar, print adaptor, and look-and-feel and
        // about actions all receive this frame.
        this.parent=parent;
        // locale actual
        locale =
            new Locale(
                ApplicationWindow.LOCALE );

        // cargar el fichero de recursos
        ResourceBundle bundle =
            ResourceBundle.getBundle(
                DEFAULT_RESOURCE,
                locale );

        // Localizer's static bundle and locale must be set before any Localizer.getString call,
        // including those made in createMenus below.
        Localizer.bundle = bundle;
        Localizer.locale = locale;

        // Listeners registered here receive localeChanged: this view and each editor installed
        // through setEditor.
        localeManager =
            new LocaleManager(
                DEFAULT_RESOURCE,
                locale );

        localeManager.register(this);

        mainAPI = new MainAPI();

        // Registering as data observer is what brings "project" updates to
        // catchAspectUpdatedEvent.
        mainAPI.registerDataObserver(this);

        // getString throws MissingResourceException when the key is absent, which aborts
        // construction.
        mainAPI.setDefaultFileName(
                bundle.getString(DEFAULT_FILENAME));

        mainAPI.setDefaultProjectName(
                bundle.getString(DEFAULT_PROJECTNAME));

        String appName =
            Localizer.getString(APP_NAME);

        String versionExpr =
            Localizer.getString(APP_VERSION);

        // Title text: name "App", version label "version" and VERSION "1.2" give "App version
        // 1.2"; non-public builds also append the comment.
        String nameAndVersion =
            appName + " " + versionExpr;

        nameAndVersion +=
            (" " + ApplicationWindow.VERSION);

        if (!ApplicationWindow.PUBLIC_BUILD)
        {
            String comment =
                Localizer.getString(COMMENT);

            nameAndVersion +=
                (" " + comment);
        }

        // Built with the "filename" aspect name and the base title, then registered as a second
        // data observer.
        frameTitleAdaptor =
            new FrameTitleAspectAdaptor(
                parent,
                "filename",
                nameAndVersion);

        mainAPI.registerDataObserver(
            frameTitleAdaptor);

        // ponemos el layout principal
        setLayout( new BorderLayout() );

        // creando todos los componentes y menus
        statusBar = new StatusBarView();

        // The toolbar must exist before createMenus, which hands it to CalculationCommand.
        toolbarView = ToolbarView.getInstance( parent, this );

        toolbarView.setStatusReporter(statusBar);

        // createMenus instantiates saveAction, openAction and saveAsAction, so their status
        // reporters can only be set afterwards.
        createMenus();

        saveAction.setStatusReporter( statusBar );
        openAction.setStatusReporter( statusBar );
        saveAsAction.setStatusReporter( statusBar );

        westSpacer = SpacingFactory.createVerticalSpacingType1();
        eastSpacer = SpacingFactory.createVerticalSpacingType1();

        add( westSpacer, BorderLayout.WEST );
        add( eastSpacer, BorderLayout.EAST );
        add( toolbarView, BorderLayout.NORTH );
        add( statusBar, BorderLayout.SOUTH );

        // abre el fichero pasado como argumento o crea un proyecto nuevo
        try
        {
            // Only the first command-line argument is opened; with no arguments a new project is
            // created instead.
            if ( ApplicationWindow.arguments != null && ApplicationWindow.arguments.length > 0 )
            {
                openAction.openFile( new File( ApplicationWindow.arguments[0] ) );
            }
            else
            {
                newProjectAction.createNewProject();
            }
        }
        catch( Exception e )
        {
            // A failure to open or create is printed and swallowed, so construction still
            // completes.
            e.printStackTrace();
        }
    }

    //====================================================
    public JFrame getRootParent()
    {
        return parent;
    }

    //----------------------------------------------------
    // crea todos los menus de la aplicación
    //----------------------------------------------------
    private void createMenus()
    {
        // las acciones del menu
        saveAction = new SaveProjectAction( mainAPI );
        saveAsAction = new SaveAsProjectAction( mainAPI );
        // newProjectAction, openAction and quitAction all take saveAction, so it must be created
        // first; openAction also needs newProjectAction.
        newProjectAction = new NewProjectAction( mainAPI, saveAction );
        openAction = new OpenProjectAction( mainAPI, saveAction, newProjectAction );
        quitAction = new QuitAction( saveAction );

        // barra de menu
        menuBar = new JMenuBar();

        // menu principal de la aplicacion
        fileMenu = new JMenu( Localizer.getString( FILE_MENU ) );
        // The File menu mnemonic is B, not F.
        fileMenu.setMnemonic( KeyEvent.VK_B );
        menuBar.add( fileMenu );

        // opcion de crear nuevo proyecto
        newItem = createMenuItem( Localizer.getString( NEW_PROJECT ), newProjectAction );
        newItem.setMnemonic( KeyEvent.VK_N );
        newItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_N, ActionEvent.CTRL_MASK ) );
        fileMenu.add( newItem );

        // opcion de abrir proyecto existente
        openItem = createMenuItem( Localizer.getString( OPEN_PROJECT ), openAction );
        openItem.setMnemonic( KeyEvent.VK_O );
        openItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_O, ActionEvent.CTRL_MASK ) );
        fileMenu.add( openItem );

        fileMenu.addSeparator();

        // opcion de salvar proyecto
        saveItem = createMenuItem( Localizer.getString( SAVE_PROJECT ), saveAction );
        saveItem.setMnemonic( KeyEvent.VK_S );
        saveItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_S, ActionEvent.CTRL_MASK ) );
        fileMenu.add( saveItem );

        // opcion de salvar proyecto como
        saveAsItem = createMenuItem( Localizer.getString( SAVEAS_PROJECT ), saveAsAction );
        saveAsItem.setMnemonic( KeyEvent.VK_A );
        // Save As uses mnemonic A and Ctrl+Shift+S, next to Save's Ctrl+S.
        saveAsItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_S, ActionEvent.CTRL_MASK | ActionEvent.SHIFT_MASK ) );
        fileMenu.add( saveAsItem );

        fileMenu.addSeparator();

        // opcion de las salidas de la aplicación
        printMenu = new JMenu( Localizer.getString( PRINT_MENU ) );
        // The print menu starts disabled. It is handed to PrintAspectAdaptor, which is connected
        // to each new ProjectAPI in catchAspectUpdatedEvent.
        printMenu.setEnabled( false );
        CalculationCommand calculationCommand = new CalculationCommand( mainAPI, toolbarView );
        printAdaptor = new PrintAspectAdaptor( getRootParent(), printMenu, localeManager, calculationCommand );
        fileMenu.add( printMenu );

        // The non-short-circuit & gives the same result as && here, since both operands are plain
        // flags.
        boolean showTestMenues = !ApplicationWindow.BETA_BUILD & !ApplicationWindow.PUBLIC_BUILD;

        if( showTestMenues )
        {
            fileMenu.addSeparator();

            LoadTestDataAction loadTestData1Action = new LoadTestDataAction( mainAPI, "GTC1" );
            loadTestData1Action.setParent( getRootParent() );
            loadTestData1Item = createMenuItem( "Load test data1", loadTestData1Action );
            fileMenu.add( loadTestData1Item );

            LoadTestDataAction loadTestData2Action = new LoadTestDataAction( mainAPI, "GTC2" );
            loadTestData2Action.setParent( getRootParent() );
            loadTestData2Item = createMenuItem( "Load test data2", loadTestData2Action );
            fileMenu.add( loadTestData2Item );

            LoadTestDataAction loadTestData3Action = new LoadTestDataAction( mainAPI, "GTC3" );
            loadTestData3Action.setParent( getRootParent() );
            loadTestData3Item = createMenuItem( "Load test data3", loadTestData3Action );
            fileMenu.add( loadTestData3Item );

            LoadLibraryAction loadLibraryAction = new LoadLibraryAction( mainAPI );
            loadLibraryItem = createMenuItem( Localizer.getString( LOAD_LIB ), loadLibraryAction );
            fileMenu.add( loadLibraryItem );

            lookAndFeelMenu = new JMenu( "Look&Feel" );
            fileMenu.add( lookAndFeelMenu );

            LookAndFeelAction metalAction = new LookAndFeelAction(
                    "javax.swing.plaf.metal.MetalLookAndFeel", parent );
            metalItem = createMenuItem( "Metal", metalAction );
            lookAndFeelMenu.add( metalItem );

            LookAndFeelAction jGoodiesAction = new LookAndFeelAction(
                    "com.jgoodies.looks.windows.WindowsLookAndFeel", parent );
            jGoodiesItem = createMenuItem( "JGoodies Windows", jGoodiesAction );
            lookAndFeelMenu.add( jGoodiesItem );
        }

        // This separator before Quit is added in every build, whether or not the test menus exist.
        fileMenu.addSeparator();

        // opcion salir del programa
        quitItem = createMenuItem( Localizer.getString( QUIT ), quitAction );
        quitItem.setMnemonic( KeyEvent.VK_Q );
        quitItem.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_Q, ActionEvent.CTRL_MASK ) );
        fileMenu.add( quitItem );

        // menu que muestra la informacion sobre la aplicacion y la ayuda
        helpMenu = new JMenu( Localizer.getString( HELP_MENU ) );
        helpMenu.setMnemonic( KeyEvent.VK_H );
        menuBar.add( helpMenu );

        // opcion de launch de la ayuda de la aplicacion
        helpItem = createMenuItem( Localizer.getString( APP_HELP ), null );
        helpMenu.add( helpItem );
        try
        {
            HelpSetManager.enableHelpOnMenuItem( helpItem );
            HelpSetManager.enableHelpKey( this );
        }
        catch( Exception e )
        {
            helpItem.setEnabled( false );
            e.printStackTrace();
        }

        // opcion de patrocinadores del programa
        sponsorsItem = createMenuItem( Localizer.getString( APP_SPONSORS ), null );
        helpMenu.add( sponsorsItem );
        try
        {
            // Opens the topic id "sponsors_501_sponsor_htm" from the application help set in a
            // JavaHelp secondary window named "main". Any failure disables the item.
            HelpSetManager.getHelpBroker().enableHelpOnButton(
                    sponsorsItem, "sponsors_501_sponsor_htm", HelpSetManager.getHelpSet(),
                    "javax.help.SecondaryWindow", "main" );
        }
        catch( Exception e )
        {
            sponsorsItem.setEnabled( false );
            e.printStackTrace();
        }

        // opcion information sobre la aplicacion
        aboutAction = new AboutAction( parent );
        aboutItem = createMenuItem( Localizer.getString( ABOUT ), aboutAction );
        helpMenu.add( aboutItem );
    }

    //------------------------------------------------------
    // metodo para crear un componente JMenuItem
    //------------------------------------------------------
    private JMenuItem createMenuItem(
        String name,
        ActionListener action )
    {
        JMenuItem item = new JMenuItem( name );
        // The action command is the label text at creation time; localeChanged updates the text
        // but not the command.
        item.setActionCommand( name );
        item.addActionListener( action );
        return item;
    }

    //------------------------------------------------------
    // devuelve la barra de menu de la aplicacion
    //------------------------------------------------------
    public JMenuBar getApplicationMenuBar()
    {
        return menuBar;
    }

    //------------------------------------------------------
    // devuelve el toolbar de la aplicación
    //------------------------------------------------------
    public ToolbarView getToolbarView()
    {
        return toolbarView;
    }

    //------------------------------------------------------
    // devuelve el editor de la aplicación
    //------------------------------------------------------
    public EditorView getEditor()
    {
        return editor;
    }

    //------------------------------------------------------
    // pone un editor
    //------------------------------------------------------
    public void setEditor( EditorView editor )
    {
        // Setting the same editor again does nothing, so it is not disconnected and re-registered.
        if( this.editor == editor )
        {
            return;
        }
        
        // desconecta y remueve el editor anterior
        if ( this.editor != null )
        {
            // Before the new editor is installed, the previous one is removed from the panel,
            // detached from its detailed view and library API, and unregistered from locale
            // updates.
            remove ( this.editor );
            this.editor.disconnectDetailedView();

            // desconecta de la api que tenga conectada
            this.editor.disconnectToLibraryAPI();
            localeManager.unregister( this.editor );
        }

        // pone en el centro la vista actual
        add( editor, BorderLayout.CENTER );

        // The field is set before connecting, so getEditor already returns the new editor during
        // the calls below. A null editor is not accepted; it is dereferenced below.
        this.editor = editor;

        // conecta a la API
        editor.connectToLibraryAPI( LibraryAPI.getInstance() );

        // le pone el estado
        editor.setStatusReporter( statusBar );

        // registro en el manager de los locale
        localeManager.register( editor );

        // conecta los observadores a los datos
        editor.reconnectDetailedView();

        this.updateUI();
    }

    //------------------------------------------------------
    // (Locale listener interface)
    //------------------------------------------------------
    public void localeChanged( 
        LocaleChangeEvent ev )
    {
        // Only the File and Help menus and the Open, Save and Help items are relabelled; other
        // items keep their text from creation.
        fileMenu.setText(
            Localizer.getString( FILE_MENU ));

        openItem.setText(
            Localizer.getString( OPEN_PROJECT ));

        saveItem.setText(
            Localizer.getString( SAVE_PROJECT ));

        helpMenu.setText(
            Localizer.getString( HELP_MENU ));

        helpItem.setText(
            Localizer.getString( APP_HELP ));
    }

    //------------------------------------------------------
    // (Observer interface)
    //------------------------------------------------------
    public void notify(
        AspectUpdatedEvent evt )
    {
        evt.accept( MainView.this );
    }

    // se lanza cuando se crean nuevos aspectos en el sistema
    public void catchAspectAddedEvent(
        AspectAddedEvent ev )
    {
    }

    // se lanza cuando se borran los aspectos del sistema
    public void catchAspectClearedEvent(
        AspectClearedEvent ev )
    {
    }

    // se lanza cuando se borran algunos aspectos del sistema
    public void catchAspectRemovedEvent(
        AspectRemovedEvent ev )
    {
    }

    // se lanza cuando se actualizan algunos aspectos del sistema
    public void catchAspectUpdatedEvent(
        AspectUpdatedEvent ev )
    {
        // Other aspects are ignored. On every "project" update, the toolbar and print adaptor are
        // disconnected and reconnected to a new ProjectAPI wrapping the current element, then the
        // tree selection is reset. The element must be a Form or the cast throws.
        if ( ev.getAspect().equals( "project" ) )
        {
            // disconecta de la anterior api el toolbar y el menu de cálculos
            toolbarView.disconnectToAPI();
            printAdaptor.disconnect();

            // recupera el modelo
            Form form = (Form)mainAPI.getData().getElement( "project" );

            // crea la API
            ProjectAPI projectAPI = new ProjectAPI();

            // instala en la API el proyecto antes actualizado del sistema
            projectAPI.controlData( form );

            // pone como API conectada el toolbar y el menu de printAPI
            toolbarView.connectToAPI( projectAPI );
            printAdaptor.connectToAPI( projectAPI );

            // pone por defecto la selección del árbol del proyecto
            setDefaultSelection();
        }
    }

    //----------------
    // (Observer interface)
    //----------------

    // conecta el observador a los observables principales 
    // que le interesan
    public void connect(
        Subject subject )
    {
        // el observer se registra en el subject pasado como parámetro
        // se suscribe asi para notificaciones de actualización de esos
        // subjects
        subject.register(this);
    }

    // desconecta de todos los observables a los que
    // el observer esta conectado en ese momento
    public void disconnect()
    {
    }

    public void disconnect(
        Subject subject )
    {
    }

    // pregunta al observador si un determinado subject o aspect le interesa
    public boolean observesAspect(
        String element )
    {
        return false;
    }

    // metodos de la interface WindowListener

    // se lanza la ventana activada
    public void windowActivated(
        WindowEvent we)
    {
    }

    // se lanza cuando se cierra la ventana 
    public void windowClosed(
        WindowEvent we)
    {
    }

    // se lanza cuando se decide cerrar la ventana
    public void windowClosing(
        WindowEvent we )
    {
        // delega en la accion de salir del programa
        quitAction.actionPerformed( null);
    }

    // se lanza cuando la ventana deja de ser la activa
    public void windowDeactivated(
        WindowEvent we)
    {
    }

    // se lanza cuando la ventana se restaura tras minimizarla
    public void windowDeiconified(
        WindowEvent we)
    {
    }

    // se lanza cuando la ventana es minimizada
    public void windowIconified(
        WindowEvent we)
    {
    }

    // se lanza la primera vez que la ventana se hace visible
    public void windowOpened(
        WindowEvent we)
    {
    }

    // la representacion en formato String de esta clase
    //------------------------------------------------------
    // toString( )
    //------------------------------------------------------
    public String toString()
    {
        // Only the class name, with no state.
        return  getClass().getName();
    }

    // quita del editor la vista especializada activa
    public void clearPreviousDetailedView()
    {
        if( editor != null )
        {
            // Clears the editor's active detailed view; does nothing while no editor has been set.
            editor.setActiveDetailedView( null );
        }
    }

    // pone por defecto la selección del árbol del proyecto
    public void setDefaultSelection()
    {
        // Does nothing while no editor has been set.
        if( editor != null )
        {
            editor.setDefaultSelection();
        }
    }

    // devuelve la API principal de la aplicación
    public MainAPI getMainAPI()
    {
        return this.mainAPI;
    }

    // devuelve el StatusReporter que es el que se encarga
    // de mostrar los mensajes
    public StatusReporter getStatusReporter()
    {
        // The status bar serves as the StatusReporter shared by the toolbar, editor and file
        // actions.
        return this.statusBar;
    }

}
