/*
 * On a tap in the ListaNumeri list, it shows a short toast with the tapped contact's name and
 * number, e.g. "Polizia - Tel: 113".
 */
package it.dr.numutili.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Toast;

import it.dr.numutili.model.Contact;

class ListItemClickListener implements OnItemClickListener {

	final ListaNumeri activity;
	
	ListItemClickListener(ListaNumeri activity)
	{
		this.activity = activity;
	}
	
	@Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is fetched twice from the activity's adapter and cast to Contact, so that
        // adapter must hold Contact objects.
        Toast.makeText(this.activity, ((Contact)this.activity.adapter.getItem(position)).getName() + " - Tel: " + ((Contact)this.activity.adapter.getItem(position)).getNumber(), Toast.LENGTH_SHORT).show();
    }
}
