/*
 * Shows two check boxes for automatic control of more than 75 percent of pump capacity, one for
 * hot water and one for cooled water, under a titled border, and links them to an application API.
 * A single shared panel is created lazily by getInstance. Action events from each box pass through
 * a multicaster to that box's own CheckBoxEditor, named by a setter string, and then to one shared
 * change handler. Separate aspect adaptors wrap each box's button model under the same setter
 * strings. connectToAPI binds the editors and the shared handler and registers both adaptors, and
 * disconnectToAPI undoes each step.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.CheckBoxEditor;
import com.talmerex.epb.binding.handlers.CheckBoxChangeHandler;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.event.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class PumpsPanel extends JPanelView
    implements GuiDimensions
{

    private static final String MORE75HEAT_LABEL = "label.more75heat";
    private static final String MORE75COOL_LABEL = "label.more75cool";
    private static final String PANEL_BORDER = "border.pumps";
    
    private JCheckBox heatCheckBox;
    private JCheckBox coolCheckBox;
    private JLabel hintLabel;
    private CheckBoxEditor heatAction;
    private CheckBoxEditor coolAction;
    private CheckBoxChangeHandler sharedHandler;
    private ActionListenerMulticaster heatListener;
    private ActionListenerMulticaster coolListener;
    private CheckBoxAspectAdaptor heatAdaptor;
    private CheckBoxAspectAdaptor coolAdaptor;
    /**
     * Holds the one panel returned by getInstance; it is set on the first call and nothing in this
     * class clears it.
     */
    private static PumpsPanel instance;
    
    private PumpsPanel(JFrame parent)
    {
        super(parent);
        // The outer border must stay a TitledBorder inside a CompoundBorder, because localeChanged
        // casts to both to retitle the panel; the inner EmptyBorder adds 8 pixels left and right
        // and 6 at the bottom.
        setBorder(BorderFactory.createCompoundBorder(new TitledBorder(bundle.getString(PANEL_BORDER)), 
                new EmptyBorder(0, 8, 6, 8)));
        createCheckBoxes();
        layoutComponents();
        initAdaptors();
        initListeners();
    }

    private void createCheckBoxes()
    {
        heatCheckBox = new JCheckBox(bundle.getString(MORE75HEAT_LABEL));
        coolCheckBox = new JCheckBox(bundle.getString(MORE75COOL_LABEL));
        // Both boxes get the same 480 by 60 preferred size with their text at the top, so the two
        // rows match.
        heatCheckBox.setPreferredSize(new Dimension(480,60));
        coolCheckBox.setPreferredSize(new Dimension(480,60));
        heatCheckBox.setVerticalTextPosition(SwingConstants.TOP);
        coolCheckBox.setVerticalTextPosition(SwingConstants.TOP);
        // The hint label starts empty, and nothing in this class gives it text.
        hintLabel = new JLabel();
    }
    
    private void layoutComponents()
    {
        setLayout(new GridBagLayout());
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        add(heatCheckBox, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        add(coolCheckBox, constraints);
        constraints = ConstraintsFactory.createNewConstraints(3, 1, 1);
        // A horizontal weight of 1.0 lets this cell take the spare width when the panel is wider
        // than its preferred size.
        constraints.weightx = 1.0D;
        add(hintLabel, constraints);
    }
    
    private void initListeners()
    {
        sharedHandler = new CheckBoxChangeHandler(bundle);
        // Each check box runs its own editor first, then the shared handler.
        heatAction = new CheckBoxEditor(bundle, heatCheckBox, "setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForHotWater");
        heatListener = new ActionListenerMulticaster();
        heatListener.addListener(heatAction);
        heatListener.addListener(sharedHandler);
        heatCheckBox.addActionListener(heatListener);
        
        coolAction = new CheckBoxEditor(bundle, coolCheckBox, "setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForCooledWater");
        coolListener = new ActionListenerMulticaster();
        coolListener.addListener(coolAction);
        coolListener.addListener(sharedHandler);
        coolCheckBox.addActionListener(coolListener);
    }
 
    private void initAdaptors()
    {
        String s = "setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForHotWater";
        // The adaptor wraps the box's button model rather than the box, so it works on the
        // selection state directly.
        heatAdaptor = new CheckBoxAspectAdaptor(heatCheckBox.getModel(), s);
        s = "setHasAutomaticControlForMoreThan75PercentOfPumpCapacityForCooledWater";
        coolAdaptor = new CheckBoxAspectAdaptor(coolCheckBox.getModel(), s);
    }
    
    public void connectToAPI(ApplicationAPI api)
    {
        super.connectToAPI(api);
        // The shared handler is bound once here, even though both multicasters call it.
        sharedHandler.bind(api);
        heatAction.bind(api);
        coolAction.bind(api);
        api.registerDataObserver(heatAdaptor);
        api.registerDataObserver(coolAdaptor);
    }

    public void disconnectToAPI()
    {
        super.disconnectToAPI();
        sharedHandler.unbind();
        heatAction.unbind();
        coolAction.unbind();
        heatAdaptor.disconnect();
        coolAdaptor.disconnect();
    }
    
    /**
     * Only the two editors receive the reporter; the call must come after construction, which
     * creates them.
     */
    public void setStatusReporter(StatusReporter statusreporter)
    {
        super.setStatusReporter(statusreporter);
        coolAction.setStatusReporter(statusreporter);
        heatAction.setStatusReporter(statusreporter);
    }
    
    /**
     * The first call builds the panel with its parent; later calls return that same panel and
     * ignore their argument.
     */
    public static PumpsPanel getInstance(JFrame parent)
    {
        if (instance == null)
        {
            instance = new PumpsPanel(parent);
        }
        return instance;
    }
    
    public void localeChanged(LocaleChangeEvent localechangeevent)
    {
        // The same bundle object means nothing to do; otherwise both box labels and the border
        // title are re-read from the new bundle.
        if (localechangeevent.getBundle() == bundle)
        {
            return;
        } else
        {
            bundle = localechangeevent.getBundle();
            heatCheckBox.setText(bundle.getString(MORE75HEAT_LABEL));
            coolCheckBox.setText(bundle.getString(MORE75COOL_LABEL));
            ((TitledBorder)((CompoundBorder)getBorder()).getOutsideBorder()).setTitle(bundle.getString(PANEL_BORDER));
            return;
        }
    }
}
