package ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import logging.AdDebugState;
import logging.AdLog;
import refresh.AdRefresher;

/**
 * {@link BroadcastReceiver} that marks the ad debug state as out of date and then requests a
 * refresh.
 */
public final class AdDebugReceiver extends BroadcastReceiver
{
	@Override
	public final void onReceive(Context context, Intent intent)
	{
		// Clearing both flags under the shared lock keeps readers from seeing one reset without
		// the other.
		synchronized (AdDebugState.lock)
		{
			AdDebugState.enabled = false;
			AdDebugState.checked = false;
			AdLog.log("Ad debug logging enablement is out of date.");
		}

		AdRefresher.refresh(context);
	}
}
