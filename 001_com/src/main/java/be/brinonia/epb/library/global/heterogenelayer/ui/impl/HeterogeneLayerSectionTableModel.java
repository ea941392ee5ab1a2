/*
 * Edits the sections of a heterogeneous layer in a seven-column table: number, group or
 * manufacturer, material or product, width, lambda, R and fraction. Changing column 1 swaps the
 * row for a new section of the other kind, copies its width and fraction, and puts it at the same
 * place in both the layer's section list and this model's row list. A manufacturer chosen for an
 * opaque section without a product is kept in an identity map, so column 1 can show it until a
 * product is set or the section is replaced.
 */
package be.brinonia.epb.library.global.heterogenelayer.ui.impl;

import be.brinonia.epb.library.global.entity.HeterogeneLayer;
import be.brinonia.epb.library.global.entity.HeterogeneLayerSection;
import be.brinonia.epb.library.global.entity.MaterialOrOpaqueMaterial;
import be.brinonia.epb.library.global.entity.MaterialSection;
import be.brinonia.epb.library.global.entity.OpaqueMaterialSection;
import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.epb.library.global.ui.impl.GlobalLibraryItemTableModel;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Table model for the sections of a heterogeneous layer. Choosing a material group gives a material
 * section, choosing a manufacturer an opaque material section; the new section takes the place of
 * the old one in the layer, with the same width and fraction.
 */
public class HeterogeneLayerSectionTableModel extends GlobalLibraryItemTableModel<HeterogeneLayerSection> {

	private static final long serialVersionUID = -6418273599327702931L;

	/**
	 * The manufacturer chosen for an opaque material section that has no opaque material yet.
	 */
	private final Map<HeterogeneLayerSection, MaterialGroupOrManufacturer> chosenManufacturers = new IdentityHashMap<HeterogeneLayerSection, MaterialGroupOrManufacturer>();

	public HeterogeneLayerSectionTableModel() {
		setColumnNames(new String[] {"Nr.", "Materiaalgroep/Merk", "Materiaal/Product-ID",
				"Breedte [m]", "Lambda [W/mK]", "R [m²K/W]", "Fractie [%]"});
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		HeterogeneLayerSection section = getValueAt(rowIndex);
		switch (columnIndex) {
		case 0:
			// Rows are numbered from 1, so row index 0 shows 1.
			return rowIndex + 1;
		case 1:
			// Both chooser columns return wrapper objects built on each call, not stored values.
			return getMaterialGroupOrManufacturer(section);
		case 2:
			return getMaterialOrOpaqueMaterial(section);
		case 3:
			return section.getWidth();
		case 4:
			return section.getLambdaValue();
		case 5:
			return section.getRValue();
		case 6:
			return section.getFraction();
		default:
			return null;
		}
	}

	@Override
	public void setValueAt(Object value, int rowIndex, int columnIndex) {
		HeterogeneLayerSection section = getValueAt(rowIndex);
		switch (columnIndex) {
		case 1:
			// This may swap the row's section object, which leaves the local section variable
			// pointing at the replaced one.
			setMaterialGroupOrManufacturer(rowIndex, section, (MaterialGroupOrManufacturer) value);
			break;
		case 2:
			setMaterialOrOpaqueMaterial(section, (MaterialOrOpaqueMaterial) value);
			break;
		case 3:
			section.setWidth((Double) value);
			break;
		case 6:
			section.setFraction((Double) value);
			break;
		default:
			break;
		}
		// Fired whatever the column, so every cell of the row is read again, including after the
		// swap made by column 1.
		fireTableRowsUpdated(rowIndex, rowIndex);
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		switch (columnIndex) {
		case 0:
			return Integer.class;
		case 1:
			return MaterialGroupOrManufacturer.class;
		case 2:
			return MaterialOrOpaqueMaterial.class;
		default:
			return Double.class;
		}
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		HeterogeneLayerSection section = getValueAt(rowIndex);
		switch (columnIndex) {
		case 1:
		case 6:
			return true;
		case 2:
			// Picking a product becomes possible only after column 1 shows a choice, as judged by
			// the wrapper's isEmpty.
			return !getMaterialGroupOrManufacturer(section).isEmpty();
		case 3:
			// Width can be edited only when the section has a width and its material does not fix
			// one. Lambda, R and the number column can never be edited.
			return section.hasWidth() && !isFixedWidth(section);
		default:
			return false;
		}
	}

	/**
	 * A material section without a material counts as not fixed, so hasWidth alone then decides.
	 */
	private boolean isFixedWidth(HeterogeneLayerSection section) {
		return section instanceof MaterialSection && ((MaterialSection) section).getMaterial() != null
				&& ((MaterialSection) section).getMaterial().hasFixedWidth();
	}

	/**
	 * Decides what column 1 shows. For an opaque section with a product, that is the section's
	 * manufacturer; without a product, the manufacturer remembered in chosenManufacturers, or else
	 * a wrapper of null. For a material section with a material, it is the material group.
	 * Anything else shows a wrapper of null.
	 */
	private MaterialGroupOrManufacturer getMaterialGroupOrManufacturer(HeterogeneLayerSection section) {
		if (section instanceof OpaqueMaterialSection) {
			OpaqueMaterialSection opaqueMaterialSection = (OpaqueMaterialSection) section;
			if (opaqueMaterialSection.getOpaqueMaterial() != null) {
				return new MaterialGroupOrManufacturer(opaqueMaterialSection.getManufacturer());
			}
			// Lookups go by identity, so an equal but different section object never picks up
			// another row's choice.
			MaterialGroupOrManufacturer chosenManufacturer = chosenManufacturers.get(section);
			return chosenManufacturer != null ? chosenManufacturer : new MaterialGroupOrManufacturer((String) null);
		}
		if (section instanceof MaterialSection && ((MaterialSection) section).getMaterial() != null) {
			return new MaterialGroupOrManufacturer(((MaterialSection) section).getMaterialGroup());
		}
		return new MaterialGroupOrManufacturer((String) null);
	}

	/**
	 * An opaque section is always wrapped, even without a product. A material section is wrapped
	 * only when its material is not the EmptyMaterial placeholder, so a row just switched to a
	 * group shows an empty product cell. A null material is not an EmptyMaterial, so it is wrapped
	 * too.
	 */
	private MaterialOrOpaqueMaterial getMaterialOrOpaqueMaterial(HeterogeneLayerSection section) {
		if (section instanceof OpaqueMaterialSection) {
			return new MaterialOrOpaqueMaterial(((OpaqueMaterialSection) section).getOpaqueMaterial());
		}
		if (section instanceof MaterialSection && !(((MaterialSection) section).getMaterial() instanceof EmptyMaterial)) {
			return new MaterialOrOpaqueMaterial(((MaterialSection) section).getMaterial());
		}
		return null;
	}

	private void setMaterialGroupOrManufacturer(int rowIndex, HeterogeneLayerSection section, MaterialGroupOrManufacturer value) {
		// Choosing the value already shown does nothing, so picking the same group again keeps the
		// material already chosen. The check relies on the wrapper's equals.
		if (value == null || value.equals(getMaterialGroupOrManufacturer(section))) {
			return;
		}
		HeterogeneLayerSection newSection;
		if (value.isMaterialGroup()) {
			MaterialSection materialSection = new MaterialSection();
			// The placeholder material carries the chosen group and is non-null, so column 1 reads
			// the group back through getMaterialGroup.
			materialSection.setMaterial(new EmptyMaterial(value.getMaterialGroup()));
			newSection = materialSection;
		} else {
			newSection = new OpaqueMaterialSection();
			// A new opaque section has no product to take a manufacturer from, so the choice is
			// stored under the new object.
			chosenManufacturers.put(newSection, value);
		}
		// For example, a row with width 0.05 and fraction 20 that switches from a group to a
		// manufacturer keeps 0.05 and 20 in the new section.
		newSection.setFraction(section.getFraction());
		newSection.setWidth(section.getWidth());
		replaceSection(rowIndex, section, newSection);
	}

	private void setMaterialOrOpaqueMaterial(HeterogeneLayerSection section, MaterialOrOpaqueMaterial value) {
		// A null from the editor leaves the section unchanged.
		if (value == null) {
			return;
		}
		// A value of the wrong kind for the section, such as an opaque material on a material
		// section, is ignored.
		if (value.isMaterial() && section instanceof MaterialSection) {
			((MaterialSection) section).setMaterial(value.getMaterial());
		} else if (value.isOpaqueMaterial() && section instanceof OpaqueMaterialSection) {
			((OpaqueMaterialSection) section).setOpaqueMaterial(value.getOpaqueMaterial());
			// Once a product is set, column 1 reads the manufacturer from the section itself, so
			// the remembered choice is dropped.
			chosenManufacturers.remove(section);
		}
	}

	private void replaceSection(int rowIndex, HeterogeneLayerSection oldSection, HeterogeneLayerSection newSection) {
		// A section not attached to any layer is replaced only in the table rows.
		HeterogeneLayer heterogeneLayer = oldSection.getHeterogeneLayer();
		if (heterogeneLayer != null) {
			// The position is taken before detaching, so the new section ends up where the old one
			// was; indexOf matches by the section's equals.
			int index = heterogeneLayer.getSections().indexOf(oldSection);
			// Both ends of the back reference are updated, so the old section no longer points at
			// the layer.
			oldSection.setHeterogeneLayer(null);
			newSection.setHeterogeneLayer(heterogeneLayer);
			heterogeneLayer.getSections().set(index, newSection);
		}
		// Dropping the old key stops the map from holding sections that have left the table.
		chosenManufacturers.remove(oldSection);
		// The model's own row list is a separate list from the layer's, so it is updated here as
		// well.
		getData().set(rowIndex, newSection);
	}
}
