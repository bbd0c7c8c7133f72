/*
 * Handles the save button of the AggiungiContatto screen. It reads the nome, numero and
 * descrizione fields. If any is blank it shows an error toast and stays on the form. Otherwise it
 * stores the trimmed values, confirms with a toast and moves on to the ListaNumeri list.
 */
package it.dr.numutili.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import it.dr.numutili.database.ContactDatabase;

class AddContactClickListener implements OnClickListener {

	final AggiungiContatto activity;
	
	AddContactClickListener(AggiungiContatto activity)
	{
		this.activity = activity;
	}
	
	/**
	 * All three fields must be non-empty once trimmed, as the stored values are trimmed.
	 */
	@Override
	public void onClick(View v) {
		// Validating input.
		if(this.activity.nome.getText().toString().trim().equals("") || this.activity.numero.getText().toString().trim().equals("") ||
		   this.activity.descrizione.getText().toString().trim().equals(""))
			Toast.makeText(this.activity, "ERRORE: Compila tutti i campi!", Toast.LENGTH_SHORT).show();
		else
		{
			// A database helper is created, opened and closed within each click, so no connection
			// outlives the save.
			ContactDatabase db = new ContactDatabase(this.activity);
			db.open();
			
			db.insertPersonal(this.activity.nome.getText().toString().trim(), this.activity.numero.getText().toString().trim(), 
					this.activity.descrizione.getText().toString().trim());
							
			// The database is closed before the activity switch, so it is released even though the
			// screen then finishes.
			db.close();

			Toast.makeText(this.activity, "Inserito con successo!", Toast.LENGTH_SHORT).show();

			Intent showEmergencyNumbers = new Intent();
			showEmergencyNumbers.setClass(this.activity, ListaNumeri.class); 
			this.activity.startActivity(showEmergencyNumbers); 
			// Finishing removes the filled form from the back stack, so pressing back from the
			// list does not reopen it.
			this.activity.finish();
		}
	}
}
