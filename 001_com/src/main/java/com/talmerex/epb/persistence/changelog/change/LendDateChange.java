/*
 * A change with no data of its own, passing order index 30, its fixed id and the
 * AdminInfoChangeType singleton to Change.
 */
package com.talmerex.epb.persistence.changelog.change;

import com.talmerex.epb.persistence.changelog.Change;

public class LendDateChange extends Change {

	private static final String CHANGE_ID = "bwc.change.date.lend.removed";
	private static final int ORDER_INDEX = 30;

	public LendDateChange() {
		super(ORDER_INDEX, CHANGE_ID, AdminInfoChangeType.INSTANCE);

	}

}
