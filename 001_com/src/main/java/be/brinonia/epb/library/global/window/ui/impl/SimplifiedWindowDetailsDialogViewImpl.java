/*
 * Abstract Swing dialog for editing a simplified window. It stacks a name panel, a profile panel,
 * a glazing-and-spacer panel and an indicative U-value field above an OK/cancel bar, and passes
 * nearly every view call on to one of those sub-views. The sub-views are created at construction,
 * so the injected renderer and component helper can reach them before init builds the layout.
 * Building the layout also creates the button panel and the U-value field, so the listener,
 * approve and U-value calls need init to have run first. Closing the window is reported to the
 * stored listener as a cancellation.
 */
package be.brinonia.epb.library.global.window.ui.impl;

import be.brinonia.epb.library.global.ApproveCancelListener;
import be.brinonia.epb.library.global.entity.MetalProfile;
import be.brinonia.epb.library.global.entity.PlasticProfile;
import be.brinonia.epb.library.global.entity.WoodenProfile;
import be.brinonia.epb.library.global.types.ProfileTypeOrManufacturer;
import be.brinonia.epb.library.global.types.SpacerType;
import be.brinonia.epb.library.global.ui.WindowClosingListener;
import be.brinonia.epb.library.global.ui.impl.ApproveCancelPanel;
import be.brinonia.epb.library.global.ui.impl.DialogHelper;
import be.brinonia.epb.library.global.ui.impl.LibraryItemNameDetailsViewImpl;
import be.brinonia.epb.library.global.window.ui.SimplifiedWindowDetailsDialogPresenter;
import be.brinonia.epb.library.global.window.ui.SimplifiedWindowDetailsDialogView;
import be.brinonia.ui.components.ComponentHelperBean;

import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;

/**
 * P is the presenter type handed to all three sub-views; subclasses narrow it to their own
 * presenter interface.
 */
public abstract class SimplifiedWindowDetailsDialogViewImpl<P extends SimplifiedWindowDetailsDialogPresenter> extends JDialog
        implements SimplifiedWindowDetailsDialogView, WindowClosingListener {

    private static final long serialVersionUID = 9196971386175329178L;

    /**
     * Kept here because createUValuePanel builds and fills the U-value field with it; the setter
     * below also passes it on to the sub-views.
     */
    @Resource
    private ComponentHelperBean componentHelper;

    private GlazingAndSpacerDetailsViewImpl glazingAndSpacerDetails;

    private ProfileDetailsViewImpl profileDetails;

    /**
     * Created at declaration, unlike the other two sub-views, but like them it exists before any
     * setter or init call reaches it.
     */
    private LibraryItemNameDetailsViewImpl windowNameDetails = new LibraryItemNameDetailsViewImpl();

    private JTextField uValueField;

    private ApproveCancelListener approveCancelListener;

    private ApproveCancelPanel approveCancelPanel;

    /**
     * Gives the same presenter to the name, profile and glazing-and-spacer sub-views, so their
     * input events all go to one presenter.
     */
    public void setPresenter(P presenter) {
        windowNameDetails.setPresenter(presenter);
        glazingAndSpacerDetails.setPresenter(presenter);
        profileDetails.setPresenter(presenter);
    }

    /**
     * Sub-views are made here, not in init, because the injected setters below pass dependencies
     * to them before init lays them out.
     */
    public SimplifiedWindowDetailsDialogViewImpl(Frame parent) {
        super(parent);
        glazingAndSpacerDetails = new GlazingAndSpacerDetailsViewImpl();
        profileDetails = new ProfileDetailsViewImpl();
    }

    /*
     * SETTERS
     */

    @Resource
    public void setListCellRenderer(ListCellRenderer listCellRenderer) {
        // Only the glazing-and-spacer and profile sub-views get the renderer; the name panel takes
        // none.
        glazingAndSpacerDetails.setListCellRenderer(listCellRenderer);
        profileDetails.setListCellRenderer(listCellRenderer);
    }

    @Resource
    public void setComponentHelper(ComponentHelperBean componentHelper) {
        // Stored before init, where createUValuePanel needs it to create the U-value field.
        this.componentHelper = componentHelper;
        glazingAndSpacerDetails.setComponentHelper(componentHelper);
        profileDetails.setComponentHelper(componentHelper);
    }

    /*
     * CONSTRUCTION
     */

    @PostConstruct
    public void init() {
        // Default dialog behavior
        DialogHelper.setDefaultBehavior(this, this);

        // Content
        JPanel panel = new JPanel();
        // BorderLayout with the form at NORTH and the buttons at SOUTH keeps each at its preferred
        // height.
        panel.setLayout(new BorderLayout());
        panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        // Runs after construction, so fields that subclass constructors set, such as the supply
        // grate sub-view, already exist when the overridable createContent uses them.
        panel.add(createContent(), BorderLayout.NORTH);
        panel.add(createApproveCancelPanel(), BorderLayout.SOUTH);
        add(panel);

        // Sizes the dialog to the preferred sizes of the panels just added.
        pack();
    }

    /*
     * VISIBILITY
     */

    @Override
    public void setVisible(boolean visible) {
        // Runs on every call, both showing and hiding, so the dialog reopens centred over its
        // parent even if the parent moved.
        setLocationRelativeTo(getParent());
        super.setVisible(visible);
    }

    /*
     * WINDOW CLOSING LISTENER INTERFACE METHODS
     */

    @Override
    public void windowClosing() {
        // Closing the window with the title-bar control counts as cancel, using the listener given
        // to setApproveCancelListener.
        approveCancelListener.choiceCancelled();
    }

    /*
     * INTERFACE METHODS
     */

    @Override
    public void setApproveCancelListener(ApproveCancelListener approveCancelListener) {
        // Kept locally for windowClosing and also handed to the button panel, so both the Annuleer
        // button and a window close reach the same listener; the panel exists only once init has
        // run.
        this.approveCancelListener = approveCancelListener;
        approveCancelPanel.setApproveCancelListener(approveCancelListener);
    }

    @Override
    public void setApproveEnabled(boolean enabled) {
        approveCancelPanel.setApproveEnabled(enabled);
    }

    /*
     * CONTENT RELATED
     */

    protected ApproveCancelPanel createApproveCancelPanel() {
        // Button labels are fixed here; layout axis is set before panel.init, which builds the
        // buttons.
        ApproveCancelPanel panel = new ApproveCancelPanel("OK", "Annuleer");
        panel.setLayoutAxis(BoxLayout.LINE_AXIS);
        panel.init();
        // Stored so setApproveCancelListener and setApproveEnabled can reach the panel later.
        this.approveCancelPanel = panel;
        return panel;
    }

    /**
     * Top-to-bottom order is name, profile, glazing and spacer, then U-value; a subclass may wrap
     * this whole column and add panels below it.
     */
    protected Component createContent() {
        JPanel content = new JPanel();
        content.setLayout(new BoxLayout(content, BoxLayout.Y_AXIS));
        content.add(createWindowNamePanel());
        content.add(createWindowProfilePanel());
        content.add(createWindowGlazingAndSpacerPanel());
        content.add(createUValuePanel());
        return content;
    }

    private Component createUValuePanel() {
        // Five columns: a centred growing label, a gap, a 40dlu field, a gap and a 40dlu unit
        // label; the empty row spec lets the builder add rows as it appends.
        FormLayout layout = new FormLayout("center:pref:grow, 4dlu, 40dlu, 4dlu, left:40dlu", "");
        DefaultFormBuilder builder = new DefaultFormBuilder(layout);
        // The field exists only after init, so setUValue depends on init having run.
        uValueField = componentHelper.createNumberFeedbackJTextField();

        builder.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
        // Label and field fill columns one and three; the unit text that follows lands in column
        // five.
        builder.append("Indicatieve U-waarde:", uValueField);
        builder.append("[W/m²K]");
        return builder.getPanel();
    }

    @Override
    public void setUValue(Double value) {
        componentHelper.setNumber(uValueField, value);
    }

    /*
     * WINDOW NAME DETAIL PANEL
     */

    @Override
    public String getLibraryItemName() {
        // The name getter and setter go straight to the name sub-view.
        return windowNameDetails.getLibraryItemName();
    }

    @Override
    public void setLibraryItemName(String name) {
        windowNameDetails.setLibraryItemName(name);
    }

    private JPanel createWindowNamePanel() {
        // The item label is set before init so the name panel is built with it.
        windowNameDetails.setLibraryItem("venster");
        windowNameDetails.init();

        return windowNameDetails;
    }

    /*
     * SPACER DETAIL PANEL
     */

    private JPanel createWindowGlazingAndSpacerPanel() {
        // The glazing-and-spacer sub-view is returned as the panel itself after building its
        // components.
        glazingAndSpacerDetails.init();
        return glazingAndSpacerDetails;
    }

    @Override
    public SpacerType getSpacerType() {
        // The spacer and glazing methods below only delegate to glazingAndSpacerDetails.
        return glazingAndSpacerDetails.getSpacerType();
    }

    @Override
    public void setSpacerTypes(SpacerType... values) {
        glazingAndSpacerDetails.setSpacerTypes(values);
    }

    @Override
    public void setSpacerType(SpacerType spacerType) {
        glazingAndSpacerDetails.setSpacerType(spacerType);
    }

    @Override
    public void setSpacerTypeEnabled(boolean enabled) {
        glazingAndSpacerDetails.setSpacerTypeEnabled(enabled);
    }

    @Override
    public void setSpacerPsiValue(Double psiValue) {
        glazingAndSpacerDetails.setSpacerPsiValue(psiValue);
    }

    @Override
    public void setGlazingManufacturers(List<String> manufacturers) {
        glazingAndSpacerDetails.setGlazingManufacturers(manufacturers);
    }

    @Override
    public void setGlazingManufacturer(String manufacturer) {
        glazingAndSpacerDetails.setGlazingManufacturer(manufacturer);
    }

    @Override
    public String getGlazingManufacturer() {
        return glazingAndSpacerDetails.getGlazingManufacturer();
    }

    @Override
    public void setGlazingProductIds(List<String> productIds) {
        glazingAndSpacerDetails.setGlazingProductIds(productIds);
    }

    @Override
    public String getGlazingProductId() {
        return glazingAndSpacerDetails.getGlazingProductId();
    }

    @Override
    public void setGlazingProductId(String productId) {
        glazingAndSpacerDetails.setGlazingProductId(productId);
    }

    @Override
    public void setGlazingProductIdEnabled(boolean enabled) {
        glazingAndSpacerDetails.setGlazingProductIdEnabled(enabled);
    }

    @Override
    public void setGlazingUValue(Double value) {
        glazingAndSpacerDetails.setGlazingUValue(value);
    }


    /*
     * WINDOW PROFILE DETAIL PANEL
     */

    @Override
    public ProfileTypeOrManufacturer getProfileTypeOrManufacturer() {
        // The profile methods below only delegate to profileDetails, for each profile kind's own
        // attribute and its enabled state.
        return profileDetails.getProfileTypeOrManufacturer();
    }

    @Override
    public String getProfileProductId() {
        return profileDetails.getProfileProductId();
    }

    @Override
    public WoodenProfile.AverageThickness getProfileAverageThickness() {
        return profileDetails.getProfileAverageThickness();
    }

    @Override
    public PlasticProfile.NumberOfChambers getProfileNumberOfChambers() {
        return profileDetails.getProfileNumberOfChambers();
    }

    @Override
    public MetalProfile.ThermalInterruptionThickness getProfileThermalInterruptionThickness() {
        return profileDetails.getProfileThermalInterruptionThickness();
    }

    private JPanel createWindowProfilePanel() {
        profileDetails.init();

        return profileDetails;
    }

    @Override
    public void setProfileAverageThickness(WoodenProfile.AverageThickness averageThickness) {
        profileDetails.setProfileAverageThickness(averageThickness);
    }

    @Override
    public void setProfileAverageThicknessEnabled(boolean enabled) {
        profileDetails.setProfileAverageThicknessEnabled(enabled);
    }


    @Override
    public void setProfileNumberOfChambers(PlasticProfile.NumberOfChambers numberOfChambers) {
        profileDetails.setProfileNumberOfChambers(numberOfChambers);
    }

    @Override
    public void setProfileNumberOfChambersEnabled(boolean enabled) {
        profileDetails.setProfileNumberOfChambersEnabled(enabled);
    }

    @Override
    public void setProfileProductId(String productId) {
        profileDetails.setProfileProductId(productId);
    }

    @Override
    public void setProfileProductIdEnabled(boolean enabled) {
        profileDetails.setProfileProductIdEnabled(enabled);
    }

    @Override
    public void setProfileProductIds(List<String> productIds) {
        profileDetails.setProfileProductIds(productIds);
    }

    @Override
    public void setProfileThermalInterruptionThickness(MetalProfile.ThermalInterruptionThickness thermalInterruptionThickness) {
        profileDetails.setProfileThermalInterruptionThickness(thermalInterruptionThickness);
    }

    @Override
    public void setProfileThermalInterruptionThicknessEnabled(boolean enabled) {
        profileDetails.setProfileThermalInterruptionThicknessEnabled(enabled);
    }


    @Override
    public void setProfileAverageThicknesses(WoodenProfile.AverageThickness... averageThickness) {
        profileDetails.setProfileAverageThicknesses(averageThickness);
    }

    @Override
    public void setProfileNumberOfChambers(PlasticProfile.NumberOfChambers... numberOfChambers) {
        profileDetails.setProfileNumberOfChambers(numberOfChambers);
    }

    @Override
    public void setProfileThermalInterruptionThicknesses(MetalProfile.ThermalInterruptionThickness... thermalInterruptionThickness) {
        profileDetails.setProfileThermalInterruptionThicknesses(thermalInterruptionThickness);
    }

    @Override
    public void setProfileTypeOrManufacturers(List<ProfileTypeOrManufacturer> profileTypeOrManufacturers) {
        profileDetails.setProfileTypeOrManufacturers(profileTypeOrManufacturers);
    }

    @Override
    public void setProfileTypeOrManufacturer(ProfileTypeOrManufacturer profileTypeOrManufacturer) {
        profileDetails.setProfileTypeOrManufacturer(profileTypeOrManufacturer);
    }

    @Override
    public void setProfileUValue(Double value) {
        profileDetails.setProfileUValue(value);
    }

    /**
     * Enabling by component name is ignored here; enabled states are changed through the specific
     * setters such as setSpacerTypeEnabled.
     */
    @Override
    public void setComponentEnabled(String componentName, Boolean enable) {
        // does nothing
    }
}
