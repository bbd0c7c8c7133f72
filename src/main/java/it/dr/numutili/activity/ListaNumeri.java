/*
 * Loads every row of numeri, ordered by name, into Contact objects kept in an ArrayAdapter, then
 * copies each into a map that a SimpleAdapter binds to the list rows. The ArrayAdapter stays the
 * lookup for the context menu, which takes the contact at the pressed position to call, delete,
 * show or edit it. The add and edit screens finish this one when opened, and deleting restarts it,
 * so changes show up when onCreate rebuilds the list from the database.
 */
package it.dr.numutili.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import it.dr.numutili.R;
import it.dr.numutili.model.Contact;
import it.dr.numutili.database.ContactDatabase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * ListaNumeri: permette di visualizzare l'intera lista dei contatti in memoria.
 * Attraverso un ContextMenu si possono effettuare le seguenti operazioni:
 * Chiamare, Visualizzare i dettagli, Eliminare e Modificare il contatto selezionato.
 **/
public class ListaNumeri extends Activity {
	
	ListView list;
	/**
	 * Holds the Contact objects in query order; it is not attached to any view, and its positions
	 * match those of the displayed list.
	 */
	ArrayAdapter adapter;
	/**
	 * Reused while building contacts; each iteration assigns a new map, so the list entries are
	 * distinct objects.
	 */
	HashMap row;
	ArrayList contacts;
	
	private AdView adView;
	
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.listanumeri);
        
        // Inizializza AdMob view
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
       // Aggiunge la view al layout
       LinearLayout layout = (LinearLayout)findViewById(R.id.ads);
       layout.addView(adView);
 
       // Invia la richiesta
       AdRequest adRequest = new AdRequest.Builder()
                                          .build();
       adView.loadAd(adRequest);
        
        adapter = new ArrayAdapter<Contact>(
    			this,
    			R.layout.listanumeri,
    			R.id.contattoNome);
    	
        list = (ListView) this.findViewById(R.id.list);
        
        ContactDatabase dbAdapter = new ContactDatabase(this);
        
        // Apre il database.
        dbAdapter.open();
        
        Cursor contattoNumeri = dbAdapter.getNumbersByName();
        // Ties the cursor to this activity's lifecycle while its rows are read below.
        startManagingCursor(contattoNumeri);
        
        // Recupera gli indici delle colonne.
        int logoIndex = contattoNumeri.getColumnIndex("logo");
        int nomeIndex = contattoNumeri.getColumnIndex("nome");
        int numeroIndex = contattoNumeri.getColumnIndex("numero");
        int descrizioneIndex = contattoNumeri.getColumnIndex("descrizione");
        
        // Vai all'inizio del Cursor.
        if(contattoNumeri.moveToFirst()) {
        	do {
        		String nomeImmagine = contattoNumeri.getString(logoIndex);
        		// Turns the stored logo name into a drawable resource id in this package;
        		// getIdentifier returns 0 when no drawable has that name, and the Contact then
        		// carries 0.
        		int resID = ListaNumeri.this.getResources().getIdentifier(
        				nomeImmagine, "drawable", ListaNumeri.this.getPackageName());
        		Contact c = new Contact(resID, 
        				contattoNumeri.getString(nomeIndex),
        				contattoNumeri.getString(numeroIndex),
        				contattoNumeri.getString(descrizioneIndex));
        		adapter.add(c);
        	} while(contattoNumeri.moveToNext());
        	
        }
        
        // The rows are copied, so the cursor is released before its database closes: a managed
        // cursor would be requeried on the database closed here when the list is shown again.
        stopManagingCursor(contattoNumeri);
        contattoNumeri.close();
        // Chiude il database.
        dbAdapter.close();
        contacts = new ArrayList();
        // Builds one map per contact in the same order, with keys matching the from array of the
        // SimpleAdapter below; logo is an int resource id, which SimpleAdapter sets as the image
        // of the ImageView.
        for(int i = 0; i < adapter.getCount(); i++) {
        	Contact c = ((Contact)adapter.getItem(i));
        	row = new HashMap();
        	row.put("logo", c.getLogo());
        	row.put("nome", c.getName());
        	row.put("numero", c.getNumber());
        	contacts.add(row);
        }
        
        @SuppressWarnings("rawtypes")
		SimpleAdapter simpleAdapter;
        simpleAdapter = new SimpleAdapter(this.getApplicationContext(),
        		contacts, R.layout.contatto,
        		new String[] { "logo", "nome", "numero" },
        		new int[] { R.id.contattoImmagine, R.id.contattoNome, R.id.contattoNumero });
        
        list = (ListView) this.findViewById(R.id.list);
        list.setAdapter(simpleAdapter);
        
        // Taps go to ListItemClickListener with this activity; long presses open the context menu
        // registered next.
        list.setOnItemClickListener(new ListItemClickListener(ListaNumeri.this));
        
        registerForContextMenu(list);
    }
    @Override
     public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    	super.onCreateContextMenu(menu, v, menuInfo);
    	// Aggiunge una voce per il titolo del menu
    	menu.setHeaderTitle("Opzioni:");
    	MenuInflater menuInflater = this.getMenuInflater();
    	menuInflater.inflate(R.layout.opzioni_contatto, menu);
    }
    
    @Override
    public boolean onContextItemSelected(MenuItem item) {
    	boolean risultato = false;
    	// For a ListView the menu info carries the pressed row position, which indexes adapter
    	// because both adapters were filled in the same order.
    	AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        switch (item.getItemId()) {
            case R.id.chiama:
            	// Effettua la chiamata.
            	Intent makeCallIntent = new Intent(Intent.ACTION_CALL);
            	
            	String num = ((Contact) adapter.getItem(info.position)).getNumber();
            	// Spaces around the number are removed before it goes into the URI, e.g. " 112 "
            	// becomes tel:112; ACTION_CALL places the call directly instead of opening the
            	// dialer.
            	num = num.trim();
            	
            	makeCallIntent.setData(Uri.parse("tel:" + num));
            	startActivity(makeCallIntent);
            	risultato = true;
            	break;
            case R.id.elimina:
            	// Apre il database.
            	ContactDatabase cd = new ContactDatabase(ListaNumeri.this);
            	cd.open();
            	
            	// Rimuove il numero selezionato e mostra il Toast.
            	String nome = ((Contact) adapter.getItem(info.position)).getName();
            	Toast.makeText(this, "Eliminato: " + nome, Toast.LENGTH_SHORT).show();
            	
            	// The toast is shown first and the row deleted after; the activity then starts a
            	// new copy of itself and finishes, so onCreate reloads the list from the database.
            	cd.deleteNumber(nome);
            	cd.close();
            	
            	Intent back = new Intent();
        		back.setClass(ListaNumeri.this, ListaNumeri.class);
        		startActivity(back);
        		ListaNumeri.this.finish();
            	
            	risultato = true;
            	break;
            case R.id.dettagli:
            	Intent dettagliC = new Intent(ListaNumeri.this, VisualizzaDettagli.class);
            	Bundle b = new Bundle();
            	Contact c = (Contact) adapter.getItem(info.position);
            	// The contact travels as a Serializable under key c, nested in the bundle extra
            	// contatto, which VisualizzaDettagli must read with the same keys.
            	b.putSerializable("c", c);
            	dettagliC.putExtra("contatto", b);
        		startActivity(dettagliC);
        		
            	risultato = true;
            	break;
            case R.id.modifica:
            	Intent intent = new Intent(ListaNumeri.this, ModificaContatto.class);
            	Bundle extras = new Bundle();
            	Contact contact = (Contact) adapter.getItem(info.position);
            	// Keys det and details are the ones ModificaContatto reads; this activity finishes
            	// so the editor's Back handler restarts it with fresh data.
            	extras.putSerializable("det", contact);
            	intent.putExtra("details", extras);
        		startActivity(intent);
        		ListaNumeri.this.finish();
        		
            	risultato = true;
                break;
            default:
            	// Items with other ids fall back to the options-menu handler of the base class.
            	risultato = super.onOptionsItemSelected(item);
                break;
        }
        
    	return risultato;
    }
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Group 1, item id Menu.FIRST (1) and order 1; onOptionsItemSelected matches the same id.
		MenuItem addContact = menu.add(1, Menu.FIRST,
				Menu.FIRST, "Aggiungi Contatto");
		addContact.setIcon(R.drawable.aggiungi);
		addContact.setAlphabeticShortcut('s');
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case Menu.FIRST:
			// Opens the add form and finishes this list; AggiungiContatto starts it again on Back.
			Intent addContact = new Intent(ListaNumeri.this, AggiungiContatto.class);
			startActivity(addContact);
			ListaNumeri.this.finish();
			break;
		}
		return super.onOptionsItemSelected(item);
	}
}
