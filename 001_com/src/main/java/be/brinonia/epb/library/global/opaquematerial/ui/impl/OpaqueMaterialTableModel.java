/*
 * Table model that shows opaque materials in three columns: manufacturer, product id and lambda
 * value.
 */
package be.brinonia.epb.library.global.opaquematerial.ui.impl;

import be.brinonia.epb.library.global.entity.OpaqueMaterial;
import be.brinonia.epb.library.global.ui.impl.GlobalLibraryItemTableModel;

import java.util.List;

public class OpaqueMaterialTableModel extends GlobalLibraryItemTableModel<OpaqueMaterial> {

    private static final long serialVersionUID = 3680789101061365851L;

    public OpaqueMaterialTableModel() {
        super();
    }

    public OpaqueMaterialTableModel(List<OpaqueMaterial> data) {
        super(data);
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        // Any other column index yields null, while rowIndex is passed straight to the list, which
        // throws for a row out of range.
        switch (columnIndex) {
            case 0:
                return getData().get(rowIndex).getManufacturer();
            case 1:
                return getData().get(rowIndex).getProductId();
            case 2:
                return getData().get(rowIndex).getLambdaValue();
        }
        return null;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        // Column 2 reports Number so lambda values are treated as numbers, and every other index,
        // including invalid ones, reports String.
        return columnIndex == 2 ? Number.class : String.class;
    }

}
