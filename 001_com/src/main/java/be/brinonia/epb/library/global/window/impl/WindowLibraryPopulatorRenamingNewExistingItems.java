/*
 * Inserts a window into the library after first inserting its glazing and profile through their
 * own populators, then puts the results those populators return back on the window. Direct-input
 * windows skip this component step. The standard and ventilation-grate methods are rejected, and
 * any other method is treated as a SimplifiedWindow. The final insert is handed to the renaming
 * base class.
 */
package be.brinonia.epb.library.global.window.impl;

import be.brinonia.epb.library.global.LibraryPopulator;
import be.brinonia.epb.library.global.entity.Glazing;
import be.brinonia.epb.library.global.entity.Profile;
import be.brinonia.epb.library.global.entity.SimplifiedWindow;
import be.brinonia.epb.library.global.entity.Window;
import be.brinonia.epb.library.global.impl.LibraryPopulatorRenamingNewExistingItems;
import be.brinonia.epb.library.global.types.WindowCalculationMethod;

import javax.annotation.Resource;

public class WindowLibraryPopulatorRenamingNewExistingItems extends LibraryPopulatorRenamingNewExistingItems<Window> {

    /**
     * Both are injected through the annotated setters and must be set before a window that is not
     * direct input reaches insertIntoLibrary.
     */
    private LibraryPopulator<Glazing> glazingPopulator;
    private LibraryPopulator<Profile> profilePopulator;

    @Resource
    public void setGlazingPopulator(LibraryPopulator<Glazing> glazingPopulator) {
        this.glazingPopulator = glazingPopulator;
    }

    @Resource
    public void setProfilePopulator(LibraryPopulator<Profile> profilePopulator) {
        this.profilePopulator = profilePopulator;
    }

    public Window insertIntoLibrary(Window window) {
        WindowCalculationMethod calculationMethod = window.getCalculationMethod();
        // Any method not rejected here must come on a SimplifiedWindow, or the cast below throws
        // ClassCastException.
        if (calculationMethod != WindowCalculationMethod.DIRECT_INPUT) {
            if (calculationMethod == WindowCalculationMethod.STANDARD
                    || calculationMethod == WindowCalculationMethod.SIMPLIFIED_WITH_VENTILATION_GRATE) {
                throw new IllegalArgumentException("Invalid window calculation method " + calculationMethod);
            }
            SimplifiedWindow simplifiedWindow = (SimplifiedWindow) window;
            replaceGlazingIfNeeded(simplifiedWindow);
            replaceProfileIfNeeded(simplifiedWindow);
        }
        return super.insertIntoLibrary(window);
    }

    private void replaceProfileIfNeeded(SimplifiedWindow simplifiedWindow) {
        Profile profile = simplifiedWindow.getProfile();
        // A null profile is left as it is, but glazing has no such check and always goes to its
        // populator.
        if (profile != null)
            simplifiedWindow.setProfile(profilePopulator.insertIntoLibrary(profile));
    }

    private void replaceGlazingIfNeeded(SimplifiedWindow simplifiedWindow) {
        simplifiedWindow.setGlazing(glazingPopulator.insertIntoLibrary(simplifiedWindow.getGlazing()));
    }

}
