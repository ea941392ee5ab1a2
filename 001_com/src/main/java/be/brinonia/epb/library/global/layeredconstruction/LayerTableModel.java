/*
 * Adapts a list of LayerForView rows to a Swing table with six fixed columns: a 1-based row
 * number, material group or manufacturer, material or product ID, thickness, lambda and R value.
 * Reads come straight from the list. Edits are not applied to the list here; they are passed to
 * the presenter by row index, and then the row is repainted. The list and the presenter both come
 * from outside, through setData/setLayers and setPresenter, and the presenter must be set before
 * any edit reaches setValueAt.
 */
package be.brinonia.epb.library.global.layeredconstruction;

import be.brinonia.epb.library.global.types.MaterialGroupOrManufacturer;
import be.brinonia.epb.library.global.types.MaterialOrProductId;

import java.util.List;

import javax.swing.table.AbstractTableModel;

public class LayerTableModel extends AbstractTableModel implements LayerForViewModel {

    private static final long serialVersionUID = -3651943051812097850L;
    
    private LayerForViewPresenter presenter;
    
    /**
     * Held by reference, not copied; while it is null the table reports zero rows.
     */
    private List<LayerForView> layers;
    
    /**
     * Header order must match the column indexes used in getValueAt, setValueAt, getColumnClass
     * and isCellEditable.
     */
    private String[] columnNames = {"Nr.", "Materiaalgroep/Merk", "Materiaal/Product-ID",
                                    "Dikte [m]", "Lambda [W/mK]", "R [m²K/W]"};

    public LayerTableModel() {
        // empty
    }
    
    @Override
	public void setPresenter(LayerForViewPresenter presenter) {
		this.presenter = presenter;
	}
    
    public void setData(List<LayerForView> layers) {
    	this.layers = layers;
    	// Tells listening tables that every row may have changed, so they re-read the row count
    	// and all cell values.
    	fireTableDataChanged();
    }
    
    @Override
    public int getColumnCount() {
        return columnNames.length;
    }
    
    @Override
    public String getColumnName(int column) {
        return columnNames[column];
    }
    
    @Override
    public int getRowCount() {
        return ( layers != null? layers.size() : 0 );
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
    	// An out-of-range row or a null list entry gives null rather than an exception.
    	if ( isRowIndexValid(rowIndex) ) {
    		LayerForView layerForView = layers.get(rowIndex);
    		if ( layerForView != null ) {
        		switch (columnIndex) {
        		case 0:
        			// Row numbers are 1-based for display: row index 0 shows 1.
        			return rowIndex + 1;
        		case 1:
        			return layerForView.getMaterialGroupOrManufacturer();
        		case 2:
        			return layerForView.getMaterialOrProductId();
        		case 3:
        			return layerForView.getThickness();
        		case 4:
        			return layerForView.getLambdaValue();
        		case 5:
        			return layerForView.getRValue();
        		}
    		}
    	}
    	return null;
    }
    
    private Boolean isRowIndexValid(int rowIndex) {
    	return ( rowIndex >= 0 && rowIndex < getRowCount() );
    }
    
    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
	// Only columns 1 to 3 forward a change; any other column falls through to default and changes
	// nothing, but the row is still refreshed.
	if ( isRowIndexValid(rowIndex) ) {
	    switch (columnIndex) {
	    case 1:
		presenter.updateMaterialGroupOrManufacturer(rowIndex, (MaterialGroupOrManufacturer) value);
		break;
	    case 2:
		presenter.updateMaterialOrProductId(rowIndex, (MaterialOrProductId) value);
		break;
	    case 3:
		// A Double is passed as is, a String is parsed ("0.14" becomes 0.14), an unparsable String
		// is ignored, and any other value, null included, sends null as the thickness.
		if ( value instanceof Double ) {
		    presenter.updateThickness(rowIndex, (Double) value);
		} else if ( value instanceof String ) {
		    try {
			presenter.updateThickness(rowIndex, Double.parseDouble((String) value));
		    } catch ( NumberFormatException nfe ) {
			// Invalid string provided by the user.
		    }
		} else {
		    presenter.updateThickness(rowIndex, null);
		}
		break;
	    default:
		break;
	    }
	    // Repaints only this row, so the table re-reads its values after the presenter call.
	    fireTableRowsUpdated(rowIndex, rowIndex);
	}
    }
    
    @Override
    public Class<?> getColumnClass(int columnIndex) {
        // Columns 3 to 5, and any index outside 0..5, report Double, which JTable uses to choose a
        // numeric renderer and editor.
        switch (columnIndex) {
        case 0:
            return Integer.class;
        case 1:
            return MaterialGroupOrManufacturer.class;
        case 2:
            return MaterialOrProductId.class;
        default:
            return Double.class;
        }
    }
    
    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // The group column is always editable, the ID column only once the row's group or
        // manufacturer is not empty, and the thickness column only for layers that need a
        // thickness.
        switch (columnIndex) {
        case 1:
        	return true;
        case 2:
        	return ( !layers.get(rowIndex).getMaterialGroupOrManufacturer().isEmpty() );
        case 3:
        	return ( layers.get(rowIndex).needsThickness() );
        default:
        	return false;
        }
    }

	@Override
	public void setLayers(List<LayerForView> layers) {
		setData(layers);
	}

	@Override
	public LayerForView getLayer(int index) {
		// An index outside the list gives null instead of propagating the exception.
		try {
			return layers.get(index);
		} catch (IndexOutOfBoundsException ioobe) {
			System.out.println("IndexOutOfBoundsException");
			return null;
		}
	}

	@Override
	public int countLayers() {
		return getRowCount();
	}

	@Override
	public void setLayer(int index, LayerForView layerForView) {
		// Replaces the entry in the shared list without firing a table event, so the table does
		// not repaint until some other change notification arrives.
		layers.set(index, layerForView);
	}
    
}
