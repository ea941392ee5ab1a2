/*
 * Builds one tabbed panel for UV results with three tabs in a fixed order. The first tab holds a U
 * max view fetched from the Spring context as uMaxResultScreen, the second a non-residential
 * ventilation results view, and the third the shared UV fines view. Each child is wrapped in a
 * DTabbedLayoutView, and the tabbed pane is the only component in a GridBagLayout. connectToAPI
 * and disconnectToAPI call the parent and then each child in turn. localeChanged retitles the tabs
 * by index, so it relies on the order in which they were added.
 */
package com.talmerex.epb.views.uv;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.views.ViewProvider;
import com.talmerex.epb.views.application.JPanelView;
import com.talmerex.epb.views.result.Results_GEN_NONRESVENT_View;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

/*
 * This class shows the UV results in tabs: U max, ventilation and fines.
 */
public class Results_GEN_UV_View extends JPanelView
{

    /**
     * These resource keys for the tab titles are looked up in res both when the tabs are created
     * and when the locale changes.
     */
    private static final String U_MAX              = "tab.label.U_max";
    private static final String VENTILATION        = "tab.label.ventilation";
    private static final String FINES              = "tab.label.fines";

    private JTabbedPane         tabbedPane;

    /**
     * This view comes from the Spring context rather than a constructor, so only its ViewProvider
     * methods are used here.
     */
    private ViewProvider        U_Max_View;
    private Results_GEN_NONRESVENT_View ventilationView;
    private Results_FINES_UV_View   finesView;

    private DTabbedLayoutView   U_maxTabPanel;
    private DTabbedLayoutView   ventilationTabPanel;
    private DTabbedLayoutView   finesTabPanel;

    // One Private Instance
    private static Results_GEN_UV_View instance = null;

    /**
     * The constructor is private, so the panel is only created through getInstance, and the
     * components exist before any layout is applied.
     */
    private Results_GEN_UV_View( JFrame parent )
    {
        super( parent );

        // Creating all the information components.
        makeChildComponents();

        // Creating the layout and constraints.
        setLayoutManagerAndConstraints();
    }

    private void makeChildComponents()
    {
        // The three tab panels are built before the addTab calls use them. The addTab order fixes
        // tab indices 0, 1 and 2, which localeChanged depends on.
        tabbedPane = new JTabbedPane();

        // Make the components for the tabbed panel.
        makeU_maxTabPanel();
        makeVentilationTabPanel();
        makeFinesTabPanel();

        // Add all the components to the tab.
        tabbedPane.addTab( res.getString( U_MAX ), U_maxTabPanel );
        tabbedPane.addTab( res.getString( VENTILATION ), ventilationTabPanel );
        tabbedPane.addTab( res.getString( FINES ), finesTabPanel );
    }

    private void setLayoutManagerAndConstraints()
    {
        // The layout manager.
        GridBagLayout layout = new GridBagLayout();
        setLayout( layout );

        // The constraints.
        GridBagConstraints constraints;

        // Adding the tabbed pane to the tabbed panel.
        constraints = ConstraintsFactory.createNewConstraints( 0, 1, 1 );
        // The tabbed pane is the only child of this panel.
        add( tabbedPane, constraints );
    }

    private void makeU_maxTabPanel()
    {
        // The cast needs the bean named uMaxResultScreen to implement ViewProvider, or a
        // ClassCastException is thrown here.
        U_Max_View = (ViewProvider) SpringApplicationContext.getBean( "uMaxResultScreen" );
        U_maxTabPanel = new DTabbedLayoutView( U_Max_View.getJComponent() );
    }

    private void makeVentilationTabPanel()
    {
        // Each construction of this panel creates its own ventilation view.
        ventilationView = new Results_GEN_NONRESVENT_View( parent );
        ventilationTabPanel = new DTabbedLayoutView( ventilationView );
    }

    private void makeFinesTabPanel()
    {
        // The fines view is the shared instance from Results_FINES_UV_View.getInstance, so parent
        // only counts if this is the first request for it.
        finesView = Results_FINES_UV_View.getInstance( parent );
        finesTabPanel = new DTabbedLayoutView( finesView );
    }

    // Static instance method required for singleton
    public static Results_GEN_UV_View getInstance( JFrame parent )
    {
        // The parent frame is used only on the first call. Later calls return the same panel.
        if ( instance == null )
        {
            instance = new Results_GEN_UV_View( parent );
        }
        return instance;
    }

    public void connectToAPI( ApplicationAPI api )
    {
        super.connectToAPI( api );

        // Each child view is connected after the parent, in the order U max, fines, ventilation.
        U_Max_View.connectToAPI( api );
        finesView.connectToAPI( api );
        ventilationView.connectToAPI( api );
    }

    public void disconnectToAPI()
    {
        super.disconnectToAPI();

        U_Max_View.disconnectToAPI();
        finesView.disconnectToAPI();
        ventilationView.disconnectToAPI();
    }

    public void setStatusReporter( StatusReporter statusReporter )
    {
        // The reporter is only passed to the parent, not to the child views.
        super.setStatusReporter( statusReporter );
    }

    public void localeChanged( LocalChangeEvent e )
    {
        // This is an identity check: if the event carries the bundle already in use, the titles
        // are left unchanged.
        if ( e.getResources() == res )
            return;
        res = e.getResources();

        // The indices follow the addTab order: 0 is U max, 1 is ventilation and 2 is fines.
        // Reordering the tabs means changing these indices too.
        tabbedPane.setTitleAt( 0, res.getString( U_MAX ) );
        tabbedPane.setTitleAt( 1, res.getString( VENTILATION ) );
        tabbedPane.setTitleAt( 2, res.getString( FINES ) );
    }
}
