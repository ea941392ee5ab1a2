/*
 * Builds a single shared panel where two grouped radio buttons choose the ventilation calculation
 * method, with a switcher showing one of two sub views below them. The constructor creates and
 * lays out the label, the buttons and a spacing panel, then builds a dual button group adaptor and
 * a radio button editor, both tied to setIsCalculationMethodVentDefault. Last, it hands the group
 * and the two sub view singletons to a RadioViewSwitcher along with this panel. connectToAPI and
 * disconnectToAPI pass the API to the editor and adaptor and forward to detailedInformationView
 * whenever that inherited field is set.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.DualButtonGroupAspectAdaptor;
import com.talmerex.epb.binding.RadioButtonEditor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.events.LocaleChangeEvent;
import com.talmerex.epb.listeners.RadioViewSwitcher;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class DedicatedVentilationView extends JPanelView{
    private static final String TITLE="label.auxventilation.calcmethod";
    private static final String DEFAULT="label.auxventilation.defaultmethod";
    private static final String CHARACTERISTIC="label.auxventilation.characteristicmethod";

    private JLabel calcMethodLabel;
    private JRadioButton defaultMethodButton;
    private JRadioButton characteristicMethodButton;
    /**
     * Makes the two radio buttons mutually exclusive; the same group is also handed to the
     * RadioViewSwitcher.
     */
    private ButtonGroup calcMethodButtonGroup;
    private JPanel spacingPanel;

    //Actionlistener
    private RadioButtonEditor calcMethodActionListener;
    //Adaptoren
    private DualButtonGroupAspectAdaptor calcMethodAspectAdaptor;

    private static DedicatedVentilationView instance;

    /**
     * createSubViews runs last, after layoutComponents has placed the label, buttons and spacing
     * panel, and after the adaptor and editor exist.
     */
    private DedicatedVentilationView(JFrame parent){
        super(parent);
        initCalcMethodComponents();
        layoutComponents();
        createAspectAdaptor();
        addCalcMethodListeners();
        createSubViews();
    }

    private void initCalcMethodComponents() {

        //labels
        calcMethodLabel = new JLabel(resourceBundle.getString(TITLE));

        //Radiobuttons
        defaultMethodButton = new JRadioButton(resourceBundle.getString(DEFAULT));
        defaultMethodButton.setOpaque(false);

        characteristicMethodButton = new JRadioButton(resourceBundle.getString(CHARACTERISTIC));
        characteristicMethodButton.setOpaque(false);

        //Buttongroup
        calcMethodButtonGroup = new ButtonGroup();
        calcMethodButtonGroup.add(defaultMethodButton);
        calcMethodButtonGroup.add(characteristicMethodButton);

        //Leerfläche
        spacingPanel = SpacingFactory.createHorizontalSpacingType4();
    }

    private void layoutComponents() {
        setLayout(new GridBagLayout());
        GridBagConstraints calcMethodLabelCon=ConstraintsFactory.createNewConstraints(0, 0, 1);
        add(calcMethodLabel,calcMethodLabelCon);

        // Both radio buttons take the insets from InsetsFactory.createInsetsCheckBox, while the
        // label and spacing panel use the three-argument form.
        GridBagConstraints defaultMethodButtonCon=ConstraintsFactory.createNewConstraints(0, 1, 1,InsetsFactory.createInsetsCheckBox());
        add(defaultMethodButton,defaultMethodButtonCon);

        GridBagConstraints characteristicMethodButtonCon=ConstraintsFactory.createNewConstraints(0, 2, 1,InsetsFactory.createInsetsCheckBox());
        add(characteristicMethodButton,characteristicMethodButtonCon);

        GridBagConstraints spacingPanelCon =ConstraintsFactory.createNewConstraints(0, 3, 1);
        add(spacingPanel, spacingPanelCon);
    }

    private void addCalcMethodListeners(){
        // The characteristic button is passed first and the default button second, the same order
        // the adaptor uses for the button models; one editor instance listens on both buttons.
        calcMethodActionListener=new RadioButtonEditor(resourceBundle, characteristicMethodButton,
                defaultMethodButton, "setIsCalculationMethodVentDefault");
        characteristicMethodButton.addActionListener(calcMethodActionListener);
        defaultMethodButton.addActionListener(calcMethodActionListener);
    }

    private void createAspectAdaptor() {
        // Wraps the two button models rather than the buttons, and uses the same property string
        // as the editor, so renaming it means changing both places.
        calcMethodAspectAdaptor = new DualButtonGroupAspectAdaptor(characteristicMethodButton.getModel(), defaultMethodButton.getModel(), "setIsCalculationMethodVentDefault");
    }

    private void createSubViews() {
        //Das GridBagConstraints für die austauschbaren Views
        GridBagConstraints viewCon=ConstraintsFactory.createNewConstraints(0, 4, 1);
        // Default view first and detailed view second, the same order in which the buttons were
        // added to the group; both come from getInstance, so repeated use yields the same panels.
        JPanelView[] views=new JPanelView[]{
                DedicatedVentilationDefaultView.getInstance(parent)
                ,DedicatedVentilationDetailedView.getInstance(parent)
        };
        //Erzeuge den Umschalter für die Subviews
        new RadioViewSwitcher(calcMethodButtonGroup, views, this, viewCon);
    }

    /**
     * Creates the panel on the first call, which also creates both sub views through
     * createSubViews; later calls return the same panel and ignore the parent passed in.
     */
    public static DedicatedVentilationView getInstance(JFrame parent){
        if(instance==null)
            instance = new DedicatedVentilationView(parent);
        return instance;
    }

    public void connectToAPI(ApplicationAPI applicationAPI) {
        // detailedInformationView and assignAPI are inherited; the null check skips the forward
        // when no such view is set, and the editor and adaptor are connected last.
        super.connectToAPI(applicationAPI);
        if(detailedInformationView!=null)
            detailedInformationView.connectToAPI(applicationAPI);
        assignAPI(applicationAPI);
        calcMethodActionListener.connectToAPI(applicationAPI);
        applicationAPI.registerDataObserver(calcMethodAspectAdaptor);
    }

    public void disconnectToAPI(){
        // Releases the editor and the adaptor after the superclass call, then the inherited detail
        // view when one is set.
        super.disconnectToAPI();
        calcMethodActionListener.disconnectFromAPI();
        calcMethodAspectAdaptor.disconnect();
        if(detailedInformationView!=null)
            detailedInformationView.disconnectToAPI();
    }

    public void setStatusReporter(StatusReporter statusReporter) {
        // Besides the superclass, only the inherited detail view, when present, receives the
        // reporter here.
        super.setStatusReporter(statusReporter);
        //Setze der Subview den Statusreporter
        if(detailedInformationView!=null)
            detailedInformationView.setStatusReporter(statusReporter);
    }

    /**
     * Interpretiere den LocaleChangeEvent und führe die Änderung der Oberflächentexte durch
     */
    public void localeChanged(LocaleChangeEvent localeChangeEvent) {

        // Bundles are compared by reference, so the same bundle returns at once; otherwise the
        // label and both button texts are reloaded from the new bundle before the repaint.
        if(localeChangeEvent.getResourceBundle()==resourceBundle)
            return;
        resourceBundle=localeChangeEvent.getResourceBundle();
        calcMethodLabel.setText(resourceBundle.getString(TITLE));
        defaultMethodButton.setText(resourceBundle.getString(DEFAULT));
        characteristicMethodButton.setText(resourceBundle.getString(CHARACTERISTIC));
        this.repaint();
    }


}
