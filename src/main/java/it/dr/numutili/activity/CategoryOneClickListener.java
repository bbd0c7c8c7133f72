/*
 * Click handler bound to one NumeriUtiliActivity. Each click passes that activity's carabinieri
 * field to showOptionsDialog, read at the moment of the click.
 */
package it.dr.numutili.activity;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Opens the action dialog for carabinieri of NumeriUtiliActivity.
 */
class CategoryOneClickListener implements OnClickListener {

	final NumeriUtiliActivity activity;
	
	CategoryOneClickListener(NumeriUtiliActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		this.activity.showOptionsDialog(this.activity.carabinieri);
	}
}
