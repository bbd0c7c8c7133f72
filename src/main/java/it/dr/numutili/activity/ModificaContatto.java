/*
 * Edits an existing contact: it reads the Contact that ListaNumeri put under key det inside the
 * details bundle, fills the name, number and description fields with its values and hands saving
 * to EditContactClickListener with this activity. Its fields, including con, are package-visible.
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
import it.dr.numutili.model.Contact;

public class ModificaContatto extends Activity {
	
	TextView titolo;
	EditText nome;
	EditText numero;
	EditText descrizione;
	Button salva;
	Contact con;
	
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
        setContentView(R.layout.modificacontatto);
        // The details extra must be present, since it is the only source of the contact shown and
        // edited here.
        Bundle b = this.getIntent().getBundleExtra("details");
        con = (Contact) b.get("det");
        
        titolo = (TextView) this.findViewById(R.id.titoloModifica);
        
        // Carattere personalizzato.
        Typeface face = Typeface.createFromAsset(getAssets(), "clean.ttf");
        titolo.setTypeface(face);
        
        nome = (EditText) this.findViewById(R.id.modificaNome);
        numero = (EditText) this.findViewById(R.id.modificaNumero);
        descrizione = (EditText) this.findViewById(R.id.modificaDescrizione);
        salva = (Button) this.findViewById(R.id.bottoneSalva);
        nome.setText(con.getName());
        numero.setText(con.getNumber());
        descrizione.setText(con.getDescription());
        salva.setOnClickListener(new EditContactClickListener(ModificaContatto.this));
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // As in AggiungiContatto, the first Back press restarts ListaNumeri, which finished itself
        // when it opened this screen, so the list is rebuilt from the database with any saved
        // change.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
        	Intent back = new Intent();
    		back.setClass(ModificaContatto.this, ListaNumeri.class);
    		startActivity(back);
    		ModificaContatto.this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    
}
