/*
 * Routes saving and listing of window profile forms through the LibraryAPI singleton, reading
 * content stored under the "windowprofiles" key.
 */
package be.brinonia.epb.library.global.profile.acl.impl;

import be.brinonia.epb.library.global.LibraryItemService;
import be.brinonia.epb.library.global.acl.FormLibraryServiceAdapter;

import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.WindowProfileLibraryItemForm;

import java.util.List;

public class ProfileFormLibraryServiceAdapter extends
        FormLibraryServiceAdapter<WindowProfileLibraryItemForm> implements
        LibraryItemService<WindowProfileLibraryItemForm> {

    @Override
    public WindowProfileLibraryItemForm saveOrUpdateItem(
            WindowProfileLibraryItemForm item) {
        try {
            // The API's ConstraintFailedException is rethrown as IllegalArgumentException with the
            // original as its cause; on success the same form instance passed in is returned.
            LibraryAPI.getInstance().addWindowProfileLibraryItem(item);
        } catch (ConstraintFailedException e) {
            throw new IllegalArgumentException("Invalid profile library item.",
                    e);
        }
        return item;
    }

    @Override
    public List<WindowProfileLibraryItemForm> getAllItems() {
        // The explicit type argument fixes the element type of the returned list to window profile
        // forms.
        return LibraryAPI.getInstance().<WindowProfileLibraryItemForm> getLibaryContent(
                "windowprofiles");
    }

}
