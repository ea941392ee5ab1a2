/*
 * Table model showing masonry items in four columns: the name, two columns whose content depends
 * on the kind of construction block, and the lambda value. For a default block the middle columns
 * show material group and certification, and application and density. For a detailed block they
 * show the manufacturer and the product ID. Rows are read from the superclass's data list on each
 * getValueAt call.
 */
package be.brinonia.epb.library.global.masonry.ui.impl;

import be.brinonia.epb.library.global.entity.ConstructionBlock;
import be.brinonia.epb.library.global.entity.DefaultConstructionBlock;
import be.brinonia.epb.library.global.entity.DetailedConstructionBlock;
import be.brinonia.epb.library.global.entity.Masonry;
import be.brinonia.epb.library.global.ui.impl.GlobalLibraryItemTableModel;

import java.util.List;

/**
 * {@code TableModel} for a list of Masonry.
 * Table layout:
 * | Name | Manufacturer or materials and certification | Product-Id or application and density | Lambda-value |
 */

public class MasonryTableModel extends GlobalLibraryItemTableModel<Masonry> {
    private static final long serialVersionUID = -6901655939186537693L;

    /**
     * Leaves the row data to the superclass's no-argument constructor.
     */
    public MasonryTableModel() {

    }
    
    /**
     * The list is handed to the superclass, and getData reads rows from there.
     */
    public MasonryTableModel(List<Masonry> masonries) {
        super(masonries);
    }
    

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {

        // Column indexes outside 0 to 3 fall through to return null.
        switch (columnIndex) {
        case 0:
            return getData().get(rowIndex).getName();
        case 1:
            return getManufacturerOrMaterialAndCertification(getData().get(rowIndex).getConstructionBlock());
        case 2:
            return getProductIdOrApplicationAndDEensity(getData().get(rowIndex).getConstructionBlock());
        case 3:
            return getData().get(rowIndex).getLambdaValue();
        }
        return null;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        // Column 3 is declared as Number, so a JTable can choose a numeric renderer for the lambda
        // values. Every other index, including out-of-range ones, is String.
        switch (columnIndex) {
        case 3:
            return Number.class;
        }
        return String.class;
    }

    
    private String getProductIdOrApplicationAndDEensity(ConstructionBlock constructionBlock) {
        // Default is tested first, so a block that is an instance of both types shows its
        // application and density. A null block or any other type gives null.
        if (constructionBlock instanceof DefaultConstructionBlock) {
            DefaultConstructionBlock defaultConstructionBlock = (DefaultConstructionBlock)constructionBlock;
            return defaultConstructionBlock.getApplicationAndDensity();
        }
        if (constructionBlock instanceof DetailedConstructionBlock) {
            DetailedConstructionBlock detailedConstructionBlock = (DetailedConstructionBlock)constructionBlock;
            return detailedConstructionBlock.getProductId();
        }
        return null;
    }

    private String getManufacturerOrMaterialAndCertification(ConstructionBlock constructionBlock) {
        // Follows the same order as the product ID column, so one row never mixes a default-block
        // value with a detailed-block value.
        if (constructionBlock instanceof DefaultConstructionBlock) {
            DefaultConstructionBlock defaultConstructionBlock = (DefaultConstructionBlock)constructionBlock;
            return defaultConstructionBlock.getMaterialGroupAndCertification();
        }
        if (constructionBlock instanceof DetailedConstructionBlock) {
            DetailedConstructionBlock detailedConstructionBlock = (DetailedConstructionBlock)constructionBlock;
            return detailedConstructionBlock.getManufacturer();
        }
        return null;
    }

    
}
