package it.dr.numutili.activity;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Opens the action dialog for firstContact of NumeriUtiliActivity.
 */
class CategoryOneClickListener implements OnClickListener {

	final NumeriUtiliActivity activity;
	
	CategoryOneClickListener(NumeriUtiliActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		this.activity.showContactDialog(this.activity.firstContact);
	}
}
