/*
 * Message that opens the badge dialog in its open-badge mode, built by
 * newInstanceForOpenBadge(false). The caller's dismiss listener is attached to the dialog, so the
 * caller is told when the dialog closes.
 */
package com.cylelix.lom.utils.messages;

import android.content.Context;
import android.content.DialogInterface;

import com.cylelix.lom.dialogs.badges.BadgeDialogFragment;
import com.cylelix.lom.utils.NavigationUtils;

public class MessageDescriptionOpenBadges extends MessageDescription {

	public static MessageDescriptionOpenBadges message() {
		return new MessageDescriptionOpenBadges();
	}

	@Override
	public void showMessage(Context context, DialogInterface.OnDismissListener onDismissListener) {
		BadgeDialogFragment badgeDialogFragment = BadgeDialogFragment.newInstanceForOpenBadge(false);
		badgeDialogFragment.setOnDismissListener(onDismissListener);
		NavigationUtils.showDialogFragment(badgeDialogFragment);
	}

	protected MessageDescriptionOpenBadges() {
	    super();
	}

}
