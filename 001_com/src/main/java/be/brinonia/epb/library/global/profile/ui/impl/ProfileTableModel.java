/*
 * Table model that shows each profile of the shared data list as one row with manufacturer,
 * product id and U-value.
 */
package be.brinonia.epb.library.global.profile.ui.impl;

import be.brinonia.epb.library.global.entity.Profile;
import be.brinonia.epb.library.global.ui.impl.GlobalLibraryItemTableModel;

@SuppressWarnings("unchecked")
public class ProfileTableModel extends GlobalLibraryItemTableModel<Profile> {

    private static final long serialVersionUID = -6127160770640874941L;

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        switch (columnIndex) {
        case 0:
            return getData().get(rowIndex).getManufacturer();
        case 1:
            return getData().get(rowIndex).getProductId();
        case 2:
            return getData().get(rowIndex).getUValue();
        // Any other column index yields an empty cell.
        default:
            return null;

        }
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        // Declaring Number lets JTable use its number renderer for the U-value column; every other
        // column is String.
        if (columnIndex == 2) {
            return Number.class;
        }
        return String.class;
    }

}
