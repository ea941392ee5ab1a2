/*
 * Renders wall layer entities in a list as readable labels, choosing the text by each value's
 * runtime type. The default renderer first sets the selection colours and the toString text. Each
 * branch then replaces only the text, and when a required reference is null the toString text
 * stays.
 */
package be.brinonia.ui;

import be.brinonia.epb.library.global.entity.HeterogeneLayerLayer;
import be.brinonia.epb.library.global.entity.MasonryLayer;
import be.brinonia.epb.library.global.entity.MaterialLayer;
import be.brinonia.epb.library.global.entity.OpaqueMaterialLayer;
import be.brinonia.epb.library.global.wall.impl.EmptyLayer;

import com.talmerex.utilities.math.BigDecimalUtility;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;

public class LayerListCellRenderer extends DefaultListCellRenderer {

    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {

        JLabel component = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

        // The type checks run in this order and the first match wins, so a value that matches more
        // than one type gets the earlier branch's text.
        if (value instanceof MaterialLayer) {

            MaterialLayer layer = (MaterialLayer) value;
            if (layer.getMaterial() != null && layer.getMaterial().getMaterialGroup() != null) {
                component.setText(layer.getMaterial().getMaterialGroup().toString() + " - " + layer.getMaterial().getDescription());
            }

        } else if (value instanceof MasonryLayer) {
            MasonryLayer layer = (MasonryLayer) value;
            if (layer.getMasonry() != null && layer.getWallLayerType() != null) {
                component.setText(layer.getMasonry().getName() + " - " + layer.getWallLayerType().toString());
            }
        } else if (value instanceof HeterogeneLayerLayer) {
            HeterogeneLayerLayer layer = (HeterogeneLayerLayer) value;
            // A null R value is shown as 0. The value goes to convertAndRound with 3 as its second
            // argument, followed by the unit m²K/W.
            component.setText(layer.getName() + " - " + BigDecimalUtility.convertAndRound(layer.getRValue() != null ? layer.getRValue().doubleValue() : 0d, 3) + " m²K/W");
        } else if (value instanceof OpaqueMaterialLayer) {
            OpaqueMaterialLayer layer = (OpaqueMaterialLayer) value;
            if (layer.getOpaqueMaterial() != null && layer.getWallLayerType() != null) {
                component.setText(layer.getOpaqueMaterial().getProductId() + " - " + layer.getWallLayerType().toString());
            }
        } else if (value instanceof EmptyLayer) {
            // An empty layer shows a blank row instead of its toString text.
            component.setText("");
        }

        return component;
    }
}
