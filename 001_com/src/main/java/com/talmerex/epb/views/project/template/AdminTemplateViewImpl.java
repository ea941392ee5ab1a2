/*
 * Builds and runs a modal Swing dialog whose scrollable form stacks a date panel, agp panels,
 * eigenaar panels, a promotor-bouwheer panel, a vg panel, an architect panel and OK/Cancel buttons
 * in one fixed column of 50 rows. The constructor only sets the owner and the title from the
 * resource bundle. init then builds every component and sets the add counters, and it must run
 * after the Spring-injected message sources and locale are set. Rows for agp slots 3 to 15 and
 * eigenaar slots 2 to 5 are reserved up front and filled on demand by the addExtra methods, which
 * track the next free slot in numberOfAgp and numberOfEigenaar. Controllers wire behaviour
 * afterwards: one ActionListener for all four buttons, and view-update listeners and a
 * StatusReporter pushed into each sub-panel, with separate calls for panels added later. Getters
 * hand out each section's inner panel and return null for slots not filled yet.
 */
package com.talmerex.epb.views.project.template;

import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.application.ApplicationWindow;
import com.talmerex.epb.views.project.admin.ViewUpdateEventAdapter;
import com.talmerex.epb.views.project.admin.ViewUpdatedEventListener;
import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.context.support.MessageSourceAccessor;

/**
 * View implementation for AdminTemplateView
 */
public class AdminTemplateViewImpl extends JDialog implements AdminTemplateView {

    /**
     * Message keys. WARN, WARN_LINE_1, WARN_LINE_2 and both ADD_EXTRA keys are resolved through
     * messageSourceAccessor, TITLE through the constructor's ResourceBundle, and OK and CANCEL
     * through messageSource with the injected locale.
     */
    private final static String WARN_LINE_1 = "template.warn.line1";
    private final static String WARN_LINE_2 = "template.warn.line2";
    private final static String TITLE = "template.title";
    private final static String WARN = "template.warn";
    private static final String OK = "dialog.ok";
    private static final String CANCEL = "dialog.cancel";
    private static final String ADD_EXTRA_AGP = "button.project.reporter.addExtra";
    private static final String ADD_EXTRA_EIGENAAR = "button.project.eigenaar.addExtra";

    /**
     * Spring injects this after the constructor has run, so it is still null inside the
     * constructor; init and everything it builds need it to be set.
     */
    @Autowired
    private MessageSourceAccessor messageSourceAccessor;

    /**
     * Locale passed to the messageSource lookups and to every sub-panel constructor except
     * VgPanel's.
     */
    @Autowired
    private Locale locale;

    @Autowired
    private MessageSource messageSource;
    /**
     * Bundle given to the constructor; it supplies the dialog title and is passed on to the date
     * panel.
     */
    private ResourceBundle resourceBundle;
    /**
     * Last reporter given to setStatusReporter and returned by getStatusReporter; null until that
     * call.
     */
    private StatusReporter statusReporter;
    /**
     * Owner window passed to every sub-panel; it is the same object the dialog was constructed
     * with as its owner.
     */
    private JFrame frame;
    /**
     * Created at field initialisation, so it exists before createComponents. It holds every form
     * section and is the container the addExtra methods insert into.
     */
    private JPanel pnlScrollContainer = new JPanel();
    private JComponent content;
    /**
     * One constraints object is reused for every add in this class; each cc.xy call resets its
     * cell before the add reads it.
     */
    private CellConstraints cc = new CellConstraints();
    private JButton btnBewaren;
    private JButton btnAnnuleren;
    private JButton btnAddAgp;
    private JButton btnAddEigenaar;
    /**
     * Section wrappers created by createComponents; the listener, status and getter methods reach
     * their inner panels through them.
     */
    private DeclaringBuilderPanel promotorBouwheerPanel;
    private AdminDatumPanel adminDatumPanel;
    /**
     * agp1 is built in createComponents; agp3 to agp15 stay null until addExtraAgpToContainer
     * fills their slot. Slot 2 is the Agp2Panel field further down.
     */
    private AgpPanel agp1;
    private AgpPanel agp3;
    private AgpPanel agp4;
    private AgpPanel agp5;
    private AgpPanel agp6;
    private AgpPanel agp7;
    private AgpPanel agp8;
    private AgpPanel agp9;
    private AgpPanel agp10;
    private AgpPanel agp11;
    private AgpPanel agp12;
    private AgpPanel agp13;
    private AgpPanel agp14;
    private AgpPanel agp15;
    /**
     * eigenaar1 is built in createComponents; eigenaar2 to eigenaar5 stay null until
     * addExtraEigenaarToContainer fills them.
     */
    private EigenaarPanel eigenaar1;
    private EigenaarPanel eigenaar2;
    private EigenaarPanel eigenaar3;
    private EigenaarPanel eigenaar4;
    private EigenaarPanel eigenaar5;
    private VgPanel vgPanel;
    private Agp2Panel agp2;
    private ArchitectPanel aPanel;
    /**
     * Next slot a null addExtraAgpToContainer call fills. It starts at 3 in init and reaches 16
     * once slot 15 is used, which disables the add button. It is null before init.
     */
    private Integer numberOfAgp;
    /**
     * Next eigenaar slot for a null call: starts at 2 and reaches 6 after slot 5 is filled.
     */
    private Integer numberOfEigenaar;

    /**
     * Call once, after construction and injection and before any other public method; the
     * listener, getter and addExtra methods dereference the buttons, panels and counters it
     * creates.
     */
    public void init(){
        // Fixed 932 by 600 size; a form taller than that scrolls inside the scroll pane.
        this.setSize(932, 600);
        // The new JPanel is never shown, and for a component that is not showing,
        // Window.setLocationRelativeTo centres the dialog on the screen.
        this.setLocationRelativeTo(new JPanel());
        this.getContentPane().add(this.createComponents());
        // Modal, so the setVisible call in showAdminTemplateView blocks its caller until the
        // dialog is hidden.
        this.setModal(true);
        // Slots 1 and 2 are built by createComponents, so the first extra agp is number 3;
        // likewise eigenaar 1 exists and the first extra eigenaar is 2.
        numberOfAgp = 3;
        numberOfEigenaar = 2;
    }

    /**
     * Sets only the title and owner. No components exist yet, so init has to follow before the
     * dialog is used.
     */
    public AdminTemplateViewImpl(ApplicationWindow applicationWindow, ResourceBundle res){
        // The title has to come from the bundle: the injected message sources are still null while
        // the constructor runs.
        super(applicationWindow, res.getString(TITLE));
        resourceBundle = res;
        frame = applicationWindow;
    }

    /**
     * The dialog itself is the component handed out.
     */
    public Component getComponent() {
        return this;
    }

    public void showAdminTemplateView() {
        this.setVisible(true);
    }

    /**
     * Builds the titled warning box that sits above the scroll pane, outside the scrolling area,
     * so it stays in view. It has one column with the two warning lines in rows 1 and 2, and its
     * border title is drawn in red.
     */
    private JPanel makeWarningPanel() {
        JPanel pnlWarning = new JPanel();
        JLabel lblWarning = new JLabel();
        JLabel lblWarningLine2 = new JLabel();

        pnlWarning.setBorder(new TitledBorder(null, messageSourceAccessor.getMessage(WARN), TitledBorder.LEADING, TitledBorder.TOP, null, Color.red));
        pnlWarning.setLayout(new FormLayout(
                "default",
                "default, default"
        ));

        lblWarning.setText(messageSourceAccessor.getMessage(WARN_LINE_1));
        lblWarningLine2.setText(messageSourceAccessor.getMessage(WARN_LINE_2));
        pnlWarning.add(lblWarning, cc.xy(1,1));
        pnlWarning.add(lblWarningLine2, cc.xy(1,2));

        // Non-opaque, so the parent's background shows through.
        pnlWarning.setOpaque(false);

        return pnlWarning;
    }

    /**
     * Each make*Panel method creates its section wrapper, keeps it in a field for the later
     * listener, status and getter calls, and returns the JPanel the wrapper builds for the scroll
     * container.
     */
    private JPanel makeAgp1Panel(){
        agp1 = new AgpPanel(messageSource, locale, frame);
        return agp1.makeAgpPanel(1);
    }

    private JPanel makeAgp2Panel(Integer numberOfAgp){
        agp2 = new Agp2Panel(messageSource, locale, frame);
        return agp2.makeAgp2Panel();
    }

    private JPanel makeEigenaar1Panel(Integer numberOfEigenaar){
        eigenaar1 = new EigenaarPanel(messageSource, locale, frame);
        return eigenaar1.makeEigenaarPanel(1);
    }

    /**
     * Unlike the other sections, VgPanel gets the shared accessor instead of messageSource and
     * locale.
     */
    private JPanel makeVgPanel(){
        vgPanel = new VgPanel(frame);
        vgPanel.setMessageSourceAccessor(messageSourceAccessor);
        return vgPanel.makeVgPanel();
    }

    private JPanel makeArchitectPanel(){
        aPanel = new ArchitectPanel(messageSource, locale, frame);
        return aPanel.makeAPanel();
    }

    private JPanel makeDatumPanel(){
        // The date panel also receives the constructor's ResourceBundle.
        adminDatumPanel = new AdminDatumPanel(messageSource, locale, resourceBundle, frame);
        return adminDatumPanel.makeDatumPanel();
    }

    /**
     * Panel holding the add-agp button. Its columns are 150 dlu, a 3 dlu gap and 55 dlu, and its
     * rows are a 3 dlu top gap followed by a default row; the button sits in column 1, row 2.
     * btnAddAgp is kept in a field so addButtonListener and the slot-15 check can reach it.
     */
    private JPanel makeAddAgpButtonPanel() {
        JPanel pnlAddAgpButton = new JPanel();
        btnAddAgp = new JButton();

        btnAddAgp.setName("btnAddAgp");
        btnAddAgp.setPreferredSize(GuiDimensions.BUTTON_DIM_200);

        pnlAddAgpButton.setLayout(new FormLayout(
                new ColumnSpec[]{
                        new ColumnSpec(Sizes.dluX(150)),
                        new ColumnSpec(Sizes.DLUX3),
                        new ColumnSpec(Sizes.dluX(55))},
                new RowSpec[]{
                        new RowSpec(Sizes.DLUY3),
                        FormFactory.DEFAULT_ROWSPEC
                }));

        btnAddAgp.setText(messageSourceAccessor.getMessage(ADD_EXTRA_AGP));
        pnlAddAgpButton.add(btnAddAgp, cc.xy(1,2));
        return pnlAddAgpButton;
    }

    /**
     * Same layout as the add-agp button panel, for the eigenaar button;
     * addExtraEigenaarToContainer disables this button once slot 5 has been filled by a null call.
     */
    private JPanel makeAddEigenaarButtonPanel() {
        JPanel pnlAddEigenaarButton = new JPanel();
        btnAddEigenaar = new JButton();

        btnAddEigenaar.setName("btnAddEigenaar");
        btnAddEigenaar.setPreferredSize(GuiDimensions.BUTTON_DIM_200);

        pnlAddEigenaarButton.setLayout(new FormLayout(
                new ColumnSpec[]{
                        new ColumnSpec(Sizes.dluX(150)),
                        new ColumnSpec(Sizes.DLUX3),
                        new ColumnSpec(Sizes.dluX(55))},
                new RowSpec[]{
                        new RowSpec(Sizes.DLUY3),
                        FormFactory.DEFAULT_ROWSPEC
                }));

        btnAddEigenaar.setText(messageSourceAccessor.getMessage(ADD_EXTRA_EIGENAAR));
        pnlAddEigenaarButton.add(btnAddEigenaar, cc.xy(1,2));
        return pnlAddEigenaarButton;
    }

    private JPanel makePromotorBouwheerPanel(){
        promotorBouwheerPanel = new DeclaringBuilderPanel(messageSource, locale, frame);
        return promotorBouwheerPanel.makePromotorBouwheerPanel();
    }

    /**
     * OK and Cancel row at the foot of the form. Of its five columns, the buttons take the 55 dlu
     * columns 3 and 5, which leaves column 4 empty between them; row 1 is a 3 dlu gap above them.
     */
    private JPanel makeButtonPanel(){
        JPanel pnlButtons = new JPanel();
        btnBewaren = new JButton();
        btnAnnuleren = new JButton();

        btnBewaren.setName("btnBewaren");
        btnAnnuleren.setName("btnAnnuleren");

        pnlButtons.setLayout(new FormLayout(
                new ColumnSpec[]{
                        new ColumnSpec(Sizes.dluX(150)),
                        new ColumnSpec(Sizes.DLUX3),
                        new ColumnSpec(Sizes.dluX(55)),
                        new ColumnSpec(Sizes.dluX(55)),
                        new ColumnSpec(Sizes.dluX(55))},
                new RowSpec[]{
                        new RowSpec(Sizes.DLUY3),
                        FormFactory.DEFAULT_ROWSPEC
                }));

        // OK, Cancel
        btnBewaren.setText(messageSource.getMessage(OK, null, locale));
        pnlButtons.add(btnBewaren, cc.xy(3,2));
        btnAnnuleren.setText(messageSource.getMessage(CANCEL, null, locale));
        pnlButtons.add(btnAnnuleren, cc.xy(5,2));

        return pnlButtons;
    }

    /**
     * Call after init, which creates all four buttons. A single listener receives clicks from
     * every button; the names set on them (btnBewaren, btnAnnuleren, btnAddAgp, btnAddEigenaar)
     * are one way it can tell them apart.
     */
    public void addButtonListener(ActionListener actionListener) {
        btnBewaren.addActionListener(actionListener);
        btnAnnuleren.addActionListener(actionListener);
        btnAddAgp.addActionListener(actionListener);
        btnAddEigenaar.addActionListener(actionListener);
    }

    /**
     * Wraps the listener in one adapter and registers it on the inputs of the sections init
     * builds: agp1 and agp2, the firma and busnummer fields of eigenaar1, and the architect, vg
     * and date panels. Extra agp and eigenaar panels are not covered here; they need
     * addViewUpdateListenerToAddedAgp and addViewUpdateListenerToAddedEigenaar after they are
     * added.
     */
    public void addViewUpdateListener(ViewUpdatedEventListener viewUpdatedListener) {
        final ViewUpdateEventAdapter listener = new ViewUpdateEventAdapter(viewUpdatedListener);
        addListenersToAgpPanel(agp1, listener);
        addListenersToAgpPanel(agp2, listener);
        eigenaar1.addListenerToTxtFirma(listener);
        eigenaar1.addListenerToTxtBusnummer(listener);
        aPanel.getArchitectPanel().addListenerToTxtBusnummer(listener);
        aPanel.getArchitectPanel().addListenerToTxtArchitectFirma(listener);
        vgPanel.getVgPanel().addListenerToVgCode(listener);
        vgPanel.getVgPanel().addListenerToTxtAchternaam(listener);
        vgPanel.getVgPanel().addListenerToTxtVoornaam(listener);
        adminDatumPanel.addActionListenerToOccupationDate(listener);
        adminDatumPanel.addActionListenerToEndWorkDate(listener);
    }

    /**
     * Registers the adapter on five inputs of one agp panel: txtBusnummer, txtFirma,
     * ddpGeboortedatum, txtKboNummer and txtRrn. A null panel is skipped, so callers can pass
     * empty slots.
     */
    private void addListenersToAgpPanel(final AgpPanel panel, final ViewUpdateEventAdapter listener) {
        if (panel != null) {
            panel.getAgpPanel().addListenerToTxtBusnummer(listener);
            panel.getAgpPanel().addListenerToTxtFirma(listener);
            panel.getAgpPanel().addActionListenerToDdpGeboortedatum(listener);
            panel.getAgpPanel().addListenerToTxtKboNummer(listener);
            panel.getAgpPanel().addListenerToTxtRrn(listener);
        }
    }

    /**
     * Wires every filled slot from 3 to 15 with a fresh adapter and skips empty ones. Each call
     * reaches all filled slots, including those an earlier call already reached.
     */
    public void addViewUpdateListenerToAddedAgp(ViewUpdatedEventListener viewUpdatedListener) {
        final ViewUpdateEventAdapter listener = new ViewUpdateEventAdapter(viewUpdatedListener);
        addListenersToAgpPanel(agp3, listener);
        addListenersToAgpPanel(agp4, listener);
        addListenersToAgpPanel(agp5, listener);
        addListenersToAgpPanel(agp6, listener);
        addListenersToAgpPanel(agp7, listener);
        addListenersToAgpPanel(agp8, listener);
        addListenersToAgpPanel(agp9, listener);
        addListenersToAgpPanel(agp10, listener);
        addListenersToAgpPanel(agp11, listener);
        addListenersToAgpPanel(agp12, listener);
        addListenersToAgpPanel(agp13, listener);
        addListenersToAgpPanel(agp14, listener);
        addListenersToAgpPanel(agp15, listener);
    }

    /**
     * Null-safe like addListenersToAgpPanel, but wires only busnummer and firma.
     */
    private void addListenersToEigenaarPanel(final EigenaarPanel panel, final ViewUpdateEventAdapter listener) {
        if (panel != null) {
            panel.getEigenaarPanel().addListenerToTxtBusnummer(listener);
            panel.getEigenaarPanel().addListenerToTxtFirma(listener);
        }
    }

    /**
     * Eigenaar counterpart for slots 2 to 5; empty slots are skipped.
     */
    public void addViewUpdateListenerToAddedEigenaar(ViewUpdatedEventListener viewUpdatedListener) {
        final ViewUpdateEventAdapter listener = new ViewUpdateEventAdapter(viewUpdatedListener);
        addListenersToEigenaarPanel(eigenaar2, listener);
        addListenersToEigenaarPanel(eigenaar3, listener);
        addListenersToEigenaarPanel(eigenaar4, listener);
        addListenersToEigenaarPanel(eigenaar5, listener);
    }

    /**
     * Builds the whole tree once. The outer form has one column: the warning box in row 1, the
     * scroll pane in row 3, and line gaps in rows 2 and 4. pnlScrollContainer places its sections
     * at fixed rows: 1 date, 3 agp1, 5 agp2, 6 to 31 for agp slots 3 to 15, 32 the add-agp button,
     * 34 eigenaar1, 35 to 42 for eigenaar slots 2 to 5, 43 the add-eigenaar button, 45
     * promotor-bouwheer, 47 vg, 49 architect, 50 OK and Cancel. Rows 2, 4, 33, 44, 46 and 48 hold
     * spacers.
     */
    private JComponent createComponents(){
        content = new JPanel();

        content.setLayout(new FormLayout(
                new ColumnSpec[]{
                        FormFactory.DEFAULT_COLSPEC
                },
                new RowSpec[]{
                        FormFactory.DEFAULT_ROWSPEC,
                        FormFactory.LINE_GAP_ROWSPEC,
                        FormFactory.DEFAULT_ROWSPEC,
                        FormFactory.LINE_GAP_ROWSPEC
                }));

        content.setOpaque(false);

        content.add(makeWarningPanel(), cc.xy(1,1));

        // Making the scrollpane
        JScrollPane scrAdmin = new JScrollPane();
        // Fifty rows: four strings of eleven plus one of six. Reserved rows stay empty until
        // filled, and a default row holding no component has no height, so unused slots leave no
        // gap.
        pnlScrollContainer.setLayout(new FormLayout(
                        "default",
                        "default, default, default, default, default, default, default, default, default, default, default," +
                        "default, default, default, default, default, default, default, default, default, default, default," +
                        "default, default, default, default, default, default, default, default, default, default, default," +
                        "default, default, default, default, default, default, default, default, default, default, default," +
                        "default, default, default, default, default, default"
                )
        );

        // disabling the horizontal scrollbar and make the vertical always shown
        scrAdmin.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        // Keeping the vertical bar always present stops the viewport width from changing when
        // added sections push the form past the visible height.
        scrAdmin.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        // Each unit scroll step moves 16 pixels.
        scrAdmin.getVerticalScrollBar().setUnitIncrement(16);

        // Removes the scroll pane's own border.
        scrAdmin.setBorder(null);

        // Adding the panels to the scrollpane container
        pnlScrollContainer.add(makeDatumPanel(),  cc.xy(1, 1));
        pnlScrollContainer.add(SpacingFactory.createHorizontalSpacingType4(), cc.xy(1, 2));
        pnlScrollContainer.add(makeAgp1Panel(),  cc.xy(1, 3));
        pnlScrollContainer.add(SpacingFactory.createHorizontalSpacingType4(), cc.xy(1, 4));
        pnlScrollContainer.add(makeAgp2Panel(2), cc.xy(1, 5));
        // Row 32 comes after the 26 rows kept for agp slots 3 to 15 (two per slot, rows 6 to 31),
        // so added agp panels appear above this button.
        pnlScrollContainer.add(makeAddAgpButtonPanel(), cc.xy(1, 32));
        pnlScrollContainer.add(SpacingFactory.createHorizontalSpacingType4(), cc.xy(1, 33));
        pnlScrollContainer.add(makeEigenaar1Panel(1), cc.xy(1, 34));
        // Row 43 follows eigenaar rows 35 to 42 (slots 2 to 5), which keeps added eigenaar panels
        // above this button.
        pnlScrollContainer.add(makeAddEigenaarButtonPanel(), cc.xy(1, 43));
        pnlScrollContainer.add(SpacingFactory.createHorizontalSpacingType4(), cc.xy(1, 44));
        pnlScrollContainer.add(makePromotorBouwheerPanel(), cc.xy(1, 45));
        pnlScrollContainer.add(SpacingFactory.createHorizontalSpacingType4(), cc.xy(1, 46));
        pnlScrollContainer.add(makeVgPanel(), cc.xy(1, 47));
        pnlScrollContainer.add(SpacingFactory.createHorizontalSpacingType4(), cc.xy(1, 48));
        pnlScrollContainer.add(makeArchitectPanel(), cc.xy(1, 49));
        // Row 50, the last row of the container, with no spacer before it.
        pnlScrollContainer.add(makeButtonPanel(), cc.xy(1, 50));

        pnlScrollContainer.setOpaque(false);

        // add scroll panel to scroll pane
        scrAdmin.setViewportView(pnlScrollContainer);

        // add scroll pane to main panel
        content.add(scrAdmin, cc.xy(1,3));

        return content;
    }

    /**
     * Adds an agp panel to its reserved rows. With null it fills the next slot given by
     * numberOfAgp and advances the counter; once the counter has passed 15, a null call adds
     * nothing. With a number from 3 to 15 it fills that slot only when it holds no panel yet,
     * and it leaves numberOfAgp unchanged. Any other number adds nothing but
     * still runs the button check and relayout at the end. Panels added here start with no
     * view-update listener and no status reporter; callers attach them through
     * addViewUpdateListenerToAddedAgp and setStatusReporterOnAddedAgp.
     */
    public void addExtraAgpToContainer(Integer agpToAdd) {
        // Highest agp slot; the null path stops once numberOfAgp passes it.
        final Integer maxPossibleAgp = 15;
        if (agpToAdd == null) {
            if (numberOfAgp <= maxPossibleAgp) {
                // Slot n takes rows 2n and 2n+1: a spacer at 2n and the panel at 2n+1. For
                // numberOfAgp 3 that gives rows 6 and 7; for 15 it gives rows 30 and 31, the last
                // two before the add button at 32.
                if (numberOfAgp == 3) {
                    agp3 = new AgpPanel(messageSource, locale, frame);
                    // Each new panel is initialised, built with its slot number, and then added as
                    // a component in its own right, not through the JPanel that makeAgpPanel
                    // returns.
                    agp3.initializeView();
                    agp3.makeAgpPanel(numberOfAgp);
                    pnlScrollContainer.remove(agp3);
                    pnlScrollContainer.add(SpacingFactory.createHorizontalSpacingType4(), cc.xy(1, 6));
                    pnlScrollContainer.add(agp3, cc.xy(1, 7));
                } else if (numberOfAgp == 4) {
                    agp4 = new AgpPanel(messageSource, locale, frame);
                    agp4.initializeView();
                    agp4.makeAgpPanel(numberOfAgp);
                    pnlScrollContainer.add(SpacingFactory.createHorizontalSpacingType4(), cc.xy(1, 8));
                    pnlScrollContainer.add(agp4, cc.xy(1, 9));
                } else if (numberOfAgp == 5) {
                    agp5 = new AgpPanel(messageSource, locale, frame);
                    agp5.initializeView();
                    agp5.makeAgpPanel(numberOfAgp);
                    pnlScrollContainer.add(SpacingFactory.createHorizontalSpacingType4(), cc.xy(1, 10));
                    pnlScrollContainer.add(agp5, cc.xy(1, 11));
                } else if (numberOfAgp == 6) {
                    agp6 = new AgpPanel(messageSource, locale, frame);
                    agp6.initializeView();
                    agp6.makeAgpPanel(numberOfAgp);
                    pnlScrollContainer.add(SpacingFactory.createHorizontalSpacingType4(), cc.xy(1, 12));
                    pnlScrollContainer.add(agp6, cc.xy(1, 13));
                } else if (numberOfAgp == 7) {
                    agp7 = new AgpPanel(messageSource, locale, frame);
                    agp7.initializeView();
                    agp7.makeAgpPanel(numberOfAgp);
                    pnlScrollContainer.add(SpacingFactory.createHorizontalSpacingType4(), cc.xy(1, 14));
                    pnlScrollContainer.add(agp7, cc.xy(1, 15));
                } else if (numberOfAgp == 8) {
                    agp8 = new AgpPanel(messageSource, locale, frame);
                    agp8.initializeView();
                    agp8.makeAgpPanel(numberOfAgp);
                    pnlScrollContainer.add(SpacingFactory.createHorizontalSpacingType4(), cc.xy(1, 16));
                    pnlScrollContainer.add(agp8, cc.xy(1, 17));
                } else if (numberOfAgp == 9) {
                    agp9 = new AgpPanel(messageSource, locale, frame);
                    agp9.initializeView();
                    agp9.makeAgpPanel(numberOfAgp);
                    pnlScrollContainer.add(SpacingFactory.createHorizontalSpacingType4(), cc.xy(1, 18));
                    pnlScrollContainer.add(agp9, cc.xy(1, 19));
                } else if (numberOfAgp == 10) {
                    agp10 = new AgpPanel(messageSource, locale, frame);
                    agp10.initializeView();
                    agp10.makeAgpPanel(numberOfAgp);
                    pnlScrollContainer.add(SpacingFactory.createHorizontalSpacingType4(), cc.xy(1, 20));
                    pnlScrollContainer.add(agp10, cc.xy(1, 21));
                } else if (numberOfAgp == 11) {
                    agp11 = new AgpPanel(messageSource, locale, frame);
                    agp11.initializeView();
                    agp11.makeAgpPanel(numberOfAgp);
                    pnlScrollContainer.add(SpacingFactory.createHorizontalSpacingType4(), cc.xy(1, 22));
                    pnlScrollContainer.add(agp11, cc.xy(1, 23));
                } else if (numberOfAgp == 12) {
                    agp12 = new AgpPanel(messageSource, locale, frame);
                    agp12.initializeView();
                    agp12.makeAgpPanel(numberOfAgp);
                    pnlScrollContainer.add(SpacingFactory.createHorizontalSpacingType4(), cc.xy(1, 24));
                    pnlScrollContainer.add(agp12, cc.xy(1, 25));
                } else if (numberOfAgp == 13) {
                    agp13 = new AgpPanel(messageSource, locale, frame);
                    agp13.initializeView();
                    agp13.makeAgpPanel(numberOfAgp);
                    pnlScrollContainer.add(SpacingFactory.createHorizontalSpacingType4(), cc.xy(1, 26));
                    pnlScrollContainer.add(agp13, cc.xy(1, 27));
                } else if (numberOfAgp == 14) {
                    agp14 = new AgpPanel(messageSource, locale, frame);
                    agp14.initializeView();
                    agp14.makeAgpPanel(numberOfAgp);
                    pnlScrollContainer.add(SpacingFactory.createHorizontalSpacingType4(), cc.xy(1, 28));
                    pnlScrollContainer.add(agp14, cc.xy(1, 29));
                } else if (numberOfAgp == 15) {
                    agp15 = new AgpPanel(messageSource, locale, frame);
                    agp15.initializeView();
                    agp15.makeAgpPanel(numberOfAgp);
                    pnlScrollContainer.add(SpacingFactory.createHorizontalSpacingType4(), cc.xy(1, 30));
                    pnlScrollContainer.add(agp15, cc.xy(1, 31));
                }
                // Advances only when the slot was in range; once the value is 16, later null calls
                // add nothing.
                numberOfAgp++;
            }
        } else if (agpToAdd == 3){
            // The null check makes a repeated request harmless: a second call with 3 adds nothing.
            if (agp3 == null) {
                agp3 = new AgpPanel(messageSource, locale, frame);
                agp3.initializeView();
                agp3.makeAgpPanel(3);
                pnlScrollContainer.add(SpacingFactory.createHorizontalSpacingType4(), cc.xy(1, 6));
                pnlScrollContainer.add(agp3, cc.xy(1, 7));
            }
        } else if (agpToAdd == 4){
            if (agp4 == null) {
                agp4 = new AgpPanel(messageSource, locale, frame);
                agp4.initializeView();
                agp4.makeAgpPanel(4);
                pnlScrollContainer.add(SpacingFactory.createHorizontalSpacingType4(), cc.xy(1, 8));
                pnlScrollContainer.add(agp4, cc.xy(1, 9));
            }
        } else if (agpToAdd == 5){
            if (agp5 == null) {
                agp5 = new AgpPanel(messageSource, locale, frame);
                agp5.initializeView();
                agp5.makeAgpPanel(5);
                pnlScrollContainer.add(SpacingFactory.createHorizontalSpacingType4(), cc.xy(1, 10));
                pnlScrollContainer.add(agp5, cc.xy(1, 11));
            }
        } else if (agpToAdd == 6) {
            if (agp6 == null) {
                agp6 = new AgpPanel(messageSource, locale, frame);
                agp6.initializeView();
                agp6.makeAgpPanel(6);
                pnlScrollContainer.add(SpacingFactory.createHorizontalSpacingType4(), cc.xy(1, 12));
                pnlScrollContainer.add(agp6, cc.xy(1, 13));
            }
        } else if (agpToAdd == 7) {
            if (agp7 == null) {
                agp7 = new AgpPanel(messageSource, locale, frame);
                agp7.initializeView();
                agp7.makeAgpPanel(7);
                pnlScrollContainer.add(SpacingFactory.createHorizontalSpacingType4(), cc.xy(1, 14));
                pnlScrollContainer.add(agp7, cc.xy(1, 15));
            }
        } else if (agpToAdd == 8) {
            if (agp8 == null) {
                agp8 = new AgpPanel(messageSource, locale, frame);
                agp8.initializeView();
                agp8.makeAgpPanel(8);
                pnlScrollContainer.add(SpacingFactory.createHorizontalSpacingType4(), cc.xy(1, 16));
                pnlScrollContainer.add(agp8, cc.xy(1, 17));
            }
        } else if (agpToAdd == 9) {
            if (agp9 == null) {
                agp9 = new AgpPanel(messageSource, locale, frame);
                agp9.initializeView();
                agp9.makeAgpPanel(9);
                pnlScrollContainer.add(SpacingFactory.createHorizontalSpacingType4(), cc.xy(1, 18));
                pnlScrollContainer.add(agp9, cc.xy(1, 19));
            }
        } else if (agpToAdd == 10) {
            if (agp10 == null) {
                agp10 = new AgpPanel(messageSource, locale, frame);
                agp10.initializeView();
                agp10.makeAgpPanel(10);
                pnlScrollContainer.add(SpacingFactory.createHorizontalSpacingType4(), cc.xy(1, 20));
                pnlScrollContainer.add(agp10, cc.xy(1, 21));
            }
        } else if (agpToAdd == 11) {
            if (agp11 == null) {
                agp11 = new AgpPanel(messageSource, locale, frame);
                agp11.initializeView();
                agp11.makeAgpPanel(11);
                pnlScrollContainer.add(SpacingFactory.createHorizontalSpacingType4(), cc.xy(1, 22));
                pnlScrollContainer.add(agp11, cc.xy(1, 23));
            }
        } else if (agpToAdd == 12) {
            if (agp12 == null) {
                agp12 = new AgpPanel(messageSource, locale, frame);
                agp12.initializeView();
                agp12.makeAgpPanel(12);
                pnlScrollContainer.add(SpacingFactory.createHorizontalSpacingType4(), cc.xy(1, 24));
                pnlScrollContainer.add(agp12, cc.xy(1, 25));
            }
        } else if (agpToAdd == 13) {
            if (agp13 == null) {
                agp13 = new AgpPanel(messageSource, locale, frame);
                agp13.initializeView();
                agp13.makeAgpPanel(13);
                pnlScrollContainer.add(SpacingFactory.createHorizontalSpacingType4(), cc.xy(1, 26));
                pnlScrollContainer.add(agp13, cc.xy(1, 27));
            }
        } else if (agpToAdd == 14) {
            if (agp14 == null) {
                agp14 = new AgpPanel(messageSource, locale, frame);
                agp14.initializeView();
                agp14.makeAgpPanel(14);
                pnlScrollContainer.add(SpacingFactory.createHorizontalSpacingType4(), cc.xy(1, 28));
                pnlScrollContainer.add(agp14, cc.xy(1, 29));
            }
        } else if (agpToAdd == 15) {
            if (agp15 == null) {
                agp15 = new AgpPanel(messageSource, locale, frame);
                agp15.initializeView();
                agp15.makeAgpPanel(15);
                pnlScrollContainer.add(SpacingFactory.createHorizontalSpacingType4(), cc.xy(1, 30));
                pnlScrollContainer.add(agp15, cc.xy(1, 31));
            }
        }
        // Checked after either path, so the button is disabled on the call that moves numberOfAgp
        // from 15 to 16 and stays disabled. Numbered adds never change the counter, so they never
        // trigger this.
        if (numberOfAgp > 15) {
            btnAddAgp.setEnabled(Boolean.FALSE);
        }
        // validate lays out the newly added rows so the new panel gets its size while the dialog
        // is showing.
        this.repaint();
        this.validate();
    }

    /**
     * Follows the same contract as addExtraAgpToContainer, for eigenaar panels. Null fills the
     * next slot from numberOfEigenaar (2 to 5) and advances it. A number from 2 to 5 fills that
     * slot only when it holds no panel yet, without touching the counter. Anything
     * else adds nothing. Added eigenaar panels get listeners and a status reporter only through
     * addViewUpdateListenerToAddedEigenaar and setStatusReporterOnAddedEigenaar.
     */
    public void addExtraEigenaarToContainer(Integer eigenaarToAdd) {
        final Integer maxPossibleEigenaar = 5;
        if (eigenaarToAdd == null) {
            if (numberOfEigenaar <= maxPossibleEigenaar) {
                // Eigenaar slot n takes rows 2n+31 and 2n+32: slot 2 is spacer 35 and panel 36,
                // and slot 5 is 41 and 42, just above the add button at 43.
                if (numberOfEigenaar == 2) {
                    eigenaar2 = new EigenaarPanel(messageSource, locale, frame);
                    eigenaar2.initializeView();
                    eigenaar2.makeEigenaarPanel(numberOfEigenaar);
                    pnlScrollContainer.add(SpacingFactory.createHorizontalSpacingType4(), cc.xy(1,35));
                    pnlScrollContainer.add(eigenaar2, cc.xy(1,36));
                } else if (numberOfEigenaar == 3) {
                    eigenaar3 = new EigenaarPanel(messageSource, locale, frame);
                    eigenaar3.initializeView();
                    eigenaar3.makeEigenaarPanel(numberOfEigenaar);
                    pnlScrollContainer.add(SpacingFactory.createHorizontalSpacingType4(), cc.xy(1,37));
                    pnlScrollContainer.add(eigenaar3, cc.xy(1,38));
                } else if (numberOfEigenaar == 4) {
                    eigenaar4 = new EigenaarPanel(messageSource, locale, frame);
                    eigenaar4.initializeView();
                    eigenaar4.makeEigenaarPanel(numberOfEigenaar);
                    pnlScrollContainer.add(SpacingFactory.createHorizontalSpacingType4(), cc.xy(1,39));
                    pnlScrollContainer.add(eigenaar4, cc.xy(1,40));
                } else if (numberOfEigenaar == 5) {
                    eigenaar5 = new EigenaarPanel(messageSource, locale, frame);
                    eigenaar5.initializeView();
                    eigenaar5.makeEigenaarPanel(numberOfEigenaar);
                    pnlScrollContainer.add(SpacingFactory.createHorizontalSpacingType4(), cc.xy(1,41));
                    pnlScrollContainer.add(eigenaar5, cc.xy(1,42));
                }
                // Reaching 6 disables the add-eigenaar button at the check below.
                numberOfEigenaar++;
            }
        } else if (eigenaarToAdd == 2) {
            // A repeated request for a filled slot adds nothing.
            if (eigenaar2 == null) {
                eigenaar2 = new EigenaarPanel(messageSource, locale, frame);
                eigenaar2.initializeView();
                eigenaar2.makeEigenaarPanel(2);
                pnlScrollContainer.add(SpacingFactory.createHorizontalSpacingType4(), cc.xy(1, 35));
                pnlScrollContainer.add(eigenaar2, cc.xy(1, 36));
            }
        } else if (eigenaarToAdd == 3) {
            if (eigenaar3 == null) {
                eigenaar3 = new EigenaarPanel(messageSource, locale, frame);
                eigenaar3.initializeView();
                eigenaar3.makeEigenaarPanel(3);
                pnlScrollContainer.add(SpacingFactory.createHorizontalSpacingType4(), cc.xy(1, 37));
                pnlScrollContainer.add(eigenaar3, cc.xy(1, 38));
            }
        } else if (eigenaarToAdd == 4) {
            if (eigenaar4 == null) {
                eigenaar4 = new EigenaarPanel(messageSource, locale, frame);
                eigenaar4.initializeView();
                eigenaar4.makeEigenaarPanel(4);
                pnlScrollContainer.add(SpacingFactory.createHorizontalSpacingType4(), cc.xy(1, 39));
                pnlScrollContainer.add(eigenaar4, cc.xy(1, 40));
            }
        } else if (eigenaarToAdd == 5) {
            if (eigenaar5 == null) {
                eigenaar5 = new EigenaarPanel(messageSource, locale, frame);
                eigenaar5.initializeView();
                eigenaar5.makeEigenaarPanel(5);
                pnlScrollContainer.add(SpacingFactory.createHorizontalSpacingType4(), cc.xy(1, 41));
                pnlScrollContainer.add(eigenaar5, cc.xy(1, 42));
            }
        }
        // True only after the null path has moved the counter past 5.
        if (numberOfEigenaar > 5) {
            btnAddEigenaar.setEnabled(Boolean.FALSE);
        }
        // Same relayout as the agp method, so added eigenaar rows get their size.
        this.repaint();
        this.validate();
    }

    /**
     * Call after init. Stores the reporter and passes it to agp1, agp2, the promotor-bouwheer,
     * date and architect panels and to the filled agp slots 3 to 15. Filled eigenaar slots 2 to 5
     * get it through setStatusReporterOnAddedEigenaar.
     */
    public void setStatusReporter(StatusReporter statusReporter) {
        this.statusReporter = statusReporter;
        agp1.setStatusReporter(statusReporter);
        agp2.setStatusReporter(statusReporter);
        promotorBouwheerPanel.setStatusReporter(statusReporter);
        adminDatumPanel.setStatusReporter(statusReporter);
        aPanel.setStatusReporter(statusReporter);
        // Slots filled before this call get the reporter here; slots added later need
        // setStatusReporterOnAddedAgp.
        setStatusReporterOnAddedAgp(statusReporter);
    }

    /**
     * Sets the reporter on each filled slot from 3 to 15 and skips nulls. Each call reaches all
     * filled slots, so calling it after an add also reaches the new panel.
     */
    public void setStatusReporterOnAddedAgp(StatusReporter statusReporter) {
        if (agp3 != null) {
            agp3.setStatusReporter(statusReporter);
        }
        if (agp4 != null) {
            agp4.setStatusReporter(statusReporter);
        }
        if (agp5 != null) {
            agp5.setStatusReporter(statusReporter);
        }
        if (agp6 != null) {
            agp6.setStatusReporter(statusReporter);
        }
        if (agp7 != null) {
            agp7.setStatusReporter(statusReporter);
        }
        if (agp8 != null) {
            agp8.setStatusReporter(statusReporter);
        }
        if (agp9 != null) {
            agp9.setStatusReporter(statusReporter);
        }
        if (agp10 != null) {
            agp10.setStatusReporter(statusReporter);
        }
        if (agp11 != null) {
            agp11.setStatusReporter(statusReporter);
        }
        if (agp12 != null) {
            agp12.setStatusReporter(statusReporter);
        }
        if (agp13 != null) {
            agp13.setStatusReporter(statusReporter);
        }
        if (agp14 != null) {
            agp14.setStatusReporter(statusReporter);
        }
        if (agp15 != null) {
            agp15.setStatusReporter(statusReporter);
        }
    }

    /**
     * Eigenaar counterpart for slots 2 to 5, skipping empty slots.
     */
    public void setStatusReporterOnAddedEigenaar(StatusReporter statusReporter) {
        if (eigenaar2 != null) {
            eigenaar2.setStatusReporter(statusReporter);
        }
        if (eigenaar3 != null) {
            eigenaar3.setStatusReporter(statusReporter);
        }
        if (eigenaar4 != null) {
            eigenaar4.setStatusReporter(statusReporter);
        }
        if (eigenaar5 != null) {
            eigenaar5.setStatusReporter(statusReporter);
        }
    }

    /**
     * Each getter returns the inner panel its wrapper exposes. The getters for fixed sections
     * dereference wrappers that init creates, so they need init to have run first.
     */
    public AgpPanel getAgpPanel() {
        return agp1.getAgpPanel();
    }

    public EigenaarPanel getEigenaar1Panel() {
        return eigenaar1.getEigenaarPanel();
    }

    /**
     * Null until addExtraEigenaarToContainer fills slot 2, so callers must check; slots 3 to 5
     * below behave the same.
     */
    public EigenaarPanel getEigenaar2Panel() {
        if (eigenaar2 != null) {
            return eigenaar2.getEigenaarPanel();
        } else {
            return null;
        }
    }

    public EigenaarPanel getEigenaar3Panel() {
        if (eigenaar3 != null) {
            return eigenaar3.getEigenaarPanel();
        } else {
            return null;
        }
    }

    public EigenaarPanel getEigenaar4Panel() {
        if (eigenaar4 != null) {
            return eigenaar4.getEigenaarPanel();
        } else {
            return null;
        }
    }

    public EigenaarPanel getEigenaar5Panel() {
        if (eigenaar5 != null) {
            return eigenaar5.getEigenaarPanel();
        } else {
            return null;
        }
    }

    public VgPanel getVgPanel() {
        return vgPanel.getVgPanel();
    }

    public AdminDatumPanel getInUseDatePanel() {
        return adminDatumPanel.getInUseDatePanel();
    }

    /**
     * Delegates to getOokBouwheerPanel on the wrapper.
     */
    public DeclaringBuilderPanel getPromotorBouwheerPanel() {
        return promotorBouwheerPanel.getOokBouwheerPanel();
    }

    public Agp2Panel getAgp2Panel() {
        return agp2.getAgp2Panel();
    }

    /**
     * Null until slot 3 is filled; the getters for slots 4 to 15 below follow the same rule.
     */
    public AgpPanel getAgp3Panel() {
        if (agp3 != null) {
            return agp3.getAgpPanel();
        } else {
            return null;
        }
    }

    public AgpPanel getAgp4Panel() {
        if (agp4 != null) {
            return agp4.getAgpPanel();
        } else {
            return null;
        }
    }

    public AgpPanel getAgp5Panel() {
        if (agp5 != null) {
            return agp5.getAgpPanel();
        } else {
            return null;
        }
    }

    public AgpPanel getAgp6Panel() {
        if (agp6 != null) {
            return agp6.getAgpPanel();
        } else {
            return null;
        }
    }

    public AgpPanel getAgp7Panel() {
        if (agp7 != null) {
            return agp7.getAgpPanel();
        } else {
            return null;
        }
    }

    public AgpPanel getAgp8Panel() {
        if (agp8 != null) {
            return agp8.getAgpPanel();
        } else {
            return null;
        }
    }

    public AgpPanel getAgp9Panel() {
        if (agp9 != null) {
            return agp9.getAgpPanel();
        } else {
            return null;
        }
    }

    public AgpPanel getAgp10Panel() {
        if (agp10 != null) {
            return agp10.getAgpPanel();
        } else {
            return null;
        }
    }

    public AgpPanel getAgp11Panel() {
        if (agp11 != null) {
            return agp11.getAgpPanel();
        } else {
            return null;
        }
    }

    public AgpPanel getAgp12Panel() {
        if (agp12 != null) {
            return agp12.getAgpPanel();
        } else {
            return null;
        }
    }

    public AgpPanel getAgp13Panel() {
        if (agp13 != null) {
            return agp13.getAgpPanel();
        } else {
            return null;
        }
    }

    public AgpPanel getAgp14Panel() {
        if (agp14 != null) {
            return agp14.getAgpPanel();
        } else {
            return null;
        }
    }

    public AgpPanel getAgp15Panel() {
        if (agp15 != null) {
            return agp15.getAgpPanel();
        } else {
            return null;
        }
    }

    public ArchitectPanel getArchitectPanel() {
        return aPanel.getArchitectPanel();
    }

    /**
     * Null until setStatusReporter is called.
     */
    public StatusReporter getStatusReporter() {
        return this.statusReporter;
    }
}
