package com.talmerex.epb.views.editors;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.CoveringInstallationsAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.DisplayClaimsAndAorComboBoxAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.listeners.TalmerexButtonGroup;
import com.talmerex.epb.listeners.EPWVolumeDependencyController;
import com.talmerex.epb.listeners.OpenCoveringInfoEditorAction;
import com.talmerex.epb.listeners.OpenLibraryEditorAction;
import com.talmerex.epb.listeners.OpenProjectEditorAction;
import com.talmerex.epb.listeners.OpenSubProjectEditorAction;
import com.talmerex.epb.listeners.framework.BooleanDependencyAdaptor;
import com.talmerex.epb.views.application.TalmerexView;
import com.talmerex.epb.views.application.MainView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

/**
 * Singleton created through getInstance. It receives enable/disable calls for the covering info
 * button through BooleanDependencyAdaptor.
 */
public class ToolbarView extends TalmerexView implements BooleanDependencyAdaptor
{
    private static final String PROJECTCONTENT      = "label.toolbar.projectcontent";
    private static final String PROJECT_LIBRARY     = "label.toolbar.library.project";
    private static final String GLOBAL_LIBRARY      = "label.toolbar.library.global";
    private static final String COVERING_INFO       = "label.toolbar.coveringinfo";
    private static final String DEFAULT_SELECTION   = "label.toolbar.defaultselection";

    private JToggleButton projectsButton;
    private JToggleButton libraryButton;
    private JToggleButton coveringInfoButton;
    private JToggleButton globalLibraryButton;
    private TalmerexButtonGroup selectionVisualisationGroup;
    private JLabel subprojectsLabel;
    private JComboBox subprojects;

    /**
     * the editor action for opening the project editor
     */
    private OpenProjectEditorAction openProjectEditorAction;

    /**
     * the editor action for opening the selected subproject
     */
    private ActionListener openSubProjectEditorAction;

    /**
     * the editor action for opening the library editor
     */
    private OpenLibraryEditorAction openLibraryEditorAction;

    /**
     * the editor action for opening the covering Info Editor
     */
    private OpenCoveringInfoEditorAction openCoveringInfoEditorAction;

    private DisplayClaimsAndAorComboBoxAspectAdaptor subprojectsAA;

    /**
     * enables or disables the covering info button depending on the claims
     */
    private EPWVolumeDependencyController epwVolumeDependencyController;

    /**
     * A reference to this singleton class.
     */
    private static ToolbarView instance;



    /**
     * The private constructor of the toolbarView
     */
    private ToolbarView(final JFrame frame, final MainView theMainView)
    {
        super(frame);
        // Components are built before layout and adaptors use them. Listeners are attached last,
        // and at that point mainView.getMainAPI().getData() must already be available.
        makeChildComponents();
        setLayoutManagerAndConstraints();
        connectAspectAdaptors();
        final EmptyBorder border = new EmptyBorder(3,5,2,5);
        setBorder(border);
        connectActionListeners(theMainView);
    }

    private void connectActionListeners(final MainView mainView)
    {
        openProjectEditorAction = new OpenProjectEditorAction(mainView);
        projectsButton.addActionListener(openProjectEditorAction);

        // Receives the form returned at construction time. connectToAPI does not replace it.
        openSubProjectEditorAction = new OpenSubProjectEditorAction(mainView, mainView.getMainAPI().getData());
        subprojects.addActionListener(openSubProjectEditorAction);

        openLibraryEditorAction = new OpenLibraryEditorAction(mainView);
        libraryButton.addActionListener(openLibraryEditorAction);

        openCoveringInfoEditorAction = new OpenCoveringInfoEditorAction(mainView);
        coveringInfoButton.addActionListener(openCoveringInfoEditorAction);

        globalLibraryButton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(final ActionEvent e)
            {
                // Index -1 clears the subproject selection before the global libraries are shown.
                getSubprojectsComboBox().setSelectedIndex(-1);
                mainView.showGlobalLibraries();
            }
        });
    }

    /**
     * creates the child components of the toolbar
     */
    private void makeChildComponents()
    {

        projectsButton = createToggleButton(res.getString(PROJECTCONTENT));
        libraryButton = createToggleButton(res.getString(PROJECT_LIBRARY));
        coveringInfoButton = createToggleButton(res.getString(COVERING_INFO));
        globalLibraryButton = createToggleButton(res.getString(GLOBAL_LIBRARY));
        selectionVisualisationGroup = new TalmerexButtonGroup();
        selectionVisualisationGroup.add(projectsButton);
        // projectsButton is the initial selection of the group.
        projectsButton.setSelected(true);
        selectionVisualisationGroup.add(libraryButton);
        selectionVisualisationGroup.add(coveringInfoButton);
        selectionVisualisationGroup.add(globalLibraryButton);
        subprojectsLabel = new JLabel(res.getString(DEFAULT_SELECTION));
        subprojectsLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        subprojectsLabel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        subprojects = new DComboBox();
        // The combo box joins the same group as the toggle buttons.
        selectionVisualisationGroup.add(subprojects);
        subprojects.setPreferredSize(new Dimension(280,26));
        // Minimum equals preferred size, so GridBagLayout does not shrink the combo below 280x26
        // when space is short.
        subprojects.setMinimumSize(new Dimension(280,26));
    }

    /**
     * @param text the button text
     * @return a toggle button with small margins
     */
    private JToggleButton createToggleButton(final String text)
    {
        final JToggleButton button = new JToggleButton();
        button.setText(text);
        button.setMargin(new Insets(2, 3, 2, 3));
        return button;
    }

    private void setLayoutManagerAndConstraints()
    {
        GridBagConstraints constraints;
        //this view has a gridbag as layout manager it's components accomodate to changes in the size of the view
        final GridBagLayout bag = new GridBagLayout();
        setLayout(bag);
        final JPanel panel = new JPanel();
        final GridBagLayout panelbag = new GridBagLayout();
        panel.setLayout(panelbag);

        // Visual order is projects, library, global library, covering info. This differs from the
        // order in which the buttons were created.
        constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        panel.add(projectsButton,constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
        panel.add(libraryButton,constraints);
        constraints = ConstraintsFactory.createNewConstraints(2, 0, 1);
        panel.add(globalLibraryButton,constraints);
        constraints = ConstraintsFactory.createNewConstraints(3, 0, 1);
        panel.add(coveringInfoButton,constraints);


        constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        // The only column with weight, so all extra horizontal space goes to the button panel.
        // Column 1 stays empty.
        constraints.weightx = 0.5;
        add(panel,constraints);

        constraints = ConstraintsFactory.createNewConstraints(2, 0, 1);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        add(subprojectsLabel,constraints);

        constraints = ConstraintsFactory.createNewConstraints(3, 0, 1);
        add(subprojects,constraints);
    }

    /**
     * connectAspectAdaptors holds the logic which defines which Aspect is
     * coupled to which component. The aspectadaptors are build/registered in this method.
     */
    private void connectAspectAdaptors()
    {
        // Both are created here but only start observing once connectToAPI registers them.
        subprojectsAA = new DisplayClaimsAndAorComboBoxAspectAdaptor(subprojects);
        epwVolumeDependencyController = new EPWVolumeDependencyController("claims", this);
    }

    /**
     * @param frame
     * @param mainView
     * @return the single toolbar view
     */
    public static ToolbarView getInstance(final JFrame frame, final MainView mainView)
    {
        // Later calls ignore their arguments and return the first instance.
        if (instance == null)
        {
            instance = new ToolbarView(frame, mainView);
        }
        return instance;
    }

    /**
     * @param projectAPI
     */
    @Override
    public void connectToAPI(final ApplicationAPI projectAPI)
    {
        // Every call builds three new editors and hands them to the actions. The library editor
        // always uses LibraryAPI.getInstance(), whatever projectAPI is passed.
        projectAPI.registerDataObserver(subprojectsAA);
        projectAPI.registerDataObserver(epwVolumeDependencyController);

        //LIBRARY EDITOR
        final LibraryEditor libraryEditor = new LibraryEditor(parent);
        //connect the library editor to the action so it can be loaded on demand
        openLibraryEditorAction.setEditor(libraryEditor);
        libraryEditor.connectToAPI(LibraryAPI.getInstance());

        //PROJECT EDITOR
        final ProjectEditor projectEditor = new ProjectEditor(parent);
        //connect the project editor to the action so it can be loaded on demand
        openProjectEditorAction.setEditor(projectEditor);
        projectEditor.connectToAPI(projectAPI);

        //COVERING INSTALLATIONS EDITOR
        final CoveringInstallationsEditor coveringInstallationsEditor = new CoveringInstallationsEditor(parent);
        openCoveringInfoEditorAction.setEditor(coveringInstallationsEditor);
        //load the api with the covering installations of the project
        final CoveringInstallationsAPI coveringInstallationsAPI = new CoveringInstallationsAPI();
        // The project's "coveringinstallations" element must be a Form, or the cast fails.
        coveringInstallationsAPI.controlData((Form) projectAPI.getData().getElement("coveringinstallations"));
        coveringInstallationsEditor.connectToAPI(coveringInstallationsAPI);

        // Done last, so the project editor is already connected when it is shown.
        openProjectEditor();
    }

    /**
     * opens the project editor - convenience method
     */
    public void openProjectEditor()
    {
        // The action runs directly with a null event, so it must accept null. The group is then
        // told that projectsButton was pressed, because this path involves no real click.
        openProjectEditorAction.actionPerformed(null);
        selectionVisualisationGroup.actionPerformed(new ActionEvent(projectsButton, 0, null));
    }

    @Override
    public void disconnectToAPI()
    {
        subprojectsAA.disconnect();
        epwVolumeDependencyController.disconnect();
    }

    /**
     * @return the subprojects combo box
     */
    public JComboBox getSubprojectsComboBox()
    {
        return subprojects;
    }

    /**
     * @return the selectionVisualisationGroup
     */
    public TalmerexButtonGroup getButtonGroup()
    {
        return selectionVisualisationGroup;
    }

    /**
     * Enables or disables the covering info button.
     *
     * @param enabled
     *            true if the button needs to be enabled
     */
    @Override
    public void adaptDependentComponents(final boolean enabled)
    {
        coveringInfoButton.setEnabled(enabled);
    }

}
