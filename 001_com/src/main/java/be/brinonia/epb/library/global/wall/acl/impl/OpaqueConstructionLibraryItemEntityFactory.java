/*
 * Copies the layers of an opaque-construction form onto a layered construction entity, then
 * carries over its perforation settings. Each LayerForm is turned into a Layer by the injected
 * layer factory and appended in iteration order. The entity built from the drilled-layer form is
 * remembered, and the perforation details are applied afterwards. The layer factory must be set,
 * through the public field or the setter, before a form with layers is copied.
 */
package be.brinonia.epb.library.global.wall.acl.impl;

import be.brinonia.epb.library.global.LibraryItemFactory;
import be.brinonia.epb.library.global.entity.Layer;
import be.brinonia.epb.library.global.entity.LayeredConstruction;

import com.talmerex.epb.forms.library.LayerForm;
import com.talmerex.epb.forms.library.OpaqueConstructionLibItemForm;

import java.util.Iterator;

public class OpaqueConstructionLibraryItemEntityFactory<T extends LayeredConstruction> {

	/**
	 * Converts one LayerForm into a Layer entity; it is used for every layer of the form.
	 */
	public LibraryItemFactory<LayerForm, Layer> layeredConstructionLayerLibraryItemEntityFactory;

	public OpaqueConstructionLibraryItemEntityFactory(){}

	public void copyLayersAndPerforation(OpaqueConstructionLibItemForm form, T result) {
		Layer perforatedLayer = null;  
		Iterator<LayerForm> layersIterator = form.getIterator("getLayers");
		LayerForm perforatedLayerForm = (LayerForm) form.getElement("drilledlayer");
		while(layersIterator.hasNext()){
			LayerForm current = layersIterator.next();
			Layer createdLayer = layeredConstructionLayerLibraryItemEntityFactory.createLibraryItem(current);
			result.addLayer(createdLayer);
			// The match uses identity, so only the very form object held under "drilledlayer"
			// marks its layer as perforated; an equal but distinct form does not.
			if(perforatedLayerForm != null && perforatedLayerForm == current){
				perforatedLayer = createdLayer; 
			}
		}
		// Perforation fields are written only when mechanical attachment is set and the drilled
		// layer was found among the layers; otherwise the result keeps its existing perforation
		// values.
		if(form.hasPropertySatisfied("setIsMechAttached")){
			if(perforatedLayer != null){
				result.setPerforatedLayer(perforatedLayer);
				// Default calculation is the negation of the detailed flag. Only in the detailed
				// case are lambda, section, count and length read, and each cast throws
				// ClassCastException if the element holds another type.
				result.setPerforationCalculationDefault(!form.hasPropertySatisfied("setIsCalcMethodDetailed"));
				if(!result.isPerforationCalculationDefault() ){
					result.setPerforationLambdaValue((Double)form.getElement("set_lambda_f"));
					result.setPerforationSection((Double)form.getElement("set_A_f"));
					result.setPerforationCount((Integer)form.getElement("set_n_f"));
					result.setPerforationLength((Double) form.getElement("set_l_mech"));
				}
			}
		}
	}

	/**
	 * @param layeredConstructionLayerLibraryItemEntityFactory the layeredConstructionLayerLibraryItemEntityFactory to set
	 */
	public void setLayeredConstructionLayerLibraryItemEntityFactory(
			LibraryItemFactory<LayerForm, Layer> layeredConstructionLayerLibraryItemEntityFactory) {
		this.layeredConstructionLayerLibraryItemEntityFactory = layeredConstructionLayerLibraryItemEntityFactory;
	}

}
