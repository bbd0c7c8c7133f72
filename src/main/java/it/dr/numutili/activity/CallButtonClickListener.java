/*
 * Click handler that dials the number of the contact held by the VisualizzaDettagli it was built
 * with, starting the call from that activity.
 */
package it.dr.numutili.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Calls the number of the contact shown by VisualizzaDettagli.
 */
class CallButtonClickListener implements OnClickListener {

	final VisualizzaDettagli activity;
	
	CallButtonClickListener(VisualizzaDettagli activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// ACTION_CALL dials at once and needs the CALL_PHONE permission.
		Intent intent = new Intent(Intent.ACTION_CALL);
		// The contact is read at click time, not when the listener is built.
		intent.setData(Uri.parse("tel:" + this.activity.contact.getNumber()));
		this.activity.startActivity(intent);
	}
}
