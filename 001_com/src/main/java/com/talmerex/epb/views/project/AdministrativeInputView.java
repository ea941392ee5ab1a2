/*
 * Builds a Swing panel for a sub-project. It holds a description text area, fixed sub-views on a
 * GridBagLayout, and a changing number of agp slots (2 up to 15) and eigenaar slots (1 up to 5)
 * that the user adds with two buttons. Each sub-view is a ViewProvider fetched by bean name from
 * the Spring context and wired to the same ApplicationAPI and StatusReporter as this panel.
 * connectToAPI reads the sub-project Form and its parent ProjectForm to decide which extra slots
 * to show or remove, keeping numberOfAgp and numberOfEigenaar in step with what is on screen.
 * Every slot owns a fixed pair of grid rows, so slots can come and go in any order without moving
 * the others.
 */
package com.talmerex.epb.views.project;

import be.brinonia.epb.project.Aangifteplichtige;
import be.brinonia.epb.project.Eigenaar;
import be.brinonia.epb.software.ui.internal.DeepMarkableComponentPanelView;

import com.talmerex.epb.actions.EditStringValueAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.project.ProjectForm;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTextArea;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.utils.AgpUtils;
import com.talmerex.epb.utils.EigenaarUtils;
import com.talmerex.epb.views.ViewProvider;
import com.talmerex.epb.views.application.StatusBarView;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

/**
 * View voor form
 */
public class AdministrativeInputView extends DeepMarkableComponentPanelView {

    /**
     * Resource key for the description label text, read with res.getString in makeChildComponents.
     */
    private static final String SUBPROJECT_DESCRIPTION = "label.subproject.description";

    // Buttons
    private static final String ADD_EXTRA_AGP = "button.project.reporter.addExtra";
    /**
     * Resource keys for the two button captions: ADD_EXTRA_AGP above labels btnAddAgp and this one
     * labels btnAddEigenaar.
     */
    private static final String ADD_EXTRA_EIGENAAR = "button.project.eigenaar.addExtra";

    // Labels
    protected JLabel descriptionLabel;

    /**
     * Multi-line description area, bound to the "description" aspect by connectAspectAdaptors and
     * edited through editDescriptionAction.
     */
    protected JTextArea decription;

    /**
     * Location sub-view. It is added to the layout and receives the API and status reporter, so it
     * must be assigned before setLayoutManagerAndConstraints runs.
     */
    protected SubProjectLocationInputView locationInputView;

    /**
     * agp slots 1 to 15. Slots 1 and 2 are created in makeChildComponents and are always in the
     * layout. Slots 3 to 15 stay null until addExtraAgpToContainer first fetches them. A removed
     * slot keeps its reference, so later connect, disconnect and status-reporter calls still reach
     * it.
     */
    protected ViewProvider responsible1InputView;
    protected ViewProvider responsible2InputView;
    protected ViewProvider responsible3InputView;
    protected ViewProvider responsible4InputView;
    protected ViewProvider responsible5InputView;
    protected ViewProvider responsible6InputView;
    protected ViewProvider responsible7InputView;
    protected ViewProvider responsible8InputView;
    protected ViewProvider responsible9InputView;
    protected ViewProvider responsible10InputView;
    protected ViewProvider responsible11InputView;
    protected ViewProvider responsible12InputView;
    protected ViewProvider responsible13InputView;
    protected ViewProvider responsible14InputView;
    protected ViewProvider responsible15InputView;
    
    /**
     * Adds one agp slot per click. It is disabled once slot 15 is shown and enabled again by any
     * removal.
     */
    protected JButton btnAddAgp;

    /**
     * eigenaar slots 1 to 5, following the agp rules: slot 1 is fixed, and slots 2 to 5 are
     * fetched when first shown and keep their reference after removal.
     */
    protected ViewProvider eigenaar1InputView;
    protected ViewProvider eigenaar2InputView;
    protected ViewProvider eigenaar3InputView;
    protected ViewProvider eigenaar4InputView;
    protected ViewProvider eigenaar5InputView;

    /**
     * Adds one eigenaar slot per click. It is disabled once slot 5 is shown and enabled again by
     * any removal.
     */
    protected JButton btnAddEigenaar;

    /**
     * Fixed sub-views that stay in the layout. equivalenceInputView is not set in
     * makeChildComponents yet is dereferenced during layout, so it must be assigned before then.
     */
    protected ViewProvider promotorBouwheerinputView;
    protected ViewProvider reporterInputView;
    protected ViewProvider architectInputView;
    protected ViewProvider equivalenceInputView;

    /**
     * dateInputView is fetched from Spring. interimSaleInputView is added to the panel directly,
     * so like locationInputView it must be set before layout.
     */
    protected ViewProvider dateInputView;
    protected InterimSaleInputView interimSaleInputView;

    /**
     * Fixed spacer panels placed in the rows between the permanent sub-views.
     */
    protected JPanel space1;
    protected JPanel space2;
    protected JPanel space3;
    protected JPanel space4;
    protected JPanel space5;
    protected JPanel space6;
    protected JPanel space7;
    protected JPanel space8;
    protected JPanel space9;
    protected JPanel space10;
   	/**
   	 * Spacers paired with the optional slots. Each is created new when its slot is added and
   	 * handed to the remove methods, so the spacer leaves together with its slot.
   	 */
   	protected JPanel spaceAgp3;
    protected JPanel spaceAgp4;
    protected JPanel spaceAgp5;
    protected JPanel spaceAgp6;
    protected JPanel spaceAgp7;
    protected JPanel spaceAgp8;    
    protected JPanel spaceAgp9;
    protected JPanel spaceAgp10;
    protected JPanel spaceAgp11;
    protected JPanel spaceAgp12;
    protected JPanel spaceAgp13;
    protected JPanel spaceAgp14;
    protected JPanel spaceAgp15;
    protected JPanel spaceEigenaar2;
    protected JPanel spaceEigenaar3;
    protected JPanel spaceEigenaar4;
    protected JPanel spaceEigenaar5;

    /**
     * Last reporter given to setStatusReporter. It is null until that call, and slots added before
     * then get a new StatusBarView instead.
     */
    private StatusReporter statusReporter;

    /**
     * Number of agp slots meant to be on screen. It starts at 2 for the two fixed slots and is
     * normally kept between 2 and 15. Being a boxed Integer compared with int literals, it is
     * unboxed on each check and must never become null.
     */
    private Integer numberOfAgp = 2;
    /**
     * Number of eigenaar slots meant to be on screen. It starts at 1 for the fixed slot and is
     * normally kept between 1 and 5.
     */
    private Integer numberOfEigenaar = 1;
    
    /**
     * Binds the description area's document to the "description" aspect. It is registered as a
     * data observer in connectToAPI and disconnected in disconnectToAPI.
     */
    private TextFieldAspectAdaptor descriptionAA;

    /**
     * Focus listener on the description area that edits the "description" value. It gets its
     * target API and status reporter from this view.
     */
    private EditStringValueAction editDescriptionAction;
    /**
     * Scratch constraints object, replaced before every add call. Its value after a method returns
     * has no meaning.
     */
    protected GridBagConstraints constraints;

    /**
     * The order of these calls matters. Children must exist before layout adds them, and the
     * adaptor and action must exist before setStatusReporter, connectToAPI or disconnectToAPI,
     * which all dereference them.
     */
    protected AdministrativeInputView(JFrame parent) {
        super(parent);

        this.makeChildComponents();
        this.setLayoutManagerAndConstraints();
        this.connectAspectAdaptors();
        this.connectActionListeners();
    }

    /**
     * Creates the label, the description area, the fixed spacers, both add buttons, agp slots 1
     * and 2, eigenaar slot 1 and four fixed sub-views. No optional slot is created here.
     */
    protected void makeChildComponents() {

        this.descriptionLabel = new JLabel(res.getString(SUBPROJECT_DESCRIPTION));
        this.descriptionLabel.setPreferredSize(Lab05_UP2);

        // Word wrapping with two rows keeps long text inside the area's width instead of growing
        // sideways; the etched border and text-field insets give it a field-like look.
        this.decription = new DTextArea();
        this.decription.setPreferredSize(Vak17);
        this.decription.setLineWrap(true);
        this.decription.setWrapStyleWord(true);
        this.decription.setRows(2);
        this.decription.setMargin(InsetsFactory.createInsetsTextField());
        this.decription.setBorder(BorderFactory.createEtchedBorder(Color.WHITE, Color.GRAY));

        // Ten identical spacers, one for each gap between permanent rows in
        // setLayoutManagerAndConstraints.
        this.space1 = SpacingFactory.createHorizontalSpacingType4();
        this.space2 = SpacingFactory.createHorizontalSpacingType4();
        this.space3 = SpacingFactory.createHorizontalSpacingType4();
        this.space4 = SpacingFactory.createHorizontalSpacingType4();
        this.space5 = SpacingFactory.createHorizontalSpacingType4();
        this.space6 = SpacingFactory.createHorizontalSpacingType4();
        this.space7 = SpacingFactory.createHorizontalSpacingType4();
        this.space8 = SpacingFactory.createHorizontalSpacingType4();
        this.space9 = SpacingFactory.createHorizontalSpacingType4();
        this.space10 = SpacingFactory.createHorizontalSpacingType4();
        
        this.btnAddAgp = new JButton(res.getString(ADD_EXTRA_AGP));
        // The listener raises the count before adding because addExtraAgpToContainer chooses the
        // slot only from numberOfAgp. For example, a count of 2 becomes 3 and slot 3 with its
        // spacer is added.
        this.btnAddAgp.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                numberOfAgp++;
                AdministrativeInputView.this.addExtraAgpToContainer();
            }
        });
        
        // Beans are looked up by name; whether a lookup returns a new instance depends on the
        // Spring bean definitions.
        this.responsible1InputView = (ViewProvider)SpringApplicationContext.getBean("agp1InfoScreen");
        this.responsible2InputView = (ViewProvider)SpringApplicationContext.getBean("agp2InfoScreen");
        
        this.eigenaar1InputView = (ViewProvider)SpringApplicationContext.getBean("eigenaar1InfoScreen");

        this.btnAddEigenaar = new JButton(res.getString(ADD_EXTRA_EIGENAAR));
        // Same pattern for eigenaar: a count of 1 becomes 2 and slot 2 is added.
        this.btnAddEigenaar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                numberOfEigenaar++;
                AdministrativeInputView.this.addExtraEigenaarToContainer();
            }
        });
        
        // These four views sit in fixed rows below the eigenaar block and are never removed.
        this.promotorBouwheerinputView = (ViewProvider)SpringApplicationContext.getBean("promotorBouwheerPresenter");
        this.reporterInputView = (ViewProvider)SpringApplicationContext.getBean("vgInfoPresenter");
        this.architectInputView = (ViewProvider)SpringApplicationContext.getBean("architectPresenter");
        this.dateInputView = (ViewProvider)SpringApplicationContext.getBean("inUseDatePresenter");
    }

    /**
     * Hides an optional agp slot. It disconnects the slot from the API, clears its reporter, takes
     * it and its spacer out of the panel and enables the add button. A null view, meaning a slot
     * never created, is ignored.
     */
    protected void removeAgpFromContainer(ViewProvider viewProvider, JPanel space) {
        if (viewProvider != null) {
            viewProvider.disconnectToAPI();
            viewProvider.setStatusReporter(null);
            
            // The count drops only when the view is a child of this panel. Calling this for a slot
            // that is already hidden therefore leaves numberOfAgp unchanged.
            if (ArrayUtils.contains(getComponents(), viewProvider.getJComponent())) {
                numberOfAgp--;
            }
            
            // Container.remove does nothing for a component that is not a child, so these calls
            // are harmless when the slot is already gone.
            this.remove(space);
            this.remove(viewProvider.getJComponent());

            // Any removal frees room for one more slot, so the button is enabled again even if it
            // was disabled at 15.
            if (!btnAddAgp.isEnabled()) {
                btnAddAgp.setEnabled(true);
            }
        }
    }

    /**
     * Same steps as removeAgpFromContainer, for eigenaar slots and numberOfEigenaar.
     */
    protected void removeEigenaarFromContainer(ViewProvider viewProvider, JPanel space) {
        if (viewProvider != null) {
            viewProvider.disconnectToAPI();
            viewProvider.setStatusReporter(null);
            
            // Only a slot that is actually shown lowers the count, so repeated removal of the same
            // slot does not push it below the shown number.
            if (ArrayUtils.contains(getComponents(), viewProvider.getJComponent())) {
                numberOfEigenaar--;
            }
            
            this.remove(space);
            this.remove(viewProvider.getJComponent());

            if (!btnAddEigenaar.isEnabled()) {
                btnAddEigenaar.setEnabled(true);
            }
        }
    }
    
    /**
     * Shows the agp slot whose number equals numberOfAgp, for 3 to 15; any other count adds
     * nothing. A branch runs only when that slot's view was never created or is not a child now,
     * so repeated calls with the same count add it once. Slot N gets a new spacer in row 2N+3 and
     * its view in row 2N+4. For example, slot 3 uses rows 9 and 10 and slot 15 uses rows 33 and
     * 34, just above the add button in row 35. The method never changes numberOfAgp.
     */
    protected void addExtraAgpToContainer() {
    	// A slot removed earlier gets a new bean lookup here rather than re-adding the old
    	// reference.
    	if (numberOfAgp == 3 && 
					(responsible3InputView == null || 
					 !ArrayUtils.contains(getComponents(), responsible3InputView.getJComponent()))) {
    		responsible3InputView = (ViewProvider)SpringApplicationContext.getBean("agp3InfoScreen");
    		// The slot is connected here because connectToAPI connects only slots that already
    		// exist. api is the inherited field.
    		responsible3InputView.connectToAPI(api);
    		// Falls back to a new StatusBarView when setStatusReporter has not been called yet, so
    		// a new slot never gets a null reporter here.
    		responsible3InputView.setStatusReporter (statusReporter == null ? new StatusBarView() : statusReporter);
    		
    		constraints =  ConstraintsFactory.createNewConstraints(0, 9, 2);
    		spaceAgp3 = SpacingFactory.createHorizontalSpacingType4();
    		this.add(spaceAgp3, constraints);
    			    		
    		constraints =  ConstraintsFactory.createNewConstraints(0, 10, 2);
    		this.add(responsible3InputView.getJComponent(), constraints);
    	}
    	
    	// Slot 4: spacer in row 11, view in row 12.
    	if (numberOfAgp == 4 && 
    		   (responsible4InputView == null || 
    		   !ArrayUtils.contains(getComponents(), responsible4InputView.getJComponent()))) {
    		responsible4InputView = (ViewProvider)SpringApplicationContext.getBean("agp4InfoScreen");
    		responsible4InputView.connectToAPI(api);
    		responsible4InputView.setStatusReporter (statusReporter == null ? new StatusBarView() : statusReporter);

    		constraints =  ConstraintsFactory.createNewConstraints(0, 11, 2);
        	spaceAgp4 = SpacingFactory.createHorizontalSpacingType4();
        	this.add(spaceAgp4, constraints);
    		
            constraints =  ConstraintsFactory.createNewConstraints(0, 12, 2);
        	this.add(responsible4InputView.getJComponent(), constraints);
    	}
    	
    	// Slot 5: rows 13 and 14. Each later branch moves two rows down.
    	if (numberOfAgp == 5 && 
    		   (responsible5InputView == null || 
    		   !ArrayUtils.contains(getComponents(), responsible5InputView.getJComponent()))) {
    		responsible5InputView = (ViewProvider)SpringApplicationContext.getBean("agp5InfoScreen");
    		responsible5InputView.connectToAPI(api);
    		responsible5InputView.setStatusReporter (statusReporter == null ? new StatusBarView() : statusReporter);
    		
    		constraints =  ConstraintsFactory.createNewConstraints(0, 13, 2);
        	spaceAgp5 = SpacingFactory.createHorizontalSpacingType4();
        	this.add(spaceAgp5, constraints);
        	
            constraints =  ConstraintsFactory.createNewConstraints(0, 14, 2);
        	this.add(responsible5InputView.getJComponent(), constraints);
    	}
    		
    	if (numberOfAgp == 6 && 
    		   (responsible6InputView == null || 
    		   !ArrayUtils.contains(getComponents(), responsible6InputView.getJComponent()))) {
    		responsible6InputView = (ViewProvider)SpringApplicationContext.getBean("agp6InfoScreen");
    		responsible6InputView.connectToAPI(api);
    		responsible6InputView.setStatusReporter (statusReporter == null ? new StatusBarView() : statusReporter);

    		constraints =  ConstraintsFactory.createNewConstraints(0, 15, 2);
        	spaceAgp6 = SpacingFactory.createHorizontalSpacingType4();
        	this.add(spaceAgp6, constraints);
        	
            constraints =  ConstraintsFactory.createNewConstraints(0, 16, 2);
        	this.add(responsible6InputView.getJComponent(), constraints);
    	}
    		
    	if (numberOfAgp == 7 && 
    		   (responsible7InputView == null || 
    		   !ArrayUtils.contains(getComponents(), responsible7InputView.getJComponent()))) {
    		responsible7InputView = (ViewProvider)SpringApplicationContext.getBean("agp7InfoScreen");
    		responsible7InputView.connectToAPI(api);
    		responsible7InputView.setStatusReporter (statusReporter == null ? new StatusBarView() : statusReporter);

    		constraints =  ConstraintsFactory.createNewConstraints(0, 17, 2);
        	spaceAgp7 = SpacingFactory.createHorizontalSpacingType4();
        	this.add(spaceAgp7, constraints);
    		
            constraints =  ConstraintsFactory.createNewConstraints(0, 18, 2);
        	this.add(responsible7InputView.getJComponent(), constraints);
    	}
    	
    	if (numberOfAgp == 8 && 
    		   (responsible8InputView == null || 
    		   !ArrayUtils.contains(getComponents(), responsible8InputView.getJComponent()))) {
    		responsible8InputView = (ViewProvider)SpringApplicationContext.getBean("agp8InfoScreen");
    		responsible8InputView.connectToAPI(api);
    		responsible8InputView.setStatusReporter (statusReporter == null ? new StatusBarView() : statusReporter);

    		constraints =  ConstraintsFactory.createNewConstraints(0, 19, 2);
        	spaceAgp8 = SpacingFactory.createHorizontalSpacingType4();
        	this.add(spaceAgp8, constraints);
        	
            constraints =  ConstraintsFactory.createNewConstraints(0, 20, 2);
        	this.add(responsible8InputView.getJComponent(), constraints);
    	}
    	
    	if (numberOfAgp == 9 && 
     		   (responsible9InputView == null || 
     		   !ArrayUtils.contains(getComponents(), responsible9InputView.getJComponent()))) {
     		responsible9InputView = (ViewProvider)SpringApplicationContext.getBean("agp9InfoScreen");
     		responsible9InputView.connectToAPI(api);
     		responsible9InputView.setStatusReporter (statusReporter == null ? new StatusBarView() : statusReporter);	

     		constraints =  ConstraintsFactory.createNewConstraints(0, 21, 2);
        	spaceAgp9 = SpacingFactory.createHorizontalSpacingType4();
        	this.add(spaceAgp9, constraints);
        	
            constraints =  ConstraintsFactory.createNewConstraints(0, 22, 2);
        	this.add(responsible9InputView.getJComponent(), constraints);
    	}
    	
    	// Slot 10: rows 23 and 24, following 2N+3 and 2N+4.
    	if (numberOfAgp == 10 && 
      		   (responsible10InputView == null || 
      		   !ArrayUtils.contains(getComponents(), responsible10InputView.getJComponent()))) {
      		responsible10InputView = (ViewProvider)SpringApplicationContext.getBean("agp10InfoScreen");
      		responsible10InputView.connectToAPI(api);
      		responsible10InputView.setStatusReporter (statusReporter == null ? new StatusBarView() : statusReporter);	

      		constraints =  ConstraintsFactory.createNewConstraints(0, 23, 2);
        	spaceAgp10 = SpacingFactory.createHorizontalSpacingType4();
        	this.add(spaceAgp10, constraints);
        	
             constraints =  ConstraintsFactory.createNewConstraints(0, 24, 2);
        	this.add(responsible10InputView.getJComponent(), constraints);
    	}
    	
    	if (numberOfAgp == 11 && 
       		   (responsible11InputView == null || 
       		   !ArrayUtils.contains(getComponents(), responsible11InputView.getJComponent()))) {
       		responsible11InputView = (ViewProvider)SpringApplicationContext.getBean("agp11InfoScreen");
       		responsible11InputView.connectToAPI(api);
       		responsible11InputView.setStatusReporter (statusReporter == null ? new StatusBarView() : statusReporter);	

       		constraints =  ConstraintsFactory.createNewConstraints(0, 25, 2);
        	spaceAgp11 = SpacingFactory.createHorizontalSpacingType4();
        	this.add(spaceAgp11, constraints);
        	
             constraints =  ConstraintsFactory.createNewConstraints(0, 26, 2);
        	this.add(responsible11InputView.getJComponent(), constraints);
    	}
    	
    	if (numberOfAgp == 12 && 
       		   (responsible12InputView == null || 
       		   !ArrayUtils.contains(getComponents(), responsible12InputView.getJComponent()))) {
       		responsible12InputView = (ViewProvider)SpringApplicationContext.getBean("agp12InfoScreen");
       		responsible12InputView.connectToAPI(api);
       		responsible12InputView.setStatusReporter (statusReporter == null ? new StatusBarView() : statusReporter);	

       		constraints =  ConstraintsFactory.createNewConstraints(0, 27, 2);
        	spaceAgp12 = SpacingFactory.createHorizontalSpacingType4();
        	this.add(spaceAgp12, constraints);
        	
             constraints =  ConstraintsFactory.createNewConstraints(0, 28, 2);
        	this.add(responsible12InputView.getJComponent(), constraints);
    	}
    	
    	if (numberOfAgp == 13 && 
       		   (responsible13InputView == null || 
       		   !ArrayUtils.contains(getComponents(), responsible13InputView.getJComponent()))) {
       		responsible13InputView = (ViewProvider)SpringApplicationContext.getBean("agp13InfoScreen");
       		responsible13InputView.connectToAPI(api);
       		responsible13InputView.setStatusReporter (statusReporter == null ? new StatusBarView() : statusReporter);	

       		constraints =  ConstraintsFactory.createNewConstraints(0, 29, 2);
        	spaceAgp13 = SpacingFactory.createHorizontalSpacingType4();
        	this.add(spaceAgp13, constraints);
        	
             constraints =  ConstraintsFactory.createNewConstraints(0, 30, 2);
        	this.add(responsible13InputView.getJComponent(), constraints);
    	}
    	
    	if (numberOfAgp == 14 && 
       		   (responsible14InputView == null || 
       		   !ArrayUtils.contains(getComponents(), responsible14InputView.getJComponent()))) {
       		responsible14InputView = (ViewProvider)SpringApplicationContext.getBean("agp14InfoScreen");
       		responsible14InputView.connectToAPI(api);
       		responsible14InputView.setStatusReporter (statusReporter == null ? new StatusBarView() : statusReporter);	

       		constraints =  ConstraintsFactory.createNewConstraints(0, 31, 2);
        	spaceAgp14 = SpacingFactory.createHorizontalSpacingType4();
        	this.add(spaceAgp14, constraints);
        	
             constraints =  ConstraintsFactory.createNewConstraints(0, 32, 2);
        	this.add(responsible14InputView.getJComponent(), constraints);
    	}
    	
    	// Slot 15 is the last agp slot, with rows 33 and 34.
    	if (numberOfAgp == 15 && 
       		   (responsible15InputView == null || 
       		   !ArrayUtils.contains(getComponents(), responsible15InputView.getJComponent()))) {
       		responsible15InputView = (ViewProvider)SpringApplicationContext.getBean("agp15InfoScreen");
       		responsible15InputView.connectToAPI(api);
       		responsible15InputView.setStatusReporter (statusReporter == null ? new StatusBarView() : statusReporter);	

       		constraints =  ConstraintsFactory.createNewConstraints(0, 33, 2);
        	spaceAgp15 = SpacingFactory.createHorizontalSpacingType4();
        	this.add(spaceAgp15, constraints);
        	
             constraints =  ConstraintsFactory.createNewConstraints(0, 34, 2);
        	this.add(responsible15InputView.getJComponent(), constraints);
        	
        	// No slot beyond 15 exists, so the button is turned off. Only a removal turns it back
        	// on.
        	btnAddAgp.setEnabled(Boolean.FALSE);
    	}
    	
    	// Runs on every call, even when no branch matched, so the layout takes in any addition
    	// made above.
    	this.revalidate();
        this.repaint();
    }

    /**
     * Shows the eigenaar slot equal to numberOfEigenaar, for 2 to 5, under the same guard and
     * wiring as the agp slots. Slot M uses spacer row 2M+34 and view row 2M+35. For example, slot
     * 2 uses rows 38 and 39 and slot 5 uses rows 44 and 45, just above the eigenaar button in row
     * 46. The count is not changed here.
     */
    protected void addExtraEigenaarToContainer() {
        
        if (numberOfEigenaar == 2 && 
        		(eigenaar2InputView == null || 
        		 !ArrayUtils.contains(getComponents(), eigenaar2InputView.getJComponent()))) {
    		eigenaar2InputView = (ViewProvider)SpringApplicationContext.getBean("eigenaar2InfoScreen");
    		eigenaar2InputView.connectToAPI(api);
    		eigenaar2InputView.setStatusReporter (statusReporter == null ? new StatusBarView() : statusReporter);

    		constraints =  ConstraintsFactory.createNewConstraints(0, 38, 2);
    		spaceEigenaar2 = SpacingFactory.createHorizontalSpacingType4();
    		this.add(spaceEigenaar2, constraints);
    		
            constraints =  ConstraintsFactory.createNewConstraints(0, 39, 2);
    		this.add(eigenaar2InputView.getJComponent(), constraints);
        }
        
        // Slot 3: rows 40 and 41.
        if (numberOfEigenaar == 3 && 
        		(eigenaar3InputView == null || 
        		 !ArrayUtils.contains(getComponents(), eigenaar3InputView.getJComponent()))) {
    		eigenaar3InputView = (ViewProvider)SpringApplicationContext.getBean("eigenaar3InfoScreen");
    		eigenaar3InputView.connectToAPI(api);
    		eigenaar3InputView.setStatusReporter (statusReporter == null ? new StatusBarView() : statusReporter);

    		constraints =  ConstraintsFactory.createNewConstraints(0, 40, 2);
            spaceEigenaar3 = SpacingFactory.createHorizontalSpacingType4();
        	this.add(spaceEigenaar3, constraints);
        	
            constraints =  ConstraintsFactory.createNewConstraints(0, 41, 2);
    		this.add(eigenaar3InputView.getJComponent(), constraints);
        }
        
        if (numberOfEigenaar == 4 && 
        		(eigenaar4InputView == null || 
        		 !ArrayUtils.contains(getComponents(), eigenaar4InputView.getJComponent()))) {
    		eigenaar4InputView = (ViewProvider)SpringApplicationContext.getBean("eigenaar4InfoScreen");
    		eigenaar4InputView.connectToAPI(api);
    		eigenaar4InputView.setStatusReporter (statusReporter == null ? new StatusBarView() : statusReporter);

    		constraints =  ConstraintsFactory.createNewConstraints(0, 42, 2);
            spaceEigenaar4 = SpacingFactory.createHorizontalSpacingType4();
        	this.add(spaceEigenaar4, constraints);
        	
            constraints =  ConstraintsFactory.createNewConstraints(0, 43, 2);
    		this.add(eigenaar4InputView.getJComponent(), constraints);
        }
        
        // Slot 5 is the last eigenaar slot, with rows 44 and 45.
        if (numberOfEigenaar == 5 &&
        		(eigenaar5InputView == null || 
       		 !ArrayUtils.contains(getComponents(), eigenaar5InputView.getJComponent()))) {
    		eigenaar5InputView = (ViewProvider)SpringApplicationContext.getBean("eigenaar5InfoScreen");
    		eigenaar5InputView.connectToAPI(api);
    		eigenaar5InputView.setStatusReporter (statusReporter == null ? new StatusBarView() : statusReporter);

    		constraints =  ConstraintsFactory.createNewConstraints(0, 44, 2);
            spaceEigenaar5 = SpacingFactory.createHorizontalSpacingType4();
        	this.add(spaceEigenaar5, constraints);
        	
            constraints =  ConstraintsFactory.createNewConstraints(0, 45, 2);
    		this.add(eigenaar5InputView.getJComponent(), constraints);
    		
    		//  geen extra eigenaars meer toevoegen
    		btnAddEigenaar.setEnabled(Boolean.FALSE);
        }
        
        this.revalidate();
        this.repaint();
    }
    
    /**
     * Installs a GridBagLayout and adds the permanent content at fixed rows, given as the second
     * argument of createNewConstraints. Row 0 holds the description, 2 location, 4 date, 6 and 8
     * agp slots 1 and 2. Rows 9 to 34 are left free for optional agp slots, 35 holds the agp
     * button and 37 eigenaar slot 1. Rows 38 to 45 are free for optional eigenaar slots, and 46
     * holds the eigenaar button. Rows 48 to 56 hold promotorBouwheer, reporter, architect, interim
     * sale and equivalence. The gaps let slots added later land in place.
     */
    protected void setLayoutManagerAndConstraints() {

        // Form layout
        GridBagLayout layout = new GridBagLayout();
       
        this.setLayout(layout);
       
        // Label and description share row 0 in columns 0 and 1; everything else starts in column
        // 0.
        constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        this.add(this.descriptionLabel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
        this.add(this.decription, constraints);
        
        constraints =  ConstraintsFactory.createNewConstraints(0, 1, 1);
        this.add(space1, constraints);
        
        // Full-width entries use 2 as the third argument and spacers use 1, throughout this
        // method.
        constraints =  ConstraintsFactory.createNewConstraints(0, 2, 2);
        this.add(locationInputView, constraints);
        
        constraints =  ConstraintsFactory.createNewConstraints(0, 3, 1);
        this.add(space2, constraints);
        
        constraints =  ConstraintsFactory.createNewConstraints(0, 4, 2);
        this.add(dateInputView.getJComponent(), constraints);
         
        constraints =  ConstraintsFactory.createNewConstraints(0, 5, 1);
        this.add(space3, constraints);
        
        constraints =  ConstraintsFactory.createNewConstraints(0, 6, 2);
        this.add(responsible1InputView.getJComponent(), constraints);
        
        constraints =  ConstraintsFactory.createNewConstraints(0, 7, 1);
        this.add(space4, constraints);       
        
        constraints =  ConstraintsFactory.createNewConstraints(0, 8, 2);
        this.add(responsible2InputView.getJComponent(), constraints);        

        constraints =  ConstraintsFactory.createNewConstraints(0, 35, 2);
        this.add(btnAddAgp, constraints);
        
        constraints =  ConstraintsFactory.createNewConstraints(0, 36, 1);
        this.add(space5, constraints);
        
        constraints =  ConstraintsFactory.createNewConstraints(0, 37, 2);
        this.add(eigenaar1InputView.getJComponent(), constraints);
        
        constraints =  ConstraintsFactory.createNewConstraints(0, 46, 2);
        this.add(btnAddEigenaar, constraints);
        
        constraints =  ConstraintsFactory.createNewConstraints(0, 47, 1);
        this.add(space6, constraints);
        
        constraints =  ConstraintsFactory.createNewConstraints(0, 48, 2);
        this.add(promotorBouwheerinputView.getJComponent(), constraints);
        
        constraints =  ConstraintsFactory.createNewConstraints(0, 49, 1);
        this.add(space7, constraints);
        
        constraints =  ConstraintsFactory.createNewConstraints(0, 50, 2);
        this.add(reporterInputView.getJComponent(), constraints);
        
        constraints =  ConstraintsFactory.createNewConstraints(0, 51, 1);
        this.add(space8, constraints);

        constraints =  ConstraintsFactory.createNewConstraints(0, 52, 2);
        // fill BOTH lets the architect view stretch over its whole cell in both directions.
        constraints.fill = GridBagConstraints.BOTH;
        this.add(architectInputView.getJComponent(), constraints);        
        
        constraints =  ConstraintsFactory.createNewConstraints(0, 53, 1);
        this.add(space9, constraints);
           
        constraints =  ConstraintsFactory.createNewConstraints(0, 54, 2);
        this.add(interimSaleInputView, constraints);
        
        constraints =  ConstraintsFactory.createNewConstraints(0, 55, 2);
        // An extra spacer with no field referring to it, so nothing can remove it later.
        this.add(SpacingFactory.createHorizontalSpacingType4(), constraints);
           
        constraints =  ConstraintsFactory.createNewConstraints(0, 56, 2);
        this.add(equivalenceInputView.getJComponent(), constraints);

        
    }

    /**
     * The adaptor links the area's Document to the "description" aspect, and the component name is
     * set to the same aspect string.
     */
    private void connectAspectAdaptors() {

        this.descriptionAA = new TextFieldAspectAdaptor(decription.getDocument(), "description");
        this.decription.setName("description");
    }

    /**
     * The action listens to focus changes on the area. It has no target API until connectToAPI
     * runs.
     */
    private void connectActionListeners() {

        this.editDescriptionAction = new EditStringValueAction(res, decription, "description");
        this.decription.addFocusListener(editDescriptionAction);
    }

    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        super.setStatusReporter(statusReporter);

        this.statusReporter = statusReporter;
        
        this.editDescriptionAction.setStatusReporter(statusReporter);
        this.locationInputView.setStatusReporter(statusReporter);
        // Fixed slots are always non-null after construction, so they need no check.
        this.responsible1InputView.setStatusReporter(statusReporter);
        this.responsible2InputView.setStatusReporter(statusReporter);
        
        // Optional slots stay null until first shown, hence the checks.
        if (responsible3InputView != null) {
        	this.responsible3InputView.setStatusReporter(statusReporter);        	
        }
        if (responsible4InputView != null) {
        	this.responsible4InputView.setStatusReporter(statusReporter);        	
        }
        if (responsible5InputView != null) {
        	this.responsible5InputView.setStatusReporter(statusReporter);
        }
        if (responsible6InputView != null) {
        	this.responsible6InputView.setStatusReporter(statusReporter);
        }
        if (responsible7InputView != null) {
        	this.responsible7InputView.setStatusReporter(statusReporter);
        }
        if (responsible8InputView != null) {
        	this.responsible8InputView.setStatusReporter(statusReporter);
        }   
        if (responsible9InputView != null) {
        	this.responsible9InputView.setStatusReporter(statusReporter);
        }
        if (responsible10InputView != null) {
        	this.responsible10InputView.setStatusReporter(statusReporter);
        }
        if (responsible11InputView != null) {
        	this.responsible11InputView.setStatusReporter(statusReporter);
        }
        if (responsible12InputView != null) {
        	this.responsible12InputView.setStatusReporter(statusReporter);
        }
        if (responsible13InputView != null) {
        	this.responsible13InputView.setStatusReporter(statusReporter);
        }
        if (responsible14InputView != null) {
        	this.responsible14InputView.setStatusReporter(statusReporter);
        }
        if (responsible15InputView != null) {
        	this.responsible15InputView.setStatusReporter(statusReporter);
        }
        
        this.eigenaar1InputView.setStatusReporter(statusReporter);
        if (eigenaar2InputView != null) {
        	this.eigenaar2InputView.setStatusReporter(statusReporter);
        }
        if (eigenaar3InputView != null) {
        	this.eigenaar3InputView.setStatusReporter(statusReporter);
        }
        if (eigenaar4InputView != null) {
        	this.eigenaar4InputView.setStatusReporter(statusReporter);
        }
        if (eigenaar5InputView != null) {
        	this.eigenaar5InputView.setStatusReporter(statusReporter);
        }
        
        this.promotorBouwheerinputView.setStatusReporter(statusReporter);
        this.reporterInputView.setStatusReporter(statusReporter);
        this.architectInputView.setStatusReporter(statusReporter);
        this.dateInputView.setStatusReporter(statusReporter);
        this.interimSaleInputView.setStatusReporter(statusReporter);
        this.equivalenceInputView.setStatusReporter(statusReporter);
    }

    @Override
    public void connectToAPI(ApplicationAPI api) {
        super.connectToAPI(api);

        // connections
        this.editDescriptionAction.setTargetAPI(api);

        // Registers the description adaptor so that data changes reach the text area.
        api.registerDataObserver(this.descriptionAA);

        this.locationInputView.connectToAPI(api);
        this.responsible1InputView.connectToAPI(api);
        this.responsible2InputView.connectToAPI(api);
        
        // Slots created earlier are connected here. Those the blocks below remove are disconnected
        // again by removeAgpFromContainer.
        if (responsible3InputView != null) {
        	this.responsible3InputView.connectToAPI(api);
        }

        if (responsible4InputView != null) {
        	this.responsible4InputView.connectToAPI(api);        	
        }
        if (responsible5InputView != null) {
        	this.responsible5InputView.connectToAPI(api);        	
        }
        if (responsible6InputView != null) {
        	this.responsible6InputView.connectToAPI(api);
        }
        if (responsible7InputView != null) {
        	this.responsible7InputView.connectToAPI(api);
        }
        if (responsible8InputView != null) {
        	this.responsible8InputView.connectToAPI(api);
        }
        if (responsible9InputView != null) {
        	this.responsible9InputView.connectToAPI(api);
        }
        if (responsible10InputView != null) {
        	this.responsible10InputView.connectToAPI(api);        	
        }
        if (responsible11InputView != null) {
        	this.responsible11InputView.connectToAPI(api);
        }
        if (responsible12InputView != null) {
        	this.responsible12InputView.connectToAPI(api);
        }
        if (responsible13InputView != null) {
        	this.responsible13InputView.connectToAPI(api);
        }
        if (responsible14InputView != null) {
        	this.responsible14InputView.connectToAPI(api);
        }
        if (responsible15InputView != null) {
        	this.responsible15InputView.connectToAPI(api);
        }        
        
        // Eigenaar slot 1 is fixed; slots 2 to 5 are connected only if created earlier.
        this.eigenaar1InputView.connectToAPI(api);
        if (eigenaar2InputView != null) {
        	this.eigenaar2InputView.connectToAPI(api);        	
        }
        if (eigenaar3InputView != null) {
        	this.eigenaar3InputView.connectToAPI(api);
        }
        if (eigenaar4InputView != null) {
        	this.eigenaar4InputView.connectToAPI(api);
        }
        if (eigenaar5InputView != null) {
        	this.eigenaar5InputView.connectToAPI(api);
        }
        
        this.promotorBouwheerinputView.connectToAPI(api);
        this.reporterInputView.connectToAPI(api);
        this.architectInputView.connectToAPI(api);
        this.dateInputView.connectToAPI(api);
        this.interimSaleInputView.connectToAPI(api);
        this.equivalenceInputView.connectToAPI(api);

        // Form holding this sub-project's data; the numbers passed to hasSubProjectAgp and
        // hasSubProjectEigenaar are looked up in it.
        Form form = api.getData();
        
        // Reporter
        if (hasSubProjectAgp (form, 2)) {
        	numberOfAgp++;
        	addExtraAgpToContainer();
        } else {
        	removeAgpFromContainer(responsible3InputView, spaceAgp3);
        }

        // For a number k from 3 to 14, the loop sets the count to 2, then 3 and so on up to k,
        // adding after each step; counts below 3 add nothing. The final increment then shows slot
        // k+1. For k=3: count 2 adds nothing, count 3 adds slot 3 if absent, count 4 adds slot 4.
        // Without data for k, slot k+1 is removed.
        if (hasSubProjectAgp (form, 3)) {
        	for (int i = 2; i <= 3; i++) {
        		numberOfAgp = i;
        		addExtraAgpToContainer();
        	}
        	numberOfAgp++;
        	addExtraAgpToContainer();
        } else {
        	removeAgpFromContainer(responsible4InputView, spaceAgp4);
        }
        
        // Blocks run in ascending order, so a gap is refilled. With data for 5 but not 4, this
        // block removes slot 5, and the next block adds slots 3 to 6 again.
        if (hasSubProjectAgp (form, 4)) {
        	for (int i = 2; i <= 4; i++) {
        		numberOfAgp = i;
        		addExtraAgpToContainer();
        	}
        	numberOfAgp++;
        	addExtraAgpToContainer();
        } else {
        	removeAgpFromContainer(responsible5InputView, spaceAgp5);
        }

        if (hasSubProjectAgp (form, 5)) {
        	for (int i = 2; i <= 5; i++) {
        		numberOfAgp = i;
        		addExtraAgpToContainer();
        	}
        	numberOfAgp++;
        	addExtraAgpToContainer();
        } else {
        	removeAgpFromContainer(responsible6InputView, spaceAgp6);
        }
        
        if (hasSubProjectAgp (form, 6)) {
        	for (int i = 2; i <= 6; i++) {
        		numberOfAgp = i;
        		addExtraAgpToContainer();
        	}
        	numberOfAgp++;
        	addExtraAgpToContainer();
        } else {
        	removeAgpFromContainer(responsible7InputView, spaceAgp7);
        }
        
        if (hasSubProjectAgp (form, 7)) {
        	for (int i = 2; i <= 7 ; i++) {
        		numberOfAgp = i;
        		addExtraAgpToContainer();
        	}
        	numberOfAgp++;
        	addExtraAgpToContainer();
        } else {
        	removeAgpFromContainer(responsible8InputView, spaceAgp8);
        }

        if (hasSubProjectAgp (form, 8)) {
        	for (int i = 2; i <= 8 ; i++) {
        		numberOfAgp = i;
        		addExtraAgpToContainer();
        	}        	
        	numberOfAgp++;
        	addExtraAgpToContainer();
        } else {
        	removeAgpFromContainer(responsible9InputView, spaceAgp9);
        }
        
        if (hasSubProjectAgp (form, 9)) {
        	for (int i = 2; i <= 9 ; i++) {
        		numberOfAgp = i;
        		addExtraAgpToContainer();
        	}
        	numberOfAgp++;
        	addExtraAgpToContainer();
        } else {
        	removeAgpFromContainer(responsible10InputView, spaceAgp10);
        }
        
        if (hasSubProjectAgp (form, 10)) {
        	for (int i = 2; i <= 10 ; i++) {
        		numberOfAgp = i;
        		addExtraAgpToContainer();
        	}        	
        	numberOfAgp++;
        	addExtraAgpToContainer();
        } else {
        	removeAgpFromContainer(responsible11InputView, spaceAgp11);
        }
        
        if (hasSubProjectAgp (form, 11)) {
        	for (int i = 2; i <= 11 ; i++) {
        		numberOfAgp = i;
        		addExtraAgpToContainer();
        	}
        	numberOfAgp++;
        	addExtraAgpToContainer();
        } else {
        	removeAgpFromContainer(responsible12InputView, spaceAgp12);
        }
        
        if (hasSubProjectAgp (form, 12)) {
        	for (int i = 2; i <= 12 ; i++) {
        		numberOfAgp = i;
        		addExtraAgpToContainer();
        	}        	
        	numberOfAgp++;
        	addExtraAgpToContainer();
        } else {
        	removeAgpFromContainer(responsible13InputView, spaceAgp13);
        }
        
        if (hasSubProjectAgp (form, 13)) {
        	for (int i = 2; i <= 13 ; i++) {
        		numberOfAgp = i;
        		addExtraAgpToContainer();
        	}
        	numberOfAgp++;
        	addExtraAgpToContainer();
        } else {
        	removeAgpFromContainer(responsible14InputView, spaceAgp14);
        }
        
        // Last block: data for number 14 shows every slot up to 15, and addExtraAgpToContainer
        // disables the add button when it shows slot 15.
        if (hasSubProjectAgp (form, 14)) {
        	for (int i = 2; i <= 14 ; i++) {
        		numberOfAgp = i;
        		addExtraAgpToContainer();
        	}
        	numberOfAgp++;
        	addExtraAgpToContainer();
        } else {
        	removeAgpFromContainer(responsible15InputView, spaceAgp15);
        }

    	// Sets the count to one more than the highest number from 2 to 14 with data, which matches
    	// the highest slot now shown. For example, data for 2 and 6 gives 7. When no number has
    	// data, the count keeps whatever the adds and removes above left it at.
    	for (int i = 2; i < 15; i++) {
    		if (hasSubProjectAgp(form, i)) {
    			this.numberOfAgp = i+1;	
    		}
    	}
    	
        // Only a count of exactly 15 turns the button off here.
        if (this.numberOfAgp == 15) {
        	if (btnAddAgp.isEnabled()) {
        		btnAddAgp.setEnabled(false);
        	}
        }
                
        // Eigenaar
        if (hasSubProjectEigenaar(form, 1)) {
        	numberOfEigenaar++;
        	addExtraEigenaarToContainer();
        } else {
        	removeEigenaarFromContainer(eigenaar2InputView, spaceEigenaar2);
		}
        
        // For k=2: count 1 adds nothing, count 2 adds slot 2 if absent, then count 3 adds slot 3.
        if (hasSubProjectEigenaar(form, 2)) {
        	for (int i = 1; i <= 2; i++) {
        		numberOfEigenaar = i;
        		addExtraEigenaarToContainer();
        	}
        	numberOfEigenaar++;
        	addExtraEigenaarToContainer();
        } else {
        	removeEigenaarFromContainer(eigenaar3InputView, spaceEigenaar3);
        }
        
        if (hasSubProjectEigenaar(form, 3)) {
        	for (int i = 1; i <= 3; i++) {
        		numberOfEigenaar = i;
        		addExtraEigenaarToContainer();
        	}
        	numberOfEigenaar++;
        	addExtraEigenaarToContainer();
        } else {
        	removeEigenaarFromContainer(eigenaar4InputView, spaceEigenaar4);
        }
        
        if (hasSubProjectEigenaar(form, 4)) {
        	for (int i = 1; i <= 4; i++) {
        		numberOfEigenaar = i;
        		addExtraEigenaarToContainer();
        	}        	
        	numberOfEigenaar++;
        	addExtraEigenaarToContainer();
        } else { 
        	removeEigenaarFromContainer(eigenaar5InputView, spaceEigenaar5);
        }

    	// Sets the count to one more than the highest eigenaar number from 1 to 4 with data,
    	// giving 2 to 5. For example, data for 1 and 3 gives 4.
    	for (int i = 1; i < 5; i++) {
    		if (hasSubProjectEigenaar(form, i)) {
    			this.numberOfEigenaar = i+1;
    		}
    	}

    	// A count of 5 means all eigenaar slots are shown, so the button is turned off.
    	if (this.numberOfEigenaar == 5) {
    		if (btnAddEigenaar.isEnabled()) {
    			this.btnAddEigenaar.setEnabled(false);
    		}
    	}
        
        // The parent project form, whose agp and eigenaar elements are looked up by name below.
        final ProjectForm projectForm = FormUtility.getParentProjectForm(form); 
        
        // Agp3
        Aangifteplichtige aangifteplichtige3 = (Aangifteplichtige) projectForm.getElement("aangifteplichtige3");
        // This applies when the project form has a non-empty aangifteplichtige3 and the
        // sub-project form has no data for number 2. The call adds only the slot matching the
        // current numberOfAgp, and only if that slot is absent; the count is unchanged. With a
        // count of 2 it adds nothing. The checks that follow behave the same way.
        if (aangifteplichtige3 != null && !aangifteplichtige3.isEmpty() && !(hasSubProjectAgp (form, 2))) {
        	this.addExtraAgpToContainer();
        }
        
        // Agp4
        Aangifteplichtige aangifteplichtige4 = (Aangifteplichtige) projectForm.getElement("aangifteplichtige4");
        if (aangifteplichtige4 != null && !aangifteplichtige4.isEmpty() && !(hasSubProjectAgp (form, 3))) {
        	this.addExtraAgpToContainer();
        }

        // Agp5
        Aangifteplichtige aangifteplichtige5 = (Aangifteplichtige) projectForm.getElement("aangifteplichtige5");
        if (aangifteplichtige5 != null && !aangifteplichtige5.isEmpty() && !(hasSubProjectAgp (form, 4))) {
        	this.addExtraAgpToContainer();
        }
        
        // Agp6
        Aangifteplichtige aangifteplichtige6 = (Aangifteplichtige) projectForm.getElement("aangifteplichtige6");
        if (aangifteplichtige6 != null && !aangifteplichtige6.isEmpty() && !(hasSubProjectAgp (form, 5))) {
        	this.addExtraAgpToContainer();
        }

        // Agp7
        Aangifteplichtige aangifteplichtige7 = (Aangifteplichtige) projectForm.getElement("aangifteplichtige7");
        if (aangifteplichtige7 != null && !aangifteplichtige7.isEmpty() && !(hasSubProjectAgp (form, 6))) {
        	this.addExtraAgpToContainer();
        }

        // Agp8
        Aangifteplichtige aangifteplichtige8 = (Aangifteplichtige) projectForm.getElement("aangifteplichtige8");
        if (aangifteplichtige8 != null && !aangifteplichtige8.isEmpty() && !(hasSubProjectAgp (form, 7))) {
        	this.addExtraAgpToContainer();
        }

        // Agp9
        Aangifteplichtige aangifteplichtige9 = (Aangifteplichtige) projectForm.getElement("aangifteplichtige9");
        if (aangifteplichtige9 != null && !aangifteplichtige9.isEmpty() && !(hasSubProjectAgp (form, 8))) {
        	this.addExtraAgpToContainer();
        }
        
        // Agp10
        Aangifteplichtige aangifteplichtige10 = (Aangifteplichtige) projectForm.getElement("aangifteplichtige10");
        if (aangifteplichtige10 != null && !aangifteplichtige10.isEmpty() && !(hasSubProjectAgp (form, 9))) {
        	this.addExtraAgpToContainer();
        }
        
        // Agp11
        Aangifteplichtige aangifteplichtige11 = (Aangifteplichtige) projectForm.getElement("aangifteplichtige11");
        if (aangifteplichtige11 != null && !aangifteplichtige11.isEmpty() && !(hasSubProjectAgp (form, 10))) {
        	this.addExtraAgpToContainer();
        }
        
        // Agp12
        Aangifteplichtige aangifteplichtige12 = (Aangifteplichtige) projectForm.getElement("aangifteplichtige12");
        if (aangifteplichtige12 != null && !aangifteplichtige12.isEmpty() && !(hasSubProjectAgp (form, 11))) {
        	this.addExtraAgpToContainer();
        }
        
        // Agp13
        Aangifteplichtige aangifteplichtige13 = (Aangifteplichtige) projectForm.getElement("aangifteplichtige13");
        if (aangifteplichtige13 != null && !aangifteplichtige13.isEmpty() && !(hasSubProjectAgp (form, 12))) {
        	this.addExtraAgpToContainer();
        }
        
        // Agp14
        Aangifteplichtige aangifteplichtige14 = (Aangifteplichtige) projectForm.getElement("aangifteplichtige14");
        if (aangifteplichtige14 != null && !aangifteplichtige14.isEmpty() && !(hasSubProjectAgp (form, 13))) {
        	this.addExtraAgpToContainer();
        }
        
        // Agp15
        Aangifteplichtige aangifteplichtige15 = (Aangifteplichtige) projectForm.getElement("aangifteplichtige15");
        // Same rule as the checks above: which slot appears depends on numberOfAgp, not on which
        // project element matched.
        if (aangifteplichtige15 != null && !aangifteplichtige15.isEmpty() && !(hasSubProjectAgp (form, 14))) {
        	this.addExtraAgpToContainer(); 
        }
        
        // Eigenaar2
        Eigenaar eigenaar2 = (Eigenaar) projectForm.getElement("eigenaar2");
        // Same rule for eigenaar2 to eigenaar5. Each call adds only the slot at the current
        // numberOfEigenaar, if absent, and a count of 1 adds nothing.
        if (eigenaar2 != null && !eigenaar2.isEmpty() && !(hasSubProjectEigenaar(form, 1))) {
        	this.addExtraEigenaarToContainer();
        } 
        
        // Eigenaar3
        Eigenaar eigenaar3 = (Eigenaar) projectForm.getElement("eigenaar3");
        if (eigenaar3 != null && !eigenaar3.isEmpty() && !(hasSubProjectEigenaar(form, 2))) {
        	this.addExtraEigenaarToContainer();
        } 
        
        // Eigenaar4
        Eigenaar eigenaar4 = (Eigenaar) projectForm.getElement("eigenaar4");
        if (eigenaar4 != null && !eigenaar4.isEmpty() && !(hasSubProjectEigenaar(form, 3))) {
        	this.addExtraEigenaarToContainer();
        } 
        
        // Eigenaar5
        Eigenaar eigenaar5 = (Eigenaar) projectForm.getElement("eigenaar5");
        if (eigenaar5 != null && !eigenaar5.isEmpty() && !(hasSubProjectEigenaar(form, 4))) {
        	this.addExtraEigenaarToContainer();
        }
        
        // One final layout pass after all additions and removals above.
        this.revalidate();
        this.repaint();  
    }
    
    /**
     * True when any agp aspect for the number has a value. The type, getGeboortedatumAspect and
     * rechtsvorm elements count when non-null; the text aspects count when StringUtils.isNotBlank,
     * so null, empty and whitespace-only strings do not. Text elements are cast to String, so they
     * must be String or null. The result is a boxed Boolean that is unboxed in the callers' tests.
     */
    private Boolean hasSubProjectAgp(Form form, Integer agpNummer) {    	
    	return (form.getElement (AgpUtils.getTypeAspect (agpNummer)) != null) ||
	   		   (StringUtils.isNotBlank((String) form.getElement (AgpUtils.getFirstNameAspect(agpNummer)))) ||
	   		   (StringUtils.isNotBlank((String) form.getElement (AgpUtils.getNameAspect(agpNummer)))) ||
	   		   (StringUtils.isNotBlank((String) form.getElement (AgpUtils.getStreetAspect(agpNummer)))) ||
	   		   (StringUtils.isNotBlank((String) form.getElement (AgpUtils.getHouseNrAspect(agpNummer)))) ||
	   		   (StringUtils.isNotBlank((String) form.getElement (AgpUtils.getCityAspect(agpNummer)))) ||
	   		   (StringUtils.isNotBlank((String) form.getElement (AgpUtils.getPostNrAspect(agpNummer)))) ||
	   		   (StringUtils.isNotBlank((String) form.getElement (AgpUtils.getRijksregisternummerAspect(agpNummer)))) ||
	   		   (form.getElement (AgpUtils.getGeboortedatumAspect (agpNummer)) != null) ||
	   		   (StringUtils.isNotBlank((String) form.getElement (AgpUtils.getGeboorteplaatsAspect(agpNummer)))) ||
	   		   (StringUtils.isNotBlank((String) form.getElement (AgpUtils.getFirmAspect(agpNummer)))) ||
	   		   (StringUtils.isNotBlank((String) form.getElement (AgpUtils.getFunctionAspect(agpNummer)))) ||
	   		   (form.getElement(AgpUtils.getRechtsvormAspect(agpNummer)) != null) ||
	   		   (StringUtils.isNotBlank((String) form.getElement (AgpUtils.getKboNummerAspect(agpNummer))));	   
    }
    
    /**
     * Same test for eigenaar aspects from EigenaarUtils: rechtsvorm counts when non-null, and the
     * seven text aspects count when not blank.
     */
    private Boolean hasSubProjectEigenaar(Form form, Integer eigenaarNummer) {
    	return (StringUtils.isNotBlank ((String) form.getElement(EigenaarUtils.getFirstNameAspect(eigenaarNummer)))) ||
    		   (StringUtils.isNotBlank ((String) form.getElement(EigenaarUtils.getNameAspect(eigenaarNummer)))) ||
    		   (StringUtils.isNotBlank ((String) form.getElement(EigenaarUtils.getFirmAspect(eigenaarNummer)))) ||
    		   (form.getElement(EigenaarUtils.getRechtsvormAspect(eigenaarNummer)) != null) ||	    		   
    		   (StringUtils.isNotBlank ((String) form.getElement(EigenaarUtils.getStreetAspect(eigenaarNummer)))) ||
    		   (StringUtils.isNotBlank ((String) form.getElement(EigenaarUtils.getHouseNrAspect(eigenaarNummer)))) ||
    		   (StringUtils.isNotBlank ((String) form.getElement(EigenaarUtils.getPostNrAspect(eigenaarNummer)))) ||
    		   (StringUtils.isNotBlank ((String) form.getElement(EigenaarUtils.getCityAspect(eigenaarNummer))));	    		   
    }

    @Override
    public void disconnectToAPI() {
        super.disconnectToAPI();

        this.editDescriptionAction.disconnect();

        // Undoes the data-observer registration made in connectToAPI.
        this.descriptionAA.disconnect();

        this.locationInputView.disconnectToAPI();
        this.responsible1InputView.disconnectToAPI();
        this.responsible2InputView.disconnectToAPI();
        
        if (responsible3InputView != null) {
        	this.responsible3InputView.disconnectToAPI();
        }
        if (responsible4InputView != null) {
        	this.responsible4InputView.disconnectToAPI();        	
        }
        if (responsible5InputView != null) {
        	this.responsible5InputView.disconnectToAPI();
        }
        if (responsible6InputView != null) {
        	this.responsible6InputView.disconnectToAPI();
        }
        if (responsible7InputView != null) {
        	this.responsible7InputView.disconnectToAPI();
        }
        if (responsible8InputView != null) {
        	this.responsible8InputView.disconnectToAPI();
        }
        if (responsible9InputView != null) {
        	this.responsible9InputView.disconnectToAPI();   
        }
        if (responsible10InputView != null) {
        	this.responsible10InputView.disconnectToAPI();
        }
        if (responsible11InputView != null) {
        	this.responsible11InputView.disconnectToAPI();
        }
        if (responsible12InputView != null) {
        	this.responsible12InputView.disconnectToAPI();
        }
        if (responsible13InputView != null) {
        	this.responsible13InputView.disconnectToAPI();
        }
        if (responsible14InputView != null) {
        	this.responsible14InputView.disconnectToAPI();
        }
        if (responsible15InputView != null) {
        	this.responsible15InputView.disconnectToAPI();
        }
        
        this.eigenaar1InputView.disconnectToAPI();
        if (eigenaar2InputView != null) {
        	this.eigenaar2InputView.disconnectToAPI();        	
        }
        if (eigenaar3InputView != null) {
        	this.eigenaar3InputView.disconnectToAPI();
        }
        if (eigenaar4InputView != null) {
        	this.eigenaar4InputView.disconnectToAPI();
        }
        if (eigenaar5InputView != null) {
        	this.eigenaar5InputView.disconnectToAPI();
        }
        
        // Fixed views are always non-null after construction and are disconnected without checks.
        this.promotorBouwheerinputView.disconnectToAPI();
        this.reporterInputView.disconnectToAPI();
        this.architectInputView.disconnectToAPI();
        this.dateInputView.disconnectToAPI();
        this.interimSaleInputView.disconnectToAPI();
        this.equivalenceInputView.disconnectToAPI();
    }

    @Override
    public void showView() {
        unmarkComponents();

        super.showView();
    }
}
