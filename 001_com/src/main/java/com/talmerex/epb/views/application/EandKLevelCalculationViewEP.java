/*
 * Builds a row holding an E-level label, a K-level label and a calculate button. The constructor
 * sets the order: build the components, lay them out, wire the button, then let a subclass create
 * the aspect adaptors that feed the two labels. The button runs a combined E-and-K action built
 * from two single calculation actions. connectToAPI points both actions at the given API and
 * registers both label adaptors as its data observers, and disconnectToAPI releases the same four
 * objects. The main view and its API are reached through the content pane of the application's
 * main frame.
 */
package com.talmerex.epb.views.application;

import com.talmerex.epb.Application;
import com.talmerex.epb.actions.application.WorkAroundAction;
import com.talmerex.epb.actions.calculation.CalculateEAction;
import com.talmerex.epb.actions.calculation.CalculateEAndKAction;
import com.talmerex.epb.actions.calculation.CalculateKAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.application.MainAPI;
import com.talmerex.epb.aspectadaptors.ColorLabelAspectAdaptor;
import com.talmerex.epb.framework.DCenteredFeedbackLabel;
import com.talmerex.epb.views.editors.ToolbarView;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;

public abstract class EandKLevelCalculationViewEP extends JPanelView
{
  protected static final String K_LEVEL = "label.klevel";
  protected static final String E_LEVEL = "label.elevel";
  protected static final String CALC    = "button.calc";
  
  protected DCenteredFeedbackLabel eLabel;
  protected DCenteredFeedbackLabel kLabel;
  protected JButton button;
  protected CalculateEAction calculateEAction;
  protected CalculateKAction calculateKAction;
  protected WorkAroundAction workAroundAction;
  
  protected ColorLabelAspectAdaptor eAA;  
  protected ColorLabelAspectAdaptor kAA;
  
  /**
   * Each step is an overridable hook that runs before any subclass constructor body. Overrides may
   * therefore rely only on fields set by the earlier hooks, such as button and the two labels.
   */
  protected EandKLevelCalculationViewEP(final JFrame parent)
  {
    super(parent);
    setBorder(
      BorderFactory.createCompoundBorder(BorderFactory.createLoweredBevelBorder(),
                                         BorderFactory.createEmptyBorder(4, 4, 4, 4)));
    
    makeChildComponents();
    setLayoutAndConstraints();
    connectActionListeners();
    connectAspectAdaptors();
  }
  
  
  
  protected void makeChildComponents()
  {
    // The same preferred, minimum and maximum size keeps BoxLayout from stretching or shrinking
    // the labels and the button.
    eLabel = 
      new DCenteredFeedbackLabel(); // vul later in
    eLabel.setName("E-Label on CalculationView");
    eLabel.setPreferredSize(BUTTON_DIM_46_LOW);
    eLabel.setMinimumSize(BUTTON_DIM_46_LOW);
    eLabel.setMaximumSize(BUTTON_DIM_46_LOW);
    kLabel =
      new DCenteredFeedbackLabel(); // vul later in
    kLabel.setName("K_Label on CalculationView");
    kLabel.setPreferredSize(BUTTON_DIM_46_LOW);
    kLabel.setMinimumSize(BUTTON_DIM_46_LOW);
    kLabel.setMaximumSize(BUTTON_DIM_46_LOW);
    
    button = new JButton(res.getString(CALC));
    button.setPreferredSize(BUTTON_DIM_64_LOW);
    button.setMinimumSize(BUTTON_DIM_64_LOW);
    button.setMaximumSize(BUTTON_DIM_64_LOW);
  }
  
  protected void setLayoutAndConstraints()
  {
    setLayout(new BoxLayout(this, BoxLayout.LINE_AXIS));
    add(eLabel);
    add(Box.createRigidArea(BUTTON_SPACING));
    add(kLabel);
    add(Box.createRigidArea(BUTTON_SPACING));
    add(button);
    // The glue takes the leftover width so that the three controls stay packed at the left.
    add(Box.createHorizontalGlue());
  }
  
  protected void connectActionListeners()
  {
    MainAPI mainAPI = getMainAPI();

    // Both actions are created with null as their second argument. Their target API is set later,
    // in connectToAPI.
    calculateEAction = new CalculateEAction(res, null);
    calculateKAction = new CalculateKAction(res, null);
     
    ToolbarView toolbar = getMainView().getToolbarView();
    // The combined action gets the main API, the toolbar and both single actions.
    // KLevelCalculationView passes null in place of the E action.
    workAroundAction = 
      new CalculateEAndKAction(mainAPI, toolbar, calculateEAction, calculateKAction);
    button.addActionListener(workAroundAction);
  }
  
  protected final MainAPI getMainAPI()
  {
    MainView mainView = getMainView();
    return mainView.getMainAPI();
  }
  
  /**
   * The cast requires the main frame's content pane to be a MainView; any other pane throws
   * ClassCastException.
   */
  protected final MainView getMainView()
  {
    Application application = Application.getInstance();
    JFrame topLevelFrame = application.getMainFrame();
    Component component = topLevelFrame.getContentPane();
    return (MainView) component;
  }
  
  /**
   * An override must assign eAA and kAA, because connectToAPI and disconnectToAPI use both.
   */
  protected abstract void connectAspectAdaptors();
  
  public void connectToAPI(ApplicationAPI api)
  {
    calculateEAction.setTargetAPI(api);
    calculateKAction.setTargetAPI(api);
    api.registerDataObserver(eAA);
    api.registerDataObserver(kAA);
  }
  
  public void disconnectToAPI()
  {
    eAA.disconnect();
    kAA.disconnect();
    calculateKAction.disconnect();
    calculateEAction.disconnect();
  }
  
  

}
