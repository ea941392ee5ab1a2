/*
 * Reads thickness, material group or manufacturer, and material or product from a LayerForm's
 * elements "set_d", "setMatgroupOrManufacturer" and "setMatOrProductID". When the group value is
 * an ApplicationOption, it is mapped to a material through the injected materialMapper.
 */
package be.brinonia.epb.library.global.layeredconstruction;

import be.brinonia.epb.library.global.LibraryItemFactory;
import be.brinonia.epb.library.global.acl.Mapper;
import be.brinonia.epb.library.global.entity.AbstractMaterial;
import be.brinonia.epb.library.global.entity.Layer;
import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;

import com.talmerex.epb.forms.library.LayerForm;
import com.talmerex.epb.options.ApplicationOption;

public class LayerLibraryItemEntityFactory implements
		LibraryItemFactory<LayerForm, Layer> {

	private LayerHelper layerHelper;
	private Mapper<ApplicationOption, AbstractMaterial> materialMapper;

	/**
	 * The mapper must be set before createLibraryItem receives a form whose group element is an
	 * ApplicationOption.
	 */
	public void setMaterialMapper(Mapper<ApplicationOption, AbstractMaterial> materialMapper) {
		this.materialMapper = materialMapper;
	}
	
	@Override
	public Layer createLibraryItem(LayerForm layerForm) {
		
		// The element is cast to Double, so any other stored type throws ClassCastException.
		Double thickness = (Double)layerForm.getElement("set_d");
		Object materialGroupOrManufacturer = layerForm.getElement("setMatgroupOrManufacturer");
		Object materialOrProduct = layerForm.getElement("setMatOrProductID");
		
		// Only ApplicationOption values go through the mapper, so other group values skip it.
		if(materialGroupOrManufacturer instanceof ApplicationOption)
		{
			AbstractMaterial material = materialMapper.map((ApplicationOption) materialGroupOrManufacturer);
			
		}
		MaterialGroupOrManufacturer matgrOrManufacturer = new MaterialGroupOrManufacturer("tt");
		return null;
	}

}
