/*
 * Builds the window-profile section of a window form as a titled Swing panel. It holds five
 * combos: profile type or manufacturer, product ID, number of chambers, average thickness and
 * thermal-interruption distance, followed by a U-value number field. Each combo reports its empty
 * state through an EmptyStateListener to the matching presenter method. The presenter then toggles
 * the enabled state, fills the lists and sets the values through this class's setters, and reads
 * the selections back through its getters. The combo fields are assigned only while init lays out
 * the form, so init must run after injection and before any other method.
 */
package be.brinonia.epb.library.global.window.ui.impl;

import be.brinonia.epb.library.global.entity.MetalProfile;
import be.brinonia.epb.library.global.entity.PlasticProfile;
import be.brinonia.epb.library.global.entity.WoodenProfile;
import be.brinonia.epb.library.global.types.ProfileTypeOrManufacturer;
import be.brinonia.epb.library.global.ui.impl.EmptyStateListener;
import be.brinonia.epb.library.global.window.ui.ProfileDetailsPresenter;
import be.brinonia.epb.library.global.window.ui.ProfileDetailsView;
import be.brinonia.ui.components.ComponentHelper;
import be.brinonia.ui.components.ComponentHelperBean;

import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.Sizes;

import java.util.List;

import javax.annotation.Resource;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;

public class ProfileDetailsViewImpl extends JPanel implements
				ProfileDetailsView {
		private static final long serialVersionUID = 4084881459766866255L;
		private ProfileDetailsPresenter presenter;
		
		/**
		 * These six components are created inside the create methods that init calls. Until then
		 * they are null.
		 */
		private JComboBox profileThermalInterruptionThickness;
		private JComboBox profileAverageThickness;
		private JComboBox profileNumberOfChambers;
		private JComboBox profileProductId;
		private JComboBox profileTypeOrManufacturer;
		private JTextField uValue;
		
		/**
		 * createProfileUValue uses this during init, so it must be injected first.
		 */
		@Resource
		private ComponentHelperBean componentHelper;
		/**
		 * Only the type-or-manufacturer combo uses this renderer. Its items are
		 * ProfileTypeOrManufacturer values rather than strings.
		 */
		@Resource
		private ListCellRenderer listCellRenderer;
		
		public ProfileDetailsViewImpl() {
				super();
		}
		
		public void setPresenter(ProfileDetailsPresenter presenter) {
				this.presenter = presenter;
		}

		public void setComponentHelper(ComponentHelperBean componentHelper) {
				this.componentHelper = componentHelper;
		}
		
		public void setListCellRenderer(ListCellRenderer listCellRenderer) {
				this.listCellRenderer = listCellRenderer;
		} 
		
		/**
		 * This method carries no lifecycle annotation, so whoever wires the panel must call it
		 * once the helper, renderer and presenter are set.
		 */
		public void init() {
				// Nine columns: a growing label column (1), two 50dlu field columns (3 and 5), a
				// 40dlu field column (7) and a 40dlu unit column (9), each separated by a 4dlu
				// gap.
				final FormLayout layout = new FormLayout(
					"left:pref:grow, 4dlu, 50dlu, 4dlu, 50dlu, 4dlu, 40dlu, 4dlu, left:40dlu",
					""
				);
				final DefaultFormBuilder builder = new DefaultFormBuilder(layout, this);
		    setBorder(BorderFactory.createTitledBorder("Raamprofiel"));
		    builder.setLineGapSize(Sizes.dluY(0));
		    // A span of 5 from column 3 covers columns 3 to 7. Column 9 stays empty on the first
		    // three rows.
		    builder.append("Merk of soort raamprofiel:", createProfileTypeOrManufacturer(), 5);
		    builder.nextRow();
		    builder.append("Product-ID:", createProfileProductId(), 5);
		    builder.nextRow();
		    builder.append("Aantal kamers:", createProfileNumberOfChambers(), 5);
		    builder.nextRow();
		    // The glue fills column 3, the combo spans columns 5 to 7, and "[mm]" takes column 9,
		    // which completes the row.
		    builder.append("Gemiddelde dikte:", Box.createGlue(), createProfileAverageThickness(), 3);
		    builder.append("[mm]");
		    // The row above is full, so the builder starts a new row. This label spans columns 1
		    // to 3, and the combo after it spans columns 5 to 7 with its unit in column 9.
		    builder.append(new JLabel("Kleinste afstand tussen de onderbroken metalen raamprofielen:"), 3);
		    builder.append(createProfileThermalInterruptionThickness(), 3);
		    builder.append("[mm]");
		    // The glue spans columns 3 to 5, so the U-value field falls into column 7 and its unit
		    // into column 9.
		    builder.append("U-waarde:", Box.createGlue(), 3);
		    builder.append(createProfileUValue());
		    builder.append("[W/m²K]");
		}

		private JTextField createProfileUValue() {
				// Keeps the field so that setProfileUValue can write into it later.
				uValue = componentHelper.createNumberFeedbackJTextField();
				return uValue;
		}

		private JComboBox createProfileTypeOrManufacturer() {
				profileTypeOrManufacturer = new JComboBox<>();
				profileTypeOrManufacturer.setName("profileTypeOrManufacturer");
				profileTypeOrManufacturer.addItemListener(new EmptyStateListener() {
        		@Override
        		protected void notityEmptyState(boolean empty) {
        				// This is the callback the presenter uses to enable the detail fields and
        				// reset their values whenever the first combo changes.
        				presenter.setProfileTypeOrManufacturerIsEmpty(empty);
        		}
        });
				profileTypeOrManufacturer.setRenderer(listCellRenderer);
				return profileTypeOrManufacturer;
		}

		private JComboBox createProfileProductId() {
				profileProductId = new JComboBox<>();
				profileProductId.setName("profileProductId");
				profileProductId.addItemListener(new EmptyStateListener() {
        		@Override
        		protected void notityEmptyState(boolean empty) {
        				presenter.setProfileProductIdIsEmpty(empty);
        		}
        });
				return profileProductId;
		}

		private JComboBox createProfileNumberOfChambers() {
				profileNumberOfChambers = new JComboBox<>();
				profileNumberOfChambers.setName("profileNumberOfChambers");
				profileNumberOfChambers.addItemListener(new EmptyStateListener() {
        		@Override
        		protected void notityEmptyState(boolean empty) {
        				presenter.setProfileNumberOfChambersIsEmpty(empty);
        		}
        });
				return profileNumberOfChambers;
		}

		private JComboBox createProfileAverageThickness() {
				profileAverageThickness = new JComboBox<>();
				profileAverageThickness.setName("profileAverageThickness");
				profileAverageThickness.addItemListener(new EmptyStateListener() {
        		@Override
        		protected void notityEmptyState(boolean empty) {
        				presenter.setProfileAverageThicknessIsEmpty(empty);
        		}
        });
				return profileAverageThickness;
		}

		private JComboBox createProfileThermalInterruptionThickness() {
				profileThermalInterruptionThickness = new JComboBox<>();
				profileThermalInterruptionThickness.setName("profileThermalInterruptionThickness");
				profileThermalInterruptionThickness.addItemListener(new EmptyStateListener() {
        		@Override
        		protected void notityEmptyState(boolean empty) {
        				presenter.setProfileThermalInterruptionThicknessIsEmpty(empty);
        		}
        });
				return profileThermalInterruptionThickness;
		}

		@Override
		public void setProfileTypeOrManufacturer(ProfileTypeOrManufacturer profileTypeOrManufacturer) {
				ComponentHelper.silentSetComboboxValue(this.profileTypeOrManufacturer, profileTypeOrManufacturer);
		}

		@Override
		public ProfileTypeOrManufacturer getProfileTypeOrManufacturer() {
				// This is null when nothing is selected, and the presenter then treats the data as
				// incomplete.
				return (ProfileTypeOrManufacturer)profileTypeOrManufacturer.getSelectedItem();
		}

		@Override
		public void setProfileAverageThicknessEnabled(boolean enabled) {
				profileAverageThickness.setEnabled(enabled);
		}

		@Override
		public void setProfileNumberOfChambersEnabled(boolean enabled) {
				profileNumberOfChambers.setEnabled(enabled);
		}

		@Override
		public void setProfileProductIdEnabled(boolean enabled) {
				profileProductId.setEnabled(enabled);
		}

		@Override
		public void setProfileProductIds(List<String> productIds) {
				// Fills the product-ID combo, which the presenter does with the IDs for the chosen
				// manufacturer.
				ComponentHelper.silentReplaceComboboxValues(profileProductId, productIds);
		}

		@Override
		public void setProfileThermalInterruptionThicknessEnabled(boolean enabled) {
				profileThermalInterruptionThickness.setEnabled(enabled);
		}

		@Override
		public void setProfileProductId(String productId) {
				ComponentHelper.silentSetComboboxValue(profileProductId, productId);
		}

		@Override
		public void setProfileNumberOfChambers(PlasticProfile.NumberOfChambers numberOfChambers) {
				// With a single argument, Java picks this overload over the varargs one below. It
				// selects the value without replacing the list. To replace the list with one item,
				// pass an array to the varargs overload.
				ComponentHelper.silentSetComboboxValue(profileNumberOfChambers, numberOfChambers);
		}

		@Override
		public void setProfileAverageThickness(WoodenProfile.AverageThickness averageThickness) {
				ComponentHelper.silentSetComboboxValue(profileAverageThickness, averageThickness);
		}

		@Override
		public void setProfileThermalInterruptionThickness(
						MetalProfile.ThermalInterruptionThickness thermalInterruptionThickness) {
				ComponentHelper.silentSetComboboxValue(profileThermalInterruptionThickness, thermalInterruptionThickness);
		}

		@Override
		public void setProfileAverageThicknesses(
						WoodenProfile.AverageThickness... averageThickness) {
				// Replaces the whole list of choices with the given values. The varargs overloads
				// below do the same for their combos.
				ComponentHelper.silentReplaceComboboxValues(profileAverageThickness, averageThickness);
		}

		@Override
		public void setProfileNumberOfChambers(PlasticProfile.NumberOfChambers... numberOfChambers) {
				ComponentHelper.silentReplaceComboboxValues(profileNumberOfChambers, numberOfChambers);
		}

		@Override
		public void setProfileThermalInterruptionThicknesses(
						MetalProfile.ThermalInterruptionThickness... thermalInterruptionThickness) {
				ComponentHelper.silentReplaceComboboxValues(profileThermalInterruptionThickness, thermalInterruptionThickness);
		}

		@Override
		public void setProfileTypeOrManufacturers(
						List<ProfileTypeOrManufacturer> profileTypeOrManufacturers) {
				ComponentHelper.silentReplaceComboboxValues(profileTypeOrManufacturer, profileTypeOrManufacturers);
		}

		@Override
		public String getProfileProductId() {
				// The cast assumes the list was filled through setProfileProductIds. The result is
				// null when no product is selected.
				return (String) profileProductId.getSelectedItem();
		}

		@Override
		public void setProfileUValue(Double value) {
				// uValue exists only after init, so calling this earlier reaches a null field.
				componentHelper.setNumber(uValue, value);
		}

		@Override
		public WoodenProfile.AverageThickness getProfileAverageThickness() {
				return (WoodenProfile.AverageThickness) profileAverageThickness.getSelectedItem();
		}

		@Override
		public PlasticProfile.NumberOfChambers getProfileNumberOfChambers() {
				// The presenter's completeness check for PVC relies on this returning null when no
				// value is chosen.
				return (PlasticProfile.NumberOfChambers) profileNumberOfChambers.getSelectedItem();
		}

		@Override
		public MetalProfile.ThermalInterruptionThickness getProfileThermalInterruptionThickness() {
				return (MetalProfile.ThermalInterruptionThickness) profileThermalInterruptionThickness.getSelectedItem();
		}
}
