/*
 * Holds a material category and a material type together so the pair can travel as one value
 * between the brick mappers and the masonry factories. Both are set in the constructor, and no
 * setter is shown.
 */
package be.brinonia.epb.library.global.masonry.acl;

import com.talmerex.epb.options.MaterialCategory;
import com.talmerex.epb.options.MaterialType;

public class MaterialCategoryAndType {
	private MaterialCategory materialCategory;
	private MaterialType materialType;

	public MaterialCategoryAndType(MaterialCategory materialCategory,
			MaterialType materialType) {
		this.materialCategory = materialCategory;
		this.materialType = materialType;
	}

	public MaterialCategory getMaterialCategory() {
		return materialCategory;
	}

	public MaterialType getMaterialType() {
		return materialType;
	}
}
