/*
 * Builds the glazing section of a window form as a titled Swing panel: a manufacturer combo, a
 * product-ID combo, and a number field for the U-value with its unit. A paired presenter fills and
 * reads the combos through the setters and getters. Each combo's item listener reports a
 * deselect/select flag back to that presenter. Set-up runs in two steps: the helper and presenter
 * are injected, then init creates the components and the layout. Every getter and setter reads
 * fields that init creates, so init must run first.
 */
package be.brinonia.epb.library.global.window.ui.impl;

import be.brinonia.epb.library.global.window.ui.GlazingDetailsPresenter;
import be.brinonia.epb.library.global.window.ui.GlazingDetailsView;
import be.brinonia.ui.components.ComponentHelper;
import be.brinonia.ui.components.ComponentHelperBean;

import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.Sizes;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class GlazingDetailsViewImpl extends JPanel implements
				GlazingDetailsView {
		private static final long serialVersionUID = 4425202568436609765L;
		private JComboBox glazingManufacturer;
		private JComboBox glazingProductId;
		/**
		 * Both combo listeners call this without a null check, so it must be set before any
		 * selection change.
		 */
		private GlazingDetailsPresenter presenter;
		
		/**
		 * init uses this to create the U-value field, so it must be injected first, either by the
		 * container or through the public setter below.
		 */
		@Resource
		private ComponentHelperBean componentHelper;
		private JTextField glazingUValue;

		public GlazingDetailsViewImpl() {
				super();
		}
		
		public void setPresenter(GlazingDetailsPresenter presenter) {
				this.presenter = presenter;
		}

		
		public void setComponentHelper(ComponentHelperBean componentHelper) {
				this.componentHelper = componentHelper;
		}
		
		@PostConstruct
		public void init() {
				glazingManufacturer = createGlazingManifacturer();
				glazingProductId = createGlazingProductId();
				glazingUValue = componentHelper.createNumberFeedbackJTextField();
				// Seven columns: a growing label column, a 50dlu and a 40dlu field column, and a
				// 40dlu unit column on the right, each separated by a 4dlu gap. The empty row spec
				// lets the builder add rows as components are appended.
				final FormLayout layout = new FormLayout(
					"left:pref:grow, 4dlu, 50dlu, 4dlu, 40dlu, 4dlu, left:40dlu",
					""
				);
				final DefaultFormBuilder builder = new DefaultFormBuilder(layout, this);
		    setBorder(BorderFactory.createTitledBorder("Beglazing"));
		    // A zero line gap makes the rows sit directly below each other.
		    builder.setLineGapSize(Sizes.dluY(0));
		    // A span of 3 stretches the combo over the 50dlu column, the gap and the 40dlu column,
		    // which leaves the unit column empty on this row.
		    builder.append(
							"Merk:", glazingManufacturer, 3
					);
		    builder.nextRow();
		    builder.append("Product-ID:", glazingProductId, 3);
		    builder.nextRow();
		    // The glue takes the 50dlu column, so the text field lands in the 40dlu column next to
		    // the unit label appended below.
		    builder.append("U-waarde:", Box.createGlue(), glazingUValue);
		    builder.append("[W/m²K]");
		}

		private JComboBox createGlazingProductId() {
				final JComboBox glazingProductId = new JComboBox<>();
				glazingProductId.setName("windowGlazingProductId");
				glazingProductId.addItemListener(new ItemListener() {
						@Override
						public void itemStateChanged(ItemEvent e) {
								// Swing fires DESELECTED for the old item and then SELECTED for
								// the new one. Switching items therefore passes true and then
								// false, and clearing the selection passes only true.
								presenter.setWindowGlazingProductIdEmpty(e.getStateChange() == ItemEvent.DESELECTED);
						}
				});
				return glazingProductId;
		}
		
		private JComboBox createGlazingManifacturer() {
				final JComboBox glazingManufacturer = new JComboBox<>();
				glazingManufacturer.setName("windowGlazingManufacturer");
				glazingManufacturer.addItemListener(new ItemListener() {
						@Override
						public void itemStateChanged(ItemEvent e) {
								presenter.setWindowGlazingManufacturerEmpty(e.getStateChange() == ItemEvent.DESELECTED);
						}
				});
				return glazingManufacturer;
		}

		@Override
		public String getGlazingManufacturer() {
				// This is null when nothing is selected. The cast assumes the list was filled with
				// strings through setGlazingManufacturers.
				return (String)glazingManufacturer.getSelectedItem();
		}

		@Override
		public String getGlazingProductId() {
				return (String) glazingProductId.getSelectedItem();
		}

		@Override
		public void setGlazingManufacturer(String manufacturer) {
				ComponentHelper.silentSetComboboxValue(glazingManufacturer, manufacturer);
		}

		@Override
		public void setGlazingManufacturers(List<String> manufacturers) {
				ComponentHelper.silentReplaceComboboxValues(glazingManufacturer, manufacturers);
		}

		@Override
		public void setGlazingProductId(String productId) {
				ComponentHelper.silentSetComboboxValue(glazingProductId, productId);
		}

		@Override
		public void setGlazingProductIdEnabled(boolean enabled) {
				glazingProductId.setEnabled(enabled);
		}

		@Override
		public void setGlazingProductIds(List<String> productIds) {
				ComponentHelper.silentReplaceComboboxValues(glazingProductId, productIds);
		}

		@Override
		public void setGlazingUValue(Double uValue) {
				// The field is created in init, so this fails if called before init.
				componentHelper.setNumber(glazingUValue, uValue);
		}
}
