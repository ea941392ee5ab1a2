/*
 * A change with no data of its own that passes order index 40, its fixed id and the
 * AdminInfoChangeType singleton to Change.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.Change;

public class OccupationDateChange extends Change {

	private static final String CHANGE_ID = "bwc.change.date.occupation.removed";
	private static final int ORDER_INDEX = 40;

	public OccupationDateChange() {
		super(ORDER_INDEX, CHANGE_ID, AdminInfoChangeType.INSTANCE);
	}

}
