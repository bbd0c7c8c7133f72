/*
 * Click handler that opens the ListaNumeri list from NumeriUtiliActivity. It leaves the current
 * screen running, so back returns to it.
 */
package it.dr.numutili.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class ShowContactsListClickListener implements OnClickListener {

	final NumeriUtiliActivity activity;
	
	ShowContactsListClickListener(NumeriUtiliActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(this.activity, ListaNumeri.class);
		this.activity.startActivity(intent);
	}
}
