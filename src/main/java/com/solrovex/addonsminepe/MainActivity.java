/*
 * Lists add-on names from a string-array resource and, when a row is tapped, opens
 * DescargaActivity with that add-on's image URI as extra "dato1" and its name as "dato2".
 */
package com.solrovex.addonsminepe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.solrovex.addonsminepe.descarga_activitys.DescargaActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The two arrays are paired by index, so imagenes needs at least as many entries as
        // nombres, or tapping a later row throws ArrayIndexOutOfBoundsException.
        final String[] nombres = getResources().getStringArray(R.array.addon_nombres);
        final String[] imagenes = getResources().getStringArray(R.array.addon_imagenes);

        ListView lista = findViewById(R.id.lista);
        lista.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, nombres));
        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MainActivity.this, DescargaActivity.class);
                // position is the row's index in the adapter, so the second row sends imagenes[1]
                // and nombres[1].
                intent.putExtra("dato1", imagenes[position]);
                intent.putExtra("dato2", nombres[position]);
                startActivity(intent);
            }
        });
    }
}
