/*
 * Stacks a glazing panel above a spacer panel and exposes them as a single view. Every getter and
 * setter forwards to whichever sub-panel owns the field. The renderer, component helper and
 * presenter are passed on to the sub-panels, so the presenter sees one view while each sub-panel
 * handles its own components. init initialises both sub-panels before adding them to this panel.
 */
package be.brinonia.epb.library.global.window.ui.impl;

import be.brinonia.epb.library.global.types.SpacerType;
import be.brinonia.epb.library.global.window.ui.GlazingAndSpacerDetailsPresenter;
import be.brinonia.epb.library.global.window.ui.GlazingAndSpacerDetailsView;
import be.brinonia.ui.components.ComponentHelperBean;

import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

public class GlazingAndSpacerDetailsViewImpl extends JPanel implements
		GlazingAndSpacerDetailsView {

	private static final long serialVersionUID = 3109349775766943796L;
	/**
	 * Both sub-panels are created along with this panel, so the setters below can forward to them
	 * before init runs.
	 */
	private GlazingDetailsViewImpl glazingDetailsView = new GlazingDetailsViewImpl();
	 private SpacerDetailsViewImpl spacerDetailsView = new SpacerDetailsViewImpl();
	 
	public GlazingAndSpacerDetailsViewImpl() {
		 super();
	 }
	 
	 /**
	  * Only the spacer panel receives the list cell renderer.
	  */
	 public void setListCellRenderer(ListCellRenderer listCellRenderer) {
		spacerDetailsView.setListCellRenderer(listCellRenderer);
	}
	 
	 public void setComponentHelper (ComponentHelperBean componentHelper) {
		 glazingDetailsView.setComponentHelper(componentHelper);
		 spacerDetailsView.setComponentHelper(componentHelper);
	 }
	 /**
	  * Both sub-panels get the same presenter, so their events reach one combined presenter.
	  */
	 public void setPresenter(
			 GlazingAndSpacerDetailsPresenter presenter) {
		 glazingDetailsView.setPresenter(presenter);
		 spacerDetailsView.setPresenter(presenter);
	 }
	 
	 /**
	  * Sub-panels are initialised before they are added to this panel.
	  */
	 public void init(){
		 glazingDetailsView.init();
		 spacerDetailsView.init();
		 assemblePanel();
	 }
	 
	 @Override
	 public String getGlazingManufacturer() {
		return glazingDetailsView.getGlazingManufacturer();
	 }
	 @Override
	 public String getGlazingProductId() {
		return glazingDetailsView.getGlazingProductId();
	 }
	 @Override
	 public void setGlazingManufacturer(String manufacturer) {
		 glazingDetailsView.setGlazingManufacturer(manufacturer);;
	 }
	 @Override
	 public void setGlazingManufacturers(List<String> manufacturers) {
		 glazingDetailsView.setGlazingManufacturers(manufacturers);
	 }
	 @Override
	 public void setGlazingProductId(String productId) {
		 glazingDetailsView.setGlazingProductId(productId);
	 }
	 @Override
	 public void setGlazingProductIdEnabled(boolean enabled) {
		 glazingDetailsView.setGlazingProductIdEnabled(enabled);
	 }
	 @Override
	 public void setGlazingProductIds(List<String> productIds) {
		 glazingDetailsView.setGlazingProductIds(productIds);
	 }
	 /**
	  * Spacer accessors go to the spacer panel, while the glazing accessors above and the glazing
	  * U-value setter below go to the glazing panel.
	  */
	 @Override
	 public SpacerType getSpacerType() {
		 return spacerDetailsView.getSpacerType();
	 }
	 @Override
	 public void setSpacerType(SpacerType spacerType) {
		 spacerDetailsView.setSpacerType(spacerType);
	 }
	 @Override
	 public void setSpacerTypeEnabled(boolean enabled) {
		 spacerDetailsView.setSpacerTypeEnabled(enabled);
	 }
	 @Override
	 public void setSpacerTypes(SpacerType... values) {
		 spacerDetailsView.setSpacerTypes(values);
	 }
	 @Override
	 public void setSpacerPsiValue(Double psiValue) {
		 spacerDetailsView.setSpacerPsiValue(psiValue);
	 }
	 @Override
	 public void setGlazingUValue(Double value) {
		 glazingDetailsView.setGlazingUValue(value);
		
	 }
	 /**
	  * A vertical BoxLayout places the glazing panel above the spacer panel, in the order they are
	  * added.
	  */
	 private void assemblePanel(){
		 setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));
		 add(glazingDetailsView);
		 add(spacerDetailsView);
	 }

}
