/*
 * A singleton, titled panel where the user either keeps the default for the m factor or enters a
 * value of their own. It has a check box bound to the "setIs_m_seci_default" aspect and a number
 * panel bound to "set_m_seci". The constructor builds and lays out the components before it
 * creates the adaptor, editor and observer that tie the check box to the application API.
 * connectToAPI and disconnectToAPI register and release those bindings together with the number
 * panel's. Locale and status-reporter changes are passed on to the children, and
 * adaptDependentComponents switches the number panel's button on or off.
 */
package com.talmerex.epb.views.installation.ventilationsystem;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.binding.CheckBoxEditor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.EQ_DNumberPanel;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.listeners.dependency.BorderConnectionObserver;
import com.talmerex.epb.listeners.dependency.DependentComponentsListener;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class M_InputPanel extends JPanelView implements GuiDimensions, DependentComponentsListener{
    /**
     * Resource-bundle keys, looked up again in localeChanged whenever the bundle is replaced.
     */
    protected static final String M_KNOWN_LABEL = "label.mdefault";
    protected static final String PANEL_BORDER = "border.m";
    protected static final String M_LABEL = "label.m";
    protected static final String M_UNIT_LABEL = "unit.no_unit";

    protected JCheckBox defaultCheckBox;
    protected JLabel mLabel;
    protected EQ_DNumberPanel numberPanel;
    protected JLabel fillerLabel;

    protected CheckBoxEditor checkBoxListener;
    protected CheckBoxAspectAdaptor checkBoxAdaptor;
    protected BorderConnectionObserver settingObserver;



    /**
     * Created lazily on the first getInstance call; later calls return that same panel and ignore
     * their parent argument.
     */
    private static M_InputPanel instance = null;
    public static M_InputPanel getInstance(JFrame parent){
        if(instance==null){
            instance=new M_InputPanel(parent);
        }
        return instance;
    }

    /**
     * The order matters: the components must exist before layout, and the adaptor and editor both
     * need defaultCheckBox.
     */
    protected M_InputPanel(JFrame parent){
        super(parent);
        // The titled border must stay the outside part of a CompoundBorder, because localeChanged
        // casts getBorder() in exactly that shape to retitle it.
        setBorder(BorderFactory.createCompoundBorder(new TitledBorder(resourceBundle.getString(PANEL_BORDER)),
                                                     new EmptyBorder(0,8,6,8)));
        createComponents();
        layoutComponents();
        createAspectAdaptor();
        createListeners();
        initSettingObserver();
    }
    
    private void initSettingObserver(){
	// Watches the same aspect the check box edits, with this panel passed as the
	// dependent-components listener.
	settingObserver = new BorderConnectionObserver("setIs_m_seci_default", this, true);
    }

    private void createComponents(){
        defaultCheckBox = new JCheckBox(resourceBundle.getString(M_KNOWN_LABEL));
        mLabel = new JLabel(resourceBundle.getString(M_LABEL));
        // Edits the "set_m_seci" aspect, shows it with two digits and uses the same label key as
        // mLabel.
        numberPanel = new EQ_DNumberPanel(parent,
                                          "set_m_seci",
					  "multiplicationfactor_m_equivalence",
                                          M_LABEL,
                                          M_UNIT_LABEL,
                                          TWO_DIGITS.getFormat(),
                                          resourceBundle);

        defaultCheckBox.setPreferredSize(Lab06);
        // Starts checked before any API has been connected.
        defaultCheckBox.setSelected(true);

        mLabel.setPreferredSize(Lab09);

        fillerLabel = new JLabel();
    }

    private void layoutComponents(){
        setLayout(new GridBagLayout());
        GridBagConstraints gbc;

        gbc = ConstraintsFactory.createNewConstraints(0,0,1);
        add(defaultCheckBox, gbc);

        gbc = ConstraintsFactory.createNewConstraints(0,1,1, InsetsFactory.createInsetsCheckBox());
        add(mLabel, gbc);
        gbc = ConstraintsFactory.createNewConstraints(1,1,1);
        add(numberPanel, gbc);

        gbc = ConstraintsFactory.createNewConstraints(3,2,1);
	// The filler is the only component here with horizontal weight, so it absorbs extra width and
	// keeps the other components packed to the left.
	gbc.weightx=1;
        add(fillerLabel, gbc);
    }

    private void createListeners(){
        // Turns user clicks into writes of the default flag; it can only write after connectToAPI
        // has bound it.
        checkBoxListener=new CheckBoxEditor(resourceBundle,defaultCheckBox,"setIs_m_seci_default");
        defaultCheckBox.addActionListener(checkBoxListener);
    }

    private void createAspectAdaptor(){
        // Follows the check box's button model so that changes to the flag on the API side can be
        // shown in the box.
        checkBoxAdaptor = new CheckBoxAspectAdaptor(defaultCheckBox.getModel(),"setIs_m_seci_default");
    }


    /**
     * The adaptor and observer are registered before the editor is bound, so the check box can
     * reflect API data before user clicks are written back.
     */
    public void connectToAPI(ApplicationAPI api) {
        super.connectToAPI(api);
        api.registerDataObserver(checkBoxAdaptor);
        api.registerDataObserver(settingObserver);
        numberPanel.connectToAPI(api);
        checkBoxListener.bind(api);
    }

    /**
     * Releases every binding made in connectToAPI, so the panel can be connected again to another
     * API.
     */
    public void disconnectToAPI() {
        super.disconnectToAPI();
        settingObserver.disconnect();
        numberPanel.disconnectToAPI();
        checkBoxAdaptor.disconnect();
        checkBoxListener.unbind();
    }

    public void localeChanged(LocaleChangeEvent e){
        // When the bundle object is the same one, nothing is relabelled and the event is not
        // passed on to the children.
        if(e.getResourceBundle()==resourceBundle) return;
        resourceBundle=e.getResourceBundle();
        // The border title is updated as well, through the casts that depend on the constructor's
        // border layout.
        defaultCheckBox.setText(resourceBundle.getString(M_KNOWN_LABEL));
        mLabel.setText(resourceBundle.getString(M_LABEL));
        ((TitledBorder)((CompoundBorder)getBorder()).getOutsideBorder()).setTitle(resourceBundle.getString(PANEL_BORDER));
        numberPanel.localeChanged(e);
        // The editor holds its own bundle reference, so it must be updated separately.
        checkBoxListener.setResourceBundle(resourceBundle);
    }

    public void setStatusReporter(StatusReporter sr){
        super.setStatusReporter(sr);
        numberPanel.setStatusReporter(sr);
        checkBoxListener.setStatusReporter(sr);
    }

    public void adaptDependentComponents(boolean access){
	// Only the number panel's button follows access; the check box and the labels stay as they
	// are.
	numberPanel.getButton().setEnabled(access);
    }
}
