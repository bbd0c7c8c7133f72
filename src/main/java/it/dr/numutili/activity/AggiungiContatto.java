/*
 * Presents the form for a new contact: the title gets a custom font from the assets, the three
 * text fields and the save button are looked up, and the button's click handling goes to
 * AddContactClickListener with this activity, whose fields are package-visible. Back returns to
 * the contact list by starting it afresh.
 */
package it.dr.numutili.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import it.dr.numutili.R;

/**
 * AggiungiContatto: L'utente inserisce o aggiunge un nuovo contatto.
 */
public class AggiungiContatto extends Activity {
	
	TextView titolo;
	EditText nome;
	EditText numero;
	EditText descrizione;
	Button salva;
	
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.aggiungicontatto);
        
        titolo = (TextView) this.findViewById(R.id.titoloAggiungi);
        
        // Carattere personalizzato
        Typeface face = Typeface.createFromAsset(getAssets(), "clean.ttf");
        titolo.setTypeface(face);
        
        nome = (EditText) this.findViewById(R.id.aggiungiNome);
        numero = (EditText) this.findViewById(R.id.aggiungiNumero);
        descrizione = (EditText) this.findViewById(R.id.aggiungiDescrizione);
        salva = (Button) this.findViewById(R.id.bottoneSalva);
        salva.setOnClickListener(new AddContactClickListener(AggiungiContatto.this));
    }
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first Back event is handled, so a held key does not start the list more than
        // once; the list is recreated because ListaNumeri finishes itself when it opens this
        // screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
        	Intent back = new Intent();
    		back.setClass(AggiungiContatto.this, ListaNumeri.class);
    		startActivity(back);
    		AggiungiContatto.this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    
}
