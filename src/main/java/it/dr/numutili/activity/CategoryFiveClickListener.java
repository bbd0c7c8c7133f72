/*
 * Click handler bound to one NumeriUtiliActivity. It passes that activity's guardia field to
 * showOptionsDialog, read at the moment of the click.
 */
package it.dr.numutili.activity;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Opens the action dialog for guardia of NumeriUtiliActivity.
 */
class CategoryFiveClickListener implements OnClickListener {

	final NumeriUtiliActivity activity;
	
	CategoryFiveClickListener(NumeriUtiliActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		this.activity.showOptionsDialog(this.activity.guardia);
	}
}
