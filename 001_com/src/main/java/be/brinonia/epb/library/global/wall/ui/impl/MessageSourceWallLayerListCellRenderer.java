/*
 * Chooses the message key for list cells that show wall layer choices. A
 * MaterialGroupOrManufacturer that holds a material group is looked up by that group, so it reads
 * like the bare group.
 */
package be.brinonia.epb.library.global.wall.ui.impl;

import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.ui.MessageSourceListCellRenderer;

public class MessageSourceWallLayerListCellRenderer extends MessageSourceListCellRenderer {
	private static final long serialVersionUID = -6758471452776052321L;

	@Override
	protected String getMessageKey(Object value) {
		if (value instanceof MaterialGroupOrManufacturer) {
			MaterialGroupOrManufacturer materialGroupOrManufacturer = (MaterialGroupOrManufacturer) value;
			if (materialGroupOrManufacturer.isMaterialGroup())
				return super.getMessageKey(materialGroupOrManufacturer.getMaterialGroup());
		}
		// Manufacturers and every other value use the parent's key for the value itself.
		return super.getMessageKey(value);
	}
}
