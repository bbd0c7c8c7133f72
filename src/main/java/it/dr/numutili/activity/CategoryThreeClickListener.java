/*
 * Click handler bound to one NumeriUtiliActivity. It passes that activity's vigili field to
 * showOptionsDialog, read at the moment of the click.
 */
package it.dr.numutili.activity;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Opens the action dialog for vigili of NumeriUtiliActivity.
 */
class CategoryThreeClickListener implements OnClickListener {

	final NumeriUtiliActivity activity;
	
	CategoryThreeClickListener(NumeriUtiliActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		this.activity.showOptionsDialog(this.activity.vigili);
	}
}
