package be.brinonia.epb.library.global.supplygrate.ui;

import be.brinonia.epb.library.global.ApproveCancelView;
import be.brinonia.epb.library.global.ui.LibraryItemNameDetailsView;

/**
 * Fields common to fixed- and variable-size grates. In the implementation, the text getters strip
 * whitespace and return null for blank input, so null means the field is empty. Whether the
 * U-value field is enabled is set apart from the known check-box. The presenter keeps the two in
 * step, on load and whenever the check-box changes.
 */
public interface SupplyGrateDetailsDialogView extends LibraryItemNameDetailsView, ApproveCancelView {

    /**
     * Sets the text of the manufacturer text field.
     *
     * @param manufacturer
     *            The manufacturer of the supply grate.
     */
    void setManufacturer ( String manufacturer );

    /**
     * @return The content of the manufacturer text-field.
     */
    String getManufacturer ();

    /**
     * Sets the text of the product-ID text-field.
     *
     * @param productId
     *            The product-ID of the supply grate.
     */
    void setProductId ( String productId );

    /**
     * @return The content of the product-Id text-field.
     */
    String getProductId ();

    /**
     * Selects/unselects the controllable check-box.
     *
     * @param controllable
     *            The controllable value.
     */
    void setControllable ( boolean controllable );

    /**
     * @return If the supply grate can be regulated.
     */
    boolean isControllable ();

    /**
     * Selects/unselects the U-value known check box.
     * 
     * @param valueKnown
     *            The value that will be matched.
     */
    void setUValueKnown(boolean valueKnown);

    /**
     * @return The value of the U-value known checkbox.
     */
    boolean isUValueKnown();

    /**
     * Sets the U-value text-field.
     * 
     * @param value
     *            The U-value.
     */
    void setUValue(Double value);

    /**
     * Gets the U-value text-field.
     */
    Double getUValue();

    /**
     * Enables/disables the U-value text-field.
     * 
     * @param enabled
     *            The value that will be matched.
     */
    void setUValueEnabled(boolean enabled);

}
