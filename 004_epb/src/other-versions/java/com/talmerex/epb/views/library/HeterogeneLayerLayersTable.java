/*
 * Decides which cells of the layers table can be edited.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.options.MaterialGroupOption;

public class HeterogeneLayerLayersTable extends DTable {
    @Override
    public boolean isCellEditable(int row, int col) {
        if(col == 0) {
            return false;
        }else if(col <= 2){
            return true;
        }else if(col == 3){
            Object typeObj = this.getValueAt(row, 1);
            // An identity check on column 1: only CAVITIES rows unlock column 3; columns 1, 2 and
            // 6 are always editable, while 0 and 4, 5 and beyond never are.
            if(typeObj == MaterialGroupOption.CAVITIES){
                //Well this we can modify.
                return true;
            }else{
                return false;
            }
        }else if(col == 6){
            return true;
        }else{
            return false;
        }
    }

}
