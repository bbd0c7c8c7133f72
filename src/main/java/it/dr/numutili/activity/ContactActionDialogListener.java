/*
 * Acts on the choice made in a contact's option dialog. Index 0 places a phone call to the
 * contact's number. Index 1 opens VisualizzaDettagli with the contact. Any other index does
 * nothing, so the dialog's item order must match these two branches.
 */
package it.dr.numutili.activity;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import it.dr.numutili.model.Contact;

class ContactActionDialogListener implements OnClickListener {

	final NumeriUtiliActivity activity;
	
	private final Contact contact;
	
	ContactActionDialogListener(NumeriUtiliActivity activity, Contact contact)
	{
		this.activity = activity;
		this.contact = contact;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Actions defined by each element of the dialog
		if(which == 0)
		{
			// Calling the number.
			Intent intent = new Intent(Intent.ACTION_CALL);
			// The number is appended to the tel: scheme as is, e.g. 112 becomes tel:112.
			intent.setData(Uri.parse("tel:" + this.contact.getNumber()));
			this.activity.startActivity(intent);
		}
		else if(which == 1)
		{
			// Showing number details.
			Intent intent = new Intent(this.activity, VisualizzaDettagli.class);
			Bundle bundle = new Bundle();
			// The keys "c" and "contatto" must match those VisualizzaDettagli reads back, or the
			// details screen finds no contact.
			bundle.putSerializable("c", this.contact);
			intent.putExtra("contatto", bundle);
			this.activity.startActivity(intent);
		}
	}
}
