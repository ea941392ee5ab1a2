package be.brinonia.epb.library.global.heterogenelayer.ui.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import be.brinonia.epb.library.global.entity.Cavity;
import be.brinonia.epb.library.global.entity.HeterogeneLayer;
import be.brinonia.epb.library.global.entity.MaterialSection;
import be.brinonia.epb.library.global.types.MaterialGroup;
import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.epb.util.AirLayerUtil;

import com.talmerex.epb.calculation.formularium.library.R_HeterogeneLayerLibraryItemFormula;

import org.junit.Test;

/**
 * In the heterogeneous layer dialog, choosing a section's material group before its material leaves the
 * section's and the layer's R empty instead of failing.
 */
public class HeterogeneLayerSectionTableModelTest {

	@Test
	public void groupWithoutMaterialHasNoRValue() {
		HeterogeneLayer layer = new HeterogeneLayer();
		layer.setThickness(0.14);
		MaterialSection section = new MaterialSection();
		section.setFraction(15.0);
		layer.addSection(section);
		HeterogeneLayerSectionTableModel model = new HeterogeneLayerSectionTableModel();
		model.setData(layer.getSections());

		model.setValueAt(new MaterialGroupOrManufacturer(MaterialGroup.WOOD), 0, 1);

		assertEquals(MaterialGroup.WOOD, ((MaterialSection) layer.getSections().get(0)).getMaterialGroup());
		assertNull(model.getValueAt(0, 5));
		assertNull(layer.getRValue());
	}

	/**
	 * A 2 cm cavity 10 cm wide with horizontal heat flow: R = 1 / (1.25 + 5.15 / (0.222 + 2 / (1 + sqrt(1 + 0.2²) - 0.2))),
	 * in the global library and in the project library's heterogeneous layer alike.
	 */
	@Test
	public void cavitySectionRValue() {
		HeterogeneLayer layer = new HeterogeneLayer();
		layer.setThickness(0.02);
		Cavity cavity = new Cavity();
		cavity.setHeatFlow(AirLayerUtil.HeatFlow.HORIZONTAL);
		MaterialSection section = new MaterialSection();
		section.setMaterial(cavity);
		section.setWidth(0.1);
		layer.addSection(section);

		assertEquals(0.1943, section.getRValue(), 0.0001);
		assertEquals(0.1943, R_HeterogeneLayerLibraryItemFormula.calculate_R_heatflowhor(0.1, 0.02), 0.0001);
	}
}
