/*
 * Creates a new, empty Profile each time the library asks for an item.
 */
package be.brinonia.epb.library.global.profile.ui.impl;

import be.brinonia.epb.library.global.GlobalLibraryItemFactory;
import be.brinonia.epb.library.global.entity.Profile;

public class ProfileFactory implements GlobalLibraryItemFactory<Profile> {

    @Override
    public Profile createNewItem() {
        return new Profile();
    }

}
