/*
 * Table model listing supply grates from the inherited data list, one row per grate. Its columns
 * show name, manufacturer, product-ID, type, and a flow figure read through whichever getter suits
 * the grate's type.
 */
package be.brinonia.epb.library.global.supplygrate.ui.impl;

import be.brinonia.epb.library.global.entity.SupplyGrate;
import be.brinonia.epb.library.global.types.SupplyGrateType;
import be.brinonia.epb.library.global.ui.impl.GlobalLibraryItemTableModel;

import java.util.List;

import org.apache.commons.collections.TransformerUtils;

public class SupplyGrateTableModel extends GlobalLibraryItemTableModel<SupplyGrate> {

    private static final long serialVersionUID = 7158426936349470227L;

    public SupplyGrateTableModel() {
        super();
    }

    public SupplyGrateTableModel( List<SupplyGrate> supplyGrates ) {

        super( supplyGrates );
    }

    @Override
    public Object getValueAt( int rowIndex, int columnIndex ) {

        // Column 4 depends on the row's type: fixed-size rows show getFlowRateAt2Pa and every
        // other type shows getQ1At2Pa. Both are called reflectively by method name, so renaming
        // those entity getters breaks this column at run time. Indexes above 4 fall through to
        // null.
        switch ( columnIndex ) {
        case 0:
            return getData().get( rowIndex ).getName();
        case 1:
            return getData().get( rowIndex ).getManufacturer();
        case 2:
            return getData().get( rowIndex ).getProductId();
        case 3:
            return getData().get( rowIndex ).getType();
        case 4:
            if ( getData().get( rowIndex ).getType().equals( SupplyGrateType.FIXED_SIZE ) )
                return TransformerUtils.invokerTransformer( "getFlowRateAt2Pa" ).transform( getData().get( rowIndex ) );
            else {
                return TransformerUtils.invokerTransformer( "getQ1At2Pa" ).transform( getData().get( rowIndex ) );
            }
        }
        return null;
    }

    @Override
    public Class<?> getColumnClass( int columnIndex ) {

        // Column 3 is typed as the type enum and column 4 as a number; every other column is text.
        if ( columnIndex == 3 ) {
            return SupplyGrateType.class;
        } else if ( columnIndex == 4 ) {
            return Number.class;
        } else
            return String.class;
    }

}
