package com.talmerex.epb.actions.library;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.library.HeterogeneLayerLayerAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * <p>De edit actie voor het bewerken van het materiaal of product id van een
 * laag in een heterogene laag.</p>
 */
public class EditMatOrProdIDHeteroLayerLayerAction extends EditMultipleChoiseTableValueAction
{
    
    /**
     * Creates a new instance of EditMatOrProdIDHeteroLayerLayerAction
     */
    public EditMatOrProdIDHeteroLayerLayerAction(JFrame parent, ResourceBundle res, JTable table, MyTableCellEditor editor, int column)
    {
        // Binds this action to the setMatOrProductID element of each row's layer, shown in the
        // given column.
        super(parent, res, table, editor, "setMatOrProductID", column);
    }
    
    /**
     * The row indexes the table model. The choice is passed on unchanged, and constraint failures
     * propagate to the caller.
     */
    protected void delegateChoise(Object choise, int row) throws ConstraintFailedException
    {
        
        HeterogeneLayerLayerAPI api = (HeterogeneLayerLayerAPI)tableModel.getRowAPI(row);
        
        api.editMaterialOrProductID(choise);
        
    }
}
