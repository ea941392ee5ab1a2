/*
 * Defines three fixed isolation choices, each with a serialization ID and element name set on
 * inherited fields. validChoises holds them in ID order, and getOption turns a stored ID back into
 * the shared constant.
 */
package com.talmerex.epb.options;

public class IsolationOption extends ApplicationOption {
    
    public static final IsolationOption BIGGER_OR_EQUALS_20_MILLIM = new IsolationOption(0, "bg_eq_20millim");
    
    public static final IsolationOption BIGGER_OR_EQUALS_10_MILLIM_AND_LESS_20_MILLIM = new IsolationOption(1, "bg_eq_10_and_ls_20millim");
    
    public static final IsolationOption LESS_10_MILLIM = new IsolationOption(2, "ls_10millim");
    
    
    public static final IsolationOption[] validChoises = new IsolationOption[] {
            IsolationOption.BIGGER_OR_EQUALS_20_MILLIM,
            IsolationOption.BIGGER_OR_EQUALS_10_MILLIM_AND_LESS_20_MILLIM,
            IsolationOption.LESS_10_MILLIM,
    };
	
	public IsolationOption(int id, String n) {
        serializationID = id;
        elementName = n;
    }
	
	public static IsolationOption getOption(int id) {
        if (id == 0) {
            return BIGGER_OR_EQUALS_20_MILLIM;
        } else if (id == 1) {
            return BIGGER_OR_EQUALS_10_MILLIM_AND_LESS_20_MILLIM;
        } else if (id == 2) {
            return LESS_10_MILLIM;
        }
        // Any ID other than 0, 1 or 2 returns null rather than a default choice.
        return null;
    }
	
	
}
