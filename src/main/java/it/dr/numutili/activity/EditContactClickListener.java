/*
 * Saves edits made on the ModificaContatto screen. It looks up the stored row by the contact's
 * name from before editing and writes the trimmed new name, number and description. It then
 * confirms with a toast, opens the ListaNumeri list and finishes the edit screen so back does not
 * return to it.
 */
package it.dr.numutili.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import it.dr.numutili.database.ContactDatabase;

class EditContactClickListener implements OnClickListener {

	final ModificaContatto activity;
	
	EditContactClickListener(ModificaContatto activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// Reading unchangeable data.
		String oldName = this.activity.con.getName().trim();
		
		// Editing element in DB.
		ContactDatabase emergencyNumbersDb = new ContactDatabase(this.activity);
		emergencyNumbersDb.open();
		
		// The pre-edit name goes last as the lookup key, so a contact can be renamed. If the old
		// name were used as the first argument, the new name would be lost.
		emergencyNumbersDb.updateNumber(this.activity.nome.getText().toString().trim(),  
				this.activity.numero.getText().toString().trim(), this.activity.descrizione.getText().toString().trim(), oldName);
				
		emergencyNumbersDb.close();
		
		// Backing to emergency number tab.
		Toast.makeText(this.activity, "Aggiornato con successo!", Toast.LENGTH_SHORT).show();
		Intent showEmergencyNumbers = new Intent();
		showEmergencyNumbers.setClass(this.activity, ListaNumeri.class); 
		
		this.activity.startActivity(showEmergencyNumbers); 
		// Finishing after starting the list keeps only one editing screen alive and returns the
		// user to a freshly loaded list.
		this.activity.finish();
	}
}
